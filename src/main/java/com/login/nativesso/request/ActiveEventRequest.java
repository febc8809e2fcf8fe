package com.login.nativesso.request;

import java.util.Map;

import org.json.JSONObject;

import unnamed.ErrorListener;
import unnamed.ResponseListener;

/**
 * The caller supplies the URL, and the headers map is passed to setHeaders after the base request
 * is built.
 */
public class ActiveEventRequest extends BaseRequest {

    public ActiveEventRequest(int method, String url, JSONObject jsonRequest,
                              ResponseListener listener,
                              ErrorListener errorListener,
                              Map<String,String> headers) {
        super(method, url, jsonRequest, listener, errorListener);
        setHeaders(headers);
    }
}
