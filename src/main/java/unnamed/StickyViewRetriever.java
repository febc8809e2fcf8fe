package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies the view holder that draws a sticky header for an adapter position. One holder is kept
 * and created again only when the position's view type differs from the last one asked for.
 */
public final class StickyViewRetriever {
    public final RecyclerView recyclerView;
    public RecyclerView.ViewHolder currentViewHolder;
    public int currentViewType = -1;

    public StickyViewRetriever(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public RecyclerView.ViewHolder getViewHolderForPosition(int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int viewType = adapter.getItemViewType(position);
        if (currentViewType != viewType) {
            currentViewType = viewType;
            currentViewHolder = adapter.createViewHolder((ViewGroup) recyclerView.getParent(), viewType);
        }
        return currentViewHolder;
    }
}
