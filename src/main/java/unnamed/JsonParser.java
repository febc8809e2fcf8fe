/*
 * Declares how to build a ZXing ParsedResult from an object paired with a JSONObject, which may
 * throw JSONException.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResult;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser
{
    ParsedResult parseFromJson(final Object p0, final JSONObject p1) throws JSONException;
}
