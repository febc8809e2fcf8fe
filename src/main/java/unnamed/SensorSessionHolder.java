/*
 * Static holder for sensor state, with a lazily created random session id guarded by CrashGuard.
 */
package unnamed;

import android.hardware.SensorManager;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SensorSessionHolder {

  public static final SensorSessionHolder INSTANCE = new SensorSessionHolder();
  public static String sessionId;
  public static SensorManager sensorManager;

  public static final com.facebook.appevents.codeless.ViewIndexingTrigger sensorCallbacks = new com.facebook.appevents.codeless.ViewIndexingTrigger();
  public static ActivityAppIndexer sensorListener;

  public static final AtomicBoolean firstRun = new AtomicBoolean(true);

  public static final AtomicBoolean running = new AtomicBoolean(false);
  public static volatile boolean started;

  public static final String getSessionId() {
    // Once CrashGuard has recorded a crash for this class, no id is handed out.
    if (CrashGuard.crashedObjects.contains(SensorSessionHolder.class)) {
      return null;
    }

    try {

      // The id is made once and then reused; any throwable is reported and turns into null.
      if (sessionId == null)
        sessionId = UUID.randomUUID().toString();

      return sessionId;

    } catch (Throwable crash) {
      CrashGuard.reportCrash(SensorSessionHolder.class, crash);
      return null;
    }
  }
}
