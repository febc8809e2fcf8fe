package unnamed;

import java.util.ArrayList;

/**
 * Listener interface for receiving updated items.
 * Implement this interface to listen for item list changes.
 */
public interface ItemListener2 {
    /**
     * Called when the item list is updated.
     *
     * @param items The updated list of items.
     */
    void onItemsUpdated(ArrayList items);
}
