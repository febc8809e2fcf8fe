/*
 * Obtains a GCM push token for the SDK and passes it, with the SIM operator's country and network
 * codes, to a push registration task. One shared instance prevents overlapping attempts. register
 * first calls needsRegistration, which checks and sets the in-progress flag under the instance
 * lock. It then starts a background thread that tries up to three times to fetch the token and
 * calls PushRegistrationTask.performRegistration. A registration ID stored in the SDK's
 * SharedPreferences marks registration as done: storeRegistrationId writes it with the app version
 * code, and resetRegInProgress clears the flag so a later call can try again.
 */
package com.akamai.android.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.akamai.android.sdk.Logger;
import com.akamai.android.sdk.VocService;
import com.akamai.android.sdk.util.AnaUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

public class AnaGooglePlaySdkWrapper {
    /**
     * Lazily created by getInstance; the lock on getInstance ensures one instance even if the
     * first calls come from several threads.
     */
    private static AnaGooglePlaySdkWrapper instance = null;
    /**
     * True from the moment needsRegistration finds no stored ID until resetRegInProgress runs;
     * while it is true, every register call is refused.
     */
    private volatile boolean registrationInProgress = false;
    /**
     * Sender ID passed to InstanceID.getToken by both fetchRegistrationId and the background task;
     * it is public and not final, so it can be assigned before registering.
     */
    public static String SENDER_ID = "YOUR_GCM_SENDER_ID";
    /**
     * register sets this only when Play Services is available and AnaUtils.isChromeBook is false.
     * While it is null, the background task skips token fetching; fetchRegistrationId creates it
     * on demand.
     */
    private InstanceID instanceId;

    public static synchronized AnaGooglePlaySdkWrapper getInstance() {
        if (instance == null) {
            instance = new AnaGooglePlaySdkWrapper();
        }
        return instance;
    }

    private synchronized boolean needsRegistration(Context context) {
        if (registrationInProgress) {
            return false;
        } else {
            // The check and the set happen in one locked step, so when two callers arrive with no
            // stored ID, only the first gets true. A stored ID leaves the flag false and returns
            // false.
            registrationInProgress = TextUtils.isEmpty(getRegistrationId(context));
            return registrationInProgress;
        }

    }

    /**
     * Within this class it is called only from the background task's exception handler; until it
     * runs, needsRegistration keeps returning false.
     */
    public synchronized void resetRegInProgress() {
        registrationInProgress = false;
    }

    /**
     * Register Service to enable push notification
     * */
   public boolean register(Context context, Bundle data, VocService.VocAysncResponseHandler responseHandler) {
        boolean ret = false;

        // Refuses with code -1 and an error_message bundle when an attempt is running or an ID is
        // already stored; responseHandler must not be null here.
        if (!needsRegistration(context)) {
            Logger.d( "AnaGooglePlaySdkWrapper: Registration in progress or active");
            Bundle errBundle = new Bundle();
            errBundle.putString("error_message", "Registration in progress or active");
            responseHandler.send(-1, errBundle);
            return ret;
        }

        // Without usable Play Services, or when AnaUtils.isChromeBook is true, pushToken is preset
        // to NA and instanceId is not assigned, so registration still proceeds without a token.
        if (checkPlayServices(context) && !AnaUtils.isChromeBook()) {
            instanceId = InstanceID.getInstance(context);
        } else {
            Logger.d("AnaGooglePlaySdkWrapper: No valid Google Play Services APK found.");
            data.putString("pushToken", "NA");
        }
        // Get VOC Service registration ID
        String regId = getRegistrationId(context.getApplicationContext());

            // needsRegistration has just required an empty stored ID, so this normally starts the
            // background task and makes register return true.
            if (regId.isEmpty()) {
                // Register in background
            registerInBackground(context, data, responseHandler);
            ret = true;
        }

        return ret;
    }

    /**
     * Check the device to make sure it has the Google Play Services APK.
     * Logs a message if the device is not supported.
     */
    public boolean checkPlayServices(Context context) {
        boolean ret = false;
        // Any result other than SUCCESS gives false; a user-resolvable error returns false without
        // logging, and only an unresolvable one is logged.
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context.getApplicationContext());
        if (resultCode != ConnectionResult.SUCCESS) {
            if (!GoogleApiAvailability.getInstance().isUserResolvableError(resultCode)) {
                Logger.d("AnaGooglePlaySdkWrapper: This device is not supported.");
            }
        } else {
            ret = true;
        }
        return ret;
    }

    /**
     * Stores the registration ID and the app versionCode in the application's
     * {@code SharedPreferences}.
     *
     * @param context
     *            application's context.
     * @param regId
     *            registration ID
     */
    public void storeRegistrationId(Context context, String regId) {
        // apply writes asynchronously, so getRegistrationId in this process sees the new ID at
        // once, but it reaches disk later.
        final SharedPreferences prefs = AnaUtils.getSDKSharedPreferences(context);
        int appVersion = getAppVersion(context);
        Logger.d("AnaGooglePlaySdkWrapper: Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("registration_id", regId);
        editor.putInt("appVersion", appVersion);
        editor.apply();
    }

    /**
     * Register for GCM notifications.
     *
     * @return the GCM token, or null if it could not be fetched
     */

    public String fetchRegistrationId(Context context) {
        Logger.d("AnaGooglePlaySdkWrapper: Registering with GCM");
        String regId = null;

        try {
            synchronized (this) {
                if (instanceId == null) {
                    instanceId = InstanceID.getInstance(context);
                }
            }
            // Unlike the background task, this makes a single attempt; any exception is logged and
            // null is returned.
            regId  = instanceId.getToken(SENDER_ID, "GCM");
        } catch (Exception e) {
            Logger.e("AnaGooglePlaySdkWrapper: " + e.getMessage());
        }

        return regId;
    }

    /**
     * Gets the current registration ID for application on VOC service, if there is one.
     *
     * @return registration ID, or empty string if there is no existing
     *         registration ID.
     */
    public String getRegistrationId(Context context) {
        final SharedPreferences prefs = AnaUtils.getSDKSharedPreferences(context);
        // A missing key yields the empty-string default, which needsRegistration and register
        // treat as not registered.
        String registrationId = prefs.getString("registration_id", "");
        if (registrationId.isEmpty()) {
            return "";
        }

        return registrationId;
    }

    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    private static int getAppVersion(Context context) {
        try {
            // Supplies the version code stored with the ID; a missing package becomes an unchecked
            // RuntimeException that propagates out of storeRegistrationId.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Registers the application with GCM servers asynchronously.
     */
    private void registerInBackground(final Context context, final Bundle data, final VocService.VocAysncResponseHandler responseHandler) {

        // Each call runs on a new plain thread. Any exception other than an IOException from
        // getToken is reported through responseHandler with -1, and the in-progress flag is reset.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    PushRegistrationTask pushRegTask = new PushRegistrationTask(context);
                    synchronized (this) {
                        if (instanceId != null) {
                            String regId = "";
                            // Makes up to three attempts and stops at the first non-empty token.
                            // An IOException moves on to the next try. For example, if the first
                            // two tries throw and the third returns a token, pushToken holds that
                            // token.
                            for (int i = 0; i < 3 && regId.isEmpty(); i++) {
                                try {
                                    Logger.d("AnaGooglePlaySdkWrapper: Fetching gcm registration id, trial attempt #" + (i + 1) );
                                    regId = instanceId.getToken(SENDER_ID, "GCM");
                                    data.putString("pushToken", regId);
                                } catch (IOException e) {
                                    Logger.e("AnaGooglePlaySdkWrapper: " + e.getMessage());
                                }
                            }

                            // When all tries failed, pushToken becomes NA, the same marker
                            // register uses when Play Services is unavailable.
                            if (regId.isEmpty()) {
                                data.putString("pushToken", "NA");
                            }
                        }

                        // Add mobileCountryCode and mobileNetworkCode to data bundle
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        // The operator string is split into its first three characters as the
                        // country code and the rest as the network code; for example, 12345 gives
                        // 123 and 45.
                        String networkOperator = telephonyManager.getSimOperator();
                        if (networkOperator != null) {
                            String mcc = "";
                            String mnc = "";
                            // A string shorter than three characters throws in the first
                            // substring, so both codes stay empty, but both keys are still added.
                            try {
                                mcc = networkOperator.substring(0, 3);
                                mnc = networkOperator.substring(3);
                            } catch(Exception e) {
                                // operator code too short; keep what was parsed
                            }

                            data.putString("mobileCountryCode", mcc);
                            data.putString("mobileNetworkCode", mnc);
                        }

                        // Hands the assembled bundle and the caller's handler to the task, which
                        // received the context when it was constructed.
                        pushRegTask.performRegistration(data, responseHandler);
                    }
                } catch (Exception e) {
                    Logger.e("AnaGooglePlaySdkWrapper: " + e.getMessage());
                    Bundle errBundle = new Bundle();
                    errBundle.putString("error_message", e.getMessage());
                    responseHandler.send(-1, errBundle);
                    resetRegInProgress();
                }
            }
        };

        Thread th = new Thread(runnable);
        th.start();
    }
}
