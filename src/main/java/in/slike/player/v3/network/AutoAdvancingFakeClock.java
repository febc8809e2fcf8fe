/*
 * A test clock that starts at time zero and auto-advances for one handler. The first handler to
 * post a message is remembered. When that same handler later posts a message due in the future,
 * the clock jumps forward so the message is due at once.
 */
package in.slike.player.v3.network;

import androidx.media3.common.util.HandlerWrapper;

/**
 * A {@link FakeClock} that automatically advances to the next message.
 */
public final class AutoAdvancingFakeClock extends FakeClock {

    private HandlerWrapper autoAdvancingHandler;

    public AutoAdvancingFakeClock() {
        super(0);
    }

    @Override
    public boolean addHandlerMessageAtTime(
            HandlerWrapper handler, int what, long uptimeMs) {
        synchronized (this) {
            boolean previousResult = super.addHandlerMessageAtTime(handler, what, uptimeMs);
            // Messages from any other handler are only queued, and they wait until something
            // advances the clock.
            if (autoAdvancingHandler == null || autoAdvancingHandler == handler) {
                autoAdvancingHandler = handler;
                long clockUptimeMs = elapsedRealtime();
                if (clockUptimeMs < uptimeMs) {
                    advanceTime(uptimeMs - clockUptimeMs);
                }
            }
            return previousResult;
        }
    }
}
