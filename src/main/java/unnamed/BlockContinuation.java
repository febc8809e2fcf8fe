/*
 * A channel flow whose collection runs a stored two-argument function with the collector scope and
 * continuation. The create method copies the flow with a new context, capacity and overflow
 * policy, keeping the same function.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class BlockContinuation extends ChannelFlow {
    public final Function2 block;

    public BlockContinuation(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.block = block;
    }

    @Override
    public Object collectTo(ApiScope scope, Continuation continuation) {
        Object result = block.invoke(scope, continuation);
        // If the function suspends, the suspension marker goes back to the caller so it resumes
        // later. Any other result is dropped and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new BlockContinuation(block, context, capacity, onBufferOverflow);
    }

    @Override
    public final String toString() {
        return "block[" + block + "] -> " + super.toString();
    }
}
