/*
 * Renders a commodity futures price table for one feed item in a multi-type list. createViewHolder
 * inflates the row and stores a CommodityFuturesHolder under the
 * view_commodity_category_future_prices tag. bindItemView reads that holder back and attaches the
 * item and this click listener to the view. When the model's first search result carries a
 * commodities list, it stores that list in items and gives the table a new CommodityTableAdapter
 * built from this object. The shared holder and items fields therefore reflect the row that was
 * bound last.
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

public final class CommodityFuturePricesAdapter extends BaseFeedItemView {

    public CommodityFuturesHolder holder;
    public ArrayList<Commodity> items;
    /**
     * Four column titles. HEADER_COUNT is derived from the array's length, so adding a title
     * changes both.
     */
    public static final String[] HEADERS = {"Expiry", "Price(Rs.)/Unit", "Change%", "Month Range"};
    public static final int HEADER_COUNT = HEADERS.length;
    public int viewType;


    public CommodityFuturePricesAdapter(Context context, int viewType) {
        super(context, viewType);
        this.viewType = viewType;
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapter, View view, ViewGroup parent, Object item, Boolean moveBottom) {
        View inflatedView;
        if (view == null) {
            inflatedView = inflateAndTrackView(viewType, parent);
        } else {
            inflatedView = view;
        }

        holder = (CommodityFuturesHolder) inflatedView.getTag(R.id.view_commodity_category_future_prices);

        BusinessObject bussItemObj = (BusinessObject) item;

        // setTag(Object) replaces the view's default tag with the feed item. The holder survives
        // because it is stored under its own id key.
        inflatedView.setOnClickListener(this);
        inflatedView.setTag(bussItemObj);

        CommodityPreciousMetalModel model = (CommodityPreciousMetalModel) bussItemObj;
        // Each link of the chain is checked, so a null model or an empty or partial result leaves
        // items and the table adapter as the previous bind left them.
        if (model != null && model.getSearchresult() != null && model.getSearchresult().size() > 0 && model.getSearchresult().get(0) != null && (model.getSearchresult().get(0)).commodities != null) {
            items = (model.getSearchresult().get(0)).commodities;
            holder.resultsView.setAdapter(new CommodityTableAdapter(this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = inflateViewHolder(this.viewType, parent);
        View convertView = viewHolder.itemView;
        CommodityFuturesHolder futuresHolder = new CommodityFuturesHolder();
        futuresHolder.resultsView = (CustomTabularSheet) convertView.findViewById(R.id.watchResults);
        // The keyed tag lets bindItemView fetch the holder even though bindItemView later
        // overwrites the default tag.
        viewHolder.itemView.setTag(R.id.view_commodity_category_future_prices, futuresHolder);
        return viewHolder;
    }
}
