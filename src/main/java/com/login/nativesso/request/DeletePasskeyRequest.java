package com.login.nativesso.request;

import org.json.JSONObject;

import unnamed.ErrorListener;
import unnamed.ResponseListener;

public class DeletePasskeyRequest extends BaseRequest {


    public DeletePasskeyRequest(int method, String url, JSONObject jsonRequest,
                                ResponseListener listener, ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        // Called with null, so no caller headers are added; the URL is caller-supplied.
        setHeaders(null);
    }

}
