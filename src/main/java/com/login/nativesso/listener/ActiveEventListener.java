/*
 * Handles the server reply to an active-event request and reports it to the ActiveEventCb stored
 * in CallbackHandler under "ActiveEventCb". A network error reports failure code 4003. A reply
 * whose code is 200 saves the current day as dd/MM/yyyy under ACTIVE_EVENT_DATE and then calls
 * onSuccess. Any other code, or a reply with no code field, reports a failure. The callback entry
 * is removed after each reply, so it is reported at most once.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;

import android.content.Context;

import com.login.nativesso.callback.ActiveEventCb;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.preferences.SsoPreferences;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;


public class ActiveEventListener extends BaseListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        ActiveEventCb onEventLogin = (ActiveEventCb) CallbackHandler.getCallback("ActiveEventCb");
        if (onEventLogin != null) {
            onEventLogin.onFailure(LoginUtility.getExceptionDto(4003, "NETWORK_ERROR"));
            CallbackHandler.clearCallback("ActiveEventCb");
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
        // Also runs when no callback is waiting, so every reply is logged.
        LibLog.d(getClass().getSimpleName() + " Response: " + response);
        ActiveEventCb onEventLogin = (ActiveEventCb) CallbackHandler.getCallback("ActiveEventCb");
        SsoPreferences instance = SsoPreferences.getInstance();
        try {
            int code = response.getInt("code");
            if (code == 200) {
                // The date is written only when a callback is registered; with none, a 200 reply
                // changes no preference.
                if (onEventLogin != null) {
                    final Context context = LoginManager.getInstance().getAppContext();
                    String dateFormat = "dd/MM/yyyy";
                    Calendar cal = Calendar.getInstance();
                    // SimpleDateFormat without an explicit locale uses the device default locale
                    // and time zone, so the stored value is the local calendar day.
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                    String dateString = sdf.format(new Date(cal.getTimeInMillis()));
                    LibLog.d("SSOApp", "ActiveEventListener dateString: " + dateString);
                    instance.setValue(context, "ACTIVE_EVENT_DATE", dateString);
                    onEventLogin.onSuccess();
                }
            } else {
                if (onEventLogin != null) {
                    onEventLogin.onFailure(LoginUtility.getDefaultCode("ActiveEventListener code " + code));
                }
            }
        } catch (JSONException e) {
            LibLog.logException(e);
            if (onEventLogin != null) {
                onEventLogin.onFailure(LoginUtility.getDefaultCode("ActiveEventListener", e));
            }
        }
        // Runs after every branch, including the JSONException path, so the key is always cleared
        // once the reply is handled.
        CallbackHandler.clearCallback("ActiveEventCb");
    }

    @Override
    public void onResponse(Object response) {
        // Volley delivers replies as Object; the cast assumes the request produced a JSONObject
        // and throws ClassCastException otherwise.
        onResponse((JSONObject) response);
    }
}
