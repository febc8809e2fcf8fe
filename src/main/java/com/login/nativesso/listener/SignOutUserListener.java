/*
 * Sign-out response listener that adds nothing to BaseListener: results and errors go straight to
 * the superclass, and onResponse(Object) casts to JSONObject.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import org.json.JSONObject;


public class SignOutUserListener extends BaseListener {
    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);

    }

    @Override
    public void onResponse(Object response) {
        onResponse((JSONObject) response);
    }
}
