/*
 * Gson adapter that writes numbers as byte values and reads JSON integers back as Byte, with JSON
 * null mapped to null in both directions.
 */
package unnamed;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class ByteTypeAdapter extends com.google.gson.TypeAdapter<Object>
{
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException
    {
        Number number = (Number) obj;
        if (number == null)
        {
            jsonWriter.nullValue();
            return;
        }
        // byteValue narrows, so 300 is written as 44.
        jsonWriter.value(number.byteValue());
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException
    {
        if (jsonReader.peek() == JsonToken.NULL)
        {
            jsonReader.nextNull();
            return null;
        }
        int i;
        try
        {
            // A non-integral number makes nextInt throw NumberFormatException, which is rethrown
            // as JsonSyntaxException.
            i = jsonReader.nextInt();
        }
        catch (NumberFormatException e)
        {
            throw new com.google.gson.JsonSyntaxException(e);
        }
        // Accepts both signed and unsigned byte ranges.
        if (i > 255 || i < -128)
        {
            throw new com.google.gson.JsonSyntaxException("Lossy conversion from " + i + " to byte; at path " + jsonReader.getPreviousPath());
        }
        // Values above 127 wrap, so 200 is returned as -56.
        return Byte.valueOf((byte) i);
    }
}
