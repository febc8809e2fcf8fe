/*
 * Static handlers that each announce a download state change by broadcasting an intent that
 * AnaStatusHelper builds from a Bundle. Except for the content-error broadcast, each handler also
 * writes the new state into the provider row whose _id is the feed id. The started and failed
 * handlers call DownloadStatsUpdater before writing the row, because its counting reads the feed's
 * previous failure code. Progress reports are throttled through one static timestamp.
 */
package com.akamai.android.sdk.internal;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;

import com.akamai.android.sdk.db.AnaProviderContract;
import com.akamai.android.sdk.model.AnaFeedItem;

import java.util.ArrayList;

public class DownloadStatusUpdater {
    /**
     * Shared by all feeds, so a progress report from one feed can suppress another feed's report
     * within the same 1.5 s window.
     */
    private static long lastProgressUpdateTime = 0;

    /**
     * On download progress broadcast the current state and update the provider
     * This value is updated only every 1.5s to reduce the number of processed messages
     */
    public static void onFeedDownloadStatus(Context context, String feedId, long bytesDownloaded, long bytesTotal, long eta) {
        final long curTime = System.currentTimeMillis();
        // A bytesTotal of 0 always passes the check. For example, after a report handled at 10000
        // ms, a call at 11000 ms returns early and a call at 11600 ms is handled.
        if (bytesTotal != 0 && curTime - lastProgressUpdateTime < 1500) {
            return;
        }
        
        final Bundle dataHolder = new Bundle();
        dataHolder.putString("feedId", feedId);
        dataHolder.putInt("downloadStatusType", 0);
        dataHolder.putLong("bytesDownloaded", bytesDownloaded);
        dataHolder.putLong("bytesRemaining", bytesTotal);
        dataHolder.putLong("eta", eta);
        context.sendBroadcast(AnaStatusHelper.createDownloadStatusIntent(context, dataHolder));

        ContentValues cv = new ContentValues();
        cv.put("downloadState", 0);
        cv.put("bytesDownloaded", bytesDownloaded);
        // Only the state and the downloaded byte count are written; the total and eta go out in
        // the broadcast only.
        context.getContentResolver().update(AnaProviderContract.CONTENT_URI_FEED_DOWNLOAD_STATE, cv,
                "_id=?", new String[]{feedId});
        lastProgressUpdateTime = System.currentTimeMillis();
    }
    
    public static void onFeedDownloadQueued(Context context, String feedId) {
        final Bundle dataHolder = new Bundle();
        dataHolder.putString("feedId", feedId);
        dataHolder.putInt("downloadStatusType", 1);
        context.sendBroadcast(AnaStatusHelper.createDownloadStatusIntent(context, dataHolder));
        
        ContentValues cv = new ContentValues();
        cv.put("downloadState", 1);
        // The extra condition leaves rows whose downloadState is already 3 unchanged.
        context.getContentResolver().update(AnaProviderContract.CONTENT_URI_FEED_DOWNLOAD_STATE, cv,
                "_id=? AND downloadState != 3", new String[]{feedId});
    }
    
    /**
     * On download started broadcast the current state and update the provider
     */
    public static void onFeedDownloadStarted(Context context, AnaFeedItem feedDetails) {    
        ContentValues cv = new ContentValues();
        
        // A timestamp of 0 marks the first start. In that case total is counted, the initiate time
        // is added to the same row update, and a type 6 broadcast goes out before the type 2 one.
        if (feedDetails.getDownloadInitiateTimestamp() == 0) {
            DownloadStatsUpdater.getInstance(context).onDownloadInitiated(feedDetails.getId());
            cv.put("downloadInitiatedTimestamp", System.currentTimeMillis());
            
            final Bundle dataHolder = new Bundle();
            dataHolder.putString("feedId", feedDetails.getId());
            dataHolder.putInt("downloadStatusType", 6);
            context.sendBroadcast(AnaStatusHelper.createDownloadStatusIntent(context, dataHolder));
        } else {
            // On a restart the stats updater reads the stored failure code and paused flag, so
            // this call must stay ahead of the update below that resets the code to -1.
            DownloadStatsUpdater.getInstance(context).onDownloadStarted(feedDetails.getId());
        }
        
        final Bundle dataHolder = new Bundle();
        dataHolder.putString("feedId", feedDetails.getId());
        dataHolder.putInt("downloadStatusType", 2);
        context.sendBroadcast(AnaStatusHelper.createDownloadStatusIntent(context, dataHolder));
       
        cv.put("downloadState", 2);
        // Clearing the code to -1 means a later failure or cancel is counted as new.
        cv.put("downloadFailureErrorCode", -1);
        context.getContentResolver().update(AnaProviderContract.CONTENT_URI_FEED_DOWNLOAD_STATE, cv,
                "_id=?", new String[]{feedDetails.getId()});
    }
    
    /**
     * On download completed broadcast the current state and update the provider
     */
    public static void onFeedDownloadCompleted(Context context, String feedId, int status) {
        // Update stats
        DownloadStatsUpdater.getInstance(context).onDownloadCompleted(feedId);
        {
            // comp is counted for every status value, and status serves as both the broadcast type
            // and the stored downloadState.
            final Bundle dataHolder = new Bundle();
            dataHolder.putString("feedId", feedId);
            dataHolder.putInt("downloadStatusType", status);
            context.sendBroadcast(AnaStatusHelper.createDownloadStatusIntent(context, dataHolder));
        }
        
        ContentValues cv = new ContentValues();
        cv.put("downloadState", status);
        cv.put("downloadCompletionTimestamp", System.currentTimeMillis());
        cv.put("downloadFailureErrorCode", -1);
        context.getContentResolver().update(AnaProviderContract.CONTENT_URI_FEED_DOWNLOAD_STATE, cv,
                "_id=?", new String[]{feedId});
    }
    
    /**
     * On download failed broadcast the current state and update the provider
     */
    public static void onFeedDownloadFailed(Context context, String feedId, int errorCode, String errorMsg) {
        // Code 1 skips the stats and the broadcast but is still stored below; the stats updater
        // later treats a stored 1 like a pause.
        if (errorCode != 1) {
            // Runs before the row update, so onDownloadFailed still sees the previous failure code
            // and does not count a repeated failure twice.
            DownloadStatsUpdater.getInstance(context).onDownloadFailed(feedId, errorCode);
            final Bundle dataHolder = new Bundle();
            dataHolder.putString("feedId", feedId);
            dataHolder.putInt("downloadStatusType", 4);
            dataHolder.putInt("downloadErrorCode", errorCode);
            dataHolder.putString("downloadErrorString", errorMsg);
            context.sendBroadcast(AnaStatusHelper.createDownloadStatusIntent(context, dataHolder));
        }

        ContentValues cv = new ContentValues();
        cv.put("downloadState", 4);
        // onDownloadStarted and onDownloadCanceled later use this stored code to take the failure
        // count back.
        cv.put("downloadFailureErrorCode", errorCode);
        context.getContentResolver().update(AnaProviderContract.CONTENT_URI_FEED_DOWNLOAD_STATE, cv,
                "_id=?", new String[]{feedId});
    }

    /**
     * Sends one type 100 broadcast for a list of feed ids and writes nothing to the provider.
     */
    static void broadcastContentError(Context context, ArrayList<String> feeds,
            String errorMessage) {
        final Bundle dataHolder = new Bundle();
        dataHolder.putString("downloadErrorMsg", errorMessage);
        dataHolder.putStringArrayList("contentList", feeds);
        dataHolder.putInt("downloadStatusType", 100);
        context.sendBroadcast(AnaStatusHelper.createDownloadStatusIntent(context, dataHolder));
    }
}
