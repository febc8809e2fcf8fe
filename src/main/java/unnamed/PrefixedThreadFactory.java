/*
 * Builds threads from the platform default factory and wraps each task in TaskRunnable6 together
 * with this factory. Threads are named "<prefix> Thread #n" from a counter that starts at 0.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class PrefixedThreadFactory implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicLong threadCount = new AtomicLong();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PrefixedThreadFactory(String str, int i, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = str;
        this.priority = i;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // newThread itself does not apply the priority or the thread policy; they can only be
        // reached through the factory passed to the wrapper.
        TaskRunnable6 wrapped = new TaskRunnable6(10, this, runnable);
        Thread newThread = defaultFactory.newThread(wrapped);
        Locale locale = Locale.ROOT;
        // getAndIncrement keeps numbers unique across concurrent callers. For example, the prefix
        // "io" gives "io Thread #0" and then "io Thread #1".
        long andIncrement = this.threadCount.getAndIncrement();

        newThread.setName(this.namePrefix + " Thread #" + andIncrement);

        return newThread;
    }
}
