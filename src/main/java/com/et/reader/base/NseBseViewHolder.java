/*
 * Row holder for a single-choice list of NseBse values. Each row shows the item's name and is
 * marked selected when its position equals the adapter's selectedPosition. The adapter owns the
 * selection state; this holder only reads it when binding and writes it on a tap.
 */
package com.et.reader.base;

import androidx.recyclerview.widget.RecyclerView;


public final class NseBseViewHolder extends RecyclerView.ViewHolder {
    public final EquityFilterValueAdapter adapter;
    public final com.et.reader.activities.databinding.EquityFilterValueItemViewBinding binding;

    public NseBseViewHolder(EquityFilterValueAdapter filterValueAdapter, com.et.reader.activities.databinding.EquityFilterValueItemViewBinding nseBseItemBinding) {
        super(nseBseItemBinding.getRoot());
        // Fails at once with NullPointerException if no binding is passed.
        nseBseItemBinding.getClass();
        this.adapter = filterValueAdapter;
        this.binding = nseBseItemBinding;
        // A tap moves the selection here, redraws the old and new rows, then reports the position.
        this.itemView.setOnClickListener(v -> {
            int previous = filterValueAdapter.selectedPosition;
            filterValueAdapter.selectedPosition = getAbsoluteAdapterPosition();
            // -1 means no row was selected before, so there is no old row to redraw.
            if (previous != -1) {
                // Passes true as the change payload for both the old and the new row.
                filterValueAdapter.notifyItemChanged(previous, true);
            }
            filterValueAdapter.notifyItemChanged(filterValueAdapter.selectedPosition, true);
            filterValueAdapter.listener.onItemClick(filterValueAdapter.selectedPosition);
        });
    }

    public final void bind() {
        EquityFilterValueAdapter filterValueAdapter = this.adapter;
        Object obj = filterValueAdapter.items.get(getAbsoluteAdapterPosition());
        obj.getClass();
        this.binding.setValue(((NseBse) obj).getName());
        this.binding.executePendingBindings();
        // The selected state is set on every bind, so a reused holder never keeps a stale
        // highlight.
        this.binding.getRoot().setSelected(filterValueAdapter.selectedPosition == getAbsoluteAdapterPosition());
    }
}
