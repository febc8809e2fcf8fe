/*
 * Shows a stock's shareholding pattern as a three-column list (category, number of shares,
 * percent) inside the holder's LinearLayout. Each bind records the holder and stock, and loadData
 * then queues a cached feed request. The response callback rebuilds the list through populateView
 * only if the holder is still bound to the same Stock object, so a late response for a reused view
 * can't overwrite newer content. populateView writes through mViewHolder, which the callback
 * resets to the captured holder just before calling it.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.ShareHoldingPatternsObject;
import com.et.reader.models.ShareHoldingPatternsObject.ShareHoldingPattern;
import com.et.reader.models.Stock;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

import java.util.ArrayList;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class StockShareHoldingItemView extends BaseItemView {
	private int mLayoutId = R.layout.view_item_stock_fundamental;

	private ThisViewHolder mViewHolder;
	private String mCompanyId = null;
	private Stock mStock = null;

	public class ThisViewHolder extends BaseViewHolder {
		public LinearLayout llParent;
		/**
		 * The stock this holder was last bound to. The response callback compares it by reference
		 * to drop responses that belong to an earlier bind.
		 */
		Stock boundStock;

		public ThisViewHolder(View view) {
			llParent = (LinearLayout) view.findViewById(R.id.llParent);
		}

	}

	public StockShareHoldingItemView(Context context) {
		this(context, null);
	}

	public StockShareHoldingItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Copies the holder and stock into final locals because the next bind changes mViewHolder and
	 * mStock, and the callback needs the values from this call. When the holder is null, the
	 * staleness check in the callback is skipped.
	 */
	private void loadData(boolean isToBeRefreshed) {
		String url = "http://feeds.example/FeedService//ManageCompany/GetJSONProfile?companyid={companyid}&ismobile=true";
		url = url.replace("{companyid}", mStock.getCompanyId());
		final ThisViewHolder holder = mViewHolder;
		final Stock stock = mStock;
		if (holder != null) {
			holder.boundStock = stock;
		}

		FeedParams feedParams = new FeedParams(url, ShareHoldingPatternsObject.class, new Response.Listener<Object>() {
			@Override
			public void onResponse(Object object) {
				if (object != null && object instanceof ShareHoldingPatternsObject) {
					ShareHoldingPatternsObject shareHoldingPatternsObject = ((ShareHoldingPatternsObject) object);
					if (holder != null && holder.boundStock != stock) {
						return;
					}
					// Puts back the holder captured for this request, since another bind may have
					// replaced mViewHolder before the response arrived.
					mViewHolder = holder;
					populateView(shareHoldingPatternsObject);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
			}
		});
		feedParams.setShouldCache(true);
		feedParams.isToBeRefreshed(isToBeRefreshed);
		FeedManager.getInstance().queueJob(feedParams);
	}

	/**
	 * Returns without touching the layout when the result or its item list is missing or empty, so
	 * earlier rows stay visible. Otherwise it clears the layout, adds the header row, and adds one
	 * row for each item, skipping items whose share count is exactly the string "0".
	 */
	private void populateView(ShareHoldingPatternsObject shareHoldingPatternsObject) {
		if (shareHoldingPatternsObject == null || shareHoldingPatternsObject.getSearchResult() == null || shareHoldingPatternsObject.getSearchResult().getArrlistItem() == null || shareHoldingPatternsObject.getSearchResult().getArrlistItem().size() <= 0) {
			return;
		}
		mViewHolder.llParent.removeAllViews();
		mViewHolder.llParent.addView(getListItemHeading("Category",  "No. of Shares", "%"));
		// The cast through the raw ArrayList lets the list be read as ShareHoldingPatternObject
		// entries. An element of another class would only throw ClassCastException inside the
		// loop.
		ArrayList<ShareHoldingPattern.ShareHoldingPatternObject> items = (ArrayList<ShareHoldingPatternsObject.ShareHoldingPattern.ShareHoldingPatternObject>) (ArrayList) shareHoldingPatternsObject.getSearchResult().getArrlistItem();
		for (ShareHoldingPattern.ShareHoldingPatternObject item : items) {
			if (!"0".equals(item.getNoOfShares())) {
				mViewHolder.llParent.addView(getListItem(item));
			}
		}
	}

	/**
	 * Each column gets Typeface.BOLD first and then the semibold font from Utils.setFont.
	 */
	private View getListItemHeading(String strFirst, String strSecond, String strThird) {
		View view = mInflater.inflate(R.layout.view_listitem_stock_three_column, null);
		TextView tvCategory = (TextView) view.findViewById(R.id.column1);
		tvCategory.setTypeface(tvCategory.getTypeface(), Typeface.BOLD);
		TextView tvNoOfShares = (TextView) view.findViewById(R.id.column2);
		tvNoOfShares.setTypeface(tvNoOfShares.getTypeface(), Typeface.BOLD);
		TextView tvPercent = (TextView) view.findViewById(R.id.column3);
		tvPercent.setTypeface(tvPercent.getTypeface(), Typeface.BOLD);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, tvCategory);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, tvNoOfShares);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, tvPercent);
		tvCategory.setText(strFirst);
		tvNoOfShares.setText(strSecond);
		tvPercent.setText(strThird);
		return view;
	}
	/**
	 * The category uses the display name, falls back to the holder name, and stays blank if both
	 * are empty. The percent is parsed as a float, passed to Utils.round with 2 places and printed
	 * with Float.toString. A percent that is not a number throws NumberFormatException.
	 */
	private View getListItem(ShareHoldingPattern.ShareHoldingPatternObject item) {
		View view = mInflater.inflate(R.layout.view_listitem_stock_three_column, null);
		TextView tvCategory = (TextView) view.findViewById(R.id.column1);
		TextView tvNoOfShares = (TextView) view.findViewById(R.id.column2);
		TextView tvPercent = (TextView) view.findViewById(R.id.column3);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, tvCategory);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, tvNoOfShares);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, tvPercent);
		if (!TextUtils.isEmpty(item.getHolderDisplayName())) {
			tvCategory.setText(item.getHolderDisplayName());
		} else if (!TextUtils.isEmpty(item.getHolderName())) {
			tvCategory.setText(item.getHolderName());
		}
		if (!TextUtils.isEmpty(item.getNoOfShares())) {
			tvNoOfShares.setText(item.getNoOfShares());
		}
		if (!TextUtils.isEmpty(item.getPercentageHolding())) {
			tvPercent.setText(Float.toString(Utils.round(Float.parseFloat(item.getPercentageHolding()), 2)));
		}
		return view;
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		// Stores the holder under its own tag id, so the later setTag(businessObject) on the same
		// view doesn't replace it.
		CustomViewHolder viewHolder = (BaseItemView.CustomViewHolder) getViewHolder(mLayoutId, parent);
		ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
		viewHolder.itemView.setTag(R.id.view_stock_share_holding_item, holder);
		return viewHolder;
	}

	/**
	 * Each bind records this view's holder and queues a fetch, which populates that holder only
	 * if it is still bound to the same stock.
	 */
	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object data, Boolean flag) {
		if (convertView == null) {
			convertView = super.getNewView(mLayoutId, parent);
		}
		mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_stock_share_holding_item);
		final BusinessObject businessObject = (BusinessObject) data;
		super.getPopulatedView(convertView, parent, businessObject);
		convertView.setTag(businessObject);

		mStock = (Stock) businessObject;
		loadData(false);
		return convertView;
	}

}
