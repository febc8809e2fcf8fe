/*
 * Renders a feed row that lists precious-metal commodity groups and routes taps to a commodity
 * detail screen. createViewHolder stores a CommodityRowHolder on the item view, and bindItemView
 * reads it back. bindItemView then rebuilds the holder's container with one inflated card per
 * search result that has commodities, and bindCommodityRow fills each card's first two rows. Rows
 * with an expiry date get this adapter as click listener, and onClick rewrites the tapped
 * commodity's symbols before opening the detail fragment through the hosting activity.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.market.CommodityDetailFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Commodity;
import com.et.reader.models.CommodityPreciousMetalModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class CommodityPreciousMetalAdapter extends BaseFeedItemView {
    /**
     * Layout used both for the view inflated in bindItemView and for view holders.
     */
    public final int layoutResId;
    /**
     * Holder of the row bound last; every bind overwrites it.
     */
    public CommodityRowHolder holder;
    /**
     * Search results of the model bound last, as read from CommodityPreciousMetalModel.
     */
    public ArrayList searchResults;

    public CommodityPreciousMetalAdapter(Context context) {
        super(context, 0);
        this.layoutResId = R.layout.view_item_commodity_precious_metal;
    }

    @Override
    public final void bindItemView(MultiTypeAdapter multiTypeAdapter, View view, ViewGroup viewGroup, Object model, Boolean bool) {
        if (view == null) {
            view = inflateAndTrackView(this.layoutResId, viewGroup);
        }
        // The keyed tag is set only in createViewHolder, so a view inflated just above without
        // passing through it has no tag and throws NullPointerException here.
        Object tag = view.getTag(R.id.view_commodity_precious_metal);
        tag.getClass();
        this.holder = (CommodityRowHolder) tag;
        BusinessObject businessObject = (BusinessObject) model;
        view.setOnClickListener(this);
        businessObject.getClass();
        this.searchResults = ((CommodityPreciousMetalModel) businessObject).getSearchresult();
        // The unkeyed tag slot holds the model and is separate from the keyed slot that holds the
        // holder.
        view.setTag(businessObject);
        CommodityRowHolder commodityRowHolder = this.holder;
        if (commodityRowHolder != null) {
            ViewGroup container = commodityRowHolder.container;
            // Cleared first so that rebinding a recycled row does not stack cards from the
            // previous item.
            container.removeAllViews();
            ArrayList arrayList2 = this.searchResults;
            arrayList2.getClass();
            Iterator it = arrayList2.iterator();
            it.getClass();
            while (it.hasNext()) {
                CommodityPreciousMetalModel.SearchResult searchResult = (CommodityPreciousMetalModel.SearchResult) it.next();
                View view2 = null;
                if (searchResult != null) {
                    Collection collection = searchResult.commodities;
                    if (collection != null) {
                        // A result that is null, or whose commodity list is null or empty, adds no
                        // card: three results where one has an empty list produce two cards.
                        if (!collection.isEmpty()) {
                            TextView[] textViewArr = new TextView[1];
                            TextView[] textViewArr2 = new TextView[1];
                            // Inflated without a parent; the card is attached to the container
                            // only at the end of this iteration.
                            View inflate = this.layoutInflater.inflate(R.layout.view_commodity_precious_metal, (ViewGroup) null);
                            View viewById = inflate.findViewById(R.id.rlParentPreciousMetal);
                            viewById.getClass();
                            ViewGroup viewGroup2 = (ViewGroup) viewById;
                            View viewById2 = inflate.findViewById(R.id.textTitle);
                            viewById2.getClass();
                            textViewArr[0] = (TextView) viewById2;
                            View viewById3 = inflate.findViewById(R.id.textMore);
                            viewById3.getClass();
                            TextView textView = (TextView) viewById3;
                            SharedPreferences sharedPreferences = com.et.reader.util.Utils.getmSettings();
                            Context context = this.context;
                            Constants.Fonts fontStyle = Constants.Fonts.MONTSERRAT_SEMIBOLD;
                            textViewArr2[0] = textView;
                            AppUtilities.applyFontFamily(context, fontStyle, textViewArr);
                            AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, textViewArr2);
                            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_rhtblue_arrow, 0);
                            // Both the title and the card carry the search result, so the search
                            // click listener can read it from the tapped view.
                            textViewArr[0].setTag(searchResult);
                            viewGroup2.setTag(searchResult);
                            viewGroup2.setOnClickListener(new CommoditySearchClickListener(this));
                            View viewById4 = inflate.findViewById(R.id.item1);
                            viewById4.getClass();
                            LinearLayout linearLayout2 = (LinearLayout) viewById4;
                            View viewById5 = inflate.findViewById(R.id.item2);
                            viewById5.getClass();
                            LinearLayout linearLayout3 = (LinearLayout) viewById5;
                            View viewById6 = inflate.findViewById(R.id.textTitle);
                            viewById6.getClass();
                            ((TextView) viewById6).setText(searchResult.commodityHead);
                            ArrayList<Commodity> arrayList3 = searchResult.commodities;
                            // Only the first two commodities are shown, and a null entry hides its
                            // row; a one-element list leaves item2 as the layout defines it.
                            if (arrayList3 != null && arrayList3.size() > 0) {
                                Commodity commodity = arrayList3.get(0);
                                if (commodity != null) {
                                    bindCommodityRow(linearLayout2, commodity);
                                } else {
                                    linearLayout2.setVisibility(View.GONE);
                                }
                            }
                            if (arrayList3 != null && arrayList3.size() > 1) {
                                Object obj = arrayList3.get(1);
                                if (obj != null) {
                                    bindCommodityRow(linearLayout3, (Commodity) obj);
                                } else {
                                    linearLayout3.setVisibility(View.GONE);
                                }
                            }
                            view2 = inflate;
                        }
                    }
                }
                if (view2 != null) {
                    container.addView(view2);
                }
            }
        }
    }

    /**
     * Fills one commodity row with its name, last traded price, unit and expiry text, each in its
     * own font.
     */
    public final void bindCommodityRow(LinearLayout linearLayout, Commodity commodity) {
        TextView[] textViewArr = new TextView[1];
        View findViewById = linearLayout.findViewById(R.id.commodity_name);
        findViewById.getClass();
        textViewArr[0] = (TextView) findViewById;
        View findViewById2 = linearLayout.findViewById(R.id.commodity_ltp);
        findViewById2.getClass();
        TextView textView = (TextView) findViewById2;
        View findViewById3 = linearLayout.findViewById(R.id.commodity_unit);
        findViewById3.getClass();
        TextView textView2 = (TextView) findViewById3;
        View findViewById4 = linearLayout.findViewById(R.id.commodity_expiry);
        findViewById4.getClass();
        TextView textView3 = (TextView) findViewById4;
        SharedPreferences sharedPreferences = com.et.reader.util.Utils.getmSettings();
        Context context = this.context;
        Constants.Fonts fontStyle = Constants.Fonts.MONTSERRAT_REGULAR;
        AppUtilities.applyFontFamily(context, fontStyle, textViewArr);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_BOLD, textView);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, textView2);
        AppUtilities.applyFontFamily(this.context, fontStyle, textView3);
        textViewArr[0].setText(commodity.getShowCommodityName());
        textView.setText(commodity.getLastTradedPrice());
        textView2.setText(commodity.getPriceQuotationUnit());
        String expiryDate = commodity.getExpiryDate();
        // Only rows with an expiry date become clickable and carry the commodity as tag, which
        // onClick needs; other rows get blank expiry text and no listener.
        if (!TextUtils.isEmpty(expiryDate)) {
            linearLayout.setOnClickListener(this);
            linearLayout.setTag(commodity);
            String expiryDate2 = commodity.getExpiryDate2();
            // A non-empty second expiry value replaces the first in the label: "A" and "B" give
            // "Expiry B", while "A" and an empty value give "Expiry A".
            if (!TextUtils.isEmpty(expiryDate2)) {
                expiryDate = expiryDate2;
            }
            textView3.setText("Expiry ".concat(expiryDate));
            return;
        }
        textView3.setText("");
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = inflateViewHolder(this.layoutResId, viewGroup);
        View view = viewHolder.itemView;
        view.getClass();
        CommodityRowHolder commodityRowHolder = new CommodityRowHolder(view);
        // The keyed tag that bindItemView reads back to reach the container.
        viewHolder.itemView.setTag(R.id.view_commodity_precious_metal, commodityRowHolder);
        return viewHolder;
    }

    @Override
    public final void onClick(View view) {
        view.getClass();
        int id = view.getId();
        // Only taps on the two commodity rows act; every other view falls through, including the
        // row root.
        if (id == R.id.item1 || id == R.id.item2) {
            Object tag = view.getTag();
            tag.getClass();
            Commodity commodity = (Commodity) tag;
            // When the symbol differs from the F&O symbol, the original is kept as the spot symbol
            // before it is replaced. The change is made on the commodity object itself, so it
            // stays in the bound data.
            if (!TextUtils.equals(commodity.getSymbol(), commodity.getFandOSymbol())) {
                commodity.setSpotSymbol(commodity.getSymbol());
            }
            commodity.setSymbol(commodity.getFandOSymbol());
            CommodityDetailFragment commodityDetailFragment = new CommodityDetailFragment();
            Context context = this.context;
            context.getClass();
            // The context must be a BaseActivity2 with a current fragment, and the new fragment
            // takes that fragment's section item.
            BaseFragment baseFragment = ((BaseActivity2) context).getCurrentFragment();
            baseFragment.getClass();
            commodityDetailFragment.sectionItem = baseFragment.sectionItem;
            commodityDetailFragment.commodity = commodity;
            Object obj = this.context;
            obj.getClass();
            ((BaseActivity2) obj).changeFragment(commodityDetailFragment);
        }
    }
}
