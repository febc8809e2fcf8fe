/*
 * Holds two lists of objects, both created empty at construction, plus a mutable active flag that
 * starts out true.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer2 {
    public final ArrayList<Object> addedItems;
    public final ArrayList<Object> removedItems;
    public boolean active = true;

    public ItemBuffer2() {
        ArrayList<Object> arrayList = new ArrayList<>();
        this.addedItems = arrayList;
        ArrayList<Object> arrayList2 = new ArrayList<>();
        this.removedItems = arrayList2;
    }
}
