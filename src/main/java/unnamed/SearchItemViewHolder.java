package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.databinding.ItemSpSearchViewBinding;

/**
 * Row of SearchResultAdapter2 (item_sp_search_view). It keeps its binding and adapter; the
 * adapter reads the row's absolute position when binding.
 */
public final class SearchItemViewHolder extends RecyclerView.ViewHolder {
    public final SearchResultAdapter2 adapter;
    public final ItemSpSearchViewBinding binding;

    public SearchItemViewHolder(SearchResultAdapter2 adapter, ItemSpSearchViewBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.executePendingBindings();
    }
}
