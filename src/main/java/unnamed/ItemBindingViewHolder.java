/*
 * View holder whose item view is the disclaimer binding's root view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemBindingViewHolder extends RecyclerView.ViewHolder {
    public final DisclaimerItemViewBinding binding;

    public ItemBindingViewHolder(DisclaimerItemViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
