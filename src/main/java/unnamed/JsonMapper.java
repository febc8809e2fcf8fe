/*
 * Parses a JSON object into an sjb within the given container.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonMapper {
    sjb parse(zf7 kDeclContainer, JSONObject data) throws JSONException;
}
