/*
 * Immutable pair of a message name and its JSON payload.
 */
package unnamed;

import org.json.JSONObject;

public final class ScriptMessage {
    public final String name;
    public final JSONObject payload;

    public ScriptMessage(String name, JSONObject payload) {
        this.name = name;
        this.payload = payload;
    }
}
