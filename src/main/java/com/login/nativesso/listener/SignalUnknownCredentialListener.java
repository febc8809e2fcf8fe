/*
 * Handles the server reply to an unknown-credential signal and reports it to the
 * SignalUnknownCredentialCb registered in CallbackHandler. A SUCCESS status whose
 * data.assertionRequest.publicKeyCredentialRequestOptions object exists yields that object's rpId
 * through onSuccess, and any other reply ends in onFailure. Network errors become 4003
 * NETWORK_ERROR. The registration is cleared once the outcome has been handled.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import com.login.nativesso.callback.SignalUnknownCredentialCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONObject;


public class SignalUnknownCredentialListener extends BaseListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        // Without a registered callback, the error is only passed to the superclass.
        SignalUnknownCredentialCb callback = (SignalUnknownCredentialCb) CallbackHandler
                .getCallback("SignalUnknownCredentialCb");
        if (callback != null) {
            callback.onFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
            CallbackHandler.clearCallback("SignalUnknownCredentialCb");
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
        SignalUnknownCredentialCb callback = (SignalUnknownCredentialCb) CallbackHandler
                .getCallback("SignalUnknownCredentialCb");
        try {
            String status = response.getString("status");
            // Set to true once the full nested path is found, even with no callback registered, so
            // a well-formed reply never reaches onFailure.
            boolean delivered = false;

            // A non-SUCCESS status or a missing nested object is reported through onFailure
            // before the callback is cleared at the end.
            if ("SUCCESS".equalsIgnoreCase(status)) {
                JSONObject response1 = response.optJSONObject("data");
                if (response1 != null) {
                    JSONObject response2 = response1.optJSONObject("assertionRequest");
                    if (response2 != null) {
                        JSONObject response3 = response2.optJSONObject("publicKeyCredentialRequestOptions");
                        if (response3 != null) {
                            // rpId falls back to an empty string when absent, and that still
                            // counts as delivered.
                            String rpId = response3.optString("rpId");
                            if (callback != null) {
                                callback.onSuccess(rpId);
                            }
                            delivered = true;
                        }
                    }
                }
            }
            if (!delivered) {
                // For example, status "FAILED" produces the message "Unexpected response: FAILED",
                // which is passed to getDefaultCode below.
                throw new Exception("Unexpected response: " + status);
            }
        } catch (Exception e) {
            // A missing status, an unexpected response or another thrown exception reaches onFailure.
            if (callback != null) {
                callback.onFailure(LoginUtility.getDefaultCode("SignalUnknownCredentialListener", e));
            }
        }
        // Runs after both success and failure, whether or not a callback was registered.
        CallbackHandler.clearCallback("SignalUnknownCredentialCb");
    }

    @Override
    public void onResponse(Object response) {
        // Casts the untyped response to JSONObject, so any other type throws ClassCastException.
        onResponse((JSONObject) response);
    }
}
