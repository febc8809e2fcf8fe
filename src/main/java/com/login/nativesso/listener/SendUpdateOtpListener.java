/*
 * Reports the outcome of a request to send an update OTP to the SendUpdateOtpCb registered in
 * CallbackHandler. A SUCCESS status yields a SendUpdateOtpDTO holding the primary mobile, primary
 * email, logged-in email and uuid. Any other status passes the server's code and message through
 * as the failure, and a network error becomes failure 4003.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import com.login.nativesso.callback.SendUpdateOtpCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.model.SendUpdateOtpDTO;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONObject;


/**
 * This class provides the callback listeners for SendUpdateOtp Request
 */
public class SendUpdateOtpListener extends BaseListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        SendUpdateOtpCb cb = (SendUpdateOtpCb) CallbackHandler
                .getCallback("SendUpdateOtpCb");
        if (cb != null) {
            cb.onFailure(LoginUtility.getExceptionDto(
                    4003,
                    "NETWORK_ERROR"));
            CallbackHandler.clearCallback("SendUpdateOtpCb");
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
        SendUpdateOtpCb cb = (SendUpdateOtpCb) CallbackHandler.getCallback("SendUpdateOtpCb");
        try {
            String status = response.getString("status");
            if ("SUCCESS".equalsIgnoreCase(status)) {
                // getJSONObject throws if data is missing, so a SUCCESS reply without data becomes
                // a default-code failure; the four fields inside default to empty strings.
                JSONObject jsonObject = response.getJSONObject("data");
                final String email = jsonObject.optString("primaryEmail", "");
                final String mobile = jsonObject.optString("primaryMobile", "");
                final String loggedInEmail = jsonObject.optString("loggedInEmail", "");
                final String uuid = jsonObject.optString("uuid", "");
                // The constructor takes mobile before email, the reverse of the order in which
                // they are read.
                SendUpdateOtpDTO sendUpdateOtpDTO = new SendUpdateOtpDTO(mobile, email, loggedInEmail, uuid);
                if (cb != null) {
                    cb.onSuccess(sendUpdateOtpDTO);
                }
            } else {
                // Both message and code are required; if either is missing, the catch reports a
                // default-code failure instead.
                String message = response.getString("message");
                int code = response.getInt("code");
                if (cb != null) {
                    cb.onFailure(LoginUtility.getExceptionDto(code, message));
                }
            }
        } catch (Exception e) {
            LibLog.logException(e);
            if (cb != null) {
                cb.onFailure(LoginUtility.getDefaultCode(
                        "SendUpdateOtpListener", e));
            }
        }
        // Runs after every JSON reply, including success, whether or not a callback was
        // registered.
        CallbackHandler.clearCallback("SendUpdateOtpCb");
    }

    @Override
    public void onResponse(Object response) {
        onResponse((JSONObject) response);
    }
}
