/*
 * RecyclerView row for an AbstractSectionBinding that attaches its click listeners once, when the
 * holder is created.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ClickableViewHolder2 extends RecyclerView.ViewHolder {
    public final InvestorOverviewAdapter viewModel;
    public final AbstractSectionBinding binding;

    public ClickableViewHolder2(InvestorOverviewAdapter viewModel, AbstractSectionBinding sharkLifestyleCategoryItemBinding) {
        super(sharkLifestyleCategoryItemBinding.getRoot());

        this.viewModel = viewModel;
        this.binding = sharkLifestyleCategoryItemBinding;
        // The primary text click goes through ClickActionListener3 with this holder, so the
        // handler can tell which row was tapped. The tertiary text click only gets the adapter.
        sharkLifestyleCategoryItemBinding.primaryText.setOnClickListener(new ClickActionListener3(10, viewModel, this));
        sharkLifestyleCategoryItemBinding.tertiaryText.setOnClickListener(new SharkPortfolioClickListener(viewModel, 0));
        sharkLifestyleCategoryItemBinding.executePendingBindings();
    }
}
