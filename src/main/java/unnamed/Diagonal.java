package unnamed;

/**
 * A run of size items that match between the old and the new list, starting at oldPos in the old
 * list and newPos in the new list.
 */
public final class Diagonal {
    public final int oldPos;
    public final int newPos;
    public final int size;

    public Diagonal(int oldPos, int newPos, int size) {
        this.oldPos = oldPos;
        this.newPos = newPos;
        this.size = size;
    }

    /** Old-list position just past the run. */
    public int endOld() {
        return oldPos + size;
    }

    /** New-list position just past the run. */
    public int endNew() {
        return newPos + size;
    }
}
