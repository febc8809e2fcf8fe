/*
 * Immutable index with an active flag; the constructor accepts id without keeping it.
 */
package unnamed;

public final class IndexedFlag {
    public final int index;
    public final boolean active;

    public IndexedFlag(int id, int index, boolean active) {
        this.index = index;
        this.active = active;
    }
}
