/*
 * Row holder for any data binding: the root becomes the item view, and pending bindings run at
 * construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PrimeFooterViewHolder extends RecyclerView.ViewHolder {

    public final androidx.databinding.ViewDataBinding binding;

    public PrimeFooterViewHolder(androidx.databinding.ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.executePendingBindings();
    }
}
