/*
 * Row holder for the watchlist others adapter: it wraps a data binding's root view and routes row
 * clicks to the owner through a type-5 click listener.
 */
package unnamed;

public final class ItemViewHolder17 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final com.et.reader.watchlist.adapter.WatchlistOthersAdapter owner;
    public final ItemBinding binding;

    public ItemViewHolder17(com.et.reader.watchlist.adapter.WatchlistOthersAdapter owner, ItemBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
        itemView.setOnClickListener(new MultiTypeClickListener(5, owner, this));
        // Applies pending binding changes at once rather than on the next frame.
        binding.executePendingBindings();
    }
}
