package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;

import in.slike.player.v3core.configs.PlayerConfig;

/**
 * Run on the tracker's work handler after a measured media segment has loaded (see
 * PlayerListener2.onLoadCompleted). It records the segment in the player settings' segment-load
 * values: one more segment, its size in KB and its load time in ms. The buffered and total
 * durations are the values read on the callback thread when the load completed.
 */
public final class SegmentLoadTask implements Runnable {
    public final long bufferedDurationMs;
    public final long durationMs;
    public final LoadEventInfo loadEventInfo;
    public final VideoPlayerController tracker;

    public SegmentLoadTask(long bufferedDurationMs, long durationMs, LoadEventInfo loadEventInfo, VideoPlayerController tracker) {
        this.bufferedDurationMs = bufferedDurationMs;
        this.durationMs = durationMs;
        this.loadEventInfo = loadEventInfo;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        PlayerConfig settings = PlayerRegistry.instance.getPlayerSettings();
        settings.setTsCount();
        settings.setTsSize(loadEventInfo.bytesLoaded / 1024L);
        settings.setTsTime(loadEventInfo.loadDurationMs);
        // The tracker's status carries the player's duration as last read on a segment load.
        if (durationMs > 0L) {
            tracker.state.duration = durationMs;
        }
    }
}
