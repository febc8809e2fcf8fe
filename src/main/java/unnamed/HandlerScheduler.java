/*
 * Schedules runnables on an Android Handler as asynchronous delayed messages. Each message carries
 * this scheduler as its obj, which lets dispose remove all of its pending work in one call. The
 * volatile disposed flag is checked both before and after posting.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends DelayedExecutor {
   public final Handler handler;
   public volatile boolean disposed;

   public HandlerScheduler(Handler handler) {
      this.handler = handler;
   }

   @Override
   public final Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
      EmptyFusedQueue empty = EmptyFusedQueue.INSTANCE;
      if(unit != null) {
         if(this.disposed) {
            return empty;
         } else {
            Handler handler = this.handler;
            ScheduledRunnable scheduled = new ScheduledRunnable(handler, runnable);
            Message message = Message.obtain(handler, scheduled);
            message.obj = this;
            // Asynchronous messages are not held back by the looper's synchronization barriers.
            message.setAsynchronous(true);
            this.handler.sendMessageDelayed(message, unit.toMillis(delay));
            // The second check catches a dispose that ran while the message was being posted. In
            // that case the just-posted callback is removed and the empty disposable is returned.
            if(this.disposed) {
               this.handler.removeCallbacks(scheduled);
               return empty;
            } else {
               return scheduled;
            }
         }
      } else {
         ErrorHelper.nullPointer("unit == null");
         return null;
      }
   }

   @Override
   public final boolean isDisposed() {
      return this.disposed;
   }

   @Override
   public final void dispose() {
      // Every message posted here has this scheduler as obj, so removeCallbacksAndMessages(this)
      // drops only this scheduler's work from a handler that may be shared.
      this.disposed = true;
      this.handler.removeCallbacksAndMessages(this);
   }
}
