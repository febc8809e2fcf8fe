package unnamed;

import java.util.EnumMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ExecutorRegistry {
    public static final EnumMap<ExecutorFlag, Boolean> enabledFlags;
    public static volatile ExecutorService currentExecutor;
    public static volatile AsyncExecutor dispatcher;
    public static final ExecutorService defaultExecutor;
    public static volatile long keepAliveMillis;

    static {
        defaultExecutor = Executors.newCachedThreadPool(new JobThreadFactory(0));
        keepAliveMillis = 3000L;
        dispatcher = AsyncExecutor.DEFAULT;
        currentExecutor = defaultExecutor;

        enabledFlags = new EnumMap<>(ExecutorFlag.class);
        for (ExecutorFlag f : ExecutorFlag.values()) {
            enabledFlags.put(f, Boolean.TRUE);
        }
    }

    public static boolean isEnabled(ExecutorFlag flag) {
        return enabledFlags.get(flag);
    }
}
