/*
 * Reports the server's reply to a passkey registration request to the CreatePasskeyCb stored under
 * "CreatePasskeyCb". With status SUCCESS, the data object's registrationComplete flag decides the
 * outcome. True records IS_PASSKEY_CREATED in SsoPreferences and calls onSuccess, while false
 * passes data's code and msg as the failure. A non-SUCCESS status passes the top-level message and
 * code instead. Network errors report 4003, and the callback entry is cleared after every reply.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import android.content.Context;

import com.login.nativesso.callback.CreatePasskeyCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.preferences.SsoPreferences;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONObject;


public class CreatePasskeyListener extends BaseListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        CreatePasskeyCb mCallBack = (CreatePasskeyCb) CallbackHandler.getCallback("CreatePasskeyCb");

        if (mCallBack != null) {
            mCallBack.onFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
            CallbackHandler.clearCallback("CreatePasskeyCb");
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
        CreatePasskeyCb mCallBack = (CreatePasskeyCb) CallbackHandler.getCallback("CreatePasskeyCb");

        try {
            String status = response.getString("status");
            if (status.equalsIgnoreCase("SUCCESS")) {
                // getJSONObject throws when data is missing, so a SUCCESS reply without data
                // becomes a getDefaultCode failure.
                JSONObject object = response.getJSONObject("data");
                // The preference is written only inside this check, so with no callback registered
                // a completed registration leaves IS_PASSKEY_CREATED unchanged.
                if (mCallBack != null) {
                    if (object.optBoolean("registrationComplete")) {
                        SsoPreferences ssoPreferences = SsoPreferences.getInstance();
                        final Context context = LoginManager.getInstance().getAppContext();
                        ssoPreferences.setValue(context, "IS_PASSKEY_CREATED", true);
                        mCallBack.onSuccess();
                    } else {
                        // optInt and optString default to 0 and an empty string; for example, data
                        // {"registrationComplete":false} gives code 0 with an empty message.
                        mCallBack.onFailure(LoginUtility.getExceptionDto(object.optInt("code"), object.optString("msg")));
                    }
                }
            } else {
                // A non-SUCCESS reply missing message or code throws here and is reported by the
                // catch.
                String message = response.getString("message");
                int code = response.getInt("code");
                if (mCallBack != null) {
                    mCallBack.onFailure(LoginUtility.getExceptionDto(code, message));
                }
            }
        } catch (Exception e) {
            LibLog.logException(e);
            if (mCallBack != null) {
                mCallBack.onFailure(LoginUtility.getDefaultCode("CreatePasskeyListener", e));
            }
        }
        // Clears on every path so the callback fires at most once.
        CallbackHandler.clearCallback("CreatePasskeyCb");
    }

    @Override
    public void onResponse(Object response) {
        onResponse((JSONObject) response);
    }


}
