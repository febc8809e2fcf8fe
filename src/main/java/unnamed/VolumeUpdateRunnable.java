package unnamed;

import in.slike.player.v3core.IMediaStatus;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Posted to the main looper by PlayerListener2.onVolumeChanged. Mode 0 tells every listener of
 * the tracker the new volume, skipping null entries the way the tracker's other notifiers do.
 */
public final class VolumeUpdateRunnable implements Runnable {
    public final VideoPlayerController tracker;
    public final float volume;
    public final int mode;

    public VolumeUpdateRunnable(VideoPlayerController tracker, float volume, int mode) {
        this.tracker = tracker;
        this.volume = volume;
        this.mode = mode;
    }

    @Override
    public final void run() {
        CopyOnWriteArrayList listeners = tracker.listeners;
        if (listeners.isEmpty()) {
            return;
        }
        // The player's own status keeps the last volume so later status events carry it.
        tracker.state.volume = volume;
        for (Object listener : listeners) {
            if (listener != null) {
                ((IMediaStatus) listener).onVolumeChanged(volume);
            }
        }
    }
}
