package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The request manager's clear block, launched on Main.immediate when a delegate's lifecycle is
 * destroyed: the view's current delegate is disposed (its job cancelled, both observers removed)
 * and dropped from the manager.
 */
public final class ClearRequestBlock implements Function2<Object, Object, Object> {
    public final AttachStateHelper requestManager;

    public ClearRequestBlock(AttachStateHelper requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ViewTargetRequestDelegate current = requestManager.subscription;
        if (current != null) {
            androidx.lifecycle.Lifecycle lifecycle = current.lifecycle;
            current.job.cancel(null);
            lifecycle.removeObserver(current.target);
            lifecycle.removeObserver(current);
        }
        requestManager.subscription = null;
        return Unit.INSTANCE;
    }
}
