/*
 * Reads the Play install referrer and passes it to analytics. setUpConnection opens the
 * InstallReferrerClient, and an OK setup triggers a lookup on a one-off background thread. That
 * thread stores the raw referrer in installReferrerUrl, triggers session-data tracking and ends
 * the connection. trackInstallReferrer later reads the stored string; on the first open it parses
 * it into key/value pairs for a utm_source event and keeps the "ru" value in preferences. All
 * state is static and shared between the background thread and callers.
 */
package com.et.reader.manager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.application.ETApplication;
import com.et.reader.seldelix.SeldeLixHelper;
import com.et.reader.util.DateUtil;
import com.et.reader.util.Utils;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InstallRefererManager {

    private static InstallReferrerClient referrerClient;
    /**
     * Raw referrer string, written on the background thread in setRefererDetails. It stays null
     * until that lookup succeeds.
     */
    private static String installReferrerUrl;
    private static String appOpenTrafficSource;

    private static String EVENT_CATEGORY = "install_referrer";
    private static String EVENT_ACTION = "utm_source";

    public static InstallReferrerClient getReferrerClient() {
        return referrerClient;
    }

    public static void requestRefererDetails() {
        setRefererDetails();
    }

    public static String getAppOpenTrafficSource() {
        return appOpenTrafficSource;
    }

    public static String getInstallReferrerUrl() {
        return installReferrerUrl;
    }

    /**
     * Splits the URL-decoded referrer on "&" and each part on "=", keeping the first two pieces.
     * For example, "utm_source=google&ru=123" gives {utm_source=google, ru=123}. The part "a=b=c"
     * keeps a→b, "x=" is dropped because split removes the trailing empty piece, and a repeated
     * key keeps its last value. An empty decoded string yields an empty map.
     */
    private static HashMap<String, String> getRefererKeyMap(String referrerUrl) {
        HashMap<String, String> refererKeyMap = new HashMap<>();
        String decodedReferrerUrl = Uri.decode(referrerUrl);
        if (!TextUtils.isEmpty(decodedReferrerUrl)) {
            String[] parmValuePair = decodedReferrerUrl.split("&");
            if (parmValuePair.length > 0) {
                for (int index = 0; index < parmValuePair.length; index++) {
                    if (parmValuePair[index] != null && parmValuePair[index].contains("=")) {
                        String[] keyValuePair = parmValuePair[index].split("=");
                        if (keyValuePair != null && keyValuePair.length > 1) {
                            refererKeyMap.put(keyValuePair[0], keyValuePair[1]);
                        }
                    }
                }
            }
        }
        return refererKeyMap;
    }

    /**
     * Stores the value under the "ru_id" preference key. A null or empty value leaves the
     * preference unchanged.
     */
    private static void saveArticleMsid(Context context, String msid) {
        if (!TextUtils.isEmpty(msid)) {
            String key = "ru_id";
            Utils.writeToPreferences(context, key, msid);
        }
    }

    public static void setAppOpenTrafficSource(String trafficSource) {
        InstallRefererManager.appOpenTrafficSource = trafficSource;
    }

    /**
     * The lookup runs on a new single-thread executor instead of the caller's thread. shutdown()
     * only refuses new tasks and lets the submitted one finish. The connection is ended after
     * success and after any exception.
     */
    private static void setRefererDetails() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            try {
                ReferrerDetails response = referrerClient.getInstallReferrer();
                installReferrerUrl = response.getInstallReferrer();
                long referrerClickTime = response.getReferrerClickTimestampSeconds();
                long appInstallTime = response.getInstallBeginTimestampSeconds();
                Utils.log("InstallRefererManager", "setRefererDetails :: response " + response.toString());
                Utils.log("InstallRefererManager", "setRefererDetails :: referrerUrl " + installReferrerUrl);
                Utils.log("InstallRefererManager", "setRefererDetails :: referrerClickTime " + referrerClickTime);
                Utils.log("InstallRefererManager", "setRefererDetails :: appInstallTime " + appInstallTime);
                // Session-data tracking is triggered only after a successful read; an exception
                // before this point skips it.
                AnalyticsTracker.getInstance().trackInstallRefererSessionData();
                referrerClient.endConnection();
            } catch (Exception e) {
                e.printStackTrace();
                referrerClient.endConnection();
            }
        });
        executor.shutdown();
    }

    /**
     * Must run before trackInstallReferrer has a referrer to report. Only the OK response starts a
     * lookup; the two listed failure codes end the connection, and any other code leads to no
     * action.
     */
    public static void setUpConnection(Context context) {
        referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        requestRefererDetails();
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        getReferrerClient().endConnection();
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        getReferrerClient().endConnection();
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                getReferrerClient().endConnection();
            }
        });
    }

    /**
     * SeldeLix gets the referrer on every call, null if the lookup has not finished. The GA and
     * "Fresh Install" events fire only on the first open after install. Exceptions are logged and
     * swallowed.
     */
    public static void trackInstallReferrer() {
        try {
            SeldeLixHelper.getInstance().setAndTrackInstallRefererSessionLevelDimension(installReferrerUrl);
            if (AnalyticsUtil.appOpenAfterInstall()) {
                Utils.log("InstallRefererManager", "Open After First Install :: ");
                trackInstallReferrerGA();
                AnalyticsTracker.getInstance().trackEvent("Install Tracking", "Fresh Install", DateUtil.getCurrentDate(), null, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            } else {
                Utils.log("InstallRefererManager", "Open App :: ");
            }
        } catch (Exception e) {
            Utils.log("InstallRefererManager", "trackInstallReferrer :: exception :: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sends a GA event only when the referrer parsed into at least one key=value pair. The label
     * is the text after the first "utm_source=" up to any next occurrence, so
     * "utm_source=google&utm_medium=cpc" yields "google&utm_medium=cpc". Without that marker the
     * whole raw referrer is used. The "ru" value is saved even when no event is sent.
     */
    private static void trackInstallReferrerGA() {
        HashMap<String, String> refererKeyMap = getRefererKeyMap(installReferrerUrl);
        if (refererKeyMap != null && refererKeyMap.size() > 0) {
            String Damping = Uri.decode(installReferrerUrl);
            String[] htmlArray = Damping.split("utm_source=");
            if (htmlArray.length > 1) {
                String getSomething = htmlArray[1];
                Utils.log("InstallRefererManager", "trackInstallReferrerGA :: arr[1] " + getSomething);
                AnalyticsTracker.getInstance().trackEvent(EVENT_CATEGORY, EVENT_ACTION, getSomething, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            } else {
                Utils.log("InstallRefererManager", "trackInstallReferrerGA :: installReferrerUrl " + installReferrerUrl);
                AnalyticsTracker.getInstance().trackEvent(EVENT_CATEGORY, EVENT_ACTION, installReferrerUrl, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            }
        }
        saveArticleMsid(ETApplication.getInstance().getApplicationContext(), refererKeyMap.get("ru"));
    }
}
