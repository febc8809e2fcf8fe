package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PrimeBannerViewHolder extends RecyclerView.ViewHolder {

    public final KeyChangesBinding binding;

    /**
     * Flushes pending data-binding updates so the root view is populated immediately.
     */
    public PrimeBannerViewHolder(KeyChangesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.executePendingBindings();
    }
}
