/*
 * Reports the server's reply to a restore-key registration to the CreateRestoreKeyCb stored under
 * "CreateRestoreKeyCb". A SUCCESS status with data.registrationComplete true sets
 * IS_RESTORE_KEY_CREATED and calls onSuccess. False reports data's code and msg, and any other
 * status reports the top-level message and code. Each path writes a debug line tagged Passkey.
 * Parse errors report the fixed code 4002 REQUEST_FAILED rather than a message built from the
 * exception.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import android.content.Context;

import com.login.nativesso.callback.CreateRestoreKeyCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.preferences.SsoPreferences;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONObject;


public class CreateRestoreKeyListener extends BaseListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        CreateRestoreKeyCb mCallBack = (CreateRestoreKeyCb) CallbackHandler.getCallback("CreateRestoreKeyCb");

        if (mCallBack != null) {
            LibLog.d("Passkey", "CreateRestoreKeyListener :- onErrorResponse");
            mCallBack.onFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
            CallbackHandler.clearCallback("CreateRestoreKeyCb");
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
        CreateRestoreKeyCb mCallBack = (CreateRestoreKeyCb) CallbackHandler.getCallback("CreateRestoreKeyCb");

        try {
            String status = response.getString("status");
            if (status.equalsIgnoreCase("SUCCESS")) {
                // Throws when data is absent, which sends a SUCCESS reply without data to the
                // catch and its 4002 failure.
                JSONObject object = response.getJSONObject("data");
                if (mCallBack != null) {
                    // The preference is set only when a callback is registered and the flag is
                    // true; a missing flag reads as false.
                    if (object.optBoolean("registrationComplete")) {
                        SsoPreferences ssoPreferences = SsoPreferences.getInstance();
                        final Context context = LoginManager.getInstance().getAppContext();
                        ssoPreferences.setValue(context, "IS_RESTORE_KEY_CREATED", true);
                        mCallBack.onSuccess();
                    } else {
                        // Missing code or msg in data default to 0 and an empty string.
                        mCallBack.onFailure(LoginUtility.getExceptionDto(object.optInt("code"), object.optString("msg")));
                    }
                }
                // Logged after the callback branch, so it also appears when registrationComplete
                // is false or no callback is waiting.
                LibLog.d("Passkey","CreateRestoreKeyListener :- onResponse success");
            } else {
                // A reply missing message or code throws here and is reported by the catch as
                // 4002.
                String message = response.getString("message");
                int code = response.getInt("code");
                if (mCallBack != null) {
                    mCallBack.onFailure(LoginUtility.getExceptionDto(code, message));
                }
                LibLog.d("Passkey","CreateRestoreKeyListener :- onResponse failed");
            }
        } catch (Exception e) {
            // The stack trace goes to standard error rather than through LibLog.logException.
            e.printStackTrace();
            LibLog.d("Passkey","CreateRestoreKeyListener :- onResponse catch");
            if (mCallBack != null) {
                mCallBack.onFailure(LoginUtility.getExceptionDto(4002, "REQUEST_FAILED"));
            }
        }
        // Runs after every branch, so the callback is removed once the reply is handled.
        CallbackHandler.clearCallback("CreateRestoreKeyCb");
    }

    @Override
    public void onResponse(Object response) {
        // Assumes the request produced a JSONObject; any other type throws ClassCastException.
        onResponse((JSONObject) response);
    }


}
