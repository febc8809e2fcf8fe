/*
 * Function adapter whose invocation forwards its argument to the forwarder an owner holds lazily,
 * then returns Unit.
 */
package unnamed;

import androidx.compose.ui.node.Owner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyCallForwarder extends ForwarderBase implements Function1 {
    public final Owner owner;

    public LazyCallForwarder(Owner owner) {
        this.owner = owner;
    }

    /**
     * This accessor and getOwnerHolder both return the same owner object.
     */
    @Override
    public final OwnerInfo getOwnerInfo() {
        return this.owner;
    }

    @Override
    public final OwnerHolder getOwnerHolder() {
        return this.owner;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyCallForwarder forwarderInstance = (LazyCallForwarder) this.owner.forwarderLazy.getValue();
        forwarderInstance.call(obj);
        return Unit.INSTANCE;
    }
}
