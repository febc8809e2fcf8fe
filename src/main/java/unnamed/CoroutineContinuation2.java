/*
 * Continuation that resumes a suspended collect on the held MutableStateFlow. invokeSuspend saves
 * the incoming result and sets the highest bit of labelBits, leaving the lower label bits intact.
 * It then calls collect again with itself as the continuation and reports COROUTINE_SUSPENDED. The
 * other fields hold state saved between resumptions.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.snapshots.StateRecord;

public final class CoroutineContinuation2 extends BaseContinuation {
    public final kotlinx.coroutines.flow.MutableStateFlow sender;
    public kotlinx.coroutines.flow.MutableStateFlow savedOwner;
    public StateRecord stateHolder;
    public FlowCollector collector;
    public Object result;
    public int labelBits;
    public Object savedValue;
    public JobHandle jobHandle;

    public CoroutineContinuation2(final kotlinx.coroutines.flow.MutableStateFlow sender, final Continuation completion) {
        super(completion);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        this.sender.collect(null, this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
