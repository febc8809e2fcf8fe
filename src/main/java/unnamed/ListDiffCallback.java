/*
 * Adapts two position-indexed ListSource lists to DiffUtil. Each comparison first checks reference
 * identity and only then asks the item callback. The list sizes are supplied by the caller instead
 * of being read from the lists.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class ListDiffCallback extends DiffUtil.Callback {
    /**
     * The constructor takes newSize before oldSize; swapping them would make DiffUtil walk the
     * wrong ranges.
     */
    public final int newSize;
    public final int oldSize;
    public final ListSource oldList;
    public final ListSource newList;
    public final DiffUtil.ItemCallback comparator;

    public ListDiffCallback(ListSource oldList, ListSource newList, DiffUtil.ItemCallback comparator, int newSize, int oldSize) {
        this.oldList = oldList;
        this.newList = newList;
        this.comparator = comparator;
        this.newSize = newSize;
        this.oldSize = oldSize;
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPos, int newItemPos) {
        Object oldItem = oldList.getItem(oldItemPos);
        Object newItem = newList.getItem(newItemPos);
        // The same reference counts as a match without consulting the comparator.
        return (oldItem == newItem) || comparator.areItemsTheSame(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPos, int newItemPos) {
        Object oldItem = oldList.getItem(oldItemPos);
        Object newItem = newList.getItem(newItemPos);
        return (oldItem == newItem) || comparator.areContentsTheSame(oldItem, newItem);
    }

    @Override
    public final Object getChangePayload(int oldItemPos, int newItemPos) {
        Object oldItem = oldList.getItem(oldItemPos);
        Object newItem = newList.getItem(newItemPos);
        if (oldItem == newItem) {
            // For identical references, Boolean.TRUE is the payload and the comparator is skipped;
            // otherwise the comparator's payload, possibly null, is returned.
            return Boolean.TRUE;
        }
        return comparator.getChangePayload(oldItem, newItem);
    }

    @Override
    public final int getOldListSize() {
        return oldSize;
    }

    @Override
    public final int getNewListSize() {
        return newSize;
    }
}
