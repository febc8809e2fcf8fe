package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder16 extends RecyclerView.ViewHolder {
    public final StockItemsBinding binding;

    public BindingViewHolder16(StockItemsBinding stockItemsBinding) {
        super(stockItemsBinding.getRoot());

        this.binding = stockItemsBinding;
        stockItemsBinding.executePendingBindings();
    }
}
