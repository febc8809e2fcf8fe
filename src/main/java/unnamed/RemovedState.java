/*
 * Wraps a LinkedNode to mark it as removed; toString prints it as Removed[node].
 */
package unnamed;

public final class RemovedState {
    public final LinkedNode item;

    public RemovedState(LinkedNode item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
