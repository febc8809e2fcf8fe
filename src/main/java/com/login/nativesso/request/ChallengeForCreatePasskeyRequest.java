package com.login.nativesso.request;

import com.google.ads.interactivemedia.v3.api.BaseRequest;

import org.json.JSONObject;


public class ChallengeForCreatePasskeyRequest extends BaseRequest {

    public ChallengeForCreatePasskeyRequest(int method, String url, JSONObject jsonRequest,
                              Response.Listener<JSONObject> listener, ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        // Called with null, so no caller-supplied headers are added to this request.
        setHeaders(null);

    }

}
