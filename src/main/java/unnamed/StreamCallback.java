package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

import kotlin.Unit;

public interface StreamCallback {
    Object create();

    Object parse(FileInputStream fileInputStream) throws StreamParseException;

    Unit process(Object input, OutputStreamAdapter outputStreamAdapter) throws IOException;
}
