/*
 * Creates worker threads named from a shared counter joined with the text "AdWorker(NG) #". The
 * first thread gets 0, the next 1, and so on. Both switches have only a default branch, so every
 * mode value behaves the same.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class JobThreadFactory implements ThreadFactory {
    public final int mode;
    public final AtomicInteger threadCounter;

    public JobThreadFactory(int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.threadCounter = new AtomicInteger();
                return;
        }
    }

    @Override
    public final Thread newThread(Runnable r) {
        int mode = this.mode;
        AtomicInteger threadCounter = this.threadCounter;
        switch (mode) {
            default:
                return new Thread(r, CompatHelpers.concatIntAndString(threadCounter.getAndIncrement(), "AdWorker(NG) #"));
        }
    }
}
