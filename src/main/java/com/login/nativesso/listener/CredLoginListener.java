/*
 * Handles the server reply to a credential login request. It looks up the callback registered
 * under "CredLoginCb", turns the reply into a success or a coded failure, and clears that
 * registration. On success, the session values from the reply's "data" object are gathered into
 * one JSON object, written through CPUtility and stored in SsoPreferences, along with
 * session-source markers and a reset cache time. Network errors become failure 4003, and any
 * exception while parsing ends as a failure with a fixed or derived code.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

import android.content.Context;
import android.text.TextUtils;

import com.login.nativesso.callback.CredLoginCb;
import com.login.nativesso.exception.ServerException;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.preferences.SsoPreferences;
import com.login.nativesso.utils.CPUtility;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONObject;


public class CredLoginListener extends BaseListener {


    @Override
    public void onErrorResponse(VolleyError error) {
        // The callback comes from a shared registry by key. When none is registered, nobody is
        // notified, but the error is still logged and passed to the base class.
        CredLoginCb callback = (CredLoginCb) CallbackHandler
                .getCallback("CredLoginCb");
        if (callback != null) {
            // Every transport failure is reported as 4003. The HTTP status, when Volley has one,
            // is only logged and never reaches the callback.
            callback.onLoginFailure(LoginUtility
                    .getExceptionDto(4003,
                            "NETWORK_ERROR"));
            CallbackHandler.clearCallback("CredLoginCb");
        }
        if (error != null) {
            LibLog.logException(error);
            LibLog.e("NATIVESSO", "Error cause :" + error.getCause()
                    + " ,Error Message :" + error.getMessage());
            NetworkResponse response = error.networkResponse;
            if (response != null) {
                LibLog.e("NATIVESSO", "Error Http code :" + response.statusCode);
            }

        }
        super.onErrorResponse(error);
    }

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
        CredLoginCb callback = (CredLoginCb) CallbackHandler
                .getCallback("CredLoginCb");
        LibLog.d("Cred Login Response: " + response);
        try {
            JSONObject responseData = response.getJSONObject("data");
            // getInt throws when "code" is absent, so a reply without it ends in the generic catch
            // below with a code from getDefaultCode and never reaches the "ssec" branch.
            int respCode = responseData.getInt("code");
            // 456 is reported with a fixed GDPR opt-out message. The early return skips the
            // trailing clear and the second base call; those run here only when no callback was
            // registered.
            if (respCode == 456) {
                if (callback != null) {
                    callback.onLoginFailure(LoginUtility
                            .getExceptionDto(456,
                                    "USER_OPTED_OUT_GDPR_ERROR"));
                    CallbackHandler.clearCallback("CredLoginCb");
                    return;
                }

            } else if (responseData.has("ssec")) {
                // A reply holding "ssec" counts as a login. "ticketId" and "ssoid" must then also
                // be present, or getString throws and the generic catch reports failure.
                String ssec = responseData.getString("ssec");
                String ticketId = responseData.getString("ticketId");
                String ssoId = responseData.getString("ssoid");
                SsoPreferences sso = SsoPreferences.getInstance();
                JSONObject cpData = new JSONObject();
                LoginManager manager = LoginManager.getInstance();
                Context context = manager.getAppContext();
                // TGID is read from stored preferences rather than from the reply, and SOCIALTYPE
                // below is a fixed string.
                String tgId = sso.getTgId(context);

                cpData.put("TGID", tgId);
                cpData.put("SSECID", ssec);
                cpData.put("TICKETID", ticketId);
                cpData.put("SOCIALTYPE", "googleonetap");
                // save  ssoid to sharedprefs
                if (!TextUtils.isEmpty(ssoId)) {
                    SsoPreferences.getInstance().setValue(
                            context, "ssoid", ssoId);
                }
                // TK_SEC is added only when the key exists and is not JSON null, so an absent or
                // null tksec leaves it out of cpData.
                if (responseData.has("tksec") && !responseData.isNull("tksec")) {
                    cpData.put("TK_SEC", responseData.optString("tksec"));
                }

                // These markers record the session source and empty the identifier, and
                // CACHED_TIME is reset to 0 alongside the new session.
                sso.setValue(context, "LAST_SESSION_SRC", "cred");
                sso.setValue(context, "LAST_SESSION_IDENTIFIER", "");
                sso.setLongValue(context, "CACHED_TIME", 0L);

                // The same cpData goes first to CPUtility and then into preferences. The callback
                // hears of success only after both calls return; an exception from either is
                // reported as a failure instead.
                CPUtility.checkAndWriteToProvider(context, cpData);
                sso.putAllData(context, cpData);
                if (callback != null) {
                    callback.onLoginSuccess();
                    CallbackHandler.clearCallback("CredLoginCb");
                }

            } else if (callback != null && responseData.has("code")
                    && responseData.has("msg")) {
                // Any other reply with both "code" and "msg" passes the server's own code and
                // message through. A reply with neither, or one arriving with no callback,
                // notifies nobody and only reaches the final clear.
                callback.onLoginFailure(LoginUtility
                        .getExceptionDto(responseData.getInt("code"),
                                responseData.getString("msg")));
                CallbackHandler.clearCallback("CredLoginCb");
            }
        } catch (ServerException exception) {
            // ServerException and the library's SecurityException raised inside the try map to
            // 4007 and 4008, and are logged only when a callback exists.
            if (callback != null) {
                LibLog.logException(exception);
                callback.onLoginFailure(LoginUtility.getExceptionDto(
                        4007, "SERVER_ERROR"));
                CallbackHandler.clearCallback("CredLoginCb");
                return;
            }
        } catch (com.login.nativesso.exception.SecurityException exception) {
            if (callback != null) {
                LibLog.logException(exception);
                callback.onLoginFailure(LoginUtility.getExceptionDto(
                        4008, "SECURITY_ISSUE"));
                CallbackHandler.clearCallback("CredLoginCb");
                return;
            }
        } catch (Exception exception) {
            // Any other exception, including JSON parse errors, is always logged, and
            // getDefaultCode builds the failure from the class name and the exception.
            LibLog.logException(exception);
            if (callback != null) {
                callback.onLoginFailure(LoginUtility.getDefaultCode(
                        "CredLoginListener", exception));
                CallbackHandler.clearCallback("CredLoginCb");
            }
        }
        // Every path except the early returns reaches this line, so a registration left by a path
        // that notified nobody is dropped too.
        CallbackHandler.clearCallback("CredLoginCb");
        super.onResponse(response);
    }

    @Override
    public void onResponse(Object response) {
        // This is Volley's untyped entry point; a response that is not a JSONObject throws
        // ClassCastException here.
        JSONObject jsonResponse = (JSONObject) response;
        onResponse(jsonResponse);
    }
}
