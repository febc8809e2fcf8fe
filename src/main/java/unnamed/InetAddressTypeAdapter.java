/*
 * Gson adapter that reads a JSON string into an InetAddress and writes an address back as its
 * textual host address, mapping JSON null to null in both directions. Checked exceptions from the
 * reader, the writer and the name lookup are rethrown unchanged through a generic helper instead
 * of being wrapped.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.net.InetAddress;

public class InetAddressTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(final JsonReader jsonReader) {
        try {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // getByName accepts an IP literal or a host name; a name may trigger a DNS lookup, and
            // a failed lookup surfaces as UnknownHostException.
            return InetAddress.getByName(jsonReader.nextString());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object value) {
        final InetAddress inetAddress = (InetAddress) value;
        String hostAddress;
        if (inetAddress == null) {
            hostAddress = null;
        }
        else {
            hostAddress = inetAddress.getHostAddress();
        }
        try {
            // A null string here writes JSON null.
            jsonWriter.value(hostAddress);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to a type parameter lets a checked exception leave a method that declares
     * none; the RuntimeException return type exists only so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
