package com.login.nativesso.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;

import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.utils.Constants;
import com.login.nativesso.utils.LibLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exchanges a Truecaller authorisation code for an SSO session: posts the code and the PKCE code
 * verifier to Constants.TRUECALLER_OAUTH_LOGIN_URL with the SDK's session headers.
 */
public class TrueCallerRequest extends BaseRequest {

    public TrueCallerRequest(JSONObject jsonRequest, Response.Listener<JSONObject> listener,
                             ErrorListener errorListener) {
        super(Request.Method.POST, Constants.TRUECALLER_OAUTH_LOGIN_URL, jsonRequest, listener, errorListener);
        setHeaders(LoginManager.getInstance().getHeaders());
    }

    /**
     * The body: the authorisation code and the verifier whose challenge was sent to Truecaller.
     */
    public static JSONObject getRequest(String authorizationCode, String codeVerifier) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("authorizationCode", authorizationCode);
            jsonObject.put("codeVerifier", codeVerifier);
        } catch (JSONException e) {
            LibLog.logException(e);
        }
        return jsonObject;
    }
}
