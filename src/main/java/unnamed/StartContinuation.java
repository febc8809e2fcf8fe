/*
 * Lifecycle observer that resumes a suspended continuation with Unit when the observed owner
 * reaches onStart, so a coroutine can wait for the started state.
 */
package unnamed;

import kotlin.Unit;

public final class StartContinuation implements LifecycleObserverDefault {
    public final CancellableContinuation2 continuation;

    public StartContinuation(CancellableContinuation2 cancellableContinuation2) {
        this.continuation = cancellableContinuation2;
    }

    @Override
    public final void onStart(v57 lifecycleOwner) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
