/*
 * Creates threads from the default factory, wraps each runnable in a TaskWrapper, and names each
 * thread with a counter: GAC_Executor[0], then GAC_Executor[1], and so on.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger();
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String namePrefix;

    public NamedThreadFactory3() {
        this.namePrefix = "GAC_Executor";
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TaskWrapper taskWrapper = new TaskWrapper(runnable, 3);
        Thread newThread = this.defaultFactory.newThread(taskWrapper);
        // getAndIncrement is atomic, so two concurrent calls never get the same index.
        int andIncrement = this.threadCount.getAndIncrement();
        newThread.setName(namePrefix + "[" + andIncrement + "]");
        return newThread;
    }
}
