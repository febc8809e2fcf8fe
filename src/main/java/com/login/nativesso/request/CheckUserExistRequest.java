/*
 * JSON request that passes a caller-chosen method, URL, body and listeners to BaseRequest and
 * afterwards applies the caller's header map.
 */
package com.login.nativesso.request;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;


import java.util.Map;

import org.json.JSONObject;


public class CheckUserExistRequest extends BaseRequest {

    /**
     * The URL is the final parameter here but the second argument to super; the headers are
     * applied once the base request exists.
     */
    public CheckUserExistRequest(int method,
                                 JSONObject jsonRequest,
                                 Response.Listener<JSONObject> listener,
                                 ErrorListener errorListener,
                                 Map<String,String> headers,
                                 String url) {
        super(method, url, jsonRequest, listener, errorListener);
        setHeaders(headers);
    }


}
