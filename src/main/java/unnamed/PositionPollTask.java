package unnamed;

import android.os.Handler;

/**
 * One position poll of the embedded YouTube player: reports the progress event (5). Kind 1 runs on
 * the player's polling executor every second and hands the report to the player's main-thread
 * handler; kind 0 is the delayed buffer-watch poll, already posted on that handler, and reports
 * directly.
 */
public final class PositionPollTask implements Runnable {
    public final EmbeddedYouTubePlayer player;
    public final int kind;

    public PositionPollTask(EmbeddedYouTubePlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        final EmbeddedYouTubePlayer player = this.player;
        if (this.kind == 0) {
            player.reportEvent(5);
            return;
        }
        Handler handler = player.handler;
        if (handler != null) {
            handler.post(() -> player.reportEvent(5));
        }
    }
}
