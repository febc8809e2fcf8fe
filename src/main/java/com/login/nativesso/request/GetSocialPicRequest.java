/*
 * Fetches a social profile picture: getRequestParams builds a JSON body with an access token and
 * OAuth identifiers, and the constructor sends a body to the fixed Constants.SOCIAL_PIC_URL
 * without caller headers.
 */
package com.login.nativesso.request;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;


import com.login.nativesso.utils.Constants;
import com.login.nativesso.utils.LibLog;

import org.json.JSONException;
import org.json.JSONObject;


public class GetSocialPicRequest extends BaseRequest {


    public GetSocialPicRequest(int method, JSONObject jsonRequest,
                               Response.Listener<JSONObject> listener, ErrorListener errorListener) {
        super(method, Constants.SOCIAL_PIC_URL, jsonRequest, listener, errorListener);
        setHeaders(null);
    }

    /**
     * clientId is sent as oauthId and siteId as oauthSiteId. A JSONException is logged and the
     * partly filled object is still returned, never null.
     */
    public static JSONObject getRequestParams(String accessToken, String clientId, String siteId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("oauthId", clientId);
            jsonObject.put("oauthSiteId", siteId);
        } catch (JSONException e) {
            LibLog.logException(e);
        }
        return jsonObject;
    }

}
