package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.databinding.BrOverviewDisclaimerViewBinding;

/**
 * Disclaimer row of RecosAdapter; binds the item's disclaimer text through its adapter.
 */
public final class DisclaimerViewHolder extends RecyclerView.ViewHolder {
    public final RecosAdapter adapter;
    public final BrOverviewDisclaimerViewBinding binding;

    public DisclaimerViewHolder(RecosAdapter adapter, BrOverviewDisclaimerViewBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
