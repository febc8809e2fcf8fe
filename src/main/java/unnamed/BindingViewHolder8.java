/*
 * Holds an item binding for RecyclerView, using the binding's root as the item view and flushing
 * its pending bindings at construction.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder8 extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public BindingViewHolder8(Context context, ItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.executePendingBindings();
    }
}
