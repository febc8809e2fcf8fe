/*
 * Answers a delete-email request. Base handling runs first, then the callback registered as
 * "DeleteEmailCb" gets success when "status" equals "success" (ignoring case), or a failure built
 * from the reply's "code" and "message". The registration is cleared after every outcome.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import com.login.nativesso.callback.DeleteEmailCallback;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONObject;


public class DeleteEmailListener extends BaseListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        // Unlike the login listeners, base handling runs before the callback is told of the 4003
        // network error.
        super.onErrorResponse(error);
        DeleteEmailCallback deleteEmailCallback = (DeleteEmailCallback) CallbackHandler.getCallback("DeleteEmailCb");
        if (deleteEmailCallback != null) {
            deleteEmailCallback.onFailure(
                    LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
            CallbackHandler.clearCallback("DeleteEmailCb");
        }

    }

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
        DeleteEmailCallback callback = (DeleteEmailCallback) CallbackHandler.getCallback("DeleteEmailCb");
        try {
            String status = response.getString("status");
            if ("success".equalsIgnoreCase(status)) {
                callback.onSuccess();
            } else {
                // A non-success reply missing "message" or "code" throws and lands in the catch,
                // which reports a default code instead.
                String message = response.getString("message");
                if (callback != null) {
                    callback.onFailure(LoginUtility.getExceptionDto(response.getInt("code"), message));
                }

            }
        } catch (Exception exception) {
            if (callback != null) {
                callback.onFailure(LoginUtility.getDefaultCode("DeleteEmailListener", exception));
            }
        }
        // Cleared on every path: success, failure or exception.
        CallbackHandler.clearCallback("DeleteEmailCb");

    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonResponse = (JSONObject) response;
        onResponse(jsonResponse);
    }
}
