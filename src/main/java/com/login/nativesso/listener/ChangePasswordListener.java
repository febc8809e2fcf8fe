/*
 * Reports the result of a change-password request to the ChangePasswordCb stored under
 * "ChangePasswordCb". A case-insensitive SUCCESS status calls onSuccess. Otherwise the reply's
 * message and code become the failure, and a message of exactly UNAUTHORIZED_ACCESS first clears
 * shared preferences through LoginUtility. Network errors report 4003.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import com.login.nativesso.callback.ChangePasswordCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONObject;


public class ChangePasswordListener extends BaseListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        LibLog.d(getClass().getSimpleName() + " Error: " + error);
        ChangePasswordCb callBack = (ChangePasswordCb) CallbackHandler.getCallback("ChangePasswordCb");
        if (callBack != null) {
            callBack.onFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
            CallbackHandler.clearCallback("ChangePasswordCb");
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
        ChangePasswordCb callBack = (ChangePasswordCb) CallbackHandler.getCallback("ChangePasswordCb");
        try {
            String status = response.getString("status");
            if (status.equalsIgnoreCase("SUCCESS")) {
                if (callBack != null) {
                    callBack.onSuccess();
                }
            } else {
                // message and code are both read before any check, so a failure reply missing
                // either goes to the catch, is reported through getDefaultCode, and leaves
                // preferences untouched.
                String message = response.getString("message");
                int code = response.getInt("code");
                if ("UNAUTHORIZED_ACCESS".equals(message)) {
                    // Runs whether or not a callback is registered.
                    LoginUtility.clearSharedPref(LoginManager.getInstance().getAppContext());
                }
                if (callBack != null) {
                    callBack.onFailure(LoginUtility.getExceptionDto(code, message));
                }
            }
        } catch (Exception e) {
            LibLog.logException(e);
            if (callBack != null) {
                callBack.onFailure(LoginUtility.getDefaultCode("ChangePasswordListener", e));
            }
        }
        // Clears after every outcome, including the catch, so the callback is used once.
        CallbackHandler.clearCallback("ChangePasswordCb");
    }

    @Override
    public void onResponse(Object response) {
        onResponse((JSONObject) response);
    }


}
