package com.login.nativesso.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * JSON request to the SSO server. The headers given through setHeaders are sent with it; SSO
 * replies are never served from the cache.
 */
public class BaseRequest extends JsonObjectRequest {

    private final Map<String, String> headers = new HashMap<>();

    public BaseRequest(int method, String url, JSONObject jsonRequest,
                       Response.Listener<JSONObject> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        setShouldCache(false);
    }

    /**
     * Adds the given headers to those sent; a null map adds nothing.
     */
    public void setHeaders(Map<String, String> headers) {
        if (headers != null) {
            this.headers.putAll(headers);
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers;
    }
}
