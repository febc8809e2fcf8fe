/*
 * Wraps one big-image wealth edition grid cell for a RecyclerView, keeping its data binding and
 * owning adapter and installing a click handler on the cell's root view.
 */
package unnamed;

import com.et.reader.activities.databinding.WealthEdBigImageBinding;
import com.et.reader.edition.adapter.WealthEditionGridAdapter;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder6 extends RecyclerView.ViewHolder {
    public final WealthEdBigImageBinding binding;
    public final WealthEditionGridAdapter presenter;

    public BindingViewHolder6(WealthEditionGridAdapter presenter, WealthEdBigImageBinding binding) {
        super(binding.getRoot());
        this.presenter = presenter;
        this.binding = binding;
        // The listener gets the fixed tag 7 along with the adapter and this holder, and clicks
        // anywhere on the root view go through it.
        binding.getRoot().setOnClickListener(new MultiTypeClickListener(7, presenter, this));
        // Pending bindings are flushed once, at construction, so the root view is up to date
        // before the holder is first shown.
        binding.executePendingBindings();
    }
}
