package com.login.nativesso.request;

import org.json.JSONObject;

import unnamed.ErrorListener;
import unnamed.ResponseListener;

public class ChallengeForCreatePasskeyRequest extends BaseRequest {

    public ChallengeForCreatePasskeyRequest(int method, String url, JSONObject jsonRequest,
                              ResponseListener listener, ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        // Called with null, so no caller-supplied headers are added to this request.
        setHeaders(null);

    }

}
