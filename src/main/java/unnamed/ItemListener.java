/*
 * Callback contract notified when a PDF list item is added or removed.
 */
package unnamed;

import android.graphics.pdf.models.ListItem;

public interface ItemListener {

    void onItemAdded(ListItem newItem);

    void onItemRemoved(ListItem removedMarker);
}
