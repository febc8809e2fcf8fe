package unnamed;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

/**
 * Holder of a row header (the stock name) in the peers performance table.
 */
public final class PeerRowHeaderViewHolder extends AbstractViewHolder {
    public final PerformanceTableAdapter owner;
    public final PeersTitleBinding binding;

    public PeerRowHeaderViewHolder(PerformanceTableAdapter owner, PeersTitleBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
