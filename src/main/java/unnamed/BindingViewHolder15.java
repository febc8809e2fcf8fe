package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder15 extends RecyclerView.ViewHolder {
    
    public final RecosAdapter owner;
    public final FundHouseItemBinding binding;
    public BindingViewHolder15(RecosAdapter adapter, FundHouseItemBinding binding) {
        super(binding.getRoot());
        this.owner = adapter;
        this.binding = binding;
    }
}
