/*
 * Thread factory with two behaviours chosen by kind, and the type of state depends on that choice.
 * Kind 0 expects an AtomicLong and names each thread from the default factory by appending the
 * next counter value. Any other kind expects a WorkerThreadState, numbers a plain thread from its
 * counter and records the thread there.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;
    public final Object state;

    public WorkerThreadFactory(Object obj, int i) {
        this.kind = i;
        this.state = obj;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                AtomicLong atomicLong = (AtomicLong) this.state;
                Thread newThread = Executors.defaultThreadFactory().newThread(new PriorityTask(runnable, 0));
                newThread.setName("awaitEvenIfOnMainThread task continuation executor" + atomicLong.getAndIncrement());
                return newThread;
            default:
                WorkerThreadState workerThreadState = (WorkerThreadState) this.state;
                Thread thread = new Thread(runnable, CompatHelpers.concatIntAndString(workerThreadState.counter.getAndIncrement(), "Google consent worker #"));
                // Each new thread replaces the previous weak reference, so threadRef tracks only
                // the latest thread and does not keep it alive.
                workerThreadState.threadRef = new WeakReference<>(thread);
                return thread;
        }
    }
}
