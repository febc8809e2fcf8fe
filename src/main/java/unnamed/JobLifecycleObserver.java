/*
 * Ties a coroutine to a lifecycle. Reaching startEvent launches the block in the scope and stores
 * its job in the shared holder. Reaching stopEvent cancels that job and clears the holder.
 * ON_DESTROY resumes the waiting continuation with Unit so the suspended caller can finish.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JobLifecycleObserver implements LifecycleStateObserver {
    public final LaunchGuard guard;
    public final CancellableContinuation2 continuation;
    public final ObjectHolder jobRef;
    public final Function2 block;
    public final LifecycleEvent startEvent;
    public final ContextProvider scope;
    public final LifecycleEvent stopEvent;

    public JobLifecycleObserver(LifecycleEvent lifecycleEvent, ObjectHolder objectHolder, ContextProvider contextProvider, LifecycleEvent lifecycleEvent2, CancellableContinuation2 cancellableContinuation2, LaunchGuard launchGuard, Function2 function2) {
        this.startEvent = lifecycleEvent;
        this.jobRef = objectHolder;
        this.scope = contextProvider;
        this.stopEvent = lifecycleEvent2;
        this.continuation = cancellableContinuation2;
        this.guard = launchGuard;
        this.block = function2;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner lifecycleHost, LifecycleEvent lifecycleEvent) {
        LifecycleEvent startEvent = this.startEvent;
        ObjectHolder objectHolder = this.jobRef;
        if (lifecycleEvent == startEvent) {
            // Overwrites the holder without cancelling what it held. A second start event before a
            // stop leaves the earlier job running with no reference kept to it.
            objectHolder.value = CoroutineLauncher.launch(this.scope, null, null, new SubscriptionCoroutine(this.guard, this.block, null), 3);
            return;
        }
        // These are independent if statements, not else-if. When stopEvent is ON_DESTROY, the same
        // event both cancels the job and resumes the continuation.
        if (lifecycleEvent == this.stopEvent) {
            JobHandle jobHandle = (JobHandle)objectHolder.value;
            if (jobHandle != null) {
                jobHandle.cancel(null);
            }
            // Cleared even when no job was running, so a repeated stop is harmless.
            objectHolder.value = null;
        }
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            // The continuation is resumed on every ON_DESTROY seen.
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
