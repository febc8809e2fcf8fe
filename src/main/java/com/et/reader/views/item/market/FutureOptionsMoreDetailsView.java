/*
 * Builds a futures-and-options detail row by filling a vertical LinearLayout, at bind time, with
 * key/value rows taken from the first search result of an IndexFutureOptionsModel. Each metric row
 * is added only when its source strings are non-empty. Values go through Utils.formatFloat, and
 * some are tinted with the positive or negative text colour by their sign. Top-level rows use
 * getListItem. The sub-rows under the "Cost of Carry %" and "Put Call Ratio" headers use
 * getListItem2; each header has a blank value and a hidden separator. The container is cleared on
 * every bind, so recycled rows never accumulate stale entries.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.IndexFutureOptionsModel;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class FutureOptionsMoreDetailsView extends BaseItemView {

	private int mLayoutId = R.layout.view_future_options_more_details_item;
	private ThisViewHolder mViewHolder;

	public FutureOptionsMoreDetailsView(Context context) {
		super(context);
	}

	public class ThisViewHolder extends BaseViewHolder {
		LinearLayout llParent;

		public ThisViewHolder(final View convertView) {
			llParent = (LinearLayout) convertView.findViewById(R.id.llParent);
		}
	}

	/**
	 * The keyed tag name differs from this class, but the same id is used both to store the holder
	 * here and to fetch it in onGetViewCalled, and the two must match.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		CustomViewHolder viewHolder = (CustomViewHolder) this.getViewHolder(mLayoutId, parent);
		ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
		viewHolder.itemView.setTag(R.id.view_commodity_fundamental_item, holder);
		return viewHolder;
	}

	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object item, Boolean isScrolling) {
		if (convertView == null) {
			convertView = super.getNewView(mLayoutId, parent);
		}
		mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_commodity_fundamental_item);
		BusinessObject object = (BusinessObject) item;

		convertView.setTag(object);
		// populateView reads mViewHolder, so the holder must be fetched from the tag first.
		populateView(object);
		return convertView;
	}

	/**
	 * Inflates with a null root, so the row takes its layout params from llParent when it is
	 * added.
	 */
	private View getListItem(String key, String value) {
		View view = mInflater.inflate(R.layout.view_listitem_stock_two_column, null);
		TextView keyTextView = (TextView) view.findViewById(R.id.key);
		TextView valueTextView = (TextView) view.findViewById(R.id.value);
		Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, keyTextView);
		Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, valueTextView);
		keyTextView.setText(key);
		valueTextView.setText(value);
		return view;
	}

	/**
	 * Same as getListItem but with the double-margin layout, used for the sub-rows beneath a
	 * section header.
	 */
	private View getListItem2(String key, String value) {
		View view = mInflater.inflate(R.layout.view_list_item_stock_double_margin, null);
		TextView keyTextView = (TextView) view.findViewById(R.id.key);
		TextView valueTextView = (TextView) view.findViewById(R.id.value);
		Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, keyTextView);
		Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, valueTextView);
		keyTextView.setText(key);
		valueTextView.setText(value);
		return view;
	}

	/**
	 * Casts the item to IndexFutureOptionsModel and reads only the first entry of its search
	 * results; any later entries are ignored.
	 */
	private void populateView(BusinessObject item) {
		IndexFutureOptionsModel result = (IndexFutureOptionsModel) item;
		// Clears the container before the null and empty check, so a missing or empty result
		// leaves the row blank rather than showing the previous item's data.
		mViewHolder.llParent.removeAllViews();

		if (result != null && result.getSearchresult() != null && result.getSearchresult().size() != 0) {
			IndexFutureOptionsModel.Searchresult searchresult = result.getSearchresult().get(0);

			// Both the price and the quantity must be present, and the value is built as "price
			// (qty)", each part passed through formatFloat with 2.
			if (!TextUtils.isEmpty(searchresult.getBidPriceXX()) && !TextUtils.isEmpty(searchresult.getbidQuantity())) {
				String bidPrice = "Bid Price (Qty)";
				String bidPrice_value = Utils.formatFloat(searchresult.getBidPriceXX(), 2) + " (" + Utils.formatFloat(searchresult.getbidQuantity(), 2) + ")";
				mViewHolder.llParent.addView(getListItem(bidPrice, bidPrice_value));
			}

			if (!TextUtils.isEmpty(searchresult.getOfferPriceXX()) && !TextUtils.isEmpty(searchresult.getOfferQuantityXX())) {
				String offerPrice = "Offer Price (Qty)";

				String offerPrice_value = Utils.formatFloat(searchresult.getOfferPriceXX(), 2) + " (" + Utils.formatFloat(searchresult.getOfferQuantityXX(), 2) + ")";
				mViewHolder.llParent.addView(getListItem(offerPrice, offerPrice_value));
			}

			if (!TextUtils.isEmpty(searchresult.getchangeInOpenInterest()) && !TextUtils.isEmpty(searchresult.getpercentChangeOpenInterest())) {
				String oiChange = "OI Change (% change)";
				String oiChange_value = Utils.formatFloat(searchresult.getchangeInOpenInterest(), 2) + " (" + Utils.formatFloat(searchresult.getpercentChangeOpenInterest(), 2) + ")";
				View view = getListItem(oiChange, oiChange_value);
				TextView tempValue = (TextView) view.findViewById(R.id.value);
				// The colour is chosen from the raw percent string, which must parse as a float.
				// For example, "-1.3" gives the negative colour, and "0" also gives the negative
				// colour because only values above zero count as positive.
				tempValue.setTextColor(ContextCompat.getColor(mContext,
					Float.parseFloat(searchresult.getpercentChangeOpenInterest()) > 0 ? R.color.positive_text_color : R.color.negative_text_color));
				mViewHolder.llParent.addView(view);
			}

			if (!TextUtils.isEmpty(searchresult.getSettlementPriceXX())) {
				String settlementPrice = "Settlement Price (Rs)";
				String settlementPrice_value = Utils.formatFloat(searchresult.getSettlementPriceXX(), 2);
				mViewHolder.llParent.addView(getListItem(settlementPrice, settlementPrice_value));
			}

			if (!TextUtils.isEmpty(searchresult.getAverageTradedPriceXX())) {
				String averagePrice = "Average Price (Rs)";
				String averagePrice_value = Utils.formatFloat(searchresult.getAverageTradedPriceXX(), 2);
				mViewHolder.llParent.addView(getListItem(averagePrice, averagePrice_value));
			}

			if (!TextUtils.isEmpty(searchresult.getPremiumDiscountValue())) {
				String premiumDiscount = "Premium/Discount (Rs)";
				String premiumDiscount_value = Utils.formatFloat(searchresult.getPremiumDiscountValue(), 2);
				View view = getListItem(premiumDiscount, premiumDiscount_value);
				TextView tempValue = (TextView) view.findViewById(R.id.value);
				// Unlike the open-interest row, this parses the formatted string, so formatFloat's
				// output must itself be parseable by Float.parseFloat.
				tempValue.setTextColor(ContextCompat.getColor(mContext,
					Float.parseFloat(premiumDiscount_value) > 0 ? R.color.positive_text_color : R.color.negative_text_color));
				mViewHolder.llParent.addView(view);
			}

			if (!TextUtils.isEmpty(searchresult.getmarketLot())) {
				String marketLot = "Market Lot (Rs)";
				// Passes 0 to formatFloat here, where the other rows pass 2.
				String marketLot_value = Utils.formatFloat(searchresult.getmarketLot(), 0);
				mViewHolder.llParent.addView(getListItem(marketLot, marketLot_value));
			}

			if (!TextUtils.isEmpty(searchresult.getspread())) {
				String spread = "Spread (Bid-Ask) (Rs)";
				String spread_value = Utils.formatFloat(searchresult.getspread(), 2);
				View view = getListItem(spread, spread_value);
				TextView tempValue = (TextView) view.findViewById(R.id.value);
				// A spread of exactly zero is shown in the negative colour.
				tempValue.setTextColor(ContextCompat.getColor(mContext,
					Float.parseFloat(spread_value) > 0 ? R.color.positive_text_color : R.color.negative_text_color));
				mViewHolder.llParent.addView(view);
			}

			if (!TextUtils.isEmpty(searchresult.getRollOverPercent())) {
				String rollOver = "Rollover (%)";
				String rollOver_value = Utils.formatFloat(searchresult.getRollOverPercent(), 2);
				mViewHolder.llParent.addView(getListItem(rollOver, rollOver_value));
			}

			// Adds a header row with a blank value and no separator, so it reads as one group with
			// the sub-rows added beneath it. It is added even when none of the three sub-rows
			// qualify.
			if (!TextUtils.isEmpty(searchresult.getCostOfCarryCurrent())) {
				String cocTitle = "Cost of Carry %";
				String cocTitle_value = "";
				View coc_view = getListItem(cocTitle, cocTitle_value);
				mViewHolder.llParent.addView(coc_view);
				coc_view.findViewById(R.id.seperator).setVisibility(View.GONE);

				// Each sub-row also needs its own price. The label embeds that price, as in "Last
				// Price (price)", and the value shown is the matching cost-of-carry figure.
				if (!TextUtils.isEmpty(searchresult.getCurrentPriceCE())) {
					String cocCurrentReading = "Last Price (" + Utils.formatFloat(searchresult.getCurrentPriceCE(), 2) + ")";
					String cocCurrentReading_value = Utils.formatFloat(searchresult.getCostOfCarryCurrent(), 2);
					View view = getListItem2(cocCurrentReading, cocCurrentReading_value);
					TextView tempValue = (TextView) view.findViewById(R.id.value);
					tempValue.setTextColor(ContextCompat.getColor(mContext,
						Float.parseFloat(cocCurrentReading_value) > 0 ? R.color.positive_text_color : R.color.negative_text_color));
					mViewHolder.llParent.addView(view);
				}

				// Reuses the bid price already shown in the "Bid Price (Qty)" row, now as the
				// label of this sub-row.
				if (!TextUtils.isEmpty(searchresult.getCostOfCarryBid()) && !TextUtils.isEmpty(searchresult.getBidPriceXX())) {
					String cocBidReading = "Buy Price (" + Utils.formatFloat(searchresult.getBidPriceXX(), 2) + ")";
					String cocBidReading_value = Utils.formatFloat(searchresult.getCostOfCarryBid(), 2);
					View view = getListItem2(cocBidReading, cocBidReading_value);
					TextView tempValue = (TextView) view.findViewById(R.id.value);
					tempValue.setTextColor(ContextCompat.getColor(mContext,
						Float.parseFloat(cocBidReading_value) > 0 ? R.color.positive_text_color : R.color.negative_text_color));
					mViewHolder.llParent.addView(view);
				}

				// Mirrors the bid sub-row, using the offer price and the offer cost of carry.
				if (!TextUtils.isEmpty(searchresult.getCostOfCarryOffer()) && !TextUtils.isEmpty(searchresult.getOfferPriceXX())) {
					String cocOfferReading = "Sell Price (" + Utils.formatFloat(searchresult.getOfferPriceXX(), 2) + ")";
					String cocOfferReading_value = Utils.formatFloat(searchresult.getCostOfCarryOffer(), 2);
					View view = getListItem2(cocOfferReading, cocOfferReading_value);
					TextView tempValue = (TextView) view.findViewById(R.id.value);
					tempValue.setTextColor(ContextCompat.getColor(mContext,
						Float.parseFloat(cocOfferReading_value) > 0 ? R.color.positive_text_color : R.color.negative_text_color));
					mViewHolder.llParent.addView(view);
				}
			}

			// Requires both PCR values; the header and its two sub-rows are then always added
			// together.
			if (!TextUtils.isEmpty(searchresult.getPcrVolume()) && !TextUtils.isEmpty(searchresult.getPcrOpenInterest())) {
				String putCallRatio = "Put Call Ratio";
				String putCallRatio_value = "";
				View view = getListItem(putCallRatio, putCallRatio_value);
				mViewHolder.llParent.addView(view);
				view.findViewById(R.id.seperator).setVisibility(View.GONE);

				String pcrVolume = "PCR Volume";
				String pcrVolume_value = Utils.formatFloat(searchresult.getPcrVolume(), 2);
				mViewHolder.llParent.addView(getListItem2(pcrVolume, pcrVolume_value));

				String pcrOpenInterest = "PCR Open Interest";
				String pcrOpenInterest_value = Utils.formatFloat(searchresult.getPcrOpenInterest(), 2);
				mViewHolder.llParent.addView(getListItem2(pcrOpenInterest, pcrOpenInterest_value));
			}

			if (!TextUtils.isEmpty(searchresult.getPutcallParity())) {
				String putcallParity = "Put Call Parity (%)";
				// Shown exactly as received, without passing through formatFloat.
				String putcallParity_value = searchresult.getPutcallParity();
				mViewHolder.llParent.addView(getListItem(putcallParity, putcallParity_value));
			}
		}
	}
}
