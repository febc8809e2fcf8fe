package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.sync.MutexKt;

/**
 * Registry of the session subscribers (Crashlytics, Performance) the sessions SDK waits for. Each
 * monitoring type is added once, at class load time of its registrar, with a locked mutex; the
 * subscriber is attached later and the mutex unlocked then, which releases whoever waits on it.
 */
public final class SessionSubscriberSource {
    private static final String TAG = "SessionsDependencies";

    public static final SessionSubscriberSource INSTANCE = new SessionSubscriberSource();

    private static final Map<MonitoringType, Dependency> dependencies =
            Collections.synchronizedMap(new LinkedHashMap<MonitoringType, Dependency>());

    private SessionSubscriberSource() {
    }

    /** Adds the type with a locked mutex; a type already added is left as it is. */
    public static void addDependency(MonitoringType type) {
        if (dependencies.containsKey(type)) {
            Log.d(TAG, "Dependency " + type + " already added.");
            return;
        }
        dependencies.put(type, new Dependency(MutexKt.Mutex(true), null));
        Log.d(TAG, "Dependency to " + type + " added.");
    }

    /** The dependency of an added type; a type that was never added throws. */
    public static Dependency getDependency(MonitoringType type) {
        Dependency dependency = dependencies.get(type);
        if (dependency == null) {
            throw new IllegalStateException("Cannot get dependency " + type
                    + ". Dependencies should be added at class load time.");
        }
        return dependency;
    }
}
