/*
 * Parses the string reply of an Apple sign-in request and reports the outcome to the AppleLoginCb
 * stored under "AppleLoginCb". A reply with an ssec field is saved as a session: its ssec and
 * ticketId, the stored TGID, the social type and an optional tksec are gathered into one JSON
 * object. That object is written to the content provider through CPUtility and into SsoPreferences
 * before onLoginSuccess is called. Code 456 maps to a GDPR opt-out failure, and other replies
 * carrying both code and msg are passed through as failures. Network errors report 4003 and log
 * the cause and HTTP status.
 */
package com.login.nativesso.listener;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;

import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

import android.content.Context;

import com.login.nativesso.callback.AppleLoginCb;
import com.login.nativesso.exception.ServerException;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.preferences.SsoPreferences;
import com.login.nativesso.utils.CPUtility;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONObject;


public class AppleLoginListener implements Response.Listener, ErrorListener {
    /**
     * Saved as SOCIALTYPE and LAST_SESSION_SRC whenever a session is stored.
     */
    String socialType;

    public AppleLoginListener(String socialType) {
        this.socialType = socialType;
    }

    @Override
    public void onResponse(Object data) {
        // The cast to String means this listener expects a string request; the text is parsed as
        // JSON in the overload below.
        onResponse((String)data);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppleLoginCb loginInstance = (AppleLoginCb) CallbackHandler.getCallback("AppleLoginCb");
        if (loginInstance != null) {
            loginInstance.onLoginFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
            CallbackHandler.clearCallback("AppleLoginCb");
        }
        // Logging runs whether or not a callback was waiting; networkResponse is null when no HTTP
        // reply arrived, such as on a timeout.
        if (error != null) {
            LibLog.logException(error);
            LibLog.e("NATIVESSO", "Error cause :" + error.getCause() + " ,Error Message :" + error.getMessage());
            NetworkResponse response = error.networkResponse;
            if (response != null) {
                LibLog.e("NATIVESSO", "Error Http code :" + response.statusCode);
            }
        }
    }

    public void onResponse(String responseStr) {
        LibLog.d("response string"+responseStr);
        AppleLoginCb loginInstance = (AppleLoginCb) CallbackHandler.getCallback("AppleLoginCb");
        try {
            JSONObject response = new JSONObject(responseStr);
            LibLog.d("response "+response);

            LibLog.d("SSOApp", "AppleUserLogin Response: " + response);
            // getInt throws if code is absent, so every reply that reaches the branches below has
            // a code.
            int code = response.getInt("code");
            // Checked before ssec, so a 456 reply is reported as an opt-out even if it also
            // carries ssec.
            if (code == 456) {
                if (loginInstance != null) {
                    loginInstance.onLoginFailure(LoginUtility.getExceptionDto(456, "USER_OPTED_OUT_GDPR_ERROR"));
                    CallbackHandler.clearCallback("AppleLoginCb");
                    // With no callback registered this branch does nothing and control falls
                    // through to the final clear.
                    return;
                }
            } else if (response.has("ssec")) {
                String ssec = response.getString("ssec");
                // getString throws JSONException when ticketId is missing, which the general catch
                // reports through getDefaultCode.
                String s2sTicket = response.getString("ticketId");
                SsoPreferences ssoPreferences = SsoPreferences.getInstance();

                JSONObject tgDataObj = new JSONObject();

                final Context context = LoginManager.getInstance().getAppContext();
                tgDataObj.put("TGID", ssoPreferences.getTgId(context));
                tgDataObj.put("SSECID", ssec);
                tgDataObj.put("TICKETID", s2sTicket);
                tgDataObj.put("SOCIALTYPE", socialType);

                // has alone would accept a JSON null; isNull excludes it, so TK_SEC is written
                // only for a real value.
                if (response.has("tksec") && !response.isNull("tksec")) {
                    String tkSec = response.optString("tksec");
                    tgDataObj.put("TK_SEC", tkSec);
                }

                ssoPreferences.setValue(context, "LAST_SESSION_SRC", socialType);
                // Every session saved here resets the identifier to empty and CACHED_TIME to 0.
                ssoPreferences.setValue(context, "LAST_SESSION_IDENTIFIER", "");
                ssoPreferences.setLongValue(context, "CACHED_TIME", 0L);
                // The provider write comes before putAllData, and both receive the same tgDataObj
                // keys.
                CPUtility.checkAndWriteToProvider(context, tgDataObj);
                ssoPreferences.putAllData(context, tgDataObj);

                if (loginInstance != null) {
                    loginInstance.onLoginSuccess();
                    CallbackHandler.clearCallback("AppleLoginCb");
                }
            } else if (loginInstance != null && response.has("code") && response.has("msg")) {
                loginInstance.onLoginFailure(LoginUtility.getExceptionDto(response.getInt("code"), response.getString("msg")));
                CallbackHandler.clearCallback("AppleLoginCb");
            }
        } catch (ServerException e) {
            if (loginInstance != null) {
                LibLog.logException(e);
                loginInstance.onLoginFailure(LoginUtility.getExceptionDto(4007, "SERVER_ERROR"));
                CallbackHandler.clearCallback("AppleLoginCb");
            }
        } catch (com.login.nativesso.exception.SecurityException e) {
            if (loginInstance != null) {
                LibLog.logException(e);
                loginInstance.onLoginFailure(LoginUtility.getExceptionDto(4008, "SECURITY_ISSUE"));
                CallbackHandler.clearCallback("AppleLoginCb");
            }

        } catch (Exception e) {
            LibLog.logException(e);
            if (loginInstance != null) {
                loginInstance.onLoginFailure(LoginUtility.getDefaultCode("AppleLoginListener", e));
                CallbackHandler.clearCallback("AppleLoginCb");
            }
        }
        // Clears unconditionally, so replies that reported nothing, such as a 456 with no
        // callback, still leave no stale entry.
        CallbackHandler.clearCallback("AppleLoginCb");
    }
}
