/*
 * Holds one shared single-thread executor whose threads come from NamedThreadFactory3.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory3());
}
