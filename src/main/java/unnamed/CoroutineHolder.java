/*
 * Wraps a shared flow of Interaction events that replays nothing to new collectors and buffers up
 * to 16 events, dropping the oldest when full. It offers a suspending emit and a non-suspending
 * tryEmit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.interaction.Interaction;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class CoroutineHolder {
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public final Object emit(Interaction owner, Continuation completion) {
        Object emit = this.events.emit(owner, completion);
        // Returning the suspension marker lets the caller suspend; otherwise the emit has finished
        // and the caller gets Unit.
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }

    public final void tryEmit(Interaction owner) {
        // With DROP_OLDEST, a full buffer discards its oldest event instead of refusing this one.
        this.events.tryEmit(owner);
    }
}
