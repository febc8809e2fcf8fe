/*
 * Handles the server reply to a login request, reports the outcome to the registered
 * TrueCallerLoginCb and then asks the host screen to close through FinishActivityCallBack. On
 * success it builds a provider JSON from the reply's ssec, ticketId and identifier plus the stored
 * TGID, writes it through CPUtility and the shared preferences, and reports success. When a
 * callback is registered, network errors, non-success statuses and parsing errors all end in
 * onLoginFailure, after which the registration is cleared.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import android.content.Context;

import com.login.nativesso.callback.TrueCallerLoginCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.preferences.SsoPreferences;
import com.login.nativesso.utils.CPUtility;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONObject;


public class TrueCallerListener extends BaseListener {
    /**
     * Set by the constructor and set to null right after finishActivity is called.
     */
    private FinishActivityCallBack interfaceCallback;

    public interface FinishActivityCallBack {
        void finishActivity();
    }

    public TrueCallerListener(FinishActivityCallBack _interfaceCallback, String userData) {
        this.interfaceCallback = _interfaceCallback;
    }

    @Override
    public void onErrorResponse(VolleyError errorResponse) {
        super.onErrorResponse(errorResponse);
        TrueCallerLoginCb callback = (TrueCallerLoginCb) CallbackHandler.getCallback("TrueCallerLoginCb");
        if (callback != null) {
            callback.onLoginFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
            CallbackHandler.clearCallback("TrueCallerLoginCb");
        }
        // Runs whether or not a callback was registered, unlike onResponse, which closes the
        // screen only when one exists.
        this.interfaceCallback.finishActivity();
        this.interfaceCallback = null;
    }

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
        TrueCallerLoginCb callback = (TrueCallerLoginCb) CallbackHandler.getCallback("TrueCallerLoginCb");
        if (callback != null) {
            try {
                // A missing status key throws and lands in the catch, which reports the default
                // error code.
                if ("SUCCESS".equalsIgnoreCase(response.getString("status"))) {
                    JSONObject data = response.getJSONObject("data");
                    String ssec = data.getString("ssec");
                    String ticketId = data.getString("ticketId");
                    // optString keeps a missing identifier from throwing, unlike ssec and
                    // ticketId, whose absence sends control to the catch.
                    String userData = data.optString("identifier");
                    SsoPreferences prefs = SsoPreferences.getInstance();
                    JSONObject provider = new JSONObject();
                    Context context = LoginManager.getInstance().getAppContext();
                    provider.put("TGID", prefs.getTgId(context));
                    provider.put("SSECID", ssec);
                    provider.put("TICKETID", ticketId);
                    provider.put("SOCIALTYPE", "sso&" + userData);
                    // TK_SEC is added only when tksec is present and not JSON null, so the
                    // provider never carries a null tksec entry.
                    if (data.has("tksec") && !data.isNull("tksec")) {
                        provider.put("TK_SEC", data.optString("tksec"));
                    }
                    CPUtility.checkAndWriteToProvider(context, provider);
                    prefs.setLongValue(context, "CACHED_TIME", 0L);
                    prefs.putAllData(context, provider);
                    callback.onLoginSuccess();
                } else {
                    String message = response.getString("message");
                    callback.onLoginFailure(LoginUtility.getExceptionDto(response.getInt("code"), message));
                }
            } catch (Exception e) {
                LibLog.logException(e);
                callback.onLoginFailure(LoginUtility.getDefaultCode("TrueCallerListener", e));
            }
            // Runs after the success, failure and exception paths alike, so the callback is told
            // once and then removed.
            CallbackHandler.clearCallback("TrueCallerLoginCb");
            this.interfaceCallback.finishActivity();
            this.interfaceCallback = null;
        }
    }

    @Override
    public void onResponse(Object response) {
        // The cast means any response that is not a JSONObject throws ClassCastException here.
        onResponse((JSONObject) response);
    }
}
