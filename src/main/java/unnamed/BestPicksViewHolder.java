package unnamed;

/**
 * Row holder of the best-picks section of {@link InvestorAdapter}: the card binding and the
 * section's action listener, which the bound card reports its clicks to.
 */
public final class BestPicksViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final com.et.reader.activities.databinding.BigsharkInvestorHoldingsItemViewBinding binding;

    public final ActionListener listener;

    public BestPicksViewHolder(com.et.reader.activities.databinding.BigsharkInvestorHoldingsItemViewBinding sharkPortfolioCardBinding, ActionListener actionListener) {
        super(sharkPortfolioCardBinding.getRoot());
        this.binding = sharkPortfolioCardBinding;
        this.listener = actionListener;
        sharkPortfolioCardBinding.executePendingBindings();
    }
}
