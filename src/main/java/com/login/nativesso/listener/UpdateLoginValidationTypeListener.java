/*
 * Passes the outcome of a request that updates the login validation type to the registered
 * UpdateLoginValidationTypeCb, then removes that registration. A network error maps to code 4003
 * with NETWORK_ERROR. A reply whose status equals success, ignoring case, calls onSuccess, and any
 * other status passes the server's code and message to onFailure. Missing keys or other parsing
 * errors fall back to LoginUtility's default code.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import com.login.nativesso.callback.UpdateLoginValidationTypeCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONObject;


public class UpdateLoginValidationTypeListener extends BaseListener {

    @Override
    public void onErrorResponse(VolleyError errorResponse) {
        super.onErrorResponse(errorResponse);
        UpdateLoginValidationTypeCb callback = (UpdateLoginValidationTypeCb) CallbackHandler.getCallback("UpdateLoginValidationTypeCb");
        if (callback != null) {
            callback.onFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
            CallbackHandler.clearCallback("UpdateLoginValidationTypeCb");
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
        UpdateLoginValidationTypeCb callback = (UpdateLoginValidationTypeCb) CallbackHandler.getCallback("UpdateLoginValidationTypeCb");
        // The callback is checked for null at each call, so a reply with no registered callback is
        // still parsed.
        try {
            if ("success".equalsIgnoreCase(response.getString("status"))) {
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                String message = response.getString("message");
                if (callback != null) {
                    callback.onFailure(LoginUtility.getExceptionDto(response.getInt("code"), message));
                }
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(LoginUtility.getDefaultCode("UpdateLoginValidationTypeListener", e));
            }
        }
        // Runs on every response path, even when no callback was found.
        CallbackHandler.clearCallback("UpdateLoginValidationTypeCb");
    }

    @Override
    public void onResponse(Object response) {
        onResponse((JSONObject) response);
    }
}
