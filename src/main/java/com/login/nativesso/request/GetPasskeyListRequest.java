package com.login.nativesso.request;

import org.json.JSONObject;

import unnamed.ErrorListener;
import unnamed.ResponseListener;

public class GetPasskeyListRequest extends BaseRequest {


    public GetPasskeyListRequest(int method, String url, JSONObject jsonRequest,
                                 ResponseListener listener, ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        // Called with null, so no caller headers are added; the URL comes from the caller.
        setHeaders(null);
    }

}
