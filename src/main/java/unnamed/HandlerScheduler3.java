/*
 * Runs work on an Android Handler after a delay. Every message is tagged with this scheduler, so
 * dispose can cancel all of it at once through removeCallbacksAndMessages. The volatile disposed
 * flag lets other threads see a dispose and stops further scheduling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler3 extends Scheduler {
    public final Handler handler;
    public volatile boolean disposed;

    public HandlerScheduler3(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispose() {
        disposed = true;
        handler.removeCallbacksAndMessages(this);
    }

    @Override
    public Subscription schedule(Runnable run, long delay, TimeUnit unit) {
        if (unit == null) {
            ErrorHelper.nullPointer("unit == null");
            return null;
        }

        // This first check skips posting once disposed; the second check below catches a dispose
        // that happens while the message is being posted.
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }

        ScheduledRunnable scheduled = new ScheduledRunnable(handler,  run);

        Message message = Message.obtain(handler, scheduled);
        message.obj = this; // Used as token for batch disposal of this work.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        if (disposed) {
            // Disposed while scheduling: take the posted work back.
            handler.removeCallbacks(scheduled);
            return EmptyDisposable.INSTANCE;
        }

        return scheduled;
    }

}
