package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.ScheduledFuture;

/**
 * Progress saving of ImaSamplePlayer. Kind 4 runs once: for a stream whose config asks for saved
 * progress it stores the player's position (ms) under the current track's id in trackIndices,
 * where updatePlayback picks it up to resume a single-track playlist. Kind 10 is the player's
 * timer slot (period in seconds); release() cancels whatever it has scheduled.
 */
public final class SettingsSaver implements Runnable {
    public final int kind;
    public final ImaSamplePlayer player;
    public final MediaConfig stream;
    public final int periodSeconds;
    public boolean done;
    public ScheduledFuture future;

    public SettingsSaver(int periodSeconds, boolean done) {
        this.kind = 10;
        this.periodSeconds = periodSeconds;
        this.done = done;
        this.player = null;
        this.stream = null;
    }

    public SettingsSaver(ImaSamplePlayer player, MediaConfig stream, boolean done, int kind) {
        this.kind = kind;
        this.player = player;
        this.stream = stream;
        this.done = done;
        this.periodSeconds = 0;
    }

    @Override
    public final void run() {
        if (this.kind != 4 || this.done) {
            return;
        }
        this.done = true;
        ImaSamplePlayer owner = this.player;
        ExoPlayer exoPlayer = owner.player;
        in.slike.player.v3core.configs.MediaConfig track = owner.getTimeline();
        if (exoPlayer == null || track == null || this.stream == null || !this.stream.saveProgress) {
            return;
        }
        owner.trackIndices.put(track.getResolvedId(), Integer.valueOf((int) exoPlayer.getCurrentPosition()));
    }

    public final void release() {
        ScheduledFuture scheduled = this.future;
        if (scheduled != null) {
            scheduled.cancel(false);
            this.future = null;
        }
        this.done = true;
    }
}
