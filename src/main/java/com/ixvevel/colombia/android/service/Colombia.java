package com.ixvevel.colombia.android.service;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.ixvevel.colombia.android.internal.ColombiaException;
import com.ixvevel.colombia.android.internal.Log;

import java.io.File;

/**
 * Entry point of the Colombia ad SDK: initialisation, consent flags and sending ad requests.
 * Results of a request reach the {@link AdListener} of each slot on the main thread.
 */
public final class Colombia {

    /** Preferences shared with the DMP part of the SDK (consent flags). */
    public static final String PREFS_NAME = "colombia_sdk_prefs";
    public static final String KEY_OPT_OUT = "opt_out";
    public static final String KEY_DSMI = "dsmi";

    private static volatile Context appContext;
    private static volatile boolean initialised;
    private static CmOfflineAds cmOfflineAds;
    private static CmOfflineTrackers cmOfflineTrackers;

    private Colombia() {
    }

    /**
     * Initialises the SDK off the main thread (storage folders, offline caches) and reports the
     * result to {@code listener} on the main thread.
     */
    public static void initAsync(final Context context, final CmInitListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        if (context == null) {
            if (listener != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailed();
                    }
                });
            }
            return;
        }
        appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success;
                try {
                    File dir = new File(getStorageDirectory());
                    success = (dir.exists() || dir.mkdirs());
                    new File(dir, ".online").mkdirs();
                    new File(dir, ".offline").mkdirs();
                    getCmOfflineAds();
                    getCmOfflineTrackers();
                } catch (Exception e) {
                    Log.internal("Col:aos:7.3.0", "init failed", e);
                    success = false;
                }
                initialised = success;
                if (listener != null) {
                    final boolean result = success;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (result) {
                                listener.onSuccess();
                            } else {
                                listener.onFailed();
                            }
                        }
                    });
                }
            }
        }, "colombia-init").start();
    }

    public static boolean isInitialised() {
        return initialised;
    }

    /**
     * Sends every slot of the request. Each slot's listener later gets onItemLoaded or
     * onItemRequestFailed.
     *
     * @throws ColombiaException when the request is null, has no slot or has no ad manager
     */
    public static void loadAds(ColombiaAdRequest request) throws ColombiaException {
        if (request == null) {
            throw new ColombiaException("ColombiaAdRequest is null");
        }
        if (request.getAdManager() == null) {
            throw new ColombiaException("ColombiaAdManager is null");
        }
        if (request.getAdRequests() == null || request.getAdRequests().isEmpty()) {
            throw new ColombiaException("no ad request added");
        }
        if (appContext == null && request.getAdManager().getActivityContext() != null) {
            appContext = request.getAdManager().getActivityContext().getApplicationContext();
        }
        ItemEventDispatcher.getInstance().requestAds(request);
    }

    /** GDPR: true stops personalised ads (no consent given). */
    public static void optOut(boolean optOut) {
        SharedPreferences prefs = getPrefs();
        if (prefs != null) {
            prefs.edit().putBoolean(KEY_OPT_OUT, optOut).apply();
        }
    }

    public static boolean isOptOut() {
        SharedPreferences prefs = getPrefs();
        return prefs != null && prefs.getBoolean(KEY_OPT_OUT, false);
    }

    /** CCPA: true means "do not sell my information". */
    public static void setDsmi(boolean dsmi) {
        SharedPreferences prefs = getPrefs();
        if (prefs != null) {
            prefs.edit().putBoolean(KEY_DSMI, dsmi).apply();
        }
    }

    public static synchronized CmOfflineAds getCmOfflineAds() {
        if (cmOfflineAds == null) {
            cmOfflineAds = new CmOfflineAds();
        }
        return cmOfflineAds;
    }

    public static synchronized CmOfflineTrackers getCmOfflineTrackers() {
        if (cmOfflineTrackers == null) {
            cmOfflineTrackers = new CmOfflineTrackers();
        }
        return cmOfflineTrackers;
    }

    /** True when the app may write to shared external storage (for offline ad images). */
    public static boolean hasWritePermission() {
        Context context = appContext;
        return context != null && context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Folder of the SDK's cached ad files; ".online" and ".offline" live under it. */
    public static String getStorageDirectory() {
        Context context = appContext;
        if (context == null) {
            return "colombia";
        }
        return new File(context.getFilesDir(), "colombia").getAbsolutePath();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static SharedPreferences getPrefs() {
        Context context = appContext;
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
