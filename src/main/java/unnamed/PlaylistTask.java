package unnamed;

import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.utils.Pair;

/**
 * Posted by ImaSamplePlayer.setTracks to apply the new playlist on the main thread: it attaches
 * the player (creating it when needed) and, once the player reports 200, rebuilds playback from
 * the start position unless setTracks kept the playlist (valid[0] false). pendingReset is set
 * again in every case.
 */
public final class PlaylistTask implements Runnable, ProgressListener {
    public final int kind;
    public final in.slike.player.v3core.configs.MediaConfig[] tracks;
    public final ImaSamplePlayer target;
    public final RenderingObjects container;
    public final Pair startPosition;
    public final boolean[] valid;

    public PlaylistTask(int kind, in.slike.player.v3core.configs.MediaConfig[] tracks, ImaSamplePlayer target, RenderingObjects container, Pair startPosition, boolean[] valid) {
        this.kind = kind;
        this.tracks = tracks;
        this.target = target;
        this.container = container;
        this.startPosition = startPosition;
        this.valid = valid;
    }

    @Override
    public final void run() {
        if (this.target.released) {
            return;
        }
        this.target.attach(TrackingUtils.getApplicationContext(), this);
    }

    @Override
    public final void onProgress(int progress) {
        if (progress == 200 && this.valid[0]) {
            this.target.updatePlayback(false, false, this.startPosition);
        }
        this.target.pendingReset.set(true);
    }
}
