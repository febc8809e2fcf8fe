package unnamed;

/**
 * Row holder of the deals (overview card) mode of {@link InvestorsAdapter}. Clicks reach the
 * adapter's callback through the binding's presenter, so the row view sets no listener itself.
 */
public final class OverviewViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final InvestorsAdapter listener;

    public final OverviewItemBinding binding;

    public OverviewViewHolder(InvestorsAdapter investorsAdapter, OverviewItemBinding overviewItemBinding) {
        super(overviewItemBinding.getRoot());
        this.listener = investorsAdapter;
        this.binding = overviewItemBinding;
        overviewItemBinding.executePendingBindings();
    }
}
