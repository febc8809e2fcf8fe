/*
 * FutureTask that reports a failure before the future records it. The owner's ServicesState
 * handler receives the throwable if one is set. Without a handler, the throwable is logged under
 * tag GAv4 at error level, when that level is enabled.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.FutureTask;

public final class MeasurementFutureTask extends FutureTask {
    public final ExecutorHolder owner;

    public MeasurementFutureTask(ExecutorHolder executorHolder, Runnable runnable, Object result) {
        super(runnable, result);
        this.owner = executorHolder;
    }

    @Override // java.util.concurrent.FutureTask
    public final void setException(Throwable throwable) {
        ServicesState servicesState = this.owner.state;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = servicesState.exceptionHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
        } else if (Log.isLoggable("GAv4", 6)) {
            String message = String.valueOf(throwable);
            StringBuilder sb = new StringBuilder(message.length() + 32);
            sb.append("MeasurementExecutor: job failed with ");
            sb.append(message);
            Log.e("GAv4", sb.toString());
        }
        // The super call always runs, so the future completes exceptionally whichever reporting
        // path was taken.
        super.setException(throwable);
    }
}
