/*
 * Orders KeyedItem2 entries by the index the LazyLayoutKeyIndexMap reports for each item's key,
 * ascending when direction is 0 and descending otherwise.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;

import java.util.Comparator;

public final class KeyComparator implements Comparator {

    public final int direction;
    public final LazyLayoutKeyIndexMap keyExtractor;

    public KeyComparator(LazyLayoutKeyIndexMap holder, int h) {
        direction = h;
        keyExtractor = holder;
    }
    @Override
    public final int compare(Object o1, Object o2) {
        int i = direction;
        LazyLayoutKeyIndexMap holder = keyExtractor;
        // Any nonzero direction swaps the operands, so items with larger indexes sort first.
        if (i != 0) {
            return kotlin.comparisons.ComparisonsKt.compareValues(holder.getIndex(((KeyedItem2) o2).key), holder.getIndex(((KeyedItem2) o1).key));
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(holder.getIndex(((KeyedItem2) o1).key), holder.getIndex(((KeyedItem2) o2).key));

    }
}
