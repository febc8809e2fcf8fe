/*
 * RecyclerView view holder that keeps a generated item binding and the RecosAdapter that owns it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder15 extends RecyclerView.ViewHolder {
    
    public final RecosAdapter owner;
    public final com.et.reader.activities.databinding.BrRecosFundHouseRecyclerItemBinding binding;
    public BindingViewHolder15(RecosAdapter adapter, com.et.reader.activities.databinding.BrRecosFundHouseRecyclerItemBinding binding) {
        // itemView must be the binding's root, so that the views reached through the binding are
        // the ones RecyclerView recycles.
        super(binding.getRoot());
        this.owner = adapter;
        this.binding = binding;
    }
}
