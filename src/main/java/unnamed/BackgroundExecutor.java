/*
 * Holds one process-wide single-thread ExecutorService, so tasks submitted to it run one at a time
 * in submission order, plus a lazily created instance.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static BackgroundExecutor instance;
    public static BackgroundExecutor getInstance() {
        if (instance == null) {
            instance = new BackgroundExecutor();
        }
        return instance;
    }
}
