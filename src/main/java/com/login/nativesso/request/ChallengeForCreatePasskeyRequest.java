/*
 * JSON request to a caller-given URL that forwards the method, body and listeners to BaseRequest
 * and passes null to setHeaders, adding no caller headers.
 */
package com.login.nativesso.request;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;


import org.json.JSONObject;


public class ChallengeForCreatePasskeyRequest extends BaseRequest {

    public ChallengeForCreatePasskeyRequest(int method, String url, JSONObject jsonRequest,
                              Response.Listener<JSONObject> listener, ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        setHeaders(null);

    }

}
