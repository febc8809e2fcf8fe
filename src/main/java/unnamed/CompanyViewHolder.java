/*
 * Row holder for the screener sort list that keeps its generated binding and puts a click listener
 * on the row's root view, built with this holder and the owning adapter.
 */
package unnamed;

import com.et.reader.activities.databinding.ItemViewScreenerSortRowBinding;

public final class CompanyViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemViewScreenerSortRowBinding binding;
    public CompanyViewHolder(ScreenerSortAdapter adapter, ItemViewScreenerSortRowBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
        binding.getRoot().setOnClickListener(new ActionClickListener3(16,this,adapter));
    }
}
