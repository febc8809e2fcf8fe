/*
 * Turns the server's passkey-registration challenge into an SSOPasskeyRegistrationDTO for the
 * callback stored under "ChallengeForCreatePassKeyCb". The DTO carries userName, userId, requestId
 * and the challenge, plus the whole publicKeyCredentialCreationOptions object. Each missing layer
 * (status not SUCCESS, no data object, no options object) reports its own failure message. Network
 * errors report 4003, and the callback entry is cleared after every reply.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import com.login.nativesso.callback.RegAuthFromServerForCreatePassKeyCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.model.SSOPasskeyRegistrationDTO;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONObject;


public class ChallengeForCreatePasskeyListener extends BaseListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        RegAuthFromServerForCreatePassKeyCb mCallBack = (RegAuthFromServerForCreatePassKeyCb) CallbackHandler.getCallback("ChallengeForCreatePassKeyCb");

        if (mCallBack != null) {
            mCallBack.onFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
            CallbackHandler.clearCallback("ChallengeForCreatePassKeyCb");
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
        RegAuthFromServerForCreatePassKeyCb mCallBack = (RegAuthFromServerForCreatePassKeyCb) CallbackHandler.getCallback("ChallengeForCreatePassKeyCb");

        try {
            // Only a case-insensitive "SUCCESS" status with a "data" object reaches onSuccess;
            // other replies are reported through onFailure.
            String status = response.getString("status");
            if (status.equalsIgnoreCase("SUCCESS")) {
                JSONObject challengeJson = response.optJSONObject("data");
                if (challengeJson != null) {

                    // optString returns an empty string for a missing field, so an absent
                    // userName, userId or requestId does not fail the request; it reaches the DTO
                    // as empty.
                    String userName = challengeJson.optString("userName");
                    String userId = challengeJson.optString("userId");
                    String requestId = challengeJson.optString("requestId");
                    JSONObject jsonObject = challengeJson.optJSONObject("publicKeyCredentialCreationOptions");

                    if(jsonObject != null) {
                        // A missing challenge likewise becomes an empty string rather than a
                        // failure.
                        String challenge = jsonObject.optString("challenge");
                        if(mCallBack != null) {
                            // The options object is passed whole, so fields other than challenge
                            // reach the caller unchanged.
                            SSOPasskeyRegistrationDTO reqJSON = new SSOPasskeyRegistrationDTO(userName, userId, requestId, challenge, jsonObject);
                            mCallBack.onSuccess(reqJSON);
                        }
                    } else if (mCallBack != null) {
                        mCallBack.onFailure(LoginUtility.getDefaultCode("ChallengeForCreatePasskeyListener publicKeyCredentialCreationOptions null"));
                    }
                } else if (mCallBack != null) {
                    mCallBack.onFailure(LoginUtility.getDefaultCode("ChallengeForCreatePasskeyListener data null"));
                }
            } else if (mCallBack != null) {
                mCallBack.onFailure(LoginUtility.getDefaultCode("ChallengeForCreatePasskeyListener status " + status));
            }
        } catch (Exception e) {
            if(mCallBack != null) {
                mCallBack.onFailure(LoginUtility.getDefaultCode("ChallengeForCreatePasskeyListener", e));
            }
        }
        // Runs on every path, so the callback is reported at most once per reply.
        CallbackHandler.clearCallback("ChallengeForCreatePassKeyCb");
    }

    @Override
    public void onResponse(Object response) {
        // Assumes the request produced a JSONObject; any other type throws ClassCastException.
        onResponse((JSONObject) response);
    }


}
