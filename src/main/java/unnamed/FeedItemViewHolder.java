/*
 * RecyclerView view holder that uses the binding's root as its item view.
 */
package unnamed;

import android.content.Context;

public final class FeedItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final FeedItemBinding binding;

    public FeedItemViewHolder(Context context, FeedItemBinding binding) {
        super(binding.getRoot());
        // A null context throws NullPointerException here.
        context.getClass();
        binding.getClass();
        this.binding = binding;
    }
}
