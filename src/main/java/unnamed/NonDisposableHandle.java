/*
 * Provides one shared, stateless handle that does nothing: dispose has no effect, getParent
 * returns null, and childCancelled returns false for any cause.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class NonDisposableHandle implements DisposableHandle, ChildJob2 {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final JobHandle getParent() {
        return null;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
