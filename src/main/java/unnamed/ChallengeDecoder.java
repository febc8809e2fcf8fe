/*
 * Takes the challenge string from a JSON request and Base64-decodes it into bytes, rejecting a
 * missing or empty value.
 */
package unnamed;

import android.util.Base64;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChallengeDecoder {
    public static byte[] decodeChallenge(JSONObject jSONObject) throws JSONException {
        LinkedHashMap linkedHashMap = WebAuthnErrorMapping.errorCodeMap;
        String optString = jSONObject.optString("challenge", "");
        // optString returns the fallback when the key is absent, so an absent key and an empty
        // value both raise JSONException here.
        if (optString.length() == 0) {
            throw new JSONException("Challenge not found in request or is unexpectedly empty");
        }
        byte[] decode = Base64.decode(optString, 11);
        decode.getClass();
        return decode;
    }
}
