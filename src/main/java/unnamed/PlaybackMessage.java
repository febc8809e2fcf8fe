package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.TimeoutException;

/** A message that is handed to the playback thread for delivery to a {@link Target}. */
public final class PlaybackMessage {

    public final Sender sender;
    public final Target target;

    public int type;
    public Object payload;
    public final Looper looper;
    public boolean isSent;
    public boolean isDelivered;
    public boolean isProcessed;

    public PlaybackMessage(Sender sender, Target target, Looper defaultLooper) {
        this.sender = sender;
        this.target = target;
        looper = defaultLooper;
    }


    /**
     * Sends the message to the playback thread. If the sender has already been released, the message
     * is marked as processed without being delivered.
     */
    public void send() {
        // A message may be sent only once.
        AppUtils5.checkArgumentFlag(!isSent);
        isSent = true;

        synchronized (sender) {
            // The release check and the post both run under the sender's lock.
            if (sender.released || !sender.playbackLooper.getThread().isAlive()) {
                PlayerLog.warn("Ignoring messages sent after release.");
                // The message is marked processed so that threads waiting on it return instead of
                // timing out.
                markAsProcessed(false);
                return;
            }
            sender.handler.obtainMessage(14, this).sendToTarget();
        }
    }

    /** Records the outcome of the message and wakes up threads waiting for it. */
    public synchronized void markAsProcessed(boolean isDelivered) {
        // OR keeps the delivered flag true once it has been set.
        this.isDelivered |= isDelivered;
        isProcessed = true;
        notifyAll();
    }

    /** Blocks until the message has been processed or the timeout has expired. */
    public synchronized void blockUntilDelivered(long timeoutMs)
            throws InterruptedException, TimeoutException {

        AppUtils5.checkArgumentFlag(isSent);
        // Blocking on the looper's own thread would wait on itself.
        AppUtils5.checkArgumentFlag(looper.getThread() != Thread.currentThread());
        long deadlineMs = SystemClock.elapsedRealtime() + timeoutMs;
        long remainingMs = timeoutMs;
        while (!isProcessed && remainingMs > 0) {
            wait(remainingMs);
            // Wakeups can come early. The wait time is worked out again from the fixed deadline,
            // and a timeout of 0 or less never waits.
            remainingMs = deadlineMs - SystemClock.elapsedRealtime();
        }
        if (!isProcessed) {
            throw new TimeoutException("Message delivery timed out.");
        }
    }
}
