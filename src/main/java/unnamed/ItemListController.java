/*
 * Passes a list of items to the wrapped delegate, making sure the forwarding base is initialized
 * first.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListController extends ForwardingBase {
    public ItemListController(GeneratedMessageBase2 delegate) {
        super(delegate);
    }

    public final void setItems(ArrayList items) {
        // The delegate cast throws ClassCastException unless the delegate is an ItemListDelegate.
        ensureInitialized();
        ((ItemListDelegate) delegate).applyItems(items);
    }
}
