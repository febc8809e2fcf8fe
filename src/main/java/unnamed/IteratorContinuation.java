/*
 * Holds state for IteratorCoordinator.collect across a suspension: the collector, the iterator and
 * the label. invokeSuspend stores the resumed value and re-enters collect with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public ItemCollector collector;
    public Iterator iterator;
    public Object result;
    public int label;

    public IteratorContinuation(ContinuationFrame continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return IteratorCoordinator.collect(null, null, this);
    }
}
