/*
 * Holds ClosableViewModel values in insertion order and closes them all at once.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ViewModelStoreHolder {
    public final LinkedHashMap stores = new LinkedHashMap();

    public final void clearAll() {
        // Each value is cleared in insertion order; an element that is not a ClosableViewModel
        // fails the cast.
        Iterator it = this.stores.values().iterator();
        while (it.hasNext()) {
            ((ClosableViewModel) it.next()).clear$lifecycle_viewmodel();
        }
        // The map is emptied only after the loop, so it is never changed while being iterated.
        this.stores.clear();
    }
}
