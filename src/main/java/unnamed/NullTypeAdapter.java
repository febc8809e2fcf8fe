/*
 * Gson adapter that reads any JSON value as null and writes null.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class NullTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) {
        // skipValue also consumes nested objects or arrays, leaving the reader past the value.
        in.skipValue();
        return null;
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        out.nullValue();
    }

    @Override
    public final String toString() {
        return "AnonymousOrNonStaticLocalClassAdapter";
    }
}
