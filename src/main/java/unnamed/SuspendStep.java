/*
 * Continuation for IndexingCollector.emit: on resume it stores the result, sets the sign bit of
 * label and calls emit again with null and itself, so emit can pick up from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final IndexingCollector owner;
    public Object result;

    public SuspendStep(IndexingCollector indexingCollector, Continuation continuation2) {
        super(continuation2);
        this.owner = indexingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
