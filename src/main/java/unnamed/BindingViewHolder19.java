/*
 * RecyclerView holder for a market search result row, built on the binding's root view, with
 * pending bindings flushed immediately so the row is complete once created.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder19 extends RecyclerView.ViewHolder {


    public final MarketSearchResultBinding binding;


    public BindingViewHolder19(Context context, MarketSearchResultBinding marketSearchResultBinding) {
        super(marketSearchResultBinding.getRoot());

        this.binding = marketSearchResultBinding;
        marketSearchResultBinding.executePendingBindings();
    }
}
