/*
 * Binds a commodity watch feed item to a tabular sheet view. createViewHolder inflates the row and
 * stores a TabularSheetContainer under the view_index_header_item tag. bindItemView later reads
 * that container back, so it expects rows that were built with that tag set. For each bind, the
 * item's commodity list goes into the public commodities field, and a new CommodityTableAdapter is
 * built with this delegate and set on the sheet.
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
import com.et.reader.models.CommodityWatchItemModel;

import java.util.ArrayList;

public final class CommodityWatchDelegate extends BaseFeedItemView {
    public static final String[] COLUMN_HEADERS;
    public ArrayList<Commodity> commodities;
    public int itemType;
    public static final int COLUMN_COUNT;
    public TabularSheetContainer holder;

    static {
        COLUMN_HEADERS = new String[]{"Price", "Change", "Change %", "Volume", "High", "Low"};
        // Six headers, so COLUMN_COUNT is 6.
        COLUMN_COUNT = COLUMN_HEADERS.length;
    }

    public CommodityWatchDelegate(Context context, int itemType) {
        super(context, itemType);
        this.itemType = itemType;
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View view, ViewGroup parent, Object item, Boolean viewCreated) {
        View newView = view;
        if (view == null) {
            newView = this.inflateAndTrackView(itemType, parent);
        }
        // The keyed tag set in createViewHolder, not the plain tag overwritten below, holds the
        // container; a view without it yields null and fails on the next use of holder.
        holder = (TabularSheetContainer) newView.getTag(R.id.view_index_header_item);
        BusinessObject businessObject = (BusinessObject) item;
        newView.setOnClickListener(this);
        newView.setTag(businessObject);
        // The item must be a CommodityWatchItemModel, or the cast throws ClassCastException.
        CommodityWatchItemModel commodityWatchItemModel = (CommodityWatchItemModel) businessObject;
        commodities = commodityWatchItemModel.getCommodities();
        // A fresh adapter is made on every bind and replaces any earlier one on the sheet.
        CommodityTableAdapter commodity = new CommodityTableAdapter(this);
        holder.tabularSheet.setAdapter(commodity);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = this.inflateViewHolder(itemType, parent);
        View itemView = viewHolder.itemView;
        TabularSheetContainer container = new TabularSheetContainer();
        container.tabularSheet = (CustomTabularSheet) itemView.findViewById(R.id.watchResults);
        viewHolder.itemView.setTag(R.id.view_index_header_item, container);
        return viewHolder;
    }

}
