/*
 * Builds the key-fundamentals card on a commodity detail screen. For a bound
 * CommodityKeyFundamentalModel it clears a vertical LinearLayout and appends one two-column row
 * for each commodity field that has data. onCreateHolder stores a ThisViewHolder as a keyed tag on
 * the item view, and onGetViewCalled reads it back into mViewHolder before calling populateView.
 * populateView then picks one of three row builders: plain key/value text, a key with a remotely
 * loaded trend image, or a key with a two-colour "low / high" value.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Commodity;
import com.et.reader.models.CommodityKeyFundamentalModel;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class CommodityDetailFundamentalItemView extends BaseItemView {

	private int mLayoutId = R.layout.view_item_commodity_fundamental;

	/**
	 * Holder of the item currently being bound. It is reassigned in every onGetViewCalled before
	 * populateView uses it, so populateView depends on a bind having happened first.
	 */
	private ThisViewHolder mViewHolder;

	public CommodityDetailFundamentalItemView(Context context) {
		super(context);
	}

	/**
	 * Inflates a two-column stock row without a parent; the caller adds it to llParent. Both texts
	 * get the regular font.
	 */
	private View getListItem(final String key, final String value) {
		View vewList = mInflater.inflate(R.layout.view_listitem_stock_two_column, null);

		final TextView txtKey = (TextView) vewList.findViewById(R.id.key);
		final TextView txtValue = (TextView) vewList.findViewById(R.id.value);
		Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, txtKey, txtValue);

		txtKey.setText(key);
		txtValue.setText(value);

		return vewList;
	}

	/**
	 * Row whose right side is an image that CustomImageView.bindImage loads from url. populateView
	 * uses it for the sparkline charts.
	 */
	private View getListItemWithGraph(final String key, final String url) {
		View vewList = mInflater.inflate(R.layout.view_listitem_two_column_with_one_graph, null);

		final TextView txtKey = (TextView) vewList.findViewById(R.id.key);
		Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, txtKey);

		txtKey.setText(key);

		CustomImageView imageView = vewList.findViewById(R.id.trend);
		imageView.bindImage(url);

		return vewList;
	}

    /**
     * Joins value1 and value2 as "value1 / value2" and colours each part by character offset.
     * colorId2 paints value1 and colorId1 paints value2. populateView passes the positive colour
     * as colorId1, so the high price takes that colour and the low price takes the negative one.
     */
    private View getSpannableListItem(final String key, final String value1, final String value2, final int colorId1, final int colorId2) {
        View vewList = mInflater.inflate(R.layout.view_listitem_two_column_with_two_color, null);

        final TextView txtKey = vewList.findViewById(R.id.key);
        final TextView txtValue = vewList.findViewById(R.id.value);
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, txtKey, txtValue);

        txtKey.setText(key);

        SpannableString spannableString = new SpannableString(value1 + " / " + value2);

        // Worked offsets for "100" and "120": the text is "100 / 120" and length1 = 3. value1
        // spans 0 to 3, the slash spans 4 to 5, and value2 spans 6 to 9 (length1 + 3 to length1 +
        // length2 + 3). The spaces at 3 and 5 keep the default colour.
        int length1 = value1.length();
        int length2 = value2.length();

        spannableString.setSpan(new ForegroundColorSpan(colorId2), 0, length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), length1 + 1, length1 + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colorId1), length1 + 3, length1 + length2 + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        txtValue.setText(spannableString);

        return vewList;
    }

    private void populateView(final BusinessObject businessObject) {

        CommodityKeyFundamentalModel commodityKeyFundamentalModel = (CommodityKeyFundamentalModel) businessObject;

        // Cleared first because the holder's layout is recycled; otherwise rows from an earlier
        // bind would stay above the new ones. A model with no commodity therefore leaves the card
        // empty.
        mViewHolder.llParent.removeAllViews();

        if (commodityKeyFundamentalModel.getCommodity() == null) {
            return;
        }

        Commodity commodityDetailItem = commodityKeyFundamentalModel.getCommodity();

        // A paired field shows only when both of its values are non-empty. TextUtils.isEmpty
        // treats null the same as an empty string.
        if (!(TextUtils.isEmpty(commodityDetailItem.getContractLowPrice()) || TextUtils.isEmpty(commodityDetailItem.getContractHighPrice()))) {

            mViewHolder.llParent.addView(getSpannableListItem("Contract L/H", commodityDetailItem.getContractLowPrice(), commodityDetailItem.getContractHighPrice(),
                    ContextCompat.getColor(mContext, R.color.positive_text_color), ContextCompat.getColor(mContext, R.color.negative_text_color)));
    }

		// The quotation unit becomes part of the label, e.g. unit "KG" gives "Average Price (Rs /
		// KG)".
		if (!(TextUtils.isEmpty(commodityDetailItem.getAverageTradedPrice()) || TextUtils.isEmpty(commodityDetailItem.getPriceQuotationUnit()))) {
			mViewHolder.llParent.addView(getListItem("Average Price (Rs / " + commodityDetailItem.getPriceQuotationUnit() + ")", commodityDetailItem.getAverageTradedPrice()));
        }
		if (!TextUtils.isEmpty(commodityDetailItem.getOpenInterest())) {
			mViewHolder.llParent.addView(getListItem("Open Interest (Contracts)", commodityDetailItem.getOpenInterest()));
        }
		if (!TextUtils.isEmpty(commodityDetailItem.getOpenIntNetChange())) {
			mViewHolder.llParent.addView(getListItem("Open Interest Change", commodityDetailItem.getOpenIntNetChange()));
        }
		if (!TextUtils.isEmpty(commodityDetailItem.getOpenIntPercChange())) {
			mViewHolder.llParent.addView(getListItem("Open Interest % Change", commodityDetailItem.getOpenIntPercChange()));
        }
		if (!TextUtils.isEmpty(commodityDetailItem.getUnit())) {
			mViewHolder.llParent.addView(getListItem("Unit", commodityDetailItem.getUnit()));
        }
		if (!TextUtils.isEmpty(commodityDetailItem.getLotSize())) {
			mViewHolder.llParent.addView(getListItem("Lot Size", commodityDetailItem.getLotSize()));
        }
		if (!TextUtils.isEmpty(commodityDetailItem.getTickSize())) {
			mViewHolder.llParent.addView(getListItem("Tick Size", commodityDetailItem.getTickSize()));
        }
		// Price and quantity are joined as plain text, e.g. "5200 / 3", with no per-part
		// colouring.
		if (!(TextUtils.isEmpty(commodityDetailItem.getBestBuyPrice()) || TextUtils.isEmpty(commodityDetailItem.getBestBuyQty()))) {
			mViewHolder.llParent.addView(getListItem("Best Buy Price(Rs) / Qty", commodityDetailItem.getBestBuyPrice() + " / " + commodityDetailItem.getBestBuyQty()));
        }
		if (!(TextUtils.isEmpty(commodityDetailItem.getBestSellPrice()) || TextUtils.isEmpty(commodityDetailItem.getBestSellQty()))) {
			mViewHolder.llParent.addView(getListItem("Best Sell Price(Rs) / Qty", commodityDetailItem.getBestSellPrice() + " / " + commodityDetailItem.getBestSellQty()));
        }

        // Both chart rows need symbol and expiry. The feed's URL templates have their {symbol} and
        // {expiry} placeholders replaced with this commodity's values, and String.replace
        // substitutes every occurrence of each placeholder.
        if (!(TextUtils.isEmpty(commodityDetailItem.getSymbol()) || TextUtils.isEmpty(commodityDetailItem.getExpiryDate2()))) {
			mViewHolder.llParent.addView(getListItemWithGraph("Prem/Disc", RootFeedManager.getInstance().getCommodityPremDiscSparklineUrl().replace("{symbol}", commodityDetailItem.getSymbol()).replace("{expiry}", commodityDetailItem.getExpiryDate2())));
			mViewHolder.llParent.addView(getListItemWithGraph("Spread", RootFeedManager.getInstance().getCommoditySpreadSparklineUrl().replace("{symbol}", commodityDetailItem.getSymbol()).replace("{expiry}", commodityDetailItem.getExpiryDate2())));
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		// The holder goes under a keyed tag so onGetViewCalled can fetch it, which leaves the
		// plain tag free for the bound data object.
		CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
		ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
		viewHolder.itemView.setTag(R.id.view_commodity_fundamental_item, holder);
		return viewHolder;
	}

	@Override
	public View onGetViewCalled(final RecyclerView.Adapter adapter, View view, ViewGroup parent, Object objectData,
								Boolean eventStopScrolled) {
		// When no recycled view is passed, the base class inflates a new one.
		if (view == null) {
			view = super.getNewView(mLayoutId, parent);
		}

		mViewHolder = (ThisViewHolder) view.getTag(R.id.view_commodity_fundamental_item);

		Object businessObject = objectData;
		// The plain tag carries the model and the holder lives under the keyed tag, so neither
		// overwrites the other.
		view.setTag(businessObject);
		populateView((BusinessObject) businessObject);

		return view;
	}

	/**
	 * Caches the LinearLayout that populateView fills, so a bind needs no lookup by id.
	 */
	public class ThisViewHolder extends BaseViewHolder {

		LinearLayout llParent;

		public ThisViewHolder(View v) {
			llParent = (LinearLayout) v.findViewById(R.id.llParent);
		}
	}
}
