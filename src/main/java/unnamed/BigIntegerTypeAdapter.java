/*
 * Reads and writes BigInteger values for Gson. Writing hands the value straight to JsonWriter.
 * Reading accepts either a JSON null or a token that can be read as a string, and parses that
 * string with Preconditions2.parseBigInteger.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigInteger;

public class BigIntegerTypeAdapter extends ValueTypeAdapter {
    @Override
    public final void writeValue(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.value((BigInteger) obj);
    }

    @Override
    public final Object readValue(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts numeric tokens, so 123 and "123" both reach the parser as the
        // same text.
        String nextString = jsonReader.nextString();
        try {
            return Preconditions2.parseBigInteger(nextString);
        } catch (NumberFormatException e) {
            // A parse failure becomes a JsonSyntaxException that names the text and the JSON path,
            // for example "Failed parsing 'abc' as BigInteger; at path $.amount".
            StringBuilder message = StringUtils.builderOf("Failed parsing '", nextString, "' as BigInteger; at path ");
            message.append(jsonReader.getPreviousPath());
            throw new com.google.gson.JsonSyntaxException(message.toString(), e);
        }
    }
}
