/*
 * Holds the outcome of loading a JSON item list: either an array parsed from a string or a
 * captured exception.
 */
package unnamed;

import com.ixvevel.colombia.android.internal.Log;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonItemResult {
    public JSONArray items;
    public final boolean failed;
    public final Exception error;
    public boolean parsed;

    public JsonItemResult(String json) {
        failed = false;
        error = null;
        parsed = false;

        String raw = json;
        // Null or empty input leaves items null and parsed false, without logging anything.
        if (android.text.TextUtils.isEmpty(raw)) {
            parsed = false;
        } else {
            try {
                items = new JSONArray(raw);
                parsed = true;
                return;
            } catch (JSONException e) {
                Log.internal("", "Error in parsing item Json", e);
            }
        }
    }

    /**
     * Only this constructor sets failed; items stays null.
     */
    public JsonItemResult(Exception cause) {
        this.parsed = false;
        this.failed = true;
        this.error = cause;
    }
}
