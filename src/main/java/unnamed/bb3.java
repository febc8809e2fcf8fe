/*
 * Job node that disposes its handle on cancellation and reports itself as not retainable.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class bb3 extends AbstractJobNode {
    public final DisposableHandle handle;

    public bb3(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public final boolean isRetainable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        handle.dispose();
    }
}
