/*
 * Continuation for fetchFollowedTopics on its owner: each resume stores the result, sets label's
 * sign bit and re-enters fetchFollowedTopics with this object, returning what it returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumableContinuation extends ContinuationImpl {
    public final PersonalisationSdk owner;
    public Object result;
    public int label;

    public ResumableContinuation(PersonalisationSdk owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFollowedTopics(this);
    }
}
