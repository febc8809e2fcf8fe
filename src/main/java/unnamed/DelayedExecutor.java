/*
 * Base for executors that run tasks after a delay; executeNow is simply a schedule call with zero
 * delay.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public abstract class DelayedExecutor implements Disposable {

    // Runs the task without delay.
    public void executeNow(Runnable task) {
        schedule(task, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract Disposable schedule(Runnable task, long period, TimeUnit timeUnit);

}
