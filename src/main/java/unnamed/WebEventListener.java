/*
 * Callback contract for errors and keyed responses delivered as a JSONObject or a raw String.
 */
package unnamed;

import org.json.JSONObject;

public interface WebEventListener {
    void onError(String error);

    void onEvent(String key, JSONObject response);

    void onEventData(String key, String response);
}
