package unnamed;

import android.content.Context;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holder of the measurement components. Every component is created once by the owner and
 * checked before use: a missing one is "not created", one whose initialize() has not run is
 * "not initialized". registeredCount/activeCount count the components that were built,
 * initializedCount those that finished initialize(); comparing them shows whether all are ready.
 */
public class ComponentOwner {
    public Context context;
    public Object clock;
    public ServiceLogger logger;
    public ServiceLogger serviceLogger;
    public EventStore3 store;
    public EventStore3 eventStore;
    public MeasurementConfig config;
    public SessionManager sessionManager;
    public SessionCallback sessionCallback;
    public PackageInspector inspector;
    public EventScheduler eventScheduler;
    public EventScheduler scheduler;
    public TaskTarget taskTarget;
    public RandomSource utils;
    public BatchUploader batchUploader;
    public Settings settings = new Settings();
    public ServiceClient serviceClient;
    public ScheduleService scheduleService;
    public ServiceConnector serviceConnector;
    public LocalStore localStore;
    public Session session;
    public boolean enabled = true;
    public int registeredCount;
    public int activeCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    private final EventLog eventLog = new EventLog();

    public ComponentOwner(Context context) {
        this.context = context;
        this.serviceLogger = this.logger;
    }

    public final ServiceClient getServiceClient() {
        ensureInitialized(serviceClient);
        return serviceClient;
    }

    public final ScheduleService getScheduleService() {
        ensureInitialized(scheduleService);
        return scheduleService;
    }

    public final ServiceConnector serviceConnector() {
        ensureInitialized(serviceConnector);
        return serviceConnector;
    }

    public final LocalStore localStore() {
        checkNotNull(localStore);
        return localStore;
    }

    public final Session getSession() {
        checkNotNull(session);
        return session;
    }

    public final EventLog eventLog() {
        return eventLog;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /** Fails when the component was never created. */
    public static void checkNotNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Fails when the component was never created or its initialize() has not completed. */
    public static void checkInitialized(Object component) {
        checkNotNull(component);
        boolean ready = true;
        if (component instanceof InitializableComponent) {
            ready = ((InitializableComponent) component).initialized;
        } else if (component instanceof ResourceInitializer) {
            ready = ((ResourceInitializer) component).init;
        }
        if (!ready) {
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(component.getClass())));
        }
    }

    public static void ensureCreated(Object component) {
        checkNotNull(component);
    }

    public static void ensureInitialized(Object component) {
        checkInitialized(component);
    }

    public static void ensureReady(Object component) {
        checkInitialized(component);
    }

    public static void ensureRegistered(Object component) {
        checkNotNull(component);
    }

    public static void checkLoggerReady(Object logger) {
        checkInitialized(logger);
    }

    public static void requireLogger(Object logger) {
        checkInitialized(logger);
    }

    public static void requireStore(Object store) {
        checkInitialized(store);
    }

    public static void requireSessionManager(Object sessionManager) {
        checkInitialized(sessionManager);
    }

    public static void detach(Object component) {
        checkNotNull(component);
    }

    public static void flush(Object logger) {
        checkInitialized(logger);
    }

    /** Whether the measurement settings were overridden (the stored flag is then kept). */
    public static class Settings {
        public boolean overridden;

        public final boolean isOverridden() {
            return overridden;
        }
    }

    /** The current measurement session. */
    public static class Session {
        public String id;

        public final String getId() {
            return id;
        }
    }

    /** Local event store; zzh() drops the stored events. */
    public static class LocalStore {
        public final List<Object> events = new ArrayList<>();

        public final void zzh() {
            synchronized (events) {
                events.clear();
            }
        }
    }

    /** Log of recent events with the time of the last reset. */
    public static class EventLog {
        public final List<Object> entries = new ArrayList<>();
        public long resetAt;

        public final void reset() {
            synchronized (entries) {
                entries.clear();
                resetAt = SystemClock.elapsedRealtime();
            }
        }
    }

    /** Batch upload scheduling: keeps the earliest upload time asked for. */
    public static class BatchUploader {
        public long nextUploadAt;

        public final void scheduleBatch(long minLatencyMillis) {
            long at = SystemClock.elapsedRealtime() + minLatencyMillis;
            if (nextUploadAt == 0 || at < nextUploadAt) {
                nextUploadAt = at;
            }
        }
    }
}
