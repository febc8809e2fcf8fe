package com.akamai.android.sdk.internal;

import android.content.Context;
import android.os.FileObserver;

import com.akamai.android.sdk.VocScope;
import com.akamai.android.sdk.model.AnaFeedItem;
import com.akamai.android.sdk.net.VocAccelerator;
import com.akamai.android.sdk.util.AnaUtils;

/**
 * After opening a resource we start this observer that watches for file corresponding to the resource.
 * When it detects the file being opened and then closed without writing, it determines that the feed has been
 * consumed and marks it consumed for analytics.
 */

public class AnaResourceObserver {
    private FileObserver fileObserver;
    private Context context;
    private AnaFeedItem feedItem;
    private long lastOpenTime;

    boolean consumptionRecorded = false;
    /**
     * Eagerly created singleton, so only one resource file is watched at a time.
     */
    private static AnaResourceObserver instance = new AnaResourceObserver();

    //Don't allow creation outside this class
    private AnaResourceObserver() {
    }

    public static AnaResourceObserver getInstance() {
        return instance;
    }

    /**
     * Mask used to observe the resource file:
     *   OPEN           File was opened.
     *   CLOSE_NOWRITE  File was closed without being written to.
     */

    private static final int FILE_OBSERVER_MASK =
              FileObserver.CLOSE_NOWRITE
            | FileObserver.OPEN;

    public synchronized void startWatching(Context context, AnaFeedItem feedItem, String resourcePath) {
        // Starting a new watch drops the previous one, so the earlier feed item is no longer
        // tracked.
        if (fileObserver != null) {
            fileObserver.stopWatching();
            fileObserver = null;
        }

        this.context = context;
        this.feedItem = feedItem;
        // This start time is used if CLOSE_NOWRITE arrives before any OPEN event.
        this.lastOpenTime = AnaUtils.getCurrentUTCTimeInMillis();

        fileObserver = new FileObserver(resourcePath, FILE_OBSERVER_MASK) {

            @Override
            public void onEvent(int event, String path) {
                // onEvent runs on the FileObserver's own thread. Each OPEN moves the start time,
                // so consumption is timed from the latest open.
                if (event == FileObserver.OPEN) {
                    lastOpenTime = AnaUtils.getCurrentUTCTimeInMillis();
                } else if (event == FileObserver.CLOSE_NOWRITE) {
                    recordConsumption();
                }
            }
        };

        // Reset just before watching starts, so each item is recorded at most once, on its first
        // close-without-write.
        consumptionRecorded = false;
        fileObserver.startWatching();
    }

    // If duration of media is unavailable (negative) or the feed is web content, use 1 second as duration.
    private synchronized void recordConsumption() {
        if (!consumptionRecorded) {
            long duration = feedItem.getDuration();
            if (duration < 0 || feedItem.getScope() == VocScope.WEBCONTENT) {
                // Duration is in seconds and becomes milliseconds below; e.g. web content gives 1
                // -> 1000 ms. A duration of 0 stays 0.
                duration = 1;
            }

            AnaFeedController.markAsRead(context, feedItem);
            AnaFeedController.updateFeedConsumptionStats(context, feedItem, lastOpenTime, duration*1000, 1);

            consumptionRecorded = true;

            VocAccelerator.getInstance().updateFeedStats(feedItem, lastOpenTime, false);
        }
    }
}
