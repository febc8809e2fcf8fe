/*
 * Manages Disposable slots held in an AtomicReference, using the single DISPOSED constant as a
 * terminal marker. disposeReference swaps DISPOSED in. Once a slot holds it, replaceDisposable and
 * setOnce dispose whatever they are offered, leave the marker in place and return false. Setting a
 * slot twice is reported to RxJavaPlugins.onError instead of being thrown.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    private DisposableHelper() {
    }

    public static void disposeReference(AtomicReference subscriptionAtomicReference) {
        Disposable subscription;
        Disposable subscription2 = (Disposable) subscriptionAtomicReference.get();
        DisposableHelper disposableHelper = DISPOSED;
        // The plain get skips the swap when the slot is already disposed. getAndSet ensures only
        // one racing caller receives the previous value and disposes it.
        if (subscription2 != disposableHelper && (subscription = (Disposable) subscriptionAtomicReference.getAndSet(disposableHelper)) != disposableHelper && subscription != null) {
            subscription.dispose();
        }
    }

    /**
     * Unlike setOnce, the previous value is replaced without being disposed.
     */
    public static boolean replaceDisposable(AtomicReference subscriptionAtomicReference, Disposable subscription) {
        while (true) {
            Disposable subscription2 = (Disposable) subscriptionAtomicReference.get();
            if (subscription2 == DISPOSED) {
                if (subscription != null) {
                    subscription.dispose();
                }
                return false;
            }
            // The inner loop retries the CAS while the value is unchanged. If another thread
            // changed it, the outer loop re-reads it and checks again for DISPOSED.
            do {
                if (subscriptionAtomicReference.compareAndSet(subscription2, subscription)) {
                    return true;
                }
            } while (subscriptionAtomicReference.get() == subscription2);
        }
    }

    public static boolean setOnce(AtomicReference subscriptionAtomicReference, Disposable subscription) {
        ObjectHelper.requireNonNull(subscription, "d is null");
        do {
            if (subscriptionAtomicReference.compareAndSet(null, subscription)) {
                return true;
            }
        } while (subscriptionAtomicReference.get() == null);
        subscription.dispose();
        // A value other than null or DISPOSED means the slot was already set, which is reported.
        // Finding DISPOSED is an expected race and stays silent.
        if (subscriptionAtomicReference.get() != DISPOSED) {
            RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
        }
        return false;
    }

    /**
     * Returns true only when the current value is null; otherwise the new one is disposed and the
     * error reported.
     */
    public static boolean validate(Disposable subscription, Disposable subscription2) {
        if (subscription != null) {
            subscription2.dispose();
            RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            return false;
        }
        return true;
    }

    /**
     * The marker holds nothing to release, so dispose does nothing and isDisposed always returns
     * true.
     */
    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isDisposed() {
        return true;
    }
}
