/*
 * Scheduler that runs work on an Android Handler's thread and creates a new HandlerWorker for each
 * worker request.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler2 extends SchedulerBase {
  public final Handler handler;
  
  public HandlerScheduler2(Handler paramHandler) {
    this.handler = paramHandler;
  }
  
  @Override
  public final DelayedExecutor createWorker() {
    return new HandlerWorker(this.handler);
  }
  
  @Override
  public final TaskHandle schedule(Runnable paramRunnable) {
    // The runnable is wrapped and posted as an asynchronous message with zero delay; the wrapper
    // doubles as the task handle.
    if (TimeUnit.NANOSECONDS != null) {
      ScheduledHandlerRunnable scheduled = new ScheduledHandlerRunnable(this.handler, paramRunnable);
      Message message = Message.obtain(this.handler, scheduled);
      message.setAsynchronous(true);
      this.handler.sendMessageDelayed(message, 0L);
      return scheduled;
    } 
    ErrorHelper.nullPointer("unit == null");
    return null;
  }
}
