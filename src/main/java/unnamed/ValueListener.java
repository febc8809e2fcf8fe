/*
 * A callback for changes, scaling and removal of items, identified by index.
 */
package unnamed;

public interface ValueListener {
    void onItemChanged(int index);
    void onItemScaled(int index, float scale);
    void onItemRemoved(int index);
}
