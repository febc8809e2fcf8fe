/*
 * Holds the suspended state of ItemFlow.processItems: invokeSuspend stores the resume value, sets
 * the sign bit of label, and calls processItems with itself so the call continues from its saved
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class DataSourceContinuation extends BaseContinuation {
    public final ItemFlow owner;
    public int label;
    public Object result;

    public DataSourceContinuation(ItemFlow itemFlow, Continuation continuation2) {
        super(continuation2);
        this.owner = itemFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processItems(this);
    }
}
