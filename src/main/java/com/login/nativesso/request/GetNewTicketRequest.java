/*
 * JSON request that passes a caller-chosen method, URL, body and listeners to BaseRequest and then
 * applies the caller's header map.
 */
package com.login.nativesso.request;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;


import java.util.Map;

import org.json.JSONObject;


public class GetNewTicketRequest extends BaseRequest {

    /**
     * The URL is taken as the final argument but forwarded to super in second place, ahead of the
     * body.
     */
    public GetNewTicketRequest(int method,
                               JSONObject jsonRequest,
                               Response.Listener<JSONObject> listener,
                               ErrorListener errorListener,
                               Map<String,String> headers,
                               String url) {
        super(method, url, jsonRequest, listener, errorListener);
        setHeaders(headers);
    }

}
