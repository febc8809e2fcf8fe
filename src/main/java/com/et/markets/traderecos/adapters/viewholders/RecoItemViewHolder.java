/*
 * RecyclerView holder for a plan item card: it wraps a PlanLayoutBinding with a ConstraintLayout
 * root and keeps the tab type, which AboutTradeItemClickListener forwards when it opens a reco's
 * detail.
 */
package com.et.markets.traderecos.adapters.viewholders;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.binding.PlanLayoutBinding;

public final class RecoItemViewHolder extends RecyclerView.ViewHolder {

    public final String tabType;

    public final PlanLayoutBinding binding;

    public RecoItemViewHolder(String str, PlanLayoutBinding planLayoutBinding) {
        super((ConstraintLayout) planLayoutBinding.rootView);
        this.tabType = str;
        this.binding = planLayoutBinding;
    }
}
