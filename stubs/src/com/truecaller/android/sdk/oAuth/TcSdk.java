// Stand-in for the Truecaller SDK (not served by any registry): Truecaller is never usable here
// (isOAuthFlowUsable is false) and any authorisation ends in the callback's onFailure, posted to
// the main looper.
package com.truecaller.android.sdk.oAuth;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;

import java.util.Locale;

public final class TcSdk {

    // Error code reported when the Truecaller app cannot be used for sign-in.
    private static final int ERROR_NOT_USABLE = 1;

    private static TcSdk instance;

    private final TcSdkOptions options;

    private TcSdk(TcSdkOptions options) {
        this.options = options;
    }

    public static synchronized void init(TcSdkOptions options) {
        instance = new TcSdk(options);
    }

    public static synchronized TcSdk getInstance() {
        return instance;
    }

    public static synchronized void clear() {
        instance = null;
    }

    public boolean isOAuthFlowUsable() {
        return false;
    }

    public void setLocale(Locale locale) {
    }

    public void setOAuthState(String state) {
    }

    public void setOAuthScopes(String[] scopes) {
    }

    public void setCodeChallenge(String codeChallenge) {
    }

    public void getAuthorizationCode(Activity activity, ActivityResultLauncher<Intent> launcher) {
        reportNotUsable();
    }

    public void onActivityResultObtained(Activity activity, int resultCode, Intent data) {
        reportNotUsable();
    }

    private void reportNotUsable() {
        final TcOAuthCallback callback = options != null ? options.callback : null;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(new TcOAuthError(ERROR_NOT_USABLE, "Truecaller is not usable on this device"));
            }
        });
    }
}
