package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/** Holds a reference to a disposable resource and disposes it through the shared helper. */
public final class AtomicDisposable extends AtomicReference<Disposable>
        implements Disposable {

    private static final long serialVersionUID = -754898800686245608L;

    /**
     * Holds t itself as the reference. lazySet is an ordered write without a full fence.
     */
    public AtomicDisposable(AtomicDisposable t) { lazySet(t); }

    @Override
    public final void dispose() { DisposableHelper.dispose(this); }

    @Override
    public final boolean isDisposed() { return DisposableHelper.isDisposed(get()); }

    public AtomicDisposable() {}

}
