/*
 * An RxJava new-thread worker with a mutable public timestamp that starts at zero.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class TimedThreadWorker extends io.reactivex.rxjava3.internal.schedulers.NewThreadWorker {
    public long timestamp;

    public TimedThreadWorker(ThreadFactory threadFactory) {
        super(threadFactory);
        this.timestamp = 0;
    }
}
