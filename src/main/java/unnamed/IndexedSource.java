/*
 * Pairs an ItemSource with an int index; one shared FormatComparator, constructed with 8, is
 * created when the class loads.
 */
package unnamed;

public final class IndexedSource {
    public static final FormatComparator POOL;
    public final int index;
    public final ItemSource source;

    public IndexedSource(ItemSource source, int index) {
        this.source = source;
        this.index = index;
    }

    static {
        POOL = new FormatComparator(8);
    }
}
