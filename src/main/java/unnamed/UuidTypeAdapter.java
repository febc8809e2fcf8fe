/*
 * Converts UUIDs to and from JSON strings for Gson. A JSON null reads as null, and text that
 * UUID.fromString rejects becomes a JsonSyntaxException naming the text and the reader path. A
 * null value writes a JSON null.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.UUID;

public class UuidTypeAdapter extends com.google.gson.TypeAdapter {

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader moves past it.
            reader.nextNull();
            return null;
        }
        String uuidString = reader.nextString();
        try {
            UUID uuid = UUID.fromString(uuidString);
            return uuid;
        } catch (IllegalArgumentException iae) {
            throw new com.google.gson.JsonSyntaxException("Failed parsing '" + uuidString + "' as UUID; at path " + reader.getPreviousPath(), iae);
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        UUID uuid = (UUID) value;
        out.value(uuid == null ? null : uuid.toString());
    }

}
