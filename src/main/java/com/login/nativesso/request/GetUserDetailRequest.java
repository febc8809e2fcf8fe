/*
 * Requests user details from the fixed Constants.GET_USER_DETAILS_URL, passing the caller's
 * method, body and listeners to BaseRequest and then applying the caller's header map.
 */
package com.login.nativesso.request;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;


import com.login.nativesso.utils.Constants;

import java.util.Map;

import org.json.JSONObject;


public class GetUserDetailRequest extends BaseRequest {

    public GetUserDetailRequest(int method, JSONObject jsonRequest,
                                Response.Listener<JSONObject> listener, ErrorListener errorListener,
                                Map<String, String> headers) {
        super(method, Constants.GET_USER_DETAILS_URL, jsonRequest, listener, errorListener);
        setHeaders(headers);
    }

}
