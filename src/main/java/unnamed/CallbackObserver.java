package unnamed;

import io.reactivex.exceptions.Exceptions;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference implements StreamObserver, Disposable {
    private static final long serialVersionUID = -7251123623727029452L;
    public final ResultCallback3 onNextAction;
    public final ResultCallback3 onErrorAction;
    public final ScaleCalculator onCompleteAction;
    public final PriceCache onSubscribeAction;

    public CallbackObserver(ResultCallback3 onNext, ResultCallback3 onError) {
        super();
        ScaleCalculator completeAction = SerializableSnapshot.reusableBuffer;
        PriceCache subscribeAction = SerializableSnapshot.lazyInitializer;
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = completeAction;
        this.onSubscribeAction = subscribeAction;
    }

    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public final void onSubscribe(Disposable disposable) {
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
            lazySet(disposableHelper);
            try {
                this.onCompleteAction.getClass();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter.reportError(e);
            }
        }
    }

    public final void onError(Throwable e) {
        Object obj = get();
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (obj == disposableHelper) {
            ErrorReporter.reportError(e);
            return;
        }
        lazySet(disposableHelper);
        try {
            this.onErrorAction.accept(e);
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
            ErrorReporter.reportError(new CompositeException(e, e2));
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
