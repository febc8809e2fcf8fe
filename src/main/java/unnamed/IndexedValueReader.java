/*
 * Reads the element at a fixed index from an IndexedHolder's items list.
 */
package unnamed;

public final class IndexedValueReader {
    public final int index;

    public IndexedValueReader(int index) {
        this.index = index;
    }

    public Object getElement(EntryView view, Object layout) {
        IndexedHolder indexedHolderLayout = (IndexedHolder) layout;
        indexedHolderLayout.getClass();
        view.getClass();
        return indexedHolderLayout.items.get(index);
    }

    /**
     * The owner argument is ignored; only the index is kept.
     */
    public IndexedValueReader(OwnerType owner, int index) {
        this.index = index;
    }
}
