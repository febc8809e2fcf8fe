/*
 * Turns the passkey authentication reply into an SSOPasskeyAuthenticationDTO for the
 * LoginPasskeyAuthFromServerCb registered under that key. The DTO is built only from a SUCCESS
 * reply that nests data, assertionRequest and publicKeyCredentialRequestOptions. Any other shape
 * is pushed into the catch by a thrown exception and reported as a default-code failure.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import com.login.nativesso.callback.LoginPasskeyAuthFromServerCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.model.SSOPasskeyAuthenticationDTO;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONArray;
import org.json.JSONObject;


/**
 * Listener for Passkey Server Auth callbacks
 */
public class PasskeyServerAuthListener extends BaseListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        // The base handling runs first; a network error is then reported as failure 4003.
        super.onErrorResponse(error);
        LoginPasskeyAuthFromServerCb cb = (LoginPasskeyAuthFromServerCb) CallbackHandler.getCallback("LoginPasskeyAuthFromServerCb");
        if (cb != null) {
            cb.onFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
            CallbackHandler.clearCallback("LoginPasskeyAuthFromServerCb");
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);

        LoginPasskeyAuthFromServerCb cb = (LoginPasskeyAuthFromServerCb) CallbackHandler.getCallback("LoginPasskeyAuthFromServerCb");

        try {
            String status = response.getString("status");
            // Set once the options object is found, even with no registered callback, so a usable
            // reply with no listener is not treated as a failure.
            boolean delivered = false;
            // A status other than SUCCESS, or a missing data, assertionRequest or options object,
            // is also reported through the catch as a default-code failure.
            if ("SUCCESS".equalsIgnoreCase(status)) {
                JSONObject data = response.optJSONObject("data");
                if (data != null) {
                    // optString yields an empty string for a missing requestId or challenge; only
                    // the three nested objects are required.
                    String requestId = data.optString("requestId");
                    JSONObject assertionRequest = data.optJSONObject("assertionRequest");
                    if (assertionRequest != null) {
                        JSONObject options = assertionRequest.optJSONObject("publicKeyCredentialRequestOptions");
                        if (options != null) {
                            String challenge = options.optString("challenge");
                            // Clear allowCredentials before passing the options on
                            options.put("allowCredentials", new JSONArray());
                            if (cb != null) {
                                // onSuccess runs inside the try, so an exception thrown by the
                                // callback leads to onFailure being called as well.
                                cb.onSuccess(new SSOPasskeyAuthenticationDTO(requestId, challenge, options));
                            }
                            delivered = true;
                        }
                    }
                }
            }
            if (!delivered) {
                throw new IllegalStateException("Passkey auth response not usable, status: " + status);
            }
        } catch (Exception e) {
            if (cb != null) {
                cb.onFailure(LoginUtility.getDefaultCode("PasskeyServerAuthListener", e));
            }
        }

        // Cleared after every JSON reply, while the error path clears only when a callback was
        // found.
        CallbackHandler.clearCallback("LoginPasskeyAuthFromServerCb");
    }

    @Override
    public void onResponse(Object response) {
        onResponse((JSONObject) response);
    }
}
