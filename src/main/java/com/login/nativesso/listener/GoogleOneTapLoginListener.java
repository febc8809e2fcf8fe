/*
 * Handles the server reply to a Google One Tap login. When "data" holds "ssec", it builds a
 * session record from the stored TGID, the ssec, the ticket, the social type and an optional
 * tksec. It writes that record through CPUtility to the provider and into SsoPreferences, then
 * notifies the callback registered under "GoogleOneTapLoginCb". Code 456, a server-supplied code
 * and msg, a network error and any exception are all reported as failures. onResponse removes the
 * registration on every path.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

import android.content.Context;

import com.login.nativesso.callback.GoogleOneTapLoginCb;
import com.login.nativesso.exception.ServerException;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.preferences.SsoPreferences;
import com.login.nativesso.utils.CPUtility;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONObject;


public class GoogleOneTapLoginListener extends BaseListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        LibLog.d("Error: " + error);
        GoogleOneTapLoginCb googleOneTapLoginCb = (GoogleOneTapLoginCb) CallbackHandler.getCallback("GoogleOneTapLoginCb");
        // The callback is cleared only when one was registered. The error is then logged with its
        // cause, message and HTTP status where available, and BaseListener's handler runs last.
        if (googleOneTapLoginCb != null) {
            googleOneTapLoginCb.onLoginFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
            CallbackHandler.clearCallback("GoogleOneTapLoginCb");
        }
        if (error != null) {
            LibLog.logException(error);
            LibLog.e("NATIVESSO", "Error cause :" + error.getCause() + " ,Error Message :" + error.getMessage());
            NetworkResponse networkResponse = error.networkResponse;
            if (networkResponse != null) {
                LibLog.e("NATIVESSO", "Error Http code :" + networkResponse.statusCode);
            }
        }
        super.onErrorResponse(error);
    }

    @Override
    public void onResponse(JSONObject response) {
        // The response carries session tokens, so it is not written to the log
        LibLog.d("GoogleOneTapLogin onResponse");

        GoogleOneTapLoginCb googleOneTapLoginCb = (GoogleOneTapLoginCb) CallbackHandler.getCallback("GoogleOneTapLoginCb");
        try {
            LibLog.d("SSOApp", "Social Response received");
            JSONObject dataObj = response.getJSONObject("data");
            int respCode = dataObj.optInt("code");
            // Code 456 is tested before "ssec", so a GDPR opt-out reply gives that specific
            // failure. When a callback exists, its early return skips super.onResponse at the end
            // of the method.
            if (respCode == 456) {
                if (googleOneTapLoginCb != null) {
                    googleOneTapLoginCb.onLoginFailure(LoginUtility.getExceptionDto(456, "USER_OPTED_OUT_GDPR_ERROR"));
                    CallbackHandler.clearCallback("GoogleOneTapLoginCb");
                    return;
                }
            } else if (dataObj.has("ssec")) {
                String ssec = dataObj.getString("ssec");
                // getString throws if "ticket" is missing. The generic catch then reports it
                // through getDefaultCode, before anything has been cached.
                String ticket = dataObj.getString("ticket");
                SsoPreferences ssoPreferences = SsoPreferences.getInstance();
                JSONObject cacheData = new JSONObject();
                Context context = LoginManager.getInstance().getAppContext();
                String tgid = ssoPreferences.getTgId(context);
                cacheData.put("TGID", tgid);
                cacheData.put("SSECID", ssec);
                cacheData.put("TICKETID", ticket);
                cacheData.put("SOCIALTYPE", "googleonetap");
                // The has/isNull check stores TK_SEC only for a real value; without it, org.json's
                // optString would turn a JSON null into the text "null".
                if (dataObj.has("tksec") && !dataObj.isNull("tksec")) {
                    String tksec = dataObj.optString("tksec");
                    cacheData.put("TK_SEC", tksec);
                }
                // Records Google One Tap as the source of the latest session, and resets the
                // stored identifier and cached time to empty and 0.
                ssoPreferences.setValue(context, "LAST_SESSION_SRC", "googleonetap");
                ssoPreferences.setValue(context, "LAST_SESSION_IDENTIFIER", "");
                ssoPreferences.setLongValue(context, "CACHED_TIME", 0L);
                // The provider is written first and the preferences second. The success callback
                // fires only after both writes.
                CPUtility.checkAndWriteToProvider(context, cacheData);
                ssoPreferences.putAllData(context, cacheData);
                if (googleOneTapLoginCb != null) {
                    googleOneTapLoginCb.onLoginSuccess();
                    CallbackHandler.clearCallback("GoogleOneTapLoginCb");
                }
            } else {
                // If "code" or "msg" is missing, a server error is reported. The callback is still
                // cleared below.
                if (googleOneTapLoginCb != null) {
                    if (dataObj.has("code") && dataObj.has("msg")) {
                        googleOneTapLoginCb.onLoginFailure(LoginUtility.getExceptionDto(dataObj.getInt("code"), dataObj.getString("msg")));
                        CallbackHandler.clearCallback("GoogleOneTapLoginCb");
                    } else {
                        googleOneTapLoginCb.onLoginFailure(LoginUtility.getExceptionDto(4007, "SERVER_ERROR"));
                    }
                }

            }
        } catch (ServerException se) {
            if (googleOneTapLoginCb != null) {
                LibLog.logException(se);
                googleOneTapLoginCb.onLoginFailure(LoginUtility.getExceptionDto(4007, "SERVER_ERROR"));
                CallbackHandler.clearCallback("GoogleOneTapLoginCb");
                return;
            }
        } catch (com.login.nativesso.exception.SecurityException se) {
            if (googleOneTapLoginCb != null) {
                LibLog.logException(se);
                googleOneTapLoginCb.onLoginFailure(LoginUtility.getExceptionDto(4008, "SECURITY_ISSUE"));
                CallbackHandler.clearCallback("GoogleOneTapLoginCb");
                return;
            }
        } catch (Exception e) {
            LibLog.logException(e);
            if (googleOneTapLoginCb != null) {
                googleOneTapLoginCb.onLoginFailure(LoginUtility.getDefaultCode("GoogleOneTapLoginListener", e));
                CallbackHandler.clearCallback("GoogleOneTapLoginCb");
            }
        }
        // Reached on every path without an early return, including a missing callback and the
        // missing code/msg branch, before the reply is passed to BaseListener.
        CallbackHandler.clearCallback("GoogleOneTapLoginCb");
        super.onResponse(response);
    }
    @Override
    public void onResponse(Object response) {
        // The untyped entry point assumes a JSONObject; any other type throws ClassCastException
        // here.
        onResponse((JSONObject) response);
    }


}
