/*
 * Base type for JSON values. Its scalar getters throw UnsupportedOperationException naming the
 * concrete subclass unless a subclass overrides them, its two container getters either cast or
 * report an illegal state, and toString serializes the value leniently into a string.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class JsonElement {
    public boolean getAsBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int getAsInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /**
     * Returns this cast as an array; for any other subclass, ErrorHelper.illegalStateWith reports
     * the value with the given prefix, and null comes back only if that call returns.
     */
    public final JsonArray getAsJsonArray() {
        if (this instanceof JsonArray) {
            return (JsonArray) this;
        }
        ErrorHelper.illegalStateWith(this, "Not a JSON Array: ");
        return null;
    }

    public final JsonObject getAsJsonObject() {
        if (this instanceof JsonObject) {
            return (JsonObject) this;
        }
        ErrorHelper.illegalStateWith(this, "Not a JSON Object: ");
        return null;
    }

    public long getAsLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        try {
            if (false) {
                throw (IOException) null;
            }
            StringBuilder stringBuilder = new StringBuilder();
            // Writes into a StringBuilder through a lenient JsonWriter, so the output is not held
            // to strict JSON rules; an IOException from writing is rethrown through
            // ThrowSupport.throwAssertionError.
            JsonWriter jsonWriter = new JsonWriter(new h9c(stringBuilder));
            jsonWriter.setStrictness(k9c.LENIENT);
            h8d.z.getClass();
            qn6.f(jsonWriter, this);
            return stringBuilder.toString();
        } catch (IOException e) {
            ThrowSupport.throwAssertionError(e);
            return null;
        }
    }
}
