/*
 * Forwards tasks to a wrapped Executor: mode 0 passes each task straight through and lets
 * rejection propagate, while other modes catch the rejection and hand it to the error callback.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SafeExecutor implements Executor {
    public final int mode;
    public final Executor delegate;
    /**
     * Typed as Object but cast to ExceptionCallback2 only when a task is rejected, so in nonzero
     * modes it must be that type.
     */
    public final Object errorCallback;


    public SafeExecutor(Executor executor, Object errorCallback, int mode) {
        this.mode = mode;
        this.delegate = executor;
        this.errorCallback = errorCallback;
    }


    // Any mode other than 0 reports a rejected task to the callback instead of throwing
    @Override
    public final void execute(Runnable r) {
        switch (mode) {
            case 0:
                delegate.execute(r);
                return;
            default:
                try { delegate.execute(r);
                } catch (RejectedExecutionException e) {
                    ((ExceptionCallback2) errorCallback).onException(e); }
                return;
        }
    }
}
