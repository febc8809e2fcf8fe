/*
 * Uncaught-exception handler that flushes the ServiceLogger held by the crash handler's owner. It
 * then logs the throwable at error level, tagged with the process name.
 */
package unnamed;

public final class CrashLoggingHandler implements Thread.UncaughtExceptionHandler {
   public final SessionCallback crashHandlerHolder;
   public final String processName;

   public CrashLoggingHandler(SessionCallback crashHandlerHolder, String processName) {
      this.crashHandlerHolder = crashHandlerHolder;
      this.processName = processName;
   }

   @Override
   public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
      SessionCallback holder = this.crashHandlerHolder;
      ServiceLogger logger = ((ComponentOwner) holder.owner).serviceLogger;
      ComponentOwner.flush(logger);
      logger.error.error(this.processName, throwable);
   }
}
