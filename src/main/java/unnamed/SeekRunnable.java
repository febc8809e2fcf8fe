package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * A seek of ImaSamplePlayer posted to the main thread (kind 1). With a DAI cue-point seeker the
 * seek goes through it, so an unplayed ad break before the target plays first; otherwise the
 * player seeks directly. Dropped when the player is gone by the time it runs.
 */
public final class SeekRunnable implements Runnable {
    public final ImaSamplePlayer target;
    public final long positionMs;
    public final int kind;

    public SeekRunnable(ImaSamplePlayer target, long positionMs, int kind) {
        this.target = target;
        this.positionMs = positionMs;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ExoPlayer player = this.target.player;
        if (player == null) {
            return;
        }
        CuePointSeeker seeker = this.target.loaderHolder;
        if (seeker != null) {
            seeker.seekToPosition(player.getCurrentMediaItemIndex(), this.positionMs);
            return;
        }
        player.seekTo(this.positionMs);
    }
}
