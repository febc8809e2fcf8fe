/*
 * Gson adapter that reads a JSON number into a new AtomicInteger and writes an AtomicInteger's
 * current value back as a plain number.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        try {
            return new AtomicInteger(jsonReader.nextInt());
        } catch (NumberFormatException e) {
            // A malformed or out-of-range number surfaces as Gson's JsonSyntaxException instead of
            // a bare NumberFormatException.
            throw new com.google.gson.JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // obj must be an AtomicInteger; any other type fails the cast.
        jsonWriter.value(((AtomicInteger) obj).get());
    }
}
