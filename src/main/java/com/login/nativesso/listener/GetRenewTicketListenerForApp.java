/*
 * Handles the reply to a renew-ticket network request and reports it to whichever callback is
 * registered under the "RenewTicketCallback" key in CallbackHandler. A network error becomes a
 * failure with code 4003. A parsed reply becomes a success carrying profile image fields, or a
 * failure carrying the server's code and message. The callback is removed once it has been
 * notified.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import com.login.nativesso.callback.RenewTicketCbForApp;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.model.RenewTicketDTO;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONObject;


public class GetRenewTicketListenerForApp extends BaseListener {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        super.onErrorResponse(volleyError);
        // With no callback registered, the error is ignored and nothing is cleared.
        RenewTicketCbForApp callback = (RenewTicketCbForApp) CallbackHandler.getCallback("RenewTicketCallback");
        if (callback != null) {
            callback.onFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
            CallbackHandler.clearCallback("RenewTicketCallback");
        }
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        super.onResponse(jsonObject);
        RenewTicketCbForApp callback = (RenewTicketCbForApp) CallbackHandler.getCallback("RenewTicketCallback");
        try {
            // getString throws if "status" is absent, which lands in the catch block and sends the
            // default failure instead.
            if ("SUCCESS".equalsIgnoreCase(jsonObject.getString("status"))) {
                if (callback != null) {
                    // Empty-string defaults mean the DTO still gets built when "data" is missing,
                    // null or not an object.
                    String dp = "";
                    String profileImage = "";
                    String thumbImageUrl = "";
                    String tinyImageUrl = "";
                    String sourceChannel = "";
                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                        JSONObject jsonData = jsonObject.optJSONObject("data");
                        if (jsonData != null) {
                            dp = jsonData.optString("dp");
                            profileImage = jsonData.optString("profileImageUrl");
                            thumbImageUrl = jsonData.optString("thumbImageUrl");
                            tinyImageUrl = jsonData.optString("tinyImageUrl");
                            sourceChannel = jsonData.optString("sourceChannel");
                        }
                    }
                    callback.onSuccess(new RenewTicketDTO(dp, profileImage, thumbImageUrl, tinyImageUrl, sourceChannel));
                }
            } else if (jsonObject.getInt("code") == 456) {
                String message = jsonObject.getString("message");
                if (callback != null) {
                    callback.onFailure(LoginUtility.getExceptionDto(jsonObject.getInt("code"), message));
                }
            } else {
                // Stored preferences are wiped before the callback hears of the failure.
                LoginUtility.clearSharedPref(LoginManager.getInstance().getAppContext());
                if (callback != null) {
                    callback.onFailure(LoginUtility.getExceptionDto(jsonObject.getInt("code"), jsonObject.getString("message")));
                }
            }
        } catch (Exception e) {
            LibLog.logException(e);
            LibLog.e("NATIVESSO", "exception in renew ticket");
            if (callback != null) {
                callback.onFailure(LoginUtility.getDefaultCode("GetRenewTicketListenerForApp", e));
            }
        }
        // Runs after every branch, including the catch, so a registered callback is never reused
        // for a later response.
        CallbackHandler.clearCallback("RenewTicketCallback");
    }
}
