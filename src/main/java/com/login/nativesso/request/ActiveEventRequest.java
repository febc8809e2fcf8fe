/*
 * JSON request whose HTTP method, URL, body and listeners all come from the caller and are handed
 * unchanged to BaseRequest.
 */
package com.login.nativesso.request;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;


import java.util.Map;

import org.json.JSONObject;


public class ActiveEventRequest extends BaseRequest {

    /**
     * The caller's header map is applied only after super returns; BaseRequest's setHeaders
     * decides how it is stored.
     */
    public ActiveEventRequest(int method, String url, JSONObject jsonRequest,
                              Response.Listener<JSONObject> listener,
                              ErrorListener errorListener,
                              Map<String,String> headers) {
        super(method, url, jsonRequest, listener, errorListener);
        setHeaders(headers);
    }
}
