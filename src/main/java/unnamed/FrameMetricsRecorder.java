/*
 * Collects per-frame render durations for one activity and turns them into total, slow and frozen
 * frame counts. startRecording starts a shared background HandlerThread if none exists, allocates
 * histograms for the metric kinds the tracker is flagged to track, and registers the tracker's
 * listener on the activity window. collectMetrics then reads the first histogram. Calls must come
 * in that order: before startRecording, collectMetrics returns an empty result.
 */
package unnamed;


import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class FrameMetricsRecorder {
    public static final Logger3 LOGGER = Logger3.getInstance();
    public boolean recording;
    public final Activity activity;
    public final FrameMetricsHolder frameMetricsStore;
    public final HashMap activityData;

    public FrameMetricsRecorder(Activity activity) {
        FrameMetricsHolder holder = new FrameMetricsHolder(28);
        HashMap hashMap = new HashMap<>();
        this.recording = false;
        this.activity = activity;
        this.frameMetricsStore = holder;
        this.activityData = hashMap;
    }

    public final MetricsResult collectMetrics() {
        boolean recording = this.recording;
        Logger3 logger = FrameMetricsRecorder.LOGGER;
        if (!recording) {
            logger.flushPending();
            return new MetricsResult();
        }
        SparseIntArray[] metrics = (SparseIntArray[]) ((FrameMetricsTracker) this.frameMetricsStore.impl).metrics;
        int i = 0;
        // Slot 0 is a histogram keyed by frame duration, with the frame count as its value; it
        // stays null unless bit 0 of trackingFlags was set at start.
        SparseIntArray durations = metrics[0];
        if (durations == null) {
            logger.flushPending();
            return new MetricsResult();
        }
        int totalFrames = 0;
        int slowFrames = 0;
        int frozenFrames = 0;
        for (; i < durations.size(); i++) {
            int duration = durations.keyAt(i);
            int count = durations.valueAt(i);
            totalFrames += count;
            // The thresholds overlap, so a duration above 700 counts as both frozen and slow. For
            // example, key 800 with count 2 adds 2 to total, slow and frozen, while key 16 adds
            // only to total.
            if (duration > 700) {
                frozenFrames += count;
            }
            if (duration > 16) {
                slowFrames += count;
            }
        }
        FrameCountSnapshot snapshot = new FrameCountSnapshot(totalFrames, slowFrames, frozenFrames);
        return new MetricsResult(snapshot);
    }

    public final void startRecording() {
        boolean recording = this.recording;
        Activity activity = this.activity;
        if (recording) {
            Object[] objectArray = {activity.getClass().getSimpleName()};
            LOGGER.logDebug("FrameMetricsAggregator is already recording %s", objectArray);
            return;
        }
        FrameMetricsTracker tracker = (FrameMetricsTracker) this.frameMetricsStore.impl;
        // The thread and handler are static, so one background thread serves every tracker and is
        // created only by the first start.
        if (FrameMetricsTracker.handlerThread == null) {
            (FrameMetricsTracker.handlerThread = new HandlerThread("FrameMetricsAggregator")).start();
            FrameMetricsTracker.handler = new Handler(FrameMetricsTracker.handlerThread.getLooper());
        }
        // Bit i of trackingFlags selects slot i for indexes 0 to 8. Arrays that already exist are
        // reused, not cleared.
        for (int i = 0; i <= 8; i++) {
            SparseIntArray[] metrics = (SparseIntArray[]) tracker.metrics;
            if (metrics[i] == null && (1 << i & tracker.trackingFlags) != 0) {
                metrics[i] = new SparseIntArray();
            }
        }
        activity.getWindow().addOnFrameMetricsAvailableListener((FrameMetricsListener) tracker.listener, FrameMetricsTracker.handler);
        ((ArrayList) tracker.activities).add(new WeakReference(activity));
        // Set last, so collectMetrics reads histograms only after they exist and the listener is
        // registered.
        this.recording = true;
    }
}
