/*
 * Uncaught-exception handler that first passes the throwable to an AdExceptionReporter, then
 * chains to the handler given at construction when that is non-null. A failing report is swallowed
 * after logging an error, so the chained handler still runs afterwards.
 */
package unnamed;

import android.util.Log;

public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {
    public final AdExceptionReporter reporter;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final int mode;

    public ExceptionReporter(AdExceptionReporter reporter, Thread.UncaughtExceptionHandler defaultHandler, int i) {
        this.mode = i;
        this.defaultHandler = defaultHandler;
        this.reporter = reporter;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        // Both branches run identical code, so mode 0 and any other mode value behave the same.
        switch (this.mode) {
            case 0:
                try {
                    this.reporter.report(th);
                } catch (Throwable unused) {
                    try {
                        Log.e("Ads", "AdMob exception reporter failed reporting the exception.");
                    } catch (Throwable logFailure) {
                        // Even when the log call itself throws, the default handler still receives
                        // the original throwable first, and then the logging failure propagates.
                        if (this.defaultHandler != null) {
                            this.defaultHandler.uncaughtException(thread, th);
                        }
                        throw logFailure;
                    }
                }
                // Reached after a successful report or a logged failure; with a null default
                // handler the exception goes no further.
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, th);
                }
                break;
            default:
                try {
                    this.reporter.report(th);
                } catch (Throwable unused2) {
                    try {
                        Log.e("Ads", "AdMob exception reporter failed reporting the exception.");
                    } catch (Throwable logFailure2) {
                        if (this.defaultHandler != null) {
                            this.defaultHandler.uncaughtException(thread, th);
                        }
                        throw logFailure2;
                    }
                }
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler2 = this.defaultHandler;
                if (uncaughtExceptionHandler2 != null) {
                    uncaughtExceptionHandler2.uncaughtException(thread, th);
                }
                break;
        }
    }
}
