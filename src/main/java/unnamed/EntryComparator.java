package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Comparator over map entries with Integer values. kind 10 (AppRegistry.formatAppCounts) puts the
 * largest count first, e.g. MARKET=2 before KIDS=1.
 */
public final class EntryComparator implements Comparator<Map.Entry<?, Integer>> {

    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Map.Entry<?, Integer> first, Map.Entry<?, Integer> second) {
        return Integer.compare(second.getValue(), first.getValue());
    }
}
