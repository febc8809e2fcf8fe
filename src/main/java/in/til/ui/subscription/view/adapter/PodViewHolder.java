package in.til.ui.subscription.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.PodBinding;

/**
 * Keeps the binding for later view access. The item view is the binding's root.
 */
public final class PodViewHolder extends RecyclerView.ViewHolder {

    public final PodBinding binding;

    public PodViewHolder(@NonNull PodBinding podBinding) {
        super(podBinding.getRoot());
        this.binding = podBinding;
    }
}
