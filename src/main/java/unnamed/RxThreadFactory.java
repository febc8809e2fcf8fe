/*
 * Creates named daemon threads, using this object's own AtomicLong value as a thread-safe counter,
 * so each thread gets a distinct, increasing ordinal.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

// Names every thread `${prefix}-${ordinal}` and applies priority + daemon flag.
public final class RxThreadFactory extends AtomicLong implements ThreadFactory {

    public final String prefix;
    public final int priority;
    public final boolean nonBlocking;

    /**
     * AtomicLong is Serializable, so this subclass fixes its serialized form.
     */
    private static final long serialVersionUID = -7789753024099756196L;

    public RxThreadFactory(String prefix) {
        // Defaults to priority 5, the normal thread priority, and to ordinary threads.
        this(prefix, 5, false);
    }

    public RxThreadFactory(String prefix, int priority, boolean nonBlocking) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // incrementAndGet runs before the value is first used, so numbering starts at 1: prefix
        // "io" gives io-1, io-2 and so on, even with concurrent callers.
        StringBuilder name = new StringBuilder(this.prefix)
            .append('-')
            .append(incrementAndGet());
        String fullName = name.toString();
        Thread thread = this.nonBlocking ? new NonBlockingThread(runnable, fullName) : new Thread(runnable, fullName);
        thread.setPriority(this.priority);
        // Threads are daemons whatever the constructor arguments, so they never keep the JVM from
        // exiting.
        thread.setDaemon(true);
        return thread;
    }

    @Override
    public final String toString() {
        return new StringBuilder("RxThreadFactory[").append(prefix).append("]").toString();
    }

    /** Marks threads on which RxJava's blocking operators refuse to block (RxJava's RxCustomThread is package-private). */
    static final class NonBlockingThread extends Thread implements io.reactivex.internal.schedulers.NonBlockingThread {
        NonBlockingThread(Runnable runnable, String name) {
            super(runnable, name);
        }
    }
}
