/*
 * Builds a histogram of frame durations in milliseconds inside the first SparseIntArray held by
 * the MessengerIpcClient, only while bit 0 of its maxAgeSeconds is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

public final class FrameDurationRecorder implements Window.OnFrameMetricsAvailableListener {
    public final MessengerIpcClient recorder;

    public FrameDurationRecorder(MessengerIpcClient messengerIpcClient) {
        this.recorder = messengerIpcClient;
    }

    @Override // android.view.Window.OnFrameMetricsAvailableListener
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int nonAppDrawTime) {
        MessengerIpcClient messengerIpcClient = this.recorder;
        if ((messengerIpcClient.maxAgeSeconds & 1) != 0) {
            SparseIntArray sparseIntArray = ((SparseIntArray[]) messengerIpcClient.appContext)[0];
            // Counts the total frame duration (metric 8), rounded to whole milliseconds.
            long metric = frameMetrics.getMetric(8);
            if (sparseIntArray != null) {
                // Adding 500000 ns rounds to the nearest millisecond. For example, 16,600,000 ns
                // becomes 17,100,000 / 1,000,000 = 17 ms. Negative metrics are not counted.
                int durationMs = (int) ((500000 + metric) / 1000000);
                if (metric >= 0) {
                    sparseIntArray.put(durationMs, sparseIntArray.get(durationMs) + 1);
                }
            }
        }
    }
}
