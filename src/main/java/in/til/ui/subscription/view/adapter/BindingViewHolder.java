/*
 * RecyclerView holder that keeps a RootViewProvider and uses that provider's root view as the
 * row's item view.
 */
package in.til.ui.subscription.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.RootViewProvider;

public final class BindingViewHolder extends RecyclerView.ViewHolder
{
    public final RootViewProvider binding;

    public BindingViewHolder(RootViewProvider binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }
}
