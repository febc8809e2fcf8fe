/*
 * Keeps a ListItemBinding for a RecyclerView row, using the binding's root view as the item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder11 extends RecyclerView.ViewHolder {
	public final ListItemBinding binding;

	public BindingViewHolder11(ListItemBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
