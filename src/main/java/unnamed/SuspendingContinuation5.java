/*
 * Continuation that keeps a suspending call's saved values and resume label between suspensions.
 * On resume it stores the result, flags the label and calls SuspendOperations.execute again with
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.media3.exoplayer.source.chunk.ChunkSource;

public final class SuspendingContinuation5 extends ContinuationImpl {
    public SerializableBase serializable;
    public ChunkSource chunkSource;
    public Object result;
    public int label;

    public SuspendingContinuation5(BaseContinuation continuation) {
        super(continuation);
    }

    @Override  // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 on the label lets execute tell a resumed call from a fresh one, following
        // the usual Kotlin coroutine convention.
        this.label |= 0x80000000;
        return SuspendOperations.execute(null, null, this);
    }
}
