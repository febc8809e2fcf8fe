/*
 * Click handler that opens a commodity category screen for the search result stored as the clicked
 * view's tag. A view with no tag is ignored; otherwise a new CommodityCategoryFragment, titled
 * with the result's commodityHead, is handed to the host activity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.fragments.market.CommodityCategoryFragment;
import com.et.reader.models.CommodityPreciousMetalModel;

public final class CommoditySearchClickListener implements View.OnClickListener {
    public final CommodityPreciousMetalAdapter adapter;

    public CommoditySearchClickListener(CommodityPreciousMetalAdapter commodityPreciousMetalAdapter) {
        this.adapter = commodityPreciousMetalAdapter;
    }

    @Override
    public final void onClick(View view) {

        CommodityPreciousMetalModel.SearchResult searchResult = (CommodityPreciousMetalModel.SearchResult) view.getTag();
        if (searchResult != null) {
            CommodityCategoryFragment commodityCategoryFragment = new CommodityCategoryFragment();
            commodityCategoryFragment.setHeaderTitle(searchResult.commodityHead);
            // The adapter's context is cast to BaseActivity2, so the adapter must be built with
            // such an activity as its context; any other context makes the click throw
            // ClassCastException.
            Context context = this.adapter.context;
            ((BaseActivity2) context).changeFragment(commodityCategoryFragment);
        }
    }
}
