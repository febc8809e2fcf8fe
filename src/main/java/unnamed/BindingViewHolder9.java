/*
 * A RecyclerView holder for an inflated stock list item binding; at construction it attaches a
 * click listener built from this holder and the adapter, then binds at once.
 */
package unnamed;

public final class BindingViewHolder9 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final InvestorsAdapter adapter;

    public final StockListItemBinding binding;

    public BindingViewHolder9(InvestorsAdapter investorsAdapter, StockListItemBinding stockListItemBinding) {
        super(stockListItemBinding.getRoot());
        stockListItemBinding.getClass();
        this.adapter = investorsAdapter;
        this.binding = stockListItemBinding;
        this.itemView.setOnClickListener(new ClickActionListener3(9, this, investorsAdapter));
        // Applies pending bindings right away, so the row's views hold their values before the
        // first layout.
        stockListItemBinding.executePendingBindings();
    }
}
