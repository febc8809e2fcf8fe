/*
 * Turns log, exception and custom-key calls into tasks and hands them to the background executor
 * of a shared CrashHandlerContext, so the calling thread does not wait for them. Instances are
 * looked up in a component registry. Every call reads the same context, and that context's start
 * time is used to stamp each log message with the elapsed milliseconds.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class CrashlyticsLogger2 {
    public final CrashHandlerContext core;

    public CrashlyticsLogger2(CrashHandlerContext crashHandlerContext) {
        this.core = crashHandlerContext;
    }

    /**
     * When no instance is registered, the failure is reported through ErrorHelper.nullPointer. If
     * that call returns, the caller receives null.
     */
    public static CrashlyticsLogger2 getInstance() {
        CrashlyticsLogger2 crashlyticsLogger2 = (CrashlyticsLogger2) ComponentContainer.registry().get(CrashlyticsLogger2.class);
        if (crashlyticsLogger2 != null) {
            return crashlyticsLogger2;
        }
        ErrorHelper.nullPointer("FirebaseCrashlytics component is not present.");
        return null;
    }

    public final void log(String message) {
        long currentTimeMillis = System.currentTimeMillis();
        CrashHandlerContext crashHandlerContext = this.core;
        // The timestamp is relative to the context start. For example, a start of 1000 and a
        // current time of 4500 give 3500 ms. It is taken on the caller's thread before the task is
        // queued, so delay in the executor does not change it.
        long elapsedMillis = currentTimeMillis - crashHandlerContext.startTimeMillis;
        ((ExecutorBackgroundTasks) crashHandlerContext.backgroundTasks.executor).execute(new LogMessageTask(crashHandlerContext, elapsedMillis, message));
    }

    public final void logException(Throwable throwable) {
        Map emptyMap = Collections.EMPTY_MAP;
        CrashHandlerContext crashHandlerContext = this.core;
        ((ExecutorBackgroundTasks) crashHandlerContext.backgroundTasks.executor).execute(new LogExceptionTask(crashHandlerContext, throwable));
    }

    /**
     * Key and value are passed to the task as given. No null or length checks happen here.
     */
    public final void setCustomKey(String key, String value) {
        CrashHandlerContext crashHandlerContext = this.core;
        ((ExecutorBackgroundTasks) crashHandlerContext.backgroundTasks.executor).execute(new SetCustomKeyTask(crashHandlerContext, key, value, 2));
    }
}
