package unnamed;

import android.os.Handler;

/**
 * The session controller's once-a-second poll (kind 0): while a player is attached and playback
 * is requested or running (status 4 or 5), it reports progress (status 5) on the main thread so
 * position, watched percentage and play time stay current.
 */
public final class UiPollRunnable implements Runnable {
    public final VideoPlayerController controller;
    public final int kind;

    public UiPollRunnable(VideoPlayerController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        VideoPlayerController owner = this.controller;
        Handler handler = owner.mainHandler;
        if (handler == null || owner.player == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                int current = owner.state.currentState;
                if (owner.player != null && (current == 4 || current == 5)) {
                    owner.handleState(5);
                }
            }
        });
    }
}
