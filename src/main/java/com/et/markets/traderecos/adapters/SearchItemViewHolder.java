/*
 * View holder for a company or index search row. Its item view is the binding's LinearLayout
 * rootGroup and the name text is rootView. It keeps the adapter so the row's click listener can
 * reach the owning SearchFragment.
 */
package com.et.markets.traderecos.adapters;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.binding.BillingInfoDetailBinding;

public final class SearchItemViewHolder  extends RecyclerView.ViewHolder{
    public final SearchAdapter adapter;
    public final BillingInfoDetailBinding binding;

    public SearchItemViewHolder(@NonNull SearchAdapter adapter, BillingInfoDetailBinding binding) {
        super((LinearLayout) binding.rootGroup);
        this.adapter = adapter;
        this.binding = binding;
    }
}
