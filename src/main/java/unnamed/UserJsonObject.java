/*
 * A JSONObject subclass that adds no members and behaves exactly like JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public final class UserJsonObject extends JSONObject {
}
