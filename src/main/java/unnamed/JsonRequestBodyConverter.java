/*
 * Turns a value into an OkHttp request body. The value is serialised with the given type adapter
 * as UTF-8 JSON into an in-memory okio buffer and tagged with the application/json media type. The
 * writer comes from the Gson instance, so that instance's writer settings apply to the output.
 */
package unnamed;

import com.google.gson.Gson;
import okhttp3.MediaType;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class JsonRequestBodyConverter implements RequestBodyConverter {

    public static final MediaType JSON_MEDIA_TYPE;

    public final Gson gson;
    public final TypeAdapter typeAdapter;

    static {
        // Only read so that the media type class gets initialized first
        MediaType.Companion pattern = MediaType.Companion;
        // Parsed once when the class loads and shared by every body this converter creates.
        JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    }

    public JsonRequestBodyConverter(Gson gson, TypeAdapter typeAdapter) {
      this.gson = gson;
      this.typeAdapter = typeAdapter;
    }

    @Override
    public final Object convert(Object value) {
        try {
            okio.Buffer buffer = new okio.Buffer();
            // UTF-8 here matches the charset declared in the media type.
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            typeAdapter.write(jsonWriter, value);
            // Closing flushes the characters buffered in the OutputStreamWriter into the okio
            // buffer, so the read below sees the complete JSON.
            jsonWriter.close();
            // Takes the whole buffer contents, sized from buffer.size(), as the body's bytes.
            okio.ByteString content = buffer.readByteString(buffer.size());
            return okhttp3.RequestBody.create(JSON_MEDIA_TYPE, content);
        } catch (Throwable thrown) {
            // IOException from writing is rethrown as is, without being wrapped.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
