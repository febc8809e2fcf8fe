/*
 * Runs the subclass's execute and sends any Exception it throws to an optional TaskCompletion
 * through trySetError, instead of letting it leave run.
 */
package unnamed;

public abstract class ErrorReportingTask implements Runnable {
   public final TaskCompletion errorCallback;

   public ErrorReportingTask() {
      // With no callback, exceptions from execute are caught and dropped silently.
      this.errorCallback = null;
   }

   public ErrorReportingTask(TaskCompletion errorCallback) {
      this.errorCallback = errorCallback;
   }

   @Override
   public final void run() {
      try {
         this.execute();
      } catch (Exception e) {
         TaskCompletion callback = this.errorCallback;
         if (callback != null) {
            callback.trySetError(e);
         }
      }
   }

   /** Reports e through the callback, if there is one. */
   public final void fail(Exception e) {
      TaskCompletion callback = this.errorCallback;
      if (callback != null) {
         callback.trySetError(e);
      }
   }

   public abstract void execute();
}
