/*
 * Converts a JSONObject into a result object whose type each implementation chooses.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonParser2 {

    Object parse(JSONObject json);
}
