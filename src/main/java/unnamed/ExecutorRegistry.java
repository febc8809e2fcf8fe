/*
 * Holds process-wide job settings in static fields that are set once at class load. They are: a
 * cached thread pool built with JobThreadFactory(0), which also becomes the current executor; a
 * keep-alive of 3000 ms; the default clock; and an enabled flag of TRUE for every JobApi constant.
 */
package unnamed;

import java.util.EnumMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ExecutorRegistry {
    public static final EnumMap<com.evernote.android.job.JobApi, Boolean> enabledFlags;
    public static volatile ExecutorService currentExecutor;
    public static volatile com.evernote.android.job.util.Clock dispatcher;
    public static final ExecutorService defaultExecutor;
    public static volatile long keepAliveMillis;

    static {
        defaultExecutor = Executors.newCachedThreadPool(new JobThreadFactory(0));
        keepAliveMillis = 3000L;
        dispatcher = com.evernote.android.job.util.Clock.DEFAULT;
        currentExecutor = defaultExecutor;

        enabledFlags = new EnumMap<>(com.evernote.android.job.JobApi.class);
        for (com.evernote.android.job.JobApi f : com.evernote.android.job.JobApi.values()) {
            enabledFlags.put(f, Boolean.TRUE);
        }
    }

    public static boolean isEnabled(com.evernote.android.job.JobApi flag) {
        // Every constant has an entry, so unboxing succeeds for any non-null flag. A null flag
        // makes EnumMap.get return null, and unboxing that throws NullPointerException.
        return enabledFlags.get(flag);
    }
}
