/*
 * Callback pair for an operation that produces either a JSON object or an error message.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonCallback {
    void handleJson(JSONObject json);

    void handleError(String errorMessage);
}
