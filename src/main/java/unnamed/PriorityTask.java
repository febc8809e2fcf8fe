/*
 * Runs one of two jobs on a thread lowered to Android's background priority, chosen by the int
 * passed in. Mode 0 runs the wrapped Runnable. Any other value treats the wrapped object as an
 * ExecutorService and shuts it down.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class PriorityTask implements Runnable {
   public final int adapter;
   public final Object wrapper;

   public PriorityTask(Object server, int adaptA) {
      adapter = adaptA;
      wrapper = server;
   }

   @Override
   public final void run() {
      android.os.Process.setThreadPriority(10);
      int adapterA = adapter;
      Object server = wrapper;
      switch (adapterA) {
         case 0:
            ((Runnable) server).run();
            break;
         default:
            ExecutorService executorService = (ExecutorService) server;

            try {
               Log.isLoggable("FirebaseCrashlytics", 3);
               executorService.shutdown();
               // Already queued tasks get up to two seconds to finish before shutdownNow
               // interrupts the ones still running.
               if (!executorService.awaitTermination(2L, TimeUnit.SECONDS)) {
                  Log.isLoggable("FirebaseCrashlytics", 3);
                  executorService.shutdownNow();
               }
            } catch (InterruptedException e) {
               Locale locale = Locale.US;
               Log.isLoggable("FirebaseCrashlytics", 3);
               // When the wait is interrupted, the executor is forced down immediately instead.
               executorService.shutdownNow();
            }
      }
   }
}
