/*
 * Runnable that records time spent on a named view against static LifecycleTracker state. It
 * starts or touches the current session at the given time, and schedules a session timeout when no
 * activity is in the foreground. It then logs a time-spent event when logging is enabled and the
 * elapsed time is positive, and finally persists the session. The session, foreground count, lock,
 * executor, timeout future and resume time are all shared through LifecycleTracker.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeSpentTask implements Runnable {
    public final long startTime;
    public final String viewName;

    public TimeSpentTask(long j, String str) {
        this.startTime = j;
        this.viewName = str;
    }

    @Override
    public final void run() {
        long j = this.startTime;
        String str = this.viewName;
        if (LifecycleTracker.currentSession == null) {
            // A missing session is created with this time as its start, so the first run both
            // starts and touches the session.
            LifecycleTracker.currentSession = new SessionInfo(Long.valueOf(j), null);
        }
        SessionInfo session = LifecycleTracker.currentSession;
        if (session != null) {
            session.lastEventTime = j;
        }
        // A timeout is scheduled only when no activity is counted as foreground. The lock
        // serializes replacement of the shared timeout future.
        if (LifecycleTracker.foregroundActivityCount.get() <= 0) {
            SessionTimeoutTask timeoutTask = new SessionTimeoutTask(j, str);
            synchronized (LifecycleTracker.scheduleLock) {
                ScheduledExecutorService scheduledExecutorService = LifecycleTracker.executor;
                AppSettings applicationSettings = AppSettingsManager.getCachedSettings(AppContextProvider.getAppId());
                // The timeout falls back to 60 seconds when no cached settings exist for the app
                // id.
                LifecycleTracker.timeoutFuture = scheduledExecutorService.schedule(timeoutTask, applicationSettings == null ? 60 : applicationSettings.sessionTimeoutSeconds, TimeUnit.SECONDS);
            }
        }
        long j2 = LifecycleTracker.resumeTime;
        // Elapsed time is whole seconds since resume, truncated. For example, a resume at 10000 ms
        // and a time of 12500 ms give 2. A resume time of 0 or less gives 0, which suppresses
        // logging.
        long elapsedSeconds = j2 > 0 ? (j - j2) / 1000 : 0L;
        SdkInitializer initializer = SdkInitHolder.instance;
        Context applicationContext = AppContextProvider.getContext();
        AppSettings applicationSettings2 = AppSettingsManager.querySettings(AppContextProvider.getAppId(), false);
        // Logging needs freshly queried settings with time-spent logging enabled, and at least one
        // full second elapsed.
        if (applicationSettings2 != null && applicationSettings2.timeSpentLoggingEnabled && elapsedSeconds > 0) {
            Interactor interactor = new Interactor(applicationContext, (String) null);
            Bundle bundle = new Bundle(1);
            bundle.putCharSequence("fb_aa_time_spent_view_name", str);
            double d = elapsedSeconds;
            // The call is skipped for an interactor already marked as crashing. Any throwable from
            // logEvent is handed to CrashShield instead of propagating, so the session is still
            // persisted.
            if (LoggingGate.isEnabled() && !CrashShield.crashingObjects.contains(interactor)) {
                try {
                    Interactor.logEvent(interactor, "fb_aa_time_spent_on_view", d, bundle, false, LifecycleTracker.getSessionId());
                } catch (Throwable e) {
                    CrashShield.handleThrowable(interactor, e);
                }
            }
        }
        // The session is re-read and persisted after the updates above.
        SessionInfo session2 = LifecycleTracker.currentSession;
        if (session2 != null) {
            session2.persist();
        }
    }
}
