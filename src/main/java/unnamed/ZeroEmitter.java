/*
 * Runnable that, unless its stored reference is ua3.DISPOSED, sends 0L and then completion to its
 * downstream. a() passes this object to ua3.c.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ZeroEmitter extends AtomicReference implements ka3, Runnable {

    private static final long serialVersionUID = -2809475196591179431L;

    public final iz8 downstream;

    public ZeroEmitter(iz8 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void a() {
        ua3.c(this);
    }

    @Override
    public final void run() {
        if (get() != ua3.DISPOSED) {
            downstream.onNext(0L);
            // The reference is set to the completed marker before onComplete is signalled.
            lazySet(CompletedDisposable.INSTANCE);
            downstream.onComplete();
        }
    }
}
