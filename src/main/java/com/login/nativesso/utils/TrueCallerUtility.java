package com.login.nativesso.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.login.nativesso.callback.TrueCallerInitCb;
import com.truecaller.android.sdk.oAuth.TcOAuthCallback;
import com.truecaller.android.sdk.oAuth.TcOAuthData;
import com.truecaller.android.sdk.oAuth.TcOAuthError;
import com.truecaller.android.sdk.oAuth.TcSdk;
import com.truecaller.android.sdk.oAuth.TcSdkOptions;

import unnamed.TaskRunner;

/**
 * Sets up the Truecaller SDK for the login screens and translates its OAuth error codes into the
 * SSO SDK's codes. TrueCallerActivity sets the SDK up again with itself as the callback when the
 * user actually signs in with Truecaller.
 */
public class TrueCallerUtility {

    /**
     * Truecaller OAuth error codes (TcOAuthError.getErrorCode()).
     */
    private static final int TC_NETWORK_ERROR = 1;
    private static final int TC_USER_DENIED = 2;
    private static final int TC_INTERNAL_ERROR = 3;
    private static final int TC_APP_NOT_INSTALLED = 4;
    private static final int TC_USER_NOT_SIGNED_IN = 5;
    private static final int TC_INVALID_PARTNER_KEY = 10;
    private static final int TC_USER_DENIED_WHILE_LOADING = 14;
    private static final int TC_REQUEST_CODE_COLLISION = 15;

    private TrueCallerUtility() {
    }

    /**
     * Sets the SDK up on the main thread, then tells callback, which may be null.
     */
    public static void initialiseTrueCallerSdk(final Context context, final TrueCallerInitCb callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            initTrueCaller(context, callback);
        } else {
            new Handler(Looper.getMainLooper()).post(new TaskRunner(2, context, callback));
        }
    }

    /**
     * Sets the SDK up with a callback that only logs; it must run on the main thread.
     */
    public static void initTrueCaller(Context context, TrueCallerInitCb callback) {
        try {
            TcSdkOptions options = new TcSdkOptions.Builder(context, new TcOAuthCallback() {
                @Override
                public void onSuccess(TcOAuthData tcOAuthData) {
                    LibLog.d("Truecaller authorised outside the login activity");
                }

                @Override
                public void onFailure(TcOAuthError tcOAuthError) {
                    LibLog.d("Truecaller failure: " + tcOAuthError);
                }

                @Override
                public void onVerificationRequired(TcOAuthError tcOAuthError) {
                    LibLog.d("Truecaller verification required: " + tcOAuthError);
                }
            }).build();
            TcSdk.init(options);
        } catch (Exception e) {
            LibLog.logException(e);
        }
        if (callback != null) {
            callback.initCalled();
        }
    }

    /**
     * Whether the SDK is set up and the Truecaller app can be used to sign in.
     */
    public static boolean checkIfTrueCallerInstalledAndUsable() {
        try {
            return TcSdk.getInstance() != null && TcSdk.getInstance().isOAuthFlowUsable();
        } catch (Exception e) {
            LibLog.logException(e);
            return false;
        }
    }

    /**
     * The SSO code for a Truecaller OAuth error code.
     */
    public static int getErrorCode(int truecallerErrorCode) {
        switch (truecallerErrorCode) {
            case TC_NETWORK_ERROR:
                return 4003;
            case TC_USER_DENIED:
            case TC_USER_DENIED_WHILE_LOADING:
                return 4013;
            case TC_APP_NOT_INSTALLED:
            case TC_USER_NOT_SIGNED_IN:
                return 4012;
            case TC_INVALID_PARTNER_KEY:
                return 4014;
            case TC_INTERNAL_ERROR:
            case TC_REQUEST_CODE_COLLISION:
            default:
                return 4022;
        }
    }

    /**
     * The SSO error name for a Truecaller OAuth error code.
     */
    public static String getErrorStr(int truecallerErrorCode) {
        switch (truecallerErrorCode) {
            case TC_NETWORK_ERROR:
                return "NETWORK_ERROR";
            case TC_USER_DENIED:
            case TC_USER_DENIED_WHILE_LOADING:
                return "TRUECALLER_USER_DENIED";
            case TC_APP_NOT_INSTALLED:
            case TC_USER_NOT_SIGNED_IN:
                return "TRUECALLER_NOT_USABLE_ERROR";
            case TC_INVALID_PARTNER_KEY:
                return "TRUECALLER_INVALID_PARTNER_KEY";
            default:
                return "Truecaller error";
        }
    }
}
