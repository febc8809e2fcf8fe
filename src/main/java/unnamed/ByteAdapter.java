/*
 * Gson type adapter for Byte values that maps JSON null to null in both directions and rejects
 * integers outside the accepted range as lossy.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class ByteAdapter extends com.google.gson.TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws java.io.IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        try {
            int nextInt = jsonReader.nextInt();
            // The accepted range is -128 to 255, so unsigned byte values wrap: 200 becomes (byte)
            // -56, while 256 or -129 throws.
            if (nextInt <= 255 && nextInt >= -128) {
                return Byte.valueOf((byte) nextInt);
            }
            throw new com.google.gson.JsonSyntaxException("Lossy conversion from " + nextInt + " to byte; at path " + jsonReader.getPreviousPath());
        } catch (NumberFormatException e) {
            throw new com.google.gson.JsonSyntaxException((Throwable) e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws java.io.IOException {
        Number number = (Number) value;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            // The signed value is written, so a byte that was read from 200 is written back as
            // -56.
            jsonWriter.value(number.byteValue());
        }
    }
}
