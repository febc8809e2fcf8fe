/*
 * Gson adapter that reads and writes numbers as doubles when type is 0 and as floats otherwise.
 * JSON null maps to Java null in both directions. Before writing, NumberValidator checks that the
 * value is finite.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NumberTypeAdapter extends com.google.gson.TypeAdapter<Object> {
    public final int type;

    public NumberTypeAdapter(int type) {
        this.type = type;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {

        switch (type) {
            case 0:
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    return null;
                }
                // JsonReader.nextDouble also parses a numeric string token.
                return Double.valueOf(jsonReader.nextDouble());
            default:
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    return null;
                }
                // Reads a double and then narrows it, so 0.1 becomes the nearest float, about
                // 0.100000001.
                return Float.valueOf((float) jsonReader.nextDouble());
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Number number = (Number) value;
        switch (type) {
            case 0:
                if (number == null) {
                    writer.nullValue();
                    return;
                }
                double doubleValue = number.doubleValue();
                NumberValidator.requireFinite(doubleValue);
                writer.value(doubleValue);
                return;
            default:
                if (number == null) {
                    writer.nullValue();
                    return;
                }
                float floatValue = number.floatValue();
                NumberValidator.requireFinite(floatValue);
                // A Float is written as it is; any other Number is boxed from its float value, so
                // a Double 1.5 becomes Float 1.5.
                writer.value(number instanceof Float ? number : Float.valueOf(floatValue));
                return;
        }

    }
}
