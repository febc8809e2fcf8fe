package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorWorker extends Scheduler implements Runnable {
   public final Executor executor;
   public final Interactor queue;
   public volatile boolean cancelled;
   public final AtomicInteger wip = new AtomicInteger();
   public final DisposableContainer disposables = new DisposableContainer();

   public ExecutorWorker(Executor executor) {
      this.executor = executor;
      this.queue = new Interactor(12);
   }

   @Override
   public final void dispose() {
      if (!this.cancelled) {
         this.cancelled = true;
         this.disposables.dispose();
         if (this.wip.getAndIncrement() == 0) {
            this.queue.clear();
         }
      }

   }

   @Override
   public final Subscription schedule2(Runnable runnable) {
      EmptyDisposable empty = EmptyDisposable.INSTANCE;
      if (this.cancelled) {
         return empty;
      } else {
         TaskDisposable task = new TaskDisposable(runnable);
         this.queue.offer(task);
         if (this.wip.getAndIncrement() == 0) {
            try {
               this.executor.execute(this);
            } catch (RejectedExecutionException e) {
               this.cancelled = true;
               this.queue.clear();
               io.reactivex.plugins.RxJavaPlugins.onError(e);
               return empty;
            }
         }

         return task;
      }
   }

   @Override
   public final Subscription scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
      EmptyDisposable empty = EmptyDisposable.INSTANCE;
      if (delay <= 0L) {
         return this.schedule2(runnable);
      } else if (this.cancelled) {
         return empty;
      } else {
         AtomicDisposable first = new AtomicDisposable();
         final AtomicDisposable mar = new AtomicDisposable(first);
         ScheduledRunnable scheduled = new ScheduledRunnable(new DisposeTask(this, mar, runnable), this.disposables);
         this.disposables.add(scheduled);
         Executor executor = this.executor;
         if (executor instanceof ScheduledExecutorService) {
            try {
               scheduled.setFuture(((ScheduledExecutorService)executor).schedule((Callable)scheduled, delay, unit));
            } catch (RejectedExecutionException e) {
               this.cancelled = true;
               io.reactivex.plugins.RxJavaPlugins.onError(e);
               return empty;
            }
         } else {
            Subscription delayed = SchedulerHolder.instance.schedule(scheduled, delay, unit);
            scheduled.setFuture(new DisposableWrapper(delayed));
         }

         DisposableHelper.replaceDisposable(first, scheduled);
         return mar;
      }
   }

   @Override
   public final void run() {
      Interactor queue = this.queue;
      int missed = 1;

      drain:
      while (!this.cancelled) {
         do {
            Runnable task = (Runnable)queue.poll();
            if (task == null) {
               if (this.cancelled) {
                  queue.clear();
                  return;
               }

               // Leave once no more tasks were added while draining
               missed = this.wip.addAndGet(-missed);
               if (missed == 0) {
                  return;
               }

               continue drain;
            }

            task.run();
         } while (!this.cancelled);

         queue.clear();
         return;
      }

      queue.clear();
   }
}
