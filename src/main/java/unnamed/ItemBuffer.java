/*
 * Pairs an ItemSource owner with an untyped ArrayList of items that starts empty for each
 * instance.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public ItemBuffer(ItemSource model) {
        this.owner = model;
        this.items = new ArrayList<>();
    }

    public final ItemSource owner;
    public final ArrayList items;
}
