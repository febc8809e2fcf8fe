/*
 * Reports the result of a set-password request to the SetPasswordCb registered in CallbackHandler.
 * SUCCESS calls onSuccess with no data. Any other status forwards the server's code and message,
 * and a network error becomes failure 4003.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import android.content.Context;

import com.login.nativesso.callback.SetPasswordCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONObject;


/**
 * This class provides callback listeners for SetPassword request
 */
public class SetPasswordListener extends BaseListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        SetPasswordCb cb = (SetPasswordCb) CallbackHandler
                .getCallback("SetPasswordCb");
        if (cb != null) {
            cb.onFailure(LoginUtility.getExceptionDto(
                    4003,
                    "NETWORK_ERROR"));
            CallbackHandler.clearCallback("SetPasswordCb");
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
        SetPasswordCb cb = (SetPasswordCb) CallbackHandler.getCallback("SetPasswordCb");
        try {
            String status = response.getString("status");
            if ("SUCCESS".equalsIgnoreCase(status)) {
                if (cb != null) {
                    cb.onSuccess();
                }
            } else {
                String message = response.getString("message");
                // Compared case-sensitively, unlike status. An UNAUTHORIZED_ACCESS reply clears
                // the app's stored shared preferences through LoginUtility before the callback is
                // told.
                if ("UNAUTHORIZED_ACCESS".equals(message)) {
                    LoginManager manager = LoginManager.getInstance();
                    final Context context = manager.getAppContext();
                    LoginUtility.clearSharedPref(context);
                }
                // Read after the preferences are cleared, so a missing code still leaves them
                // cleared while the catch reports a default-code failure.
                final int code = response.getInt("code");

                if (cb != null) {
                    cb.onFailure(LoginUtility.getExceptionDto(code, message));
                }
            }
        } catch (Exception e) {
            LibLog.logException(e);
            if (cb != null) {
                cb.onFailure(LoginUtility.getDefaultCode(
                        "SetPasswordListener", e));
            }
        }
        // Runs after every JSON reply, whether or not a callback was registered or notified.
        CallbackHandler.clearCallback("SetPasswordCb");
    }

    @Override
    public void onResponse(Object response) {
        // Casts the untyped response to reach the JSONObject handler; a response of any other type
        // throws ClassCastException to the caller.
        onResponse((JSONObject) response);
    }
}
