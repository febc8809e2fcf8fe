package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PrimeFooterViewHolder extends RecyclerView.ViewHolder {

    public final OverviewItemBinding binding;

    /**
     * Flushes pending data-binding updates so the root view is populated immediately.
     */
    public PrimeFooterViewHolder(OverviewItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.executePendingBindings();
    }
}
