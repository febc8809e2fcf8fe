/*
 * Sets this future's result from another future. If the source is already done, its result is
 * taken at once; otherwise a listener is installed by compare-and-set so that the result is copied
 * later. If this future already holds an Outcome2, the source is cancelled with that outcome's
 * success flag, and the call returns false.
 */
package unnamed;


public final class FutureSetter extends FutureBase {
    public final boolean setFuture(ObservableFuture future) {
        future.getClass();
        Object current = this.value;
        if (current == null) {
            if (future.isDone()) {
                Object result = FutureHolder.resultOf(future);
                // A compare-and-set from null lets only the first setter win; a setter that loses
                // the race returns false without completing anything.
                if (!FailureAwareFuture.casHelper.compareAndSet(this, null, result)) {
                    return false;
                }
                FutureHolder.complete(this, false);
                return true;
            }
            FutureListener futureListener = new FutureListener(this, future);
            if (FailureAwareFuture.casHelper.compareAndSet(this, null, futureListener)) {
                try {
                    future.addListener(futureListener, com.google.common.util.concurrent.MoreExecutors.directExecutor());
                } catch (Throwable error) {
                    Failure failure;
                    try {
                        failure = new Failure(error);
                    } catch (Exception | Error creationError) {
                        failure = Failure.DEFAULT;
                    }
                    // If adding the listener throws, the listener is replaced by a failure that
                    // holds the error, or by the default failure if building that object also
                    // throws. The method still returns true.
                    FailureAwareFuture.casHelper.compareAndSet(this, futureListener, failure);
                }
                return true;
            }
            current = this.value;
        }
        if (current instanceof Outcome2) {
            future.cancel(((Outcome2) current).success);
        }
        return false;
    }
}
