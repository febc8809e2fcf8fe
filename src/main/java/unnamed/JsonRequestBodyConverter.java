package unnamed;

import com.google.gson.Gson;
import androidx.compose.foundation.content.MediaType;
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
        Pattern pattern = MediaType.PATTERN;
        JSON_MEDIA_TYPE = AbstractMemberCache.get("application/json; charset=UTF-8");
    }

    public JsonRequestBodyConverter(Gson gson, TypeAdapter typeAdapter) {
      this.gson = gson;
      this.typeAdapter = typeAdapter;
    }

    @Override
    public final Object convert(Object value) {
        try {
            Buffer2 buffer = new Buffer2();
            OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer), StandardCharsets.UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            typeAdapter.write(jsonWriter, value);
            // Closing flushes the writer chain into the buffer. Reading the buffer before this
            // could miss chars still held by OutputStreamWriter.
            jsonWriter.close();
            ByteString3 content = buffer.readByteString(buffer.size);
            return RequestBody.create(JSON_MEDIA_TYPE, content);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given throwable unwrapped, checked ones included. It never returns normally; the
     * return type only lets callers write "throw rethrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
