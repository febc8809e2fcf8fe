package unnamed;

/**
 * A section header row of a multi-item list: the sticky layout manager keeps the latest one above
 * its section while the section scrolls.
 */
public class DetailsListItem extends ListEntry {

    public DetailsListItem(Object target, AdapterCallbacks callback) {
        super(target, callback);
    }

    /** Columns the row spans; kept in refCount, as for every list entry. */
    public int getSpanSize() {
        return refCount;
    }

    public void setSpanSize(int spanSize) {
        this.refCount = spanSize;
    }

    public boolean isSticky() {
        return true;
    }
}
