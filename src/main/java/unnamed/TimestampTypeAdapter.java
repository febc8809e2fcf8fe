/*
 * Gson adapter that reuses a Date adapter for java.sql.Timestamp values. Reading turns the
 * delegate's Date into a Timestamp with the same millisecond time. Writing hands the Timestamp,
 * itself a Date, straight to the delegate.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends TypeAdapter {
    public static final TimestampTypeAdapterFactory TIMESTAMP_FACTORY = new TimestampTypeAdapterFactory();
    public final TypeAdapter delegate;

    public TimestampTypeAdapter(TypeAdapter typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override // unnamed.TypeAdapter
    public final Object read(JsonReader jsonReader) {
        Date date = (Date) this.delegate.read(jsonReader);
        // A JSON value the delegate reads as null stays null rather than becoming a Timestamp.
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) {
        Timestamp timestamp = (Timestamp) obj;
        // Time below a millisecond is not written separately; only what the delegate writes for a
        // Date is kept.
        this.delegate.write(jsonWriter, timestamp);
    }
}
