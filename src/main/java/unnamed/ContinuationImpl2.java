/*
 * Continuation frame for a suspend call through owner. On resumption it stores the result, sets
 * the sign bit of label (the Kotlin state-machine marker for a resumed call) and re-invokes owner
 * with two zero longs and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationImpl2 extends ContinuationImpl {
    public final kotlin.jvm.functions.Function3 owner;

    public Object result;
    public int label;

    public ContinuationImpl2(kotlin.jvm.functions.Function3 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = (this.label | Integer.MIN_VALUE);
        return owner.invoke(0L, 0L, this);
    }
}
