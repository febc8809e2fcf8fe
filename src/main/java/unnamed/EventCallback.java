/*
 * Receives a named event whose payload is either a JSON object or a map.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public interface EventCallback {
    void onJsonEvent(String str, JSONObject jSONObject);

    void onMapEvent(String str, Map map);
}
