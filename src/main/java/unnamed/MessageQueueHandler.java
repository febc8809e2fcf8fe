/*
 * Every method passes its arguments straight to the wrapped Handler and returns its result. The
 * boolean results follow Android's Handler, which returns false when a message cannot be queued,
 * for example while its looper is quitting.
 */
package unnamed;

import android.os.Handler;

/**
 * Wraps one Handler (built by HandlerFactory.createHandler on a player looper) and forwards
 * posts and messages to it.
 */
public final class MessageQueueHandler {
    public final Handler handler;

    public MessageQueueHandler(Handler handler) {
        this.handler = handler;
    }

    public final boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    /**
     * The delay is counted from the moment of the call, in milliseconds.
     */
    public final boolean postDelayed(Runnable runnable, long delayMs) {
        return handler.postDelayed(runnable, delayMs);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    /**
     * A null token removes every pending callback and message on this handler.
     */
    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }
}
