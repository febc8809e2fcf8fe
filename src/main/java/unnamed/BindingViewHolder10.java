/*
 * Wraps a data-binding row as a RecyclerView holder, uses its root view as the item view, and runs
 * pending bindings at once.
 */
package unnamed;

public final class BindingViewHolder10 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final androidx.databinding.ViewDataBinding binding;

    public BindingViewHolder10(androidx.databinding.ViewDataBinding rowBinding) {
        super(rowBinding.getRoot());
        this.binding = rowBinding;
        rowBinding.executePendingBindings();
    }
}
