package unnamed;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

/**
 * Holder of a column header in the peers performance table; the adapter binds it through binding.
 */
public final class FinancialColumnHeaderViewHolder extends AbstractViewHolder {
    public final ColumnHeaderBinding binding;

    public FinancialColumnHeaderViewHolder(ColumnHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
