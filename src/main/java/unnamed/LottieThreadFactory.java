/*
 * Creates non-daemon threads at maximum priority, named from two counters. poolNumber is shared by
 * all instances and threadNumber by a single factory, so the second factory built in a process
 * names its first thread "lottie-2-thread-1".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolNumber;

    public final ThreadGroup group;
    public final AtomicInteger threadNumber;
    public final String namePrefix;

    static {
        poolNumber = new AtomicInteger(1);
    }

    public LottieThreadFactory() {
        threadNumber = new AtomicInteger(1);
        // Threads join the security manager's thread group when one is installed, and the
        // constructing thread's group otherwise.
        SecurityManager securityManager = System.getSecurityManager();
        group = (securityManager != null)
                ? securityManager.getThreadGroup()
                : Thread.currentThread().getThreadGroup();
        namePrefix = "lottie-" + poolNumber.getAndIncrement() + "-thread-";
    }

    public final Thread newThread(final Runnable r) {
        String threadName = this.namePrefix;
        int threadNumber = this.threadNumber.getAndIncrement();

        ThreadGroup threadGroup = this.group;
        // A stack size of 0 leaves the size to the platform. Daemon status and priority inherited
        // from the creating thread are overridden below.
        Thread thread = new Thread(threadGroup, r, threadName + threadNumber, 0L);

        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != 10) {
            thread.setPriority(10);
        }

        return thread;
    }
}
