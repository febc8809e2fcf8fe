package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item row of BRAggregateAdapter (br_recos_aggregate_item_view). The watchlist icon carries
 * (position, add flag) under tag_save, set on bind; its tap goes to ClickActionListener2 kind 7,
 * which shows the row's spinner and hands the item to the fragment's onAction. A tap on the row
 * opens the company through the fragment's onCompanyClick.
 */
public final class ArticleViewHolder1 extends RecyclerView.ViewHolder {
    public final BRAggregateAdapter adapter;
    public final BaseAggBinding binding;

    public ArticleViewHolder1(final BRAggregateAdapter adapter, BaseAggBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.icon.setOnClickListener(new ClickActionListener2(adapter, 7));
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAbsoluteAdapterPosition();
                // NO_POSITION (-1) while the row is being removed or rebound: nothing to open.
                if (position < 0 || position >= adapter.items.size()) {
                    return;
                }
                adapter.fragment.onCompanyClick(adapter.VIEW_TYPE_ITEM, adapter.items.get(position));
            }
        });
    }
}
