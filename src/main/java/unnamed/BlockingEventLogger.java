package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Crashlytics-origin analytics logger that waits for the app-exception event to come back from
 * Analytics: saveState logs through the wrapped logger and then blocks up to 500 ms until onEvent
 * receives "_ae" (the crash is only written after Analytics has recorded it).
 */
public final class BlockingEventLogger implements Savable, AnalyticsEventReceiver {
    public static final String APP_EXCEPTION_EVENT_NAME = "_ae";
    public final Savable baseLogger;
    public final int timeout;
    public final TimeUnit timeUnit;
    public final Object latchLock = new Object();
    public CountDownLatch eventCallbackLatch;
    public boolean callbackReceived = false;

    public BlockingEventLogger(Savable baseLogger) {
        this(baseLogger, 500, TimeUnit.MILLISECONDS);
    }

    public BlockingEventLogger(Savable baseLogger, int timeout, TimeUnit timeUnit) {
        this.baseLogger = baseLogger;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }

    @Override
    public void saveState(Bundle bundle) {
        synchronized (latchLock) {
            Log.isLoggable("FirebaseCrashlytics", 2);
            eventCallbackLatch = new CountDownLatch(1);
            callbackReceived = false;
            baseLogger.saveState(bundle);
            try {
                callbackReceived = eventCallbackLatch.await(timeout, timeUnit);
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.");
            }
            eventCallbackLatch = null;
        }
    }

    @Override
    public void onEvent(String name, Bundle params) {
        CountDownLatch latch = eventCallbackLatch;
        if (latch != null && APP_EXCEPTION_EVENT_NAME.equals(name)) {
            latch.countDown();
        }
    }

    public boolean isCallbackReceived() {
        return callbackReceived;
    }
}
