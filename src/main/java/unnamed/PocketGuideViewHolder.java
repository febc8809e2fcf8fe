/*
 * RecyclerView holder for a top-news live blog row: it keeps the binding and the adapter, and
 * loads the ripple drawable into lbGif with Glide.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ItemHomeTopNewsLiveBlogBinding;
import com.et.reader.market.adapters.HomeMarketTopNewsAdapter;

public final class PocketGuideViewHolder extends RecyclerView.ViewHolder {
    public final HomeMarketTopNewsAdapter listener;
    public final ItemHomeTopNewsLiveBlogBinding binding;

    public PocketGuideViewHolder(HomeMarketTopNewsAdapter listener, ItemHomeTopNewsLiveBlogBinding binding) {

        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
        Glide.with(this.itemView.getContext()).load(R.drawable.ripple_effect).into(binding.lbGif);
        // Root clicks go to ClickActionListener3 with kind 3, the adapter and this holder.
        this.binding.getRoot().setOnClickListener(new ClickActionListener3(3, listener, this));
        // Applies pending binding changes at once so the views are settled before the first bind.
        this.binding.executePendingBindings();
    }
}
