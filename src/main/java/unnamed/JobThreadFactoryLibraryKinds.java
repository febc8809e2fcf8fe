/*
 * JobThreadFactoryLibraryKinds: the kinds 0, 1, 2 of JobThreadFactory, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from JobThreadFactory; not built (build/library-kinds.txt, README).
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One factory with three naming schemes chosen by mode. Mode 0 makes AndroidJob threads, mode 1
 * uses the SCION_TASK_EXECUTOR label, and any other mode uses NG.
 */
public final class JobThreadFactoryLibraryKinds implements ThreadFactory {
    public final int mode;
    public final AtomicInteger threadCounter;

    public JobThreadFactoryLibraryKinds(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.threadCounter = new AtomicInteger(1);
                return;
            case 2:
                this.threadCounter = new AtomicInteger(1);
                return;
            default:
                // Mode 0 starts at 0 but calls incrementAndGet, while modes 1 and 2 start at 1 and
                // call getAndIncrement. The first number is 1 in every mode.
                this.threadCounter = new AtomicInteger();
                return;
        }
    }

    @Override
    public final Thread newThread(Runnable r) {
        int mode = this.mode;
        AtomicInteger threadCounter = this.threadCounter;
        switch (mode) {
            case 0:
                Thread thread = new Thread(r, "AndroidJob-" + threadCounter.incrementAndGet());
                // A new Thread inherits the daemon flag and priority of the creating thread. This
                // resets them to non-daemon and priority 5, the normal priority.
                if (thread.isDaemon()) {
                    thread.setDaemon(false);
                }
                if (thread.getPriority() != 5) {
                    thread.setPriority(5);
                }
                return thread;
            case 1:
                return new Thread(r, CompatHelpers.concatIntAndString(threadCounter.getAndIncrement(), "AdWorker(SCION_TASK_EXECUTOR) #"));
            default:
                return new Thread(r, CompatHelpers.concatIntAndString(threadCounter.getAndIncrement(), "AdWorker(NG) #"));
        }
    }
}
