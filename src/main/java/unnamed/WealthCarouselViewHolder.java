package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.databinding.WealthEdCarouselImageBinding;

/**
 * Card holder of WealthCarouselAdapter. A tap runs the wealth-edition paywall flow
 * (MultiTypeClickListener kind 6) with this adapter and holder.
 */
public final class WealthCarouselViewHolder extends RecyclerView.ViewHolder {
    public final WealthCarouselAdapter adapter;
    public final WealthEdCarouselImageBinding binding;

    public WealthCarouselViewHolder(WealthCarouselAdapter adapter, WealthEdCarouselImageBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        this.itemView.setOnClickListener(new MultiTypeClickListener(6, adapter, this));
    }
}
