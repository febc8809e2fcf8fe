package com.login.nativesso.request;

import java.util.Map;

import org.json.JSONObject;

import unnamed.ErrorListener;
import unnamed.ResponseListener;

public class CheckUserExistRequest extends BaseRequest {

    /**
     * The URL comes last, after the headers; the headers map is passed to setHeaders after
     * construction.
     */
    public CheckUserExistRequest(int method,
                                 JSONObject jsonRequest,
                                 ResponseListener listener,
                                 ErrorListener errorListener,
                                 Map<String,String> headers,
                                 String url) {
        super(method, url, jsonRequest, listener, errorListener);
        setHeaders(headers);
    }


}
