/*
 * Holds one data-bound checkbox row for a RecyclerView, keeping its binding, owning adapter, item
 * view model and a CheckedChangeHandler built from this holder.
 */
package unnamed;

public final class BindingViewHolder13 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CheckBoxItemBinding binding;
    public final ScreenerAdapter owner;
    public final ItemViewModel viewModel;
    public final CheckedChangeHandler clickListener;

    public BindingViewHolder13(ScreenerAdapter screenerAdapter, CheckBoxItemBinding checkboxItemBinding, ItemViewModel itemViewModel) {
        super(checkboxItemBinding.getRoot());
        this.owner = screenerAdapter;
        this.binding = checkboxItemBinding;
        this.viewModel = itemViewModel;
        this.clickListener = new CheckedChangeHandler(this, 4);
        // Applies pending binding changes right away, so the row shows its bound values before
        // first display instead of on a later frame.
        checkboxItemBinding.executePendingBindings();
    }
}
