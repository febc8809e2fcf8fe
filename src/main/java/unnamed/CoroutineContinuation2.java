package unnamed;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.snapshots.StateRecord;

public final class CoroutineContinuation2 extends BaseContinuation {
    public final LazyHolder2 sender;
    public LazyHolder2 savedOwner;
    public StateRecord stateHolder;
    public FlowCollector2 collector;
    public Object result;
    public int labelBits;
    public Object savedValue;
    public JobHandle jobHandle;

    public CoroutineContinuation2(final LazyHolder2 sender, final Continuation completion) {
        super(completion);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        this.sender.run(null, this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
