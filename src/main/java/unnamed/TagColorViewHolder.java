package unnamed;

public final class TagColorViewHolder extends BaseViewHolder2 {
    public final FinancialsTitleBinding binding;

    public TagColorViewHolder(FinancialsTitleBinding financialsTitleBinding) {
        super(financialsTitleBinding.getRoot());
        binding = financialsTitleBinding;
    }

    @Override
    public final void bind(int n10) {
        // The root layout's tag holds the colour resource to paint it with.
        this.binding.rootLayout.setBackgroundColor(this.itemView.getContext().getColor((Integer)binding.rootLayout.getTag()));
    }
}
