/*
 * Guava future wrapping a Runnable: run executes it, and any Throwable both fails the future
 * through setException and is rethrown to the thread calling run; pendingToString shows the task.
 */
package unnamed;

public final class TaskRunnable4 extends com.google.common.util.concurrent.AbstractFuture implements Runnable {

   public final Runnable task;

   public TaskRunnable4(Runnable task) {
      super();

      this.task = task;
   }

   @Override
   public final String pendingToString() {
      return "task=[" + this.task.toString() + "]";
   }

   @Override
   public final void run() {
      try {
         this.task.run();
      } catch (Throwable t) {
         this.setException(t);
         throw t;
      }
   }
}
