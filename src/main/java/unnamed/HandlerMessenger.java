/*
 * Wraps a Handler for posting runnables and empty messages, and hands out PendingMessage wrappers
 * around Handler messages. The wrappers come from one static pool shared by every instance and
 * locked on the pool itself; obtain reuses a pooled wrapper or makes a new one, and recycle
 * returns one to the pool.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerMessenger {

    public static final ArrayList<PendingMessage> messagePool = new ArrayList<>(50);

    public final Handler handler;

    public HandlerMessenger(Handler handler) {
        this.handler = handler;
    }

    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }

    public final void sendEmptyMessage(int messageCode) {
        this.handler.sendEmptyMessage(messageCode);
    }

    public final PendingMessage obtainMessage(int messageCode, Object obj) {
        PendingMessage message = obtain();
        message.message = this.handler.obtainMessage(messageCode, obj);
        return message;
    }

    public static PendingMessage obtain() {
        PendingMessage message;
        synchronized (messagePool) {
            if (messagePool.isEmpty()) {
                message = new PendingMessage();
            } else {
                // Takes from the end of the list so the removal shifts no elements.
                message = messagePool.remove(messagePool.size() - 1);
            }
        }

        return message;
    }

    public static void recycle(PendingMessage message) {
        synchronized (messagePool) {
            // Once 50 wrappers are pooled, further ones are dropped and left to garbage
            // collection.
            if (messagePool.size() < 50) {
                messagePool.add(message);
            }
        }

    }

}
