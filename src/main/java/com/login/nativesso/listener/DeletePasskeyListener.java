/*
 * Answers a request to delete one passkey. On a "success" status it first passes the credential id
 * given at construction to SSOPasskeyUtils.signalUnknownCredential, then reports success to the
 * callback registered as "DeletePasskeyCb". Other statuses become failures built from the reply's
 * "code" and "message", network errors become 4003, and the registration is cleared once the reply
 * is handled.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import com.login.nativesso.callback.DeletePasskeyCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.utils.LoginUtility;
import com.login.nativesso.utils.SSOPasskeyUtils;

import org.json.JSONObject;


public class DeletePasskeyListener extends BaseListener {

    /**
     * Set once at construction, so each delete needs its own listener for the signalled id to
     * match the key that was deleted.
     */
    public String credentialID;
    public DeletePasskeyListener(String credentialId){
        this.credentialID = credentialId;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        DeletePasskeyCb callback = (DeletePasskeyCb) CallbackHandler.getCallback("DeletePasskeyCb");
        if (callback != null) {
            callback.onFailure(
                    LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
            CallbackHandler.clearCallback("DeletePasskeyCb");
        }

    }

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
        DeletePasskeyCb callback = (DeletePasskeyCb) CallbackHandler.getCallback("DeletePasskeyCb");
        try {
            String status = response.getString("status");
            if ("success".equalsIgnoreCase(status)) {
                // The signal runs before the callback and whether or not a callback is registered.
                // If it throws, the catch reports a failure even though the server reported
                // success.
                SSOPasskeyUtils.signalUnknownCredential(
                        LoginManager.getInstance().getAppContext(), credentialID);
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                // A non-success reply missing "message" or "code" throws here and is reported
                // through getDefaultCode.
                String message = response.getString("message");
                if (callback != null) {
                    callback.onFailure(LoginUtility.getExceptionDto(response.getInt("code"), message));
                }

            }
        } catch (Exception exception) {
            if (callback != null) {
                callback.onFailure(LoginUtility.getDefaultCode("DeletePasskeyListener", exception));
            }
        }
        CallbackHandler.clearCallback("DeletePasskeyCb");

    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonResponse = (JSONObject) response;
        onResponse(jsonResponse);
    }
}
