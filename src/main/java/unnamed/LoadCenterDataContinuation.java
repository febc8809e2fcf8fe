/*
 * Holds the suspended state of DispatchHolder.loadCenterData; label and result are the fields that
 * method reads when it is re-entered.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadCenterDataContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DispatchHolder owner;

    public LoadCenterDataContinuation(DispatchHolder dispatchHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = dispatchHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits before re-entering loadCenterData.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCenterData(null, this);
    }
}
