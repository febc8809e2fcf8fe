package unnamed;

import java.util.concurrent.ExecutorService;

public abstract class BackgroundExecutors {
    /**
     * A single thread runs submitted tasks one at a time, in submission order.
     */
    public static final ExecutorService executor = ExecutorUtils.newSingleThreadExecutor(new NamedThreadFactory3());
}
