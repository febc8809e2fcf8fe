package unnamed;

import java.io.IOException;

/** Encodes one value into the given encoder context (the value-encoder role of TypedFieldWriter). */
public interface ViewStateHolder3 {
    void write(Object object, Object value) throws IOException;
}
