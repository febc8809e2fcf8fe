/*
 * Single-method callback that receives the int position of an item change.
 */
package unnamed;

public interface ItemChangeListener {
    void onItemChanged(int position);
}
