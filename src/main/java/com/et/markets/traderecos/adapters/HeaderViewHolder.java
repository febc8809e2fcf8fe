/*
 * View holder for a search list section header; its item view is the binding's FrameLayout
 * rootGroup and its title text is rootView.
 */
package com.et.markets.traderecos.adapters;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.binding.BillingInfoDetailBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder
{
    public final BillingInfoDetailBinding binding;

    public HeaderViewHolder(@NonNull BillingInfoDetailBinding binding) {
        super((FrameLayout) binding.rootGroup);
        this.binding = binding;
    }
}
