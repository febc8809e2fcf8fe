/*
 * Callbacks a multi-type RecyclerView adapter uses to create and bind view holders for one item
 * type and to pass on pause, detach, loading, expanded and reset state.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface AdapterCallbacks {

    void bindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            MultiTypeAdapter host,
            Object mappedItem,
            boolean isVisible);

    RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType);

    void clearState();

    void onPause();

    boolean isExpanded();

    /**
     * These three default hooks do nothing, so an implementer overrides only the bound, attached
     * or visible events it needs.
     */
    default void onViewBound(
            RecyclerView.ViewHolder viewHolder, Object originalItem, int listPosition) {
    }

    default void onViewAttached(RecyclerView.ViewHolder viewHolder, Object originalItem) {
    }

    void setLoading(boolean isLoading);

    void onDetached();

    default void onItemVisible(int position, Object item) {
    }
}
