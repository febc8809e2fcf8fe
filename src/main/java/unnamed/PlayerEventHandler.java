package unnamed;

import android.os.Handler;

/**
 * Posts message 0 to the host's handler when any of the watched player events occur,
 * unless such a message is already pending.
 */
public final class PlayerEventHandler implements PlayerEventListener2 {
    public final PlayerHandlerHost host;
    public PlayerEventHandler(final PlayerHandlerHost host) {
        this.host = host;
    }
    @Override
    public final void onEvents(final PlaybackController2 player, final androidx.media3.common.Player.Events events) {
        if (events.containsAny(4, 5, 7, 0, 12, 11, 8, 9, 14)) {
            final Handler handler = host.handler;
            // The pending-message check folds a burst of events into a single message 0 until the
            // handler processes it.
            if (!handler.hasMessages(0)) {
                handler.sendEmptyMessage(0);
            }
        }
    }
}
