/*
 * RecyclerView holder for a BillingInfoDetailBinding whose root, a ConstraintLayout, is used as
 * the item view. The cast throws ClassCastException for a binding with any other root type.
 */
package com.et.markets.traderecos.adapters.viewholders;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.binding.BillingInfoDetailBinding;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final BillingInfoDetailBinding binding;

    public ConstraintViewHolder(BillingInfoDetailBinding billingInfoDetailBinding) {
        super((ConstraintLayout) billingInfoDetailBinding.getRoot());
        this.binding = billingInfoDetailBinding;
    }
}
