/*
 * Callback told about a run of list positions that was inserted or removed, described by two ints.
 */
package unnamed;

public abstract class ListUpdateCallback {
    public abstract void onRangeInserted(int i, int i2);

    public abstract void onRangeRemoved(int i, int i2);
}
