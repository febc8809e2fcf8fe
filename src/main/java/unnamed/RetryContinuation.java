/*
 * A suspend-state continuation for BlockerRepository.retry. When resumed, it stores the result,
 * sets the sign bit of suspendFlags, and calls retry again with itself, so retry can carry on from
 * the state it saved in label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RetryContinuation
extends ContinuationImpl {
    public int label;
    public Object result;
    public final BlockerRepository owner;
    public int suspendFlags;

    public RetryContinuation(BlockerRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit shows retry that it is being resumed with this continuation rather than
        // called fresh.
        this.suspendFlags |= Integer.MIN_VALUE;
        return BlockerRepository.retry(this.owner, this);
    }
}
