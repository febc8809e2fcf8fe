package ai.welraro.android.sdk;

import ai.welraro.android.sdk.internal.AnalyticUtils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.annotation.Keep;

import com.clevertap.android.sdk.CleverTapAPI;

import in.til.core.integrations.TILSDKExceptionDto;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds static helpers only; the private constructor keeps it from being instantiated.
 */
@Keep
public final class AnalyticsManager {

    private AnalyticsManager() {
    }

    /**
     * Returns null when CleverTap cannot be obtained because of missing permissions or metadata.
     * The failure is logged, not thrown, so every caller must check for null.
     */
    static CleverTapAPI getCleverTap(Context context) {
        CleverTapAPI cleverTapInstance = null;
        try {
            cleverTapInstance = CleverTapAPI.getDefaultInstance(context);
        } catch (RuntimeException e) {
            AnalyticUtils.logException(e);
        }
        return cleverTapInstance;
    }

    /**
     * Failures reported through onSdkFailure are wrapped in a WelraroException and logged. They
     * never reach the caller of this method.
     */
    public static void fireDmpEvent(String eventName, String params) {
        getTilSDK().dmpEvent(eventName, params, new in.til.core.integrations.TILInterface() {
            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                AnalyticUtils.logException(new WelraroException("TILSDKExceptionDto: " + tilsdkExceptionDto.message));
            }
        });
    }

    /**
     * Built on first use and kept in WelraroSingleton, so later calls reuse the stored instance
     * instead of building another.
     */
    private static in.til.core.TilSDK getTilSDK() {
        in.til.core.TilSDK tilSDK = WelraroSingleton.INSTANCE.getTilSDK();

        if (tilSDK == null) {
            HashMap<String, HashMap<String, String>> config = new HashMap<>();

            // Enable TIL DMP tracking
            HashMap<String, String> tilDmpConfig = new HashMap<>();
            // Settings are string maps keyed by integration name, so the flag is the string
            // "true", not a boolean.
            tilDmpConfig.put("enabled", "true");

            config.put("tildmp", tilDmpConfig);

            Context appContext = WelraroLib.getAppContext();
            tilSDK = new in.til.core.TilSDK.Builder(appContext)
                    .use(in.til.android.data.dmp.DMPIntegration.FACTORY).build(config);
            tilSDK.dmpInitialize(appContext, new in.til.core.integrations.TILInterface() {
                @Override
                public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                    AnalyticUtils.logException(new WelraroException("TILSDKExceptionDto: " + tilsdkExceptionDto.message));
                }
            });
            // Stored only after setup has been started, so the next call skips this whole block.
            WelraroSingleton.INSTANCE.setTilSDK(tilSDK);
        }
        return tilSDK;
    }

    /**
     * Wraps one key and value in a one-entry map for the map overload.
     */
    public static void setUserDetail(String key, Object value) {
        Map<String, Object> profileInfoMap = new HashMap<>();
        profileInfoMap.put(key, value);
        setUserDetail(profileInfoMap);
    }

    /**
     * The details are dropped without notice when CleverTap is unavailable.
     */
    static void setUserDetail(Map<String, Object> profileInfoMap) {
        CleverTapAPI cleverTap = getCleverTap(WelraroLib.getAppContext());
        if (cleverTap != null) {
            cleverTap.pushProfile(profileInfoMap);
        }
    }

    /**
     * Sends an event to CleverTap, adding the app and SDK versions to its details, and passes it on to the
     * analytics callback if one is set. Does nothing if the library is not initialized.
     *
     * @param eventName    Event to be raised on CleverTap
     * @param eventDetails detailing about eventName
     */
    public static void sendEvent(String eventName, Map<String, Object> eventDetails) {

        // Events sent before the library is initialized are dropped, and the analytics callback is
        // not told either.
        if (WelraroLib.isInitialized()) {

            CleverTapAPI cleverTapAPI = getCleverTap(WelraroLib.getAppContext());
            AnalyticsCallback analyticsCallback = WelraroLib.getAnalyticsCallback();

            // The callback is notified only when CleverTap is available. Without CleverTap,
            // callback listeners get no events at all.
            if (cleverTapAPI != null) {

                // A non-null map passed in by the caller is changed in place: the version keys
                // below are added to it.
                if (eventDetails == null) {
                    eventDetails = new HashMap<>();
                }

                // The app version is left out when package info is missing, but the SDK version is
                // always added.
                PackageInfo versionableAppInfo = WelraroLib.getAppPackageInfo();
                if (versionableAppInfo != null) {
                    eventDetails.put("App_Version_When_Fired", versionableAppInfo.versionName);
                }
                eventDetails.put("Sdk_Version_When_Fired", WelraroLib.getVersion());
                cleverTapAPI.pushEvent(eventName, eventDetails);

                // The callback receives the same map, including the added version keys.
                if (analyticsCallback != null) {
                    analyticsCallback.logEvent(eventName, eventDetails);
                }
            }
        }
    }

    public static void sendNotificationDetails(Bundle bundle) {
        CleverTapAPI cleverTap = getCleverTap(WelraroLib.getAppContext());
        if (cleverTap != null) {
            cleverTap.pushNotificationClickedEvent(bundle);
        }
    }
}
