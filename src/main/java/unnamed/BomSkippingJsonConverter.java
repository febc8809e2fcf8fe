/*
 * Converts a response body into an object with a Moshi adapter. It first skips a leading UTF8_BOM
 * sequence, then requires the JSON to end exactly where the adapter stopped. The body is closed in
 * every case, and I/O errors are rethrown without wrapping.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import java.io.IOException;

public final class BomSkippingJsonConverter implements RequestBodyConverter {
    public static final ByteString3 UTF8_BOM;

    public final JsonAdapter adapter;

    static {
        // touches ByteString3 so its class is initialized first
        ByteString3 empty = ByteString3.EMPTY;
        UTF8_BOM = AnalyticsManager.decodeHex("EFBBBF");
    }

    public BomSkippingJsonConverter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object obj) {
        BaseResource value = (BaseResource) obj;
        BufferedByteSource source = value.source();
        try {
            // rangeEquals checks the prefix without consuming it, so a body lacking it is read
            // from its first byte.
            if (source.rangeEquals(0L, UTF8_BOM)) {
                source.skip(UTF8_BOM.data.length);
            }
            JsonReader reader = JsonReader.of(source);
            Object result = adapter.fromJson(reader);
            // Content after the first value, such as a second object, fails the conversion rather
            // than being dropped.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            return result;
        } catch (IOException e) {
            throw rethrow(e);
        } finally {
            value.close();
        }
    }

    // Rethrows the I/O error unwrapped, as the RequestBodyConverter contract allows.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape a method that declares none. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
