/*
 * Holds the views of one card row in a RecyclerView and sends taps on the row's container to the
 * given WatchlistItem.
 */
package unnamed;

public final class BindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public final WatchlistItem listener;
   public final ItemCardBinding binding;

   public BindingViewHolder(WatchlistItem listener, ItemCardBinding binding) {
      super(binding.getRoot());
      this.listener = listener;
      this.binding = binding;
      // The click listener gets this holder as well as the item listener, so a tap can be tied
      // back to this row.
      binding.container.setOnClickListener(new IndexedClickListener(11, listener, this));
      // Runs any pending bindings at once, so the row's views are current before it is first
      // shown.
      binding.executePendingBindings();
   }
}
