package com.login.nativesso.listener;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.login.nativesso.utils.LibLog;

import org.json.JSONObject;

/**
 * Receives the reply of one SSO request. Subclasses read the JSON reply and report to the
 * callback registered for their request in CallbackHandler.
 */
public class BaseListener implements Response.Listener, Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error != null) {
            LibLog.d("SSO request failed: " + error);
        }
    }

    public void onResponse(JSONObject response) {
        LibLog.d("SSO response: " + response);
    }

    @Override
    public void onResponse(Object response) {
        if (response instanceof JSONObject) {
            onResponse((JSONObject) response);
        }
    }
}
