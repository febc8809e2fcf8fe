package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.base.NseBse;

public final class NseBseViewHolder extends RecyclerView.ViewHolder {
    public final FilterValueAdapter adapter;
    public final NseBseItemBinding binding;

    public NseBseViewHolder(FilterValueAdapter filterValueAdapter, NseBseItemBinding nseBseItemBinding) {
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
        this.binding.setName(((NseBse) obj).getName());
        this.binding.executePendingBindings();
        this.binding.rootView.setSelected(filterValueAdapter.selectedPosition == getAbsoluteAdapterPosition());
    }
}
