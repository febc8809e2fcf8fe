/*
 * Natural ordering in which each key decides only when all earlier keys tie. The keys in turn are
 * pinned, priority, having extras, extras size, unread and sequence. For each key a higher value
 * sorts later.
 */
package unnamed;

import android.os.Bundle;

public final class RankedItem implements Comparable {

    public final ItemCategory category;
    public final Bundle extras;
    public final boolean pinned;
    public final int priority;
    public final boolean unread;
    public final int sequence;

    public RankedItem(ItemCategory category, Bundle extras, boolean pinned, int priority, boolean unread, int sequence) {
        this.category = category;
        this.extras = extras;
        this.pinned = pinned;
        this.priority = priority;
        this.unread = unread;
        this.sequence = sequence;
    }

    public final int compareWith(RankedItem other) {
        // Pinned items compare greater
        if (this.pinned && !other.pinned) return 1;
        if (!this.pinned && other.pinned) return -1;

        // Then by priority
        int priorityDiff = this.priority - other.priority;
        // Example: priorities 3 and 5 give -2, so this item returns -1 before extras are looked
        // at.
        if (priorityDiff > 0) return 1;
        if (priorityDiff < 0) return -1;

        // Then by presence and size of the extras
        if (this.extras != null && other.extras == null) return 1;
        if (this.extras == null && other.extras != null) return -1;
        // When both have extras the sizes decide; when both lack extras the comparison falls
        // through to unread.
        if (this.extras != null && other.extras != null) {
            int bundleDiff = this.extras.size() - other.extras.size();
            if (bundleDiff > 0) return 1;
            if (bundleDiff < 0) return -1;
        }

        // Then unread items compare greater
        if (this.unread && !other.unread) return 1;
        if (!this.unread && other.unread) return -1;

        // Finally by sequence
        return this.sequence - other.sequence;
    }

    @Override
    public final int compareTo(Object o) {
        // Passing anything other than a RankedItem throws ClassCastException.
        return compareWith((RankedItem) o);
    }
}
