/*
 * Shows a commodity spot-price table inside a CustomTabularSheet. createViewHolder inflates the
 * row, finds the sheet and stores it in a TabularSheetContainer tagged under the spot-prices id.
 * bindItemView reads that container back, so createViewHolder must have tagged the view first. On
 * each bind, the first search result's commodities replace the commodities field, and the sheet
 * gets a fresh CommodityTableAdapter built on this object, which now holds that list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomTabularSheet;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Commodity;
import com.et.reader.models.CommodityPreciousMetalModel;

import java.util.ArrayList;

/**
 * Spot-prices table delegate (the CommodityCategorySpotPricesItemView role): kind 1 source of
 * CommodityTableAdapter. Columns are place, price/unit, month range, year range and
 * premium/discount.
 */
public final class OptionsTableSource extends BaseFeedItemView {
    /**
     * Five labels, so COLUMN_COUNT works out to 5 and follows any change made to this array.
     */
    public static final String[] COLUMN_HEADERS;
    public static final int COLUMN_COUNT;
    /**
     * Starts empty and is replaced whole on a successful bind. A bind whose model lacks
     * commodities keeps the previous list.
     */
    public ArrayList<Commodity> commodities = new ArrayList<>();
    public int itemType;
    public TabularSheetContainer holder;

    static {
        COLUMN_HEADERS = new String[]{"Place", "Price(Rs.)/Unit", "Range Month", "Range Year", "Prem/Disc"};
        COLUMN_COUNT = COLUMN_HEADERS.length;
    }

    public OptionsTableSource(Context context, int itemType) {
        super(context, itemType);
        this.itemType = itemType;
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View view, ViewGroup parent, Object item, Boolean viewCreated) {
        View newView = view;
        if (view == null) {
            newView = this.inflateAndTrackView(itemType, parent);
        }
        // The container comes from the keyed tag that createViewHolder sets. The untagged slot is
        // free for the item below.
        holder = (TabularSheetContainer) newView.getTag(R.id.view_commodity_category_spot_prices);
        BusinessObject businessObject = (BusinessObject) item;
        // The view's plain tag now holds the bound item. Any item that is not a
        // CommodityPreciousMetalModel fails at the cast that follows.
        newView.setTag(businessObject);
        // Only the first search result is shown; a missing model or list keeps the table as is.
        CommodityPreciousMetalModel commodityObj = (CommodityPreciousMetalModel) businessObject;
        if (commodityObj != null && commodityObj.getSearchresult() != null && commodityObj.getSearchresult().size() > 0
                && commodityObj.getSearchresult().get(0) != null
                && commodityObj.getSearchresult().get(0).getCommodities() != null) {
            commodities = commodityObj.getSearchresult().get(0).getCommodities();
            // A new adapter on every bind lets the sheet draw from the list just stored.
            holder.tabularSheet.setAdapter(new CommodityTableAdapter(this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = this.inflateViewHolder(itemType, parent);
        TabularSheetContainer container = new TabularSheetContainer();
        // The layout must hold a CustomTabularSheet with id watchResults, or this cast fails.
        container.tabularSheet = (CustomTabularSheet) viewHolder.itemView.findViewById(R.id.watchResults);
        viewHolder.itemView.setTag(R.id.view_commodity_category_spot_prices, container);
        return viewHolder;
    }
}
