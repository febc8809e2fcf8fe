package com.login.nativesso.request;

import java.util.Map;

import org.json.JSONObject;

import unnamed.ErrorListener;
import unnamed.ResponseListener;

public class BlockUserChannelRequest extends BaseRequest {


    /**
     * The URL is the last parameter here, after the headers, unlike requests that take it second.
     */
    public BlockUserChannelRequest(int method,
                                   JSONObject jsonRequest,
                                   ResponseListener listener,
                                   ErrorListener errorListener,
                                   Map<String,String> headers,
                                   String url) {
        super(method, url, jsonRequest, listener, errorListener);
        setHeaders(headers);
    }


}
