/*
 * Base for events that record their wall-clock creation time and can validate, name and serialise
 * themselves to JSON.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TimestampedEvent {
    /**
     * Captured once at construction, in milliseconds since the epoch.
     */
    public final long timestampMillis = System.currentTimeMillis();
    public abstract boolean isValid();
    public abstract String getName();
    public abstract JSONObject toJson() throws JSONException;
}
