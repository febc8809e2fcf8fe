/*
 * Wraps a scrollable-content binding as a RecyclerView row, using the binding's root as the item
 * view and keeping the binding for later binds.
 */
package com.et.markets.traderecos.views;

import android.widget.LinearLayout;

import com.et.markets.traderecos.binding.ScrollableContentBinding;

public final class LinearViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ScrollableContentBinding binding;

    public LinearViewHolder(ScrollableContentBinding scrollableContentBinding) {
        // The binding's root must be a LinearLayout, or this cast throws.
        super((LinearLayout) scrollableContentBinding.root);
        this.binding = scrollableContentBinding;
    }
}
