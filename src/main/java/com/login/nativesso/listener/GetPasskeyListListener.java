/*
 * Turns the server's reply to a passkey-list request into a list of passkey DTOs and reports it to
 * the callback stored in CallbackHandler under "GetPasskeyListCb". Both the error path and the
 * response path look up that callback, which may be null, and clear its registration. The error
 * path clears it only when one was found.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import com.login.nativesso.callback.GetPasskeyListCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.model.SSOPasskeyDetailDTO;
import com.login.nativesso.utils.LoginUtility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;


public class GetPasskeyListListener extends BaseListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        // The callback is found by the shared string key, so it must be registered under exactly
        // "GetPasskeyListCb" before the request completes.
        GetPasskeyListCb callback = (GetPasskeyListCb) CallbackHandler.getCallback("GetPasskeyListCb");
        if (callback != null) {
            // Every transport-level failure maps to code 4003 with a fixed message, whatever the
            // VolleyError holds.
            callback.onFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
            CallbackHandler.clearCallback("GetPasskeyListCb");
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
        GetPasskeyListCb callback = (GetPasskeyListCb) CallbackHandler.getCallback("GetPasskeyListCb");
        try {
            // A missing "status" throws here and ends in the catch-all failure below.
            if ("success".equalsIgnoreCase(response.getString("status"))) {
                // "data" must be present because getJSONObject throws without it, while the list
                // itself is optional.
                JSONArray passkeyArray = response.getJSONObject("data").optJSONArray("passkeyMappingList");
                ArrayList<SSOPasskeyDetailDTO> passkeys = new ArrayList<>();
                if (passkeyArray != null) {
                    for (int i = 0; i < passkeyArray.length(); i++) {
                        JSONObject item = passkeyArray.getJSONObject(i);
                        // optString returns an empty string for absent keys, so missing fields
                        // become "" rather than null.
                        String passkeyId = item.optString("passkeyId");
                        String userId = item.optString("userId");
                        String publicKey = item.optString("publickey");
                        String type = item.optString("type");
                        String createdDate = item.optString("createdDate");
                        String pubKeyUserId = item.optString("pubKeyUserId");
                        String platform = item.optString("platform");
                        String channel = item.optString("channel");
                        String businessChannel = item.optString("businessChannel");
                        String businessName = item.optString("businessName");
                        String passkeyName = item.optString("passkeyName");
                        String lastUseDate = item.optString("lastUseDate");
                        String provider = item.optString("provider");
                        String darkUrl = item.optString("darkUrl");
                        String lightUrl = item.optString("lightUrl");
                        String deviceName = item.optString("deviceName");
                        String deviceId = item.optString("deviceId");
                        // Elements are added in array order, one DTO each, with arguments in the
                        // constructor's positional order.
                        passkeys.add(new SSOPasskeyDetailDTO(passkeyId, userId, publicKey, type, createdDate, pubKeyUserId, platform, channel, businessChannel, businessName, passkeyName, lastUseDate, provider, darkUrl, lightUrl, deviceName, deviceId));
                    }
                }
                // A success without "passkeyMappingList" (a user with no passkeys) gives an empty
                // list, as an empty array does.
                if (callback != null) {
                    callback.onSuccess(passkeys);
                }
            } else {
                // Both "message" and "code" are required; if either is missing, the failure is
                // reported through the catch-all instead.
                String string = response.getString("message");
                if (callback != null) {
                    callback.onFailure(LoginUtility.getExceptionDto(response.getInt("code"), string));
                }
            }
        } catch (Exception e) {
            if (callback != null) {
                // Any parse or cast error is reported with a default code tagged with this
                // listener's name.
                callback.onFailure(LoginUtility.getDefaultCode("GetPasskeyListListener", e));
            }
        }
        // Clearing happens after success, server failure and exception alike.
        CallbackHandler.clearCallback("GetPasskeyListCb");
    }

    // Raw responses are JSON objects; hand them to the typed handler.
    @Override
    public void onResponse(Object response) {
        // The cast runs outside the typed handler's try block, so a non-JSONObject response throws
        // instead of reaching the callback.
        onResponse((JSONObject) response);
    }
}
