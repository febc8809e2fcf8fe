/*
 * Row holder that makes the binding's root the item view and runs its pending binding work as soon
 * as it is created.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PrimeBannerViewHolder extends RecyclerView.ViewHolder {

    public final com.et.reader.activities.databinding.BigsharkKeyChangesItemViewBinding binding;

    public PrimeBannerViewHolder(com.et.reader.activities.databinding.BigsharkKeyChangesItemViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Pending bindings run at once here, not on the next frame.
        binding.executePendingBindings();
    }
}
