/*
 * Answers a delete-user request for the callback registered under the key "DaleteUserCb". A
 * success status yields onSuccess, any other status yields a failure built from the reply's "code"
 * and "message", and a network error yields code 4003.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import com.login.nativesso.callback.DeleteUserCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONObject;


public class DeleteUserListener extends BaseListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        // Every lookup and clear in this class uses this same key spelling, so they all act on one
        // registration.
        DeleteUserCb callback = (DeleteUserCb)
                CallbackHandler.getCallback("DaleteUserCb");
        if (callback != null) {
            callback.onFailure(
                    LoginUtility.getExceptionDto
                            (4003, "NETWORK_ERROR"));
            CallbackHandler.clearCallback("DaleteUserCb");
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
        DeleteUserCb callback = (DeleteUserCb) CallbackHandler.getCallback("DaleteUserCb");
        try {
            String status = response.getString("status");
            if ("success".equalsIgnoreCase(status)) {
                callback.onSuccess();
            } else {
                String message = response.getString("message");
                if (callback != null) {
                    callback.onFailure(LoginUtility.getExceptionDto(response.getInt("code"), message));
                }
            }
        } catch (Exception exception) {
            // Parse failures, such as a missing "status", report a default code built from the
            // class name and the exception.
            if (callback != null) {
                callback.onFailure(LoginUtility.getDefaultCode("DeleteUserListener", exception));
            }
        }
        // Cleared after every reply path, including the exception path.
        CallbackHandler.clearCallback("DaleteUserCb");
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonResponse = (JSONObject) response;
        onResponse(jsonResponse);
    }
}
