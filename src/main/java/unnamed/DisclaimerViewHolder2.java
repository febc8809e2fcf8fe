package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.databinding.BrOverviewDisclaimerViewBinding;

/**
 * Holder of RecosAdapter2's disclaimer row; the disclaimer text is bound from the adapter's item.
 */
public final class DisclaimerViewHolder2 extends RecyclerView.ViewHolder {
    public final RecosAdapter2 adapter;
    public final BrOverviewDisclaimerViewBinding binding;

    public DisclaimerViewHolder2(RecosAdapter2 adapter, BrOverviewDisclaimerViewBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
