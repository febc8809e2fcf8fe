/*
 * Turns each QueueListener callback into a dispatch object tagged with a fixed code. It hands that
 * object to notifyListeners of the ShimmerValueHolder parent, which is built from the given set.
 */
package unnamed;

import java.util.Set;

public final class CallbackQueue extends ShimmerValueHolder implements QueueListener {
    @Override
    public final void onItemList(final ItemListMessage containers) {
        notifyListeners(new ItemListDispatch(containers, 14));
    }

    @Override
    public final void onFlag(boolean z) {
        // Both boolean callbacks use ReadyFlag and differ only by code, 9 here and 10 in
        // onEnabled.
        notifyListeners(new ReadyFlag(9, z));
    }

    @Override
    public final void onEnabled(boolean z) {
        notifyListeners(new ReadyFlag(10, z));
    }

    @Override
    public final void onMessage(final ItemListMessage packageName) {
        notifyListeners(new MessageDispatch(packageName, 13));
    }

    @Override
    public final void onEvent(final ItemListMessage m) {
        notifyListeners(new EventDispatch(m, 12));
    }

    @Override
    public final void release() {
        notifyListeners(new ReleaseDispatch(16));
    }

    public CallbackQueue(Set set) {
        super(set);
    }
}
