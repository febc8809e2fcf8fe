package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds a reference to a disposable resource and disposes it through the shared helper. */
public final class AtomicDisposable extends AtomicReference<DisposableResource>
        implements DisposableResource {

    private static final long serialVersionUID = -754898800686245608L;

    /**
     * Holds t itself as the reference. lazySet is an ordered write without a full fence.
     */
    public AtomicDisposable(AtomicDisposable t) { lazySet(t); }

    @Override
    public final void dispose() { ResourceDisposer.dispose(this); }

    public AtomicDisposable() {}

}
