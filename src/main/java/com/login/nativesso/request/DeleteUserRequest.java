/*
 * JSON request that forwards a caller-chosen method, URL, body and listeners to BaseRequest and
 * then applies the caller's header map.
 */
package com.login.nativesso.request;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;


import java.util.Map;

import org.json.JSONObject;


public class DeleteUserRequest extends BaseRequest {

    /**
     * The URL is the last parameter here, after the header map, but it is passed to super second.
     */
    public DeleteUserRequest(int method, JSONObject jsonRequest,
                             Response.Listener<JSONObject> listener, ErrorListener errorListener,
                             Map<String,String> headers, String url) {
        super(method, url, jsonRequest, listener, errorListener);
        setHeaders(headers);
    }

}
