/*
 * Holds a row's view binding and uses the binding's root view as the holder's item view.
 */
package in.til.ui.subscription.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class PodViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    public PodViewHolder(@NonNull ViewBinding podBinding) {
        super(podBinding.getRoot());
        this.binding = podBinding;
    }
}
