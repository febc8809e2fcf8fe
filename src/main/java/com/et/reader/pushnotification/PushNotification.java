/*
 * Registers the device with GCM and caches the registration id in private preferences together
 * with the app version code. enablePushNotification checks Play Services and reuses a cached id
 * whose stored version matches the current one. Otherwise it registers on a background AsyncTask
 * and stores the result. Once an id is known, it is passed on the main thread to the notifier
 * onRegistered callbacks and WelraroManager, and also saved under "GCM_TOKEN".
 */
package com.et.reader.pushnotification;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.et.reader.constants.Constants;
import com.et.reader.manager.DeviceResourceManager;
import com.et.reader.manager.WelraroManager;
import com.et.reader.util.AppConstants;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

public class PushNotification {

    public static final String CLASS_NAME = "push_notification";
    public static final String PROPERTY_REG_ID = "registration_id";
    private static final String PROPERTY_APP_VERSION = "appVersion";
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private static final String TAG = "PUSH-NOTIFICATION";
    private Context mContext;
    private GoogleCloudMessaging gcm;
    /**
     * Shared by the background task and the posted Runnable, which reads it when it runs, not when
     * it is posted.
     */
    private String regId;

    public interface OnNotificationRecieved {
        void onNotificationRecieved();
    }

    public PushNotification(Context context) {
        // Fails at construction when no sender id is configured, because registration needs one.
        if (AppConstants.PUSH_SENDER_ID == null) {
            throw new NullPointerException("Feed library says : Please specify SENDER_ID in config file.");
        }
        mContext = context;
    }

    public void enablePushNotification(int requestCode, String intentName) {
        // Stored before the Play Services check, so it is set even when push setup is skipped.
        GCMService.notificationIntentName = intentName;
        if (checkPlayServices()) {
            gcm = GoogleCloudMessaging.getInstance(mContext);
            regId = getRegistrationId(mContext);
            // An empty id means nothing is cached or the app version changed; both need a fresh
            // registration.
            if (TextUtils.isEmpty(regId)) {
                registerInBackground();
            } else {
                DeviceResourceManager.getInstance().addToSharedPref("GCM_TOKEN", regId);
                sendRegistrationIdToBackend();
            }
        }
    }

    private String getRegistrationId(Context context) {
        SharedPreferences prefs = getGCMPreferences(context);
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
        if (registrationId.isEmpty()) {
            Log.i(TAG, "Registration not found.");
            return "";
        }
        // A missing version reads as Integer.MIN_VALUE, which does not match an ordinary
        // versionCode such as 57, so the id counts as stale.
        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            Log.i(TAG, "App version changed.");
            return "";
        }
        return registrationId;
    }

    private SharedPreferences getGCMPreferences(Context context) {
        return context.getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);
    }

    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mContext);
        // Any status other than SUCCESS, including ones the user could resolve, skips push setup
        // without a message.
        return resultCode == ConnectionResult.SUCCESS;
    }

    /**
     * GCM register blocks, so it runs in doInBackground; the task's msg field carries the outcome
     * to onPostExecute, which only logs it.
     */
    private void registerInBackground() {
        new AsyncTask() {
            String msg = "";

            @Override
            protected String doInBackground(Object[] params) {
                try {
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(mContext);
                    }
                    regId = gcm.register(AppConstants.PUSH_SENDER_ID);
                    msg = "Device registered";
                    // Callbacks are posted before the id is stored. An IOException skips both,
                    // leaving no cached id, so the next enablePushNotification call tries again.
                    sendRegistrationIdToBackend();
                    storeRegistrationId(mContext, regId);
                } catch (IOException ex) {
                    msg = "Error :" + ex.getMessage();
                }
                return msg;
            }

            @Override
            protected void onPostExecute(Object o) {
                Log.d(TAG, msg + "\n");
            }
        }.execute();
    }

    /**
     * Posts to the main looper so the callbacks run on the UI thread even when called from the
     * AsyncTask; the log line runs before they do.
     */
    private void sendRegistrationIdToBackend() {
        new Handler(mContext.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Creates two notifier instances, one per onRegistered overload; if the class
                // fails to load, getNotifier returns null and this line throws
                // NullPointerException.
                getNotifier(AppConstants.PUSH_NOTIFIER_CLASS_NAME).onRegistered(mContext, regId);
                getNotifier(AppConstants.PUSH_NOTIFIER_CLASS_NAME).onRegistered(regId);
                WelraroManager.getInstance().registerGCMDeviceTokenForWelraro(regId, mContext);
            }
        });
        Constants.log("registration Id sent");
    }

    private BaseNotification getNotifier(String clsName) {
        Class<?> cls = null;
        BaseNotification baseNotification = null;
        try {
            cls = Class.forName(clsName);
            baseNotification = (BaseNotification) cls.newInstance();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return baseNotification;
    }

    private void storeRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = getGCMPreferences(context);
        int appVersion = getAppVersion(context);
        Log.i(TAG, "Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        // commit writes synchronously, which suits the background thread this runs on; the version
        // is saved with the id so getRegistrationId can detect upgrades.
        editor.commit();
        DeviceResourceManager.getInstance().addToSharedPref("GCM_TOKEN", regId);
    }
}
