package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.base.NseBse;

public final class NseBseViewHolder extends RecyclerView.ViewHolder {
    public final FilterValueAdapter adapter;
    public final com.et.reader.activities.databinding.EquityFilterValueItemViewBinding binding;

    public NseBseViewHolder(FilterValueAdapter filterValueAdapter, com.et.reader.activities.databinding.EquityFilterValueItemViewBinding nseBseItemBinding) {
        super(nseBseItemBinding.getRoot());
        nseBseItemBinding.getClass();
        this.adapter = filterValueAdapter;
        this.binding = nseBseItemBinding;
        this.itemView.setOnClickListener(new ClickHandler2(28, filterValueAdapter, this));
    }

    public final void bind() {
        FilterValueAdapter filterValueAdapter = this.adapter;
        Object obj = filterValueAdapter.items.get(getAbsoluteAdapterPosition());
        obj.getClass();
        this.binding.setValue(((NseBse) obj).getName());
        this.binding.executePendingBindings();
        this.binding.getRoot().setSelected(filterValueAdapter.selectedPosition == getAbsoluteAdapterPosition());
    }
}
