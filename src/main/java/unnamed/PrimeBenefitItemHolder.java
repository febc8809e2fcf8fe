package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PrimeBenefitItemHolder extends RecyclerView.ViewHolder {
    public final ItemSpSearchViewBinding binding;
    public final SearchItemAdapter clickHandler;

    public PrimeBenefitItemHolder(SearchItemAdapter clickHandler, ItemSpSearchViewBinding con_binding) {
        super(con_binding.getRoot());
        this.clickHandler = clickHandler;
        binding = con_binding;

        // A tap anywhere on the row passes this holder to clickHandler. Pending bindings are then
        // applied at once so the row is populated immediately.
        itemView.setOnClickListener(v -> clickHandler.onItemClick(this));
        con_binding.executePendingBindings();
    }
}
