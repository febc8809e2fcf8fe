package com.login.nativesso.request;

import com.google.ads.interactivemedia.v3.api.BaseRequest;

import java.util.Map;

import org.json.JSONObject;


public class DeleteUserRequest extends BaseRequest {

    /**
     * The URL is the final parameter, after the headers; the headers map goes to setHeaders.
     */
    public DeleteUserRequest(int method, JSONObject jsonRequest,
                             Response.Listener<JSONObject> listener, ErrorListener errorListener,
                             Map<String,String> headers, String url) {
        super(method, url, jsonRequest, listener, errorListener);
        setHeaders(headers);
    }

}
