package com.akamai.android.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import com.akamai.android.AkaLogger;
import com.akamai.android.sdk.Logger;
import com.akamai.android.sdk.db.AnaDbVacuumWorker;
import com.akamai.android.sdk.util.AnaUtils;
import com.akamai.android.utils.AkaCommonUtils;

import java.util.concurrent.TimeUnit;

/*
 * AkaBackgroundService- class to communicate with different controllers and
 * creating workrequest, it maintains the last sync time. AkaBackgroundService
 * is a singleton class.
 *
 * */

public class AkaBackgroundService {
    private final static String LOG_TAG = "AkaBackgroundService";
    /**
     * Sync, clear-cache and reset work all share this one unique-work name. They therefore run as
     * one serialized chain, and each enqueue policy decides whether a new request is dropped,
     * appended or replaces the pending one.
     */
    private static final String SYNC_TAG = "sync_in_progress";
    private static final String VACUUM_DB_TAG = "vacuum_db_tag";

    private final Context mContext;
    private final WorkManager mWorkManager;

    /**
     * Created lazily in getInstance. Only the first caller's context is ever stored.
     */
    private static AkaBackgroundService sInstance;

    /*allow notification syncs after a minute*/
    public static final long NOTIFICATION_INTENT_INTERVAL_MS = TimeUnit.MINUTES.toMillis(1);
    /*foreground sync every 5 minutes*/
    public static final long FOREGROUND_SYNC_INTERVAL_MS = TimeUnit.MINUTES.toMillis(5);

    private AkaBackgroundService(@NonNull Context context) {
        mContext = context;
        // WorkManager is looked up through the application context, while mContext keeps whatever
        // context the first caller passed.
        mWorkManager = WorkManager.getInstance(mContext.getApplicationContext());
    }

    private OneTimeWorkRequest getClearCacheRequest() {
        return new OneTimeWorkRequest.Builder(AkaClearCacheController.class)
                .build();
    }

    /**
     * Synchronized so racing first calls can't create two instances. Later calls ignore their
     * context argument.
     */
    public static synchronized AkaBackgroundService getInstance(@NonNull Context context) {
        if (sInstance == null) {
            sInstance = new AkaBackgroundService(context);
        }
        return sInstance;
    }
    private  OneTimeWorkRequest getResetSdkRequest(String subscribedSegments) {
        Data.Builder builder = new Data.Builder();
        // When null, the key is left out of the input data rather than stored.
        if (subscribedSegments != null)
            builder.putString("subscribed_segments", subscribedSegments);

        Data inputData = builder.build();
        return new OneTimeWorkRequest.Builder(AkaResetSdkController.class)
                .setInputData(inputData)
                .build();

    }
    private OneTimeWorkRequest getSyncWorkRequest(@Nullable String fcmData, boolean allowFeedSync) {
        // initialize the work with the requests data.
        Data.Builder builder = new Data.Builder();
        if (fcmData != null) {
            builder.putString("Notification", fcmData);
        }

        /*for disabling FastSync*/
        builder.putBoolean("allowConfigSync", allowFeedSync);
        // allowConfigSync is always written, so the worker gets an explicit value whether or not
        // notification data is present.
        Data inputData = builder.build();

        return new OneTimeWorkRequest.Builder(AkaSyncController.class)
                .setInputData(inputData)
                .build();
    }



    /**
     * Forced calls always pass. Notification calls need more than one minute since the last queued
     * sync, other calls more than five. Example: 90 s after the last sync, a notification sync
     * runs but a foreground one is skipped. Synchronized so the check and the timestamp update
     * can't interleave.
     */
    private synchronized boolean performSync(Context context, @Nullable String fcmData
    , boolean allowFeedSync, boolean forceSync) {

        // A killed session refuses every sync, forced ones included.
        if (AkaSessionHandler.isKilled()) {
            Logger.e("AkaSdkLogger-map", "AkaBackgroundService: createSyncWork: SDK is not active");
            return false;
        }

        boolean triggerFeedSync = false;
        SharedPreferences sharedPreferences = AnaUtils.getSDKSharedPreferences(context);
        // Defaults to 0 when no sync was ever queued, so the first non-forced call always clears
        // both intervals.
        long lastSyncTs =
                sharedPreferences.getLong("com.akamai.anaina.FULL_SYNC",
                        0);
        // Empty notification data counts as none and gets the five-minute foreground interval.
        boolean isNotificationIntent = !(TextUtils.isEmpty(fcmData));

        // a sync is allowed when forced or when the interval since the last sync has passed
        if (!forceSync) {
            if (isNotificationIntent) {
                AkaLogger.in("AkaSdkLogger-map", "Sync attempted by Notification");
                // Strictly greater, so a call exactly at the boundary is skipped.
                if ((AkaCommonUtils.getCurrentUTCTimeInMillis() - lastSyncTs) > NOTIFICATION_INTENT_INTERVAL_MS) {
                    triggerFeedSync = true;
                }
            }
            else if ((AkaCommonUtils.getCurrentUTCTimeInMillis() - lastSyncTs) > FOREGROUND_SYNC_INTERVAL_MS) {
                triggerFeedSync = true;
            }
        }
        else {
            triggerFeedSync = true;
        }

        if (triggerFeedSync) {
            if (isNotificationIntent) {
                // update the current time in notification received timestamp
                SharedPreferences.Editor preferencesEdit = AnaUtils.getSDKSharedPreferences(context).edit();
                preferencesEdit.putLong("fcm_recv_ts",
                        AkaCommonUtils.getCurrentUTCTimeInMillis());
                preferencesEdit.apply();
                Logger.dd("AkaSdkLogger-map", "AkaBackgroundService: Notification data: " + fcmData);
            }
            else {
                Logger.dd("AkaSdkLogger-map", "AkaBackgroundService: Foreground createSyncWork");
            }

            /*before starting the WorkRequest, update the time in the pref*/
            updateIntentQueueTs(context);
            // KEEP drops this request if sync-tagged work is still pending, but the timestamp
            // above has already moved, so the next interval counts from now.
            createSyncWork(fcmData, allowFeedSync);
            return true;
        }
        else
            Logger.d("AkaSdkLogger-map", "AkaBackgroundService: Sync called within interval");

        return false;
    }


    /**
     * Updates Last Intent Queued timestamp.
     */
    private static void updateIntentQueueTs(Context context) {
        SharedPreferences.Editor preferencesEdit = AnaUtils.getSDKSharedPreferences(context).edit();
        // performSync compares against this value. It marks when a sync was queued, not when one
        // finished.
        preferencesEdit.putLong("com.akamai.anaina.FULL_SYNC",
                System.currentTimeMillis());
        preferencesEdit.apply();
    }

    /**
     * stops periodic vacuum work
     */
    public synchronized void cancelDbVacuumWork() {
        if (mWorkManager != null) {
            Logger.i("AkaSdkLogger-map", "Cancelling periodicDbVacuuming!");
            mWorkManager.cancelUniqueWork(VACUUM_DB_TAG);
        }
    }

    /**
     * clears all local feed cache
     */
    public synchronized boolean clearCache(){
        Logger.d("AkaSdkLogger-map", "AkaBackgroundService: Clear cache request");
        createClearCacheWork();
        return true;
    }

    /**
     * Starts a Unique WorkRequest to clear cache
     * data
     */
    public LiveData<Operation.State> createClearCacheWork() {
        OneTimeWorkRequest request = getClearCacheRequest();
        // APPEND queues the clear after any pending work under the shared name instead of
        // cancelling it.
        return mWorkManager.enqueueUniqueWork(
                SYNC_TAG, ExistingWorkPolicy.APPEND, request).getState();
    }


    /**
     * Runs vacuum work for database every 7 days
     */
    public void createDbVacuumWork() {
        if (mWorkManager != null) {
            // KEEP leaves an already scheduled vacuum alone, so repeated calls don't restart its
            // 7-day period.
            PeriodicWorkRequest vacuumDbRequest =
                    new PeriodicWorkRequest.Builder(AnaDbVacuumWorker.class, 7, TimeUnit.DAYS)
                            .build();

            mWorkManager.enqueueUniquePeriodicWork(
                    VACUUM_DB_TAG, ExistingPeriodicWorkPolicy.KEEP, vacuumDbRequest);
        }
    }

    public  LiveData<Operation.State> createResetSdkWork(String subscribedSegments) {
        OneTimeWorkRequest resetSdkRequest = getResetSdkRequest(subscribedSegments);


        // REPLACE cancels pending work under the shared name. The chain is reset, then clear
        // cache, then optionally sync, and each step starts only after the previous one succeeds.
        WorkContinuation continuation =  mWorkManager.beginUniqueWork(
                SYNC_TAG, ExistingWorkPolicy.REPLACE,resetSdkRequest).
                then(getClearCacheRequest());

        // Without a license no sync is chained, and the reset ends after clearing the cache.
        if (!TextUtils.isEmpty(AkaSessionHandler.getLicense(mContext))) {
            OneTimeWorkRequest syncWorkRequest = getSyncWorkRequest(null, true);
            continuation = continuation.then(syncWorkRequest);
        }
        return continuation.enqueue().getState();

    }

    /**
     * Starts a Unique WorkRequest to perform sync
     * data manifest and configuration files
     */
    public LiveData<Operation.State> createSyncWork(@Nullable String fcmData, boolean allowFeedSync) {
        OneTimeWorkRequest syncWorkRequest = getSyncWorkRequest(fcmData, allowFeedSync);
        return mWorkManager.enqueueUniqueWork(
                SYNC_TAG, ExistingWorkPolicy.KEEP, syncWorkRequest).getState();
    }

    /**
     * Calls sync with pre-configured values. Used to call sync when the
     * session is in a valid state or when the app comes to foreground
     *
     * @param context Context used to access the SDK preferences.
     * @return indicates whether sync request has been accepted/processed
     */
    public synchronized boolean performCacheSync(Context context) {
        Logger.d("AkaSdkLogger-map", "AkaBackgroundService: Perform Cache Sync");
        // Not forced and allowConfigSync is false, so the five-minute foreground interval applies.
        return performSync(context, null, false, false);
    }

    /**
     * Calls sync with additional arguments, assumes fcmData could be null
     *
     * @param context Context used to access the SDK preferences.
     * @param fcmData message received from FCM
     * @return indicates whether sync request has been accepted/processed
     */
    public synchronized boolean performFullSync(Context context, @Nullable String fcmData) {
        // Not forced, so the notification or foreground interval still applies.
        return performSync(context, fcmData, true, false);
    }

    /**
     * calls reset sdk and sync
     */
    public synchronized boolean resetSdkForNewApiKey(String subscribedSegments) {
        Logger.d("AkaSdkLogger-map", "AkaBackgroundService: Reset SDK to handle new API key");
        // The enqueue result is not checked; this always returns true.
        createResetSdkWork(subscribedSegments);
        return true;
    }

    public synchronized boolean performFullSync(Context context, @Nullable String fcmData, boolean forceSync) {
        Logger.d("AkaSdkLogger-map", "AkaBackgroundService: Perform Full Sync");
        return performSync(context, fcmData, true, forceSync);
    }
}
