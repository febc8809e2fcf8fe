/*
 * Holds one List, given at construction, in the final field items.
 */
package unnamed;

import java.util.List;

public final class ItemList2 {
    public final List items;

    public ItemList2(List list) {
        this.items = list;
    }
}
