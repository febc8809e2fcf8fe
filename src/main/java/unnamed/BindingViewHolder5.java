/*
 * RecyclerView view holder whose public binding field the constructor leaves unset, so callers
 * must assign it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder5 extends RecyclerView.ViewHolder {
	public androidx.databinding.ViewDataBinding binding;
	public BindingViewHolder5(View itemView) {
		super(itemView);
	}
}
