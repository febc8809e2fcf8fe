package com.akamai.android.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Dispatches broadcasts carrying a "downloadStatus" bundle to the protected hooks below, keyed on
 * its "downloadStatusType" value. Subclasses override only the hooks they need; the defaults just
 * log.
 */
public class VocDownloadStatusReceiver extends BroadcastReceiver
{
    public static final int DOWNLOAD_ERROR_CODE_NO_ERROR = -1;

    public static final int DOWNLOAD_ERROR_CODE_INTERRUPTED = 1;

    public static final int DOWNLOAD_ERROR_CODE_NOT_DOWNLOADABLE = 2;

    public static final int DOWNLOAD_ERROR_CODE_NETWORK_UNAVAILABLE = 3;

    public static final int DOWNLOAD_ERROR_CODE_UNKNOWN = 4;

    public static final int DOWNLOAD_ERROR_OUT_OF_POLICY = 5;

    public static final int DOWNLOAD_ERROR_CACHE_FULL = 6;

    public static final int DOWNLOAD_ERROR_HTTP_ERROR = 7;

    public static final int DOWNLOAD_ERROR_DISK_SPACE_NA = 8;

    public static final int DOWNLOAD_ERROR_NOT_AVAILABLE = 9;

    public static final String ACTION_DOWNLOAD_STATUS = "com.akamai.android.sdk.ACTION_VOC_DOWNLOAD_STATUS";

    public static final int TYPE_DOWNLOAD_STATE_DEFAULT = -1;

    public static final int TYPE_DOWNLOAD_STATE_PROGRESS = 0;

    public static final int TYPE_DOWNLOAD_STATE_QUEUED = 1;

    public static final int TYPE_DOWNLOAD_STATE_STARTED = 2;

    public static final int TYPE_DOWNLOAD_STATE_COMPLETED = 3;

    public static final int TYPE_DOWNLOAD_STATE_FAILED = 4;

    public static final int TYPE_DOWNLOAD_STATE_PARTIAL = 5;

    public static final int TYPE_DOWNLOAD_STATE_INITIATED = 6;

    public static final int TYPE_DOWNLOAD_CONTENT_IDS_NOT_FOUND = 100;

    public static final String ERROR_CONTENT_UNAVAILABLE = "not available";

    /**
     * Static, so every receiver instance shares it. It stays empty until a FAILED broadcast
     * arrives, and each later failure overwrites it.
     */
    private static String errorString = "";

    private final String logTag = VocDownloadStatusReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Broadcasts with any other action are ignored.
        if (intent.getAction().equals(ACTION_DOWNLOAD_STATUS))
        {
            Bundle bundle = intent.getBundleExtra("downloadStatus");
            // A missing type counts as PROGRESS. PROGRESS, DEFAULT (-1) and any unlisted value all
            // fall through to the default branch.
            int statusType = bundle.getInt("downloadStatusType", TYPE_DOWNLOAD_STATE_PROGRESS);
            String feedId = bundle.getString("feedId");

            switch (statusType)
            {
                case TYPE_DOWNLOAD_STATE_QUEUED:
                    onFeedDownloadQueued(context, feedId);
                    break;
                case TYPE_DOWNLOAD_STATE_INITIATED:
                    onFeedDownloadInitiated(context, feedId);
                    break;
                case TYPE_DOWNLOAD_STATE_STARTED:
                    onFeedDownloadStarted(context, feedId);
                    break;
                // A partial download reaches the same hook as a completed one, so overrides cannot
                // tell them apart.
                case TYPE_DOWNLOAD_STATE_PARTIAL:
                case TYPE_DOWNLOAD_STATE_COMPLETED:
                    onFeedDownloadCompleted(context, feedId);
                    break;
                case TYPE_DOWNLOAD_STATE_FAILED:
                    // A missing code is reported as DOWNLOAD_ERROR_CODE_UNKNOWN (4).
                    int errorCode = bundle.getInt("downloadErrorCode", DOWNLOAD_ERROR_CODE_UNKNOWN);
                    // Stored before the hook runs so an override can read it through
                    // getErrorString(). A failure without a string resets it to "".
                    errorString = bundle.getString("downloadErrorString", "");
                    onFeedDownloadFailed(context, feedId, errorCode);
                    break;
                case TYPE_DOWNLOAD_CONTENT_IDS_NOT_FOUND:
                    // No feed ID is passed for this type. The list is null when the broadcast
                    // omits "contentList".
                    ArrayList<String> contentIdsList = bundle.getStringArrayList("contentList");
                    String errorMsg1 = bundle.getString("downloadErrorMsg");
                    onContentNotFound(context, contentIdsList, errorMsg1);
                    break;
                default:
                    // Missing progress values arrive as 0.
                    long bytesDownloaded = bundle.getLong("bytesDownloaded", 0);
                    long bytesRemaining = bundle.getLong("bytesRemaining", 0);
                    long eta = bundle.getLong("eta", 0);
                    // The "eta" extra arrives in the last parameter.
                    onFeedDownloadStatus(context,feedId, bytesDownloaded, bytesRemaining, eta);
                    break;
            }
        }
    }

    /**
     * Override this method to receive download progress updates.
     * @param context The Context object calling this method.
     * @param feedId The ID of feed being downloaded.
     * @param bytesDownloaded The total bytes downloaded in the current session.
     * @param bytesRemaining The total bytes remaining for download.
     * @param bytesPerSec The estimated time remaining for the download.
     */
    protected void onFeedDownloadStatus(
            Context context, String feedId, long bytesDownloaded, long bytesRemaining, long bytesPerSec)
    {
        // will be overriden by the inheriting class
    }

    /**
     * Override this method to get notified when download is queued.
     * @param context The Context object calling this method.
     * @param feedId The ID of feed being downloaded.
     */
    protected void onFeedDownloadQueued(Context context, String feedId)
    {
        String message = "VocDownloadStatusReceiver: On Feed Download Queued Feed id: " + feedId;
        Logger.d(message);
    }

    /**
     * Override this method to get notified when download is initiated.
     * @param context The Context object calling this method.
     * @param feedId The ID of feed being downloaded.
     */
    protected void onFeedDownloadInitiated(Context context, String feedId)
    {
        String message = "VocDownloadStatusReceiver: On Feed Download Initiated Feed id: " + feedId;
        Logger.d(message);
    }

    /**
     * Override this method to get notified when download is started.
     * @param context The Context object calling this method.
     * @param feedId The ID of feed being downloaded.
     */
    protected void onFeedDownloadStarted(Context context, String feedId)
    {
        String message = "VocDownloadStatusReceiver: On Feed Download Started Feed id: " + feedId;
        Logger.d(message);
    }

    /**
     * Override this method to get notified when download is completed.
     * @param context The Context object calling this method.
     * @param feedId The ID of feed being downloaded.
     */
    protected void onFeedDownloadCompleted(Context context, String feedId)
    {
        String message = "VocDownloadStatusReceiver: On Feed Download Completed Feed id: " + feedId;
        Logger.d(message);
    }

    /**
     * Override this method to get notified when download fails.
     * @param context The Context object calling this method.
     * @param feedId The ID of feed being downloaded.
     * @param errorCode Error code describing the type of error.
     */
    protected void onFeedDownloadFailed(Context context, String feedId, int errorCode)
    {
        String message = "VocDownloadStatusReceiver: On Feed Download Failed Feed id: "
                + feedId + " with errorCode = " + errorCode;
        Logger.d(message);
    }
    
    /**
     * Override this method to get notified if no valid content IDs are found.
     * @param context The Context object calling this method.
     * @param contentIds The array list of invalid content IDs.
     * @param errorMsg The error message.
     */
    protected void onContentNotFound(Context context, ArrayList<String> contentIds, String errorMsg)
    {
        String message = "VocDownloadStatusReceiver: On Content Not Found. Error msg: " + errorMsg;
        Logger.d(message);
    }

    /**
     * Returns the error string received with the last download failure.
     * @return Error msg string.
     */
    protected String getErrorString()
    {
        // Returns the message from the most recent failure seen by any instance, or "" if none has
        // carried one.
        return errorString;
    }
}
