/*
 * JSON request that forwards a caller-chosen method, endpoint URL, body and listeners to
 * BaseRequest and then applies the caller's headers.
 */
package com.login.nativesso.request;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;


import java.util.Map;

import org.json.JSONObject;


public class BlockUserChannelRequest extends BaseRequest {


    /**
     * The URL comes last in this signature but is passed to BaseRequest first, so callers must
     * keep this argument order in mind.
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
