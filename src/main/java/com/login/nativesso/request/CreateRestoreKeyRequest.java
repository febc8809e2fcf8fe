/*
 * JSON request that hands the caller's method, URL, body and listeners to BaseRequest and calls
 * setHeaders with null, supplying no extra headers.
 */
package com.login.nativesso.request;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;


import org.json.JSONObject;


public class CreateRestoreKeyRequest extends BaseRequest {


    public CreateRestoreKeyRequest(int method, String url, JSONObject jsonRequest,
                                   Response.Listener<JSONObject> listener, ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        setHeaders(null);
    }

}
