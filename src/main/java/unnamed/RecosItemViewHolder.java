package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.databinding.BrNewRecosSubItemViewBinding;

/**
 * Row holder of RecosAdapter2 for one recommendation; onBindViewHolder reads the adapter's items
 * and selection through adapter.
 */
public final class RecosItemViewHolder extends RecyclerView.ViewHolder {
    public final RecosAdapter2 adapter;
    public final BrNewRecosSubItemViewBinding binding;

    public RecosItemViewHolder(RecosAdapter2 adapter, BrNewRecosSubItemViewBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
