/*
 * Holds a list of ListEntry items and a limit that caps how many items replaceItems keeps and that
 * flatten raises to the largest refCount it sees. Flatten expands entries whose target is a List
 * into one entry per element. The no-argument constructor starts with an empty list and limit 128;
 * the other constructor takes the caller's list as is, which may be null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BoundedItemList {
    public final ArrayList items;
    public int limit;

    public BoundedItemList() {
        this.limit = 128;
        this.items = new ArrayList();
    }

    public ArrayList flatten() {
        ArrayList<ListEntry> result = new ArrayList<>();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                ListEntry item = (ListEntry) items.get(i);
                Object target = item.target;
                if (target instanceof List) {
                    List targetList = (List) target;
                    for (int j = 0; j < targetList.size(); j++) {
                        // Each element becomes its own entry with the parent's callback and
                        // refCount; an empty target list adds nothing and leaves limit unchanged.
                        ListEntry newEntry = new ListEntry(targetList.get(j), item.callback);
                        int refCount = item.refCount;
                        if (refCount > limit) {
                            limit = refCount;
                        }
                        newEntry.refCount = refCount;
                        result.add(newEntry);
                    }
                } else {
                    int refCount = item.refCount;
                    if (refCount > limit) {
                        limit = refCount;
                    }
                    // Non-list entries are passed through as the same object, not copied.
                    result.add(item);
                }
            }
        }
        return result;
    }

    public BoundedItemList(int variant, ArrayList items) {
        // variant 2 leaves the limit at zero
        if (variant != 2) {
            this.limit = 1;
        }
        this.items = items;
    }

    /**
     * Returns an unmodifiable copy of the items.
     */
    public synchronized List getItems() {
        ArrayList<ListEntry> itemsCopy = new ArrayList<>(items);
        return Collections.unmodifiableList(itemsCopy);
    }

    public boolean hasMore() {
        int size = items.size();
        return limit < size;
    }

    public synchronized boolean replaceItems(List newList) {
        items.clear();
        int items = newList.size();
        int i = limit;
        if (items > i) {
            // Only the first limit entries are kept: with limit 1 and a three-item list,
            // subList(0, 1) adds one item. The local items holds the new list's size, so
            // this.items names the field.
            List subList = newList.subList(0, 1 * i);
            return this.items.addAll(subList);
        } else {
            return this.items.addAll(newList);
        }
    }
}
