/*
 * Abstract list model with a mutable item list and a selected index that starts at 0, even while
 * the list is empty.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SelectableItemList extends ListModelBase {

    public final ArrayList items;
    public int selectedIndex;

    public SelectableItemList() {
        items = new ArrayList<>();
        selectedIndex = 0;
    }

}
