/*
 * RecyclerView holder that keeps a BigsharkMostHeldItemViewBinding and uses its root view as the
 * row view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder16 extends RecyclerView.ViewHolder {
    public final com.et.reader.activities.databinding.BigsharkMostHeldItemViewBinding binding;

    public BindingViewHolder16(com.et.reader.activities.databinding.BigsharkMostHeldItemViewBinding stockItemsBinding) {
        super(stockItemsBinding.getRoot());

        this.binding = stockItemsBinding;
        // Pending bindings run at once, so the row reflects its bound values from creation.
        stockItemsBinding.executePendingBindings();
    }
}
