/*
 * Wraps an onNext and an onError consumer as a stream observer that is also a Disposable, keeping
 * the upstream Disposable in its own atomic reference. onSubscribe stores the upstream once and
 * onNext forwards items while the reference is not DISPOSED. onError and onComplete mark the
 * reference DISPOSED before running their callbacks, so later calls see the terminal state.
 * Failures inside callbacks become onError calls or go to the RxJavaPlugins global handler.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference implements StreamObserver, Disposable {
    private static final long serialVersionUID = -7251123623727029452L;
    public final Consumer onNextAction;
    public final Consumer onErrorAction;
    public final Action onCompleteAction;
    public final Consumer onSubscribeAction;

    /**
     * Only the next and error callbacks are supplied; completion and subscription use the
     * library's no-op action and consumer.
     */
    public CallbackObserver(Consumer onNext, Consumer onError) {
        super();
        Action completeAction = Functions.EMPTY_ACTION;
        Consumer subscribeAction = Functions.emptyConsumer();
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = completeAction;
        this.onSubscribeAction = subscribeAction;
    }

    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    public final void onSubscribe(Disposable disposable) {
        // setOnce fills the reference only while it is empty, and on false nothing more happens
        // here. Only getClass is called on the subscribe action; any Throwable from the block
        // disposes the new upstream and is routed to onError.
        if (DisposableHelper.setOnce(this, disposable)) {
            try {
                this.onSubscribeAction.getClass();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                disposable.dispose();
                onError(e);
            }
        }
    }

    public final void onComplete() {
        Object obj = get();
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (obj != disposableHelper) {
            // Marking DISPOSED before the callback makes a later onError or onNext see the
            // terminal state.
            lazySet(disposableHelper);
            try {
                this.onCompleteAction.getClass();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }

    public final void onError(Throwable e) {
        Object obj = get();
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        // An error after termination cannot reach onErrorAction, so it goes to the global plugin
        // handler instead.
        if (obj == disposableHelper) {
            RxJavaPlugins.onError(e);
            return;
        }
        lazySet(disposableHelper);
        try {
            this.onErrorAction.accept(e);
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
            // If the error callback itself throws, the original and the new Throwable are reported
            // together.
            RxJavaPlugins.onError(new CompositeException(e, e2));
        }
    }

    public final void onNext(Object obj) {
        if (get() != DisposableHelper.DISPOSED) {
            try {
                this.onNextAction.accept(obj);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ((Disposable) get()).dispose();
                onError(e);
            }
        }
    }
}
