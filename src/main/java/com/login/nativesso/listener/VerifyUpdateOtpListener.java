/*
 * Reports the outcome of a server reply to the VerifyUpdateOtpCb stored under that key in the
 * shared CallbackHandler, so the callback must be registered before the request completes. A
 * SUCCESS status first triggers a user-details refresh and then reports success. Any other status
 * becomes a failure built from the reply's code and message. A network error becomes failure code
 * 4003.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import com.login.nativesso.callback.GetUserDetailsCb;
import com.login.nativesso.callback.VerifyUpdateOtpCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.GetUserDetailDTO;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;

import in.til.core.integrations.TILSDKExceptionDto;

import org.json.JSONObject;


public class VerifyUpdateOtpListener extends BaseListener {

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
        final VerifyUpdateOtpCb callback = (VerifyUpdateOtpCb) CallbackHandler
                .getCallback("VerifyUpdateOtpCb");
        try {
            String status = response.getString("status");
            // The comparison ignores case, so "success" also takes this branch.
            if ("SUCCESS".equalsIgnoreCase(status)) {
                // The update is reported as successful whether or not the user details refresh succeeds
                LoginManager.getInstance().getUserDetails(false, new GetUserDetailsCb() {
                    // An SDK failure here is also reported to the caller's callback as a success.
                    @Override public void onSdkFailure(TILSDKExceptionDto exceptionDto) {
                        if(callback != null)
                            callback.onSuccess();
                    }

                    @Override public void onSuccess(GetUserDetailDTO userDetail) {
                        if(callback != null)
                            callback.onSuccess();
                    }

                    @Override public void onFailure(ExceptionDTO exception) {
                        if(callback != null)
                            callback.onSuccess();
                    }
                });
            }else{
                String message = response.getString("message");
                // getInt throws if code is missing or not numeric, which sends control to the
                // catch block.
                String code = response.getInt("code") + "";

                if(callback != null)
                    callback.onFailure(LoginUtility.getExceptionDto(Integer.parseInt(code),message));
            }
        } catch (Exception e) {
            // Any exception from reading the reply, such as a missing status or message key, is
            // logged and reported as a default failure.
            LibLog.logException(e);
            if(callback != null)
                callback.onFailure(LoginUtility.getDefaultCode("VerifyUpdateOtpListener",e));
        }
        // Clearing here does not stop the later asynchronous success call, because the callback is
        // already held in the final local variable.
        CallbackHandler.clearCallback("VerifyUpdateOtpCb");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        final VerifyUpdateOtpCb callback = (VerifyUpdateOtpCb) CallbackHandler
                .getCallback("VerifyUpdateOtpCb");
        // The key is cleared only when a callback was found.
        if(callback != null) {
            callback.onFailure(LoginUtility.getExceptionDto(4003,"NETWORK_ERROR"));
            CallbackHandler.clearCallback("VerifyUpdateOtpCb");
        }
    }

    @Override
    public void onResponse(Object response) {
        // This cast sits outside the try block, so a response that is not a JSONObject throws
        // here.
        onResponse((JSONObject) response);
    }
}
