package com.login.nativesso.request;

import java.util.Map;

import org.json.JSONObject;

import unnamed.ErrorListener;
import unnamed.ResponseListener;

public class DeleteUserRequest extends BaseRequest {

    /**
     * The URL is the final parameter, after the headers; the headers map goes to setHeaders.
     */
    public DeleteUserRequest(int method, JSONObject jsonRequest,
                             ResponseListener listener, ErrorListener errorListener,
                             Map<String,String> headers, String url) {
        super(method, url, jsonRequest, listener, errorListener);
        setHeaders(headers);
    }

}
