/*
 * Runs one unit of work for an owning future and passes the outcome back to it. The mode field is
 * fixed by the constructor. Mode 1 holds a plain Callable, whose return value completes the owner
 * directly. Mode 0 holds an AsyncResultSource, which yields another future that the owner is then
 * chained to. compute, setValue, setException, pendingToString and isOwnerDone all switch on this
 * mode. The constructor chosen therefore decides how every later call behaves.
 */
package unnamed;

import android.car.util.concurrent.AsyncFuture;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class DeferredCallableFuture extends TaskFutureBase {
    /**
     * 0 means task is an AsyncResultSource and 1 means it is a Callable. Each method casts task
     * according to this value, so the two must always match.
     */
    public final int mode;
    public final TaskFuture owner;
    public final Object task;

    public DeferredCallableFuture(TaskFuture taskFuture, Callable callable) {
        this.mode = 1;
        this.owner = taskFuture;
        // Only the Callable constructor rejects null. The AsyncResultSource constructor stores its
        // argument without any check.
        Objects.requireNonNull(callable);
        this.task = callable;
    }

    @Override
    public final Object compute() throws Exception {
        int i = this.mode;
        Object task = this.task;
        switch (i) {
            case 0: {
                AsyncResultSource source = (AsyncResultSource) task;
                AsyncFuture result = source.getResult();
                // A null future from the source is treated as an error, and the message suggests
                // returning an immediate null future instead. If nullPointer returns, null is
                // passed back as the result.
                if (result == null) {
                    ErrorHelper.nullPointer(TextFormat.lenientFormat("AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", source));
                    result = null;
                }
                return result;
            }
            default:
                return ((Callable) task).call();
        }
    }

    @Override
    public final String pendingToString() {
        switch (this.mode) {
            case 0:
                return ((AsyncResultSource) this.task).toString();
            default:
                return ((Callable) this.task).toString();
        }
    }

    @Override
    public final void setException(Throwable throwable) {
        int i = this.mode;
        // Both modes forward the failure to the owner in the same way.
        FutureNode owner = this.owner;
        switch (i) {
            case 0:
                owner.setException(throwable);
                break;
            default:
                owner.setException(throwable);
                break;
        }
    }

    @Override
    public final void setValue(Object obj) {
        int i = this.mode;
        FutureNode owner = this.owner;
        switch (i) {
            case 0:
                // In mode 0 the owner is chained to the returned future rather than taking it as a
                // value, so the owner completes when that future completes.
                owner.setFuture((AsyncFuture) obj);
                break;
            default:
                // In mode 1 the callable's return value, which may be null, becomes the owner's
                // result.
                owner.set(obj);
                break;
        }
    }

    @Override
    public final boolean isOwnerDone() {
        int i = this.mode;
        FutureNode owner = this.owner;
        switch (i) {
            case 0:
                return owner.isDone();
            default:
                return owner.isDone();
        }
    }

    /**
     * This is the mode 0 constructor.
     */
    public DeferredCallableFuture(TaskFuture taskFuture, AsyncResultSource asyncResultSource) {
        this.mode = 0;
        this.owner = taskFuture;
        this.task = asyncResultSource;
    }
}
