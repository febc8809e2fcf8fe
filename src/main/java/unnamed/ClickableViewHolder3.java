/*
 * Row holder that wraps a text binding, hooks its subtitle view to a click listener built with the
 * adapter, and flushes pending bindings at construction.
 */
package unnamed;

public final class ClickableViewHolder3 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final InvestorOverviewAdapter adapter;
    public final ItemTextBinding2 binding;

    public ClickableViewHolder3(InvestorOverviewAdapter adapter, ItemTextBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.subtitleView.setOnClickListener(new SharkPortfolioClickListener(adapter, 1));
        binding.executePendingBindings();
    }
}
