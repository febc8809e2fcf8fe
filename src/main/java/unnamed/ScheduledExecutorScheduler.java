/*
 * Scheduler backed by a one-thread scheduled executor. schedule wraps each runnable in a
 * ScheduledRunnable, optionally has a parent CheckPredicate admit it, and submits it at once or
 * after a delay, storing the Future on the task. Once dispose sets the volatile flag and shuts the
 * executor down, schedule returns EmptySubscription.INSTANCE instead.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutorScheduler extends Scheduler {
   public volatile boolean disposed;
   public final ScheduledExecutorService executor;

   public ScheduledExecutorScheduler(ThreadFactory threadFactory) {
      // When SchedulerConfig.enabled is set, the pool is recorded in SchedulerConfig.futures with
      // itself as key.
      boolean enabled = SchedulerConfig.enabled;
      ScheduledExecutorService service = Executors.newScheduledThreadPool(1, threadFactory);
      if (enabled && service instanceof ScheduledThreadPoolExecutor) {
         ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) service;
         SchedulerConfig.futures.put(poolExecutor, service);
      }

      this.executor = service;
   }

   @Override
   public final void dispose() {
      // Later calls find disposed already true and do nothing.
      if (!this.disposed) {
         this.disposed = true;
         this.executor.shutdownNow();
      }

   }

   @Override
   public final Subscription schedule(Runnable runnable) {
      // A null unit is harmless because a zero delay takes the submit path, which does not use the
      // unit.
      return this.schedule(runnable, 0L, (TimeUnit) null);
   }

   @Override
   public final Subscription schedule(Runnable runnable, long delay, TimeUnit unit) {
      Subscription subscription;
      if (this.disposed) {
         subscription = EmptySubscription.INSTANCE;
      } else {
         subscription = this.scheduleActual(runnable, delay, unit, (CheckPredicate) null);
      }

      return subscription;
   }

   public final ScheduledRunnable scheduleActual(Runnable runnable, long delay, TimeUnit unit, CheckPredicate parent) {
      ScheduledRunnable task = new ScheduledRunnable(runnable, parent);
      // A parent whose test rejects the task leaves it unsubmitted; the task is still returned.
      if (parent == null || parent.test(task)) {
         ScheduledExecutorService executor = this.executor;

         try {
            // Zero or negative delays run as soon as the thread is free; for example, a delay of
            // -5 goes through submit, not schedule.
            if (delay <= 0L) {
               Future future = executor.submit((Callable) task);
               task.setFuture(future);
            } else {
               Future future = executor.schedule((Callable) task, delay, unit);
               task.setFuture(future);
            }
         } catch (RejectedExecutionException e) {
            if (parent != null) {
               parent.onRejected(task);
            }

            ErrorReporter.reportError(e);
         }
      }

      return task;
   }
}
