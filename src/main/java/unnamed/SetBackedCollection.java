/*
 * Wraps a Set in a ShimmerValueHolder and lets callers notify listeners with a new
 * ItemsRefreshEvent on each refresh.
 */
package unnamed;

import java.util.Set;

public final class SetBackedCollection extends ShimmerValueHolder {
    public SetBackedCollection(Set set) {
        super(set);
    }

    public final void refreshItems() {
        notifyListeners(new ItemsRefreshEvent());
    }
}
