/*
 * Continuation for a suspending call to bp5.b: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, then calls bp5.b again passing itself.
 */
package unnamed;

import java.util.Iterator;

public final class CollectContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public CollectTarget target;
    public Object result;
    public int label;
    public Iterator flow;

    public CollectContinuation2(g82 c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return bp5.b(null, null, this);
    }
}
