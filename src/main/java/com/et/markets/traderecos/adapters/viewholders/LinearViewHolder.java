/*
 * RecyclerView holder for a BillingInfoDetailBinding whose rootView field, a LinearLayoutCompat,
 * is the item view. It reads that field directly, where ConstraintViewHolder calls getRoot().
 */
package com.et.markets.traderecos.adapters.viewholders;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.binding.BillingInfoDetailBinding;

public final class LinearViewHolder extends RecyclerView.ViewHolder {
    public final BillingInfoDetailBinding binding;

    public LinearViewHolder(BillingInfoDetailBinding billingInfoDetailBinding) {
        super((LinearLayoutCompat) billingInfoDetailBinding.rootView);
        this.binding = billingInfoDetailBinding;
    }
}
