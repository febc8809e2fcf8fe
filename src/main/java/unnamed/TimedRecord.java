package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base record with a kind and start and end times that serializes itself to JSON, writing only
 * values that are not zero.
 */
public abstract class TimedRecord {
    public long endMillis;
    public final int kind;
    public long startMillis;

    // bits of i2 select the default value for the matching argument
    public TimedRecord(int i, int i2, long j) {
        // For example, mask 3 gives kind 0 and start 0 whatever i and j are, while mask 0 keeps
        // both.
        i = (i2 & 1) != 0 ? 0 : i;
        long j2 = (i2 & 2) != 0 ? 0L : j;
        this.kind = i;
        this.startMillis = j2;
        this.endMillis = 0L;
    }

    public int getKind() {
        return this.kind;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        int k = getKind();
        if (k != 0) {
            // The kind is written as a boolean that is true only for kind 1.
            jSONObject.put("", k == 1);
        }
        long j = this.startMillis;
        if (j != 0) {
            jSONObject.put("", j);
        }
        long j2 = this.endMillis;
        if (j2 != 0) {
            jSONObject.put("", j2);
        }
        return jSONObject;
    }
}
