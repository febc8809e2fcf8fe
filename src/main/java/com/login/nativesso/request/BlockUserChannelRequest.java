package com.login.nativesso.request;

import com.google.ads.interactivemedia.v3.api.BaseRequest;

import java.util.Map;

import org.json.JSONObject;


public class BlockUserChannelRequest extends BaseRequest {


    /**
     * The URL is the last parameter here, after the headers, unlike requests that take it second.
     */
    public BlockUserChannelRequest(int method,
                                   JSONObject jsonRequest,
                                   Response.Listener<JSONObject> listener,
                                   ErrorListener errorListener,
                                   Map<String,String> headers,
                                   String url) {
        super(method, url, jsonRequest, listener, errorListener);
        setHeaders(headers);
    }


}
