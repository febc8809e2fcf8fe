/*
 * Contract: create supplies a value, parse reads one from a FileInputStream, possibly throwing
 * CorruptionException, and process handles one with an output adapter.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

import kotlin.Unit;

public interface StreamCallback {
    Object create();

    Object parse(FileInputStream fileInputStream) throws androidx.datastore.core.CorruptionException;

    Unit process(Object input, OutputStreamAdapter outputStreamAdapter) throws IOException;
}
