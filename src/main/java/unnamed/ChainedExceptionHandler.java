/*
 * Forwards every uncaught exception to the handler stored in the application's
 * defaultExceptionHandler field.
 */
package unnamed;

import com.et.reader.application.ETApplication;

public final class ChainedExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final ETApplication application;

    public ChainedExceptionHandler(ETApplication eTApplication) {
        this.application = eTApplication;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.application.defaultExceptionHandler;
        // The field is read on each call, so a handler set later is used; when it is null the
        // exception is dropped.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
