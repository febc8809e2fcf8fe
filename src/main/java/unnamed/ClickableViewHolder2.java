package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ClickableViewHolder2 extends RecyclerView.ViewHolder {
    public final InvestorOverviewAdapter viewModel;
    public final SharkLifestyleCategoryItemBinding binding;

    public ClickableViewHolder2(InvestorOverviewAdapter viewModel, SharkLifestyleCategoryItemBinding sharkLifestyleCategoryItemBinding) {
        super(sharkLifestyleCategoryItemBinding.getRoot());

        this.viewModel = viewModel;
        this.binding = sharkLifestyleCategoryItemBinding;
        sharkLifestyleCategoryItemBinding.containerView.setOnClickListener(new ClickActionListener3(10, viewModel, this));
        sharkLifestyleCategoryItemBinding.portfolioView.setOnClickListener(new SharkPortfolioClickListener(viewModel, 0));
        sharkLifestyleCategoryItemBinding.executePendingBindings();
    }
}
