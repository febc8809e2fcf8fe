package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the next JSON value of an android.util.JsonReader into org.json objects (ad response
 * parsing).
 */
public final class JsonReaders {
    private JsonReaders() {
    }

    /** Reads the next object; nested objects and arrays are read recursively. */
    public static JSONObject readObject(JsonReader reader) throws IOException, JSONException {
        JSONObject object = new JSONObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            object.put(name, readValue(reader));
        }
        reader.endObject();
        return object;
    }

    /** Reads the next array; nested objects and arrays are read recursively. */
    public static JSONArray readArray(JsonReader reader) throws IOException, JSONException {
        JSONArray array = new JSONArray();
        reader.beginArray();
        while (reader.hasNext()) {
            array.put(readValue(reader));
        }
        reader.endArray();
        return array;
    }

    private static Object readValue(JsonReader reader) throws IOException, JSONException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT:
                return readObject(reader);
            case BEGIN_ARRAY:
                return readArray(reader);
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return JSONObject.NULL;
            case NUMBER:
                // Kept as text so integers and decimals both keep their exact value.
                return new java.math.BigDecimal(reader.nextString());
            case STRING:
                return reader.nextString();
            default:
                throw new IllegalStateException("Unexpected JSON token: " + token);
        }
    }
}
