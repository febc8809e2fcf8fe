/*
 * Gson adapter that reads a JSON value as its raw string wrapped in a StringNumber, maps JSON null
 * to null, and writes values back through JsonWriter.value.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class WrapperStringTypeAdapter extends com.google.gson.TypeAdapter<Object> {

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // nextString accepts JSON strings and numbers and keeps a number's digits as written;
        // booleans, arrays or objects make it throw IllegalStateException.
        return new StringNumber(reader.nextString());
    }

    @Override
    public final void write(JsonWriter writer, Object lazilyParsedNumber) throws IOException {
        // Any value that is not a StringNumber fails this cast with ClassCastException.
        writer.value((StringNumber) lazilyParsedNumber);
    }
}
