/*
 * Callbacks for an item view being clicked and for an item changing at a position.
 */
package unnamed;

public interface RecyclerAdapterListener {
    void onItemClick(android.view.View item);
    void onItemChanged(android.view.View item, int position);
}
