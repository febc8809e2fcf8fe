/*
 * Recycler view holder that keeps a context and a list-item binding whose root is its item view.
 */
package unnamed;

import android.content.Context;

public final class ItemViewHolder15 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final Context context;
    public final ListItemBinding binding;

    public ItemViewHolder15(Context context, ListItemBinding binding) {
        super(binding.getRoot());
        // getClass throws NullPointerException on null, so both arguments must be non-null.
        context.getClass();
        binding.getClass();
        this.context = context;
        this.binding = binding;
    }
}
