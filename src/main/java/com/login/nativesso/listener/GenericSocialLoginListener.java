/*
 * Handles the server reply to a social login request. It looks up the callback registered under
 * "GenericSocialLoginCb", reports a GDPR opt-out (456), a coded server failure or a success, and
 * then clears the registration. On success, the tokens in the reply's "data" object are collected
 * with the stored TGID into one JSON object, written through CPUtility and saved in
 * SsoPreferences, and the session markers are reset. Transport errors become 4003; exceptions
 * while parsing become 4007, 4008 or a default code.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

import android.content.Context;
import android.text.TextUtils;

import com.login.nativesso.callback.GenericSocialLoginCb;
import com.login.nativesso.exception.ServerException;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.preferences.SsoPreferences;
import com.login.nativesso.utils.CPUtility;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONObject;


public class GenericSocialLoginListener extends BaseListener {


    @Override
    public void onErrorResponse(VolleyError error) {
        // The callback is notified and cleared before the error is logged and before base handling
        // runs.
        GenericSocialLoginCb callback = (GenericSocialLoginCb) CallbackHandler
                .getCallback("GenericSocialLoginCb");
        if (callback != null) {
            callback.onLoginFailure(LoginUtility
                    .getExceptionDto(4003,
                            "NETWORK_ERROR"));
            CallbackHandler.clearCallback("GenericSocialLoginCb");
        }
        if (error != null) {
            LibLog.logException(error);
            // Cause, message and, when present, the HTTP status are logged only. The callback
            // always gets 4003 whatever the error was.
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
        GenericSocialLoginCb callback = (GenericSocialLoginCb) CallbackHandler
                .getCallback("GenericSocialLoginCb");
        LibLog.d("Social Login Response: " + response);
        try {
            // getJSONObject throws if "data" is missing, and the generic catch turns that into a
            // default-code failure.
            JSONObject responseData = response.getJSONObject("data");
            // optInt reads an absent "code" as 0, so a success reply may omit it.
            int respCode = responseData.optInt("code");
            // With code 456 and a callback, the method returns early; without a callback it falls
            // through to the final clear and base call.
            if (respCode == 456) {

                if (callback != null) {
                    callback.onLoginFailure(LoginUtility
                            .getExceptionDto(456,
                                    "USER_OPTED_OUT_GDPR_ERROR"));
                    CallbackHandler.clearCallback("GenericSocialLoginCb");
                    return;
                }
            } else if (responseData.has("ssec")) {
                // The presence of "ssec" alone marks success. "ticketId" and "ssoid" are then
                // required, because getString throws when either is missing.
                String ssec = responseData.getString("ssec");
                String ticketId = responseData.getString("ticketId");
                String ssoId = responseData.getString("ssoid");
                SsoPreferences sso = SsoPreferences.getInstance();
                JSONObject cpData = new JSONObject();
                LoginManager manager = LoginManager.getInstance();
                Context context = manager.getAppContext();
                String tgId = sso.getTgId(context);
                // TGID is read from preferences rather than the reply. SOCIALTYPE and
                // LAST_SESSION_SRC below are fixed strings, the same ones the credential login
                // listener stores.
                cpData.put("TGID", tgId);
                cpData.put("SSECID", ssec);
                cpData.put("TICKETID", ticketId);
                cpData.put("SOCIALTYPE", "googleonetap");
                // save  ssoid to sharedprefs
                if (!TextUtils.isEmpty(ssoId)) {
                    // An empty ssoid skips this write, so the stored value is left untouched
                    // rather than blanked.
                    SsoPreferences.getInstance().setValue(
                            context, "ssoid", ssoId);
                }
                // tksec is copied only when it is present and not JSON null, so optString never
                // falls back to its default here.
                if (responseData.has("tksec") && !responseData.isNull("tksec")) {
                    cpData.put("TK_SEC", responseData.optString("tksec"));
                }

                sso.setValue(context, "LAST_SESSION_SRC", "cred");
                sso.setValue(context, "LAST_SESSION_IDENTIFIER", "");
                // CACHED_TIME is reset to 0 and the identifier set empty alongside the new
                // session.
                sso.setLongValue(context, "CACHED_TIME", 0L);

                // cpData goes to CPUtility before preferences, and onLoginSuccess fires only if
                // both calls finish without throwing.
                CPUtility.checkAndWriteToProvider(context, cpData);
                sso.putAllData(context, cpData);
                if (callback != null) {
                    callback.onLoginSuccess();
                    CallbackHandler.clearCallback("GenericSocialLoginCb");
                }

            } else if (callback != null && responseData.has("code")
                    && responseData.has("msg")) {
                // Example: data {"code": 401, "msg": "x"} with no "ssec" passes 401 and "x" to the
                // callback unchanged. Data lacking "code" reads as 0 above, fails the has check
                // here, and notifies nobody.
                callback.onLoginFailure(LoginUtility.getExceptionDto(responseData.getInt("code"),
                        responseData.getString("msg")));
                CallbackHandler.clearCallback("GenericSocialLoginCb");
            }
        } catch (ServerException exception) {
            // The library's own ServerException and SecurityException map to 4007 and 4008 and are
            // logged only when a callback exists; a JSON parse error falls to the generic catch.
            if (callback != null) {
                LibLog.logException(exception);
                callback.onLoginFailure(
                        LoginUtility.getExceptionDto(4007, "SERVER_ERROR"));
                CallbackHandler.clearCallback("GenericSocialLoginCb");
                return;
            }
        } catch (com.login.nativesso.exception.SecurityException exception) {
            if (callback != null) {
                LibLog.logException(exception);
                callback.onLoginFailure(LoginUtility.getExceptionDto(
                        4008, "SECURITY_ISSUE"));
                CallbackHandler.clearCallback("GenericSocialLoginCb");
                return;
            }
        } catch (Exception exception) {
            // Logged whatever the callback state, unlike in the two catches above.
            LibLog.logException(exception);
            if (callback != null) {
                callback.onLoginFailure(
                        LoginUtility.getDefaultCode("GenericSocialLoginListener", exception));
                CallbackHandler.clearCallback("GenericSocialLoginCb");
            }
        }
        // Every path that does not return early ends here, and base handling then runs a second
        // time after the call at the top.
        CallbackHandler.clearCallback("GenericSocialLoginCb");
        super.onResponse(response);
    }


    @Override
    public void onResponse(Object response) {
        // The cast throws ClassCastException for a reply that is not a JSONObject.
        JSONObject jsonResponse = (JSONObject) response;
        onResponse(jsonResponse);
    }
}
