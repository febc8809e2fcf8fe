/*
 * Pairs a long value with a list of items built from the given list through BUNDLER. EMPTY holds
 * zero and the empty list. FIELD_LIST and FIELD_DURATION hold the field keys "0" and "1".
 */
package unnamed;

import java.util.List;

public final class DurationListHolder {
    public static final ListBundler BUNDLER;
    public static final DurationListHolder EMPTY;
    public static final String FIELD_LIST;
    public static final String FIELD_DURATION;
    public final long durationUs;
    public final ImmutableObjectArrayList items;

    static {
        ValueDispatcher valueDispatcher = new ValueDispatcher(21);
        BUNDLER = new ListBundler(valueDispatcher, ItemConverter.INSTANCE);
        IndexedListIterator iListIterator = ImmutableListFactory.EMPTY_ITERATOR;
        EMPTY = new DurationListHolder(0L, ImmutableObjectArrayList.EMPTY);
        int i = androidx.media3.common.util.Util.SDK_INT;
        // Radix 36 turns 0 and 1 into "0" and "1"; larger indices would use both digits and
        // letters.
        FIELD_LIST = Integer.toString(0, 36);
        FIELD_DURATION = Integer.toString(1, 36);
    }

    public DurationListHolder(long j, List list) {
        this.items = ImmutableListFactory.copyOf(BUNDLER, list);
        this.durationUs = j;
    }
}
