/*
 * Shows a stock's quarterly results as a five-column table with a category column on the left.
 * Each bind in onGetViewCalled stores the stock and view holder, then loadData builds the feed
 * request and queues it on FeedManager. Any response that has at least one item goes to
 * populateView. populateView stores the rows, finds the Net Profit and Sales rows, reports the
 * available result types to the listener, and attaches a new MyTableAdapter. The adapter reads the
 * shared fields quarterlyDataDetail, stockQuarterlyResult, mCompanyId, mResultType and the two row
 * positions, so these must be set before it is attached. setResultType reloads the data for a
 * chosen type.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.library.adapter.TableAdapter;
import com.et.reader.library.controls.CustomTabularSheet;
import com.et.reader.manager.CustomImageView;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Stock;
import com.et.reader.models.StockQuarterlyResultsObject;
import com.et.reader.models.StockQuarterlyResultsObject.StockQuarterlyResultsSearchObject;
import com.et.reader.util.Utils;
import com.et.reader.views.PeerRangeView;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

import java.util.ArrayList;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import androidx.core.content.ContextCompat;

public class StockQuarterlyResultsItemView extends BaseItemView {
	private int mLayoutId = R.layout.view_stock_quarterly_results;
	private ThisViewHolder mViewHolder;
	private String mCompanyId = null;
	private Stock mStock = null;
	private static final String CONSOLIDATE = "Consolidate";
	private static final String NONCONSOLIDATE = "Standalone";
	/**
	 * Result type put into sparkline URLs. loadData sets it to the requested type, and
	 * populateView replaces it with the type the response reports, but only when a listener is set
	 * and at least one type is flagged available.
	 */
	private String mResultType = NONCONSOLIDATE;
	/**
	 * Row indexes of the Net Profit and Sales categories in quarterlyDataDetail, or -1 when that
	 * category is absent. The adapter draws these rows semibold, and getViewType1 also gives them
	 * the panache_bg background.
	 */
	private int positionNetProfit = -1;
	private int positionSales = -1;

	/**
	 * Value columns are 0 current value, 1 quarterly % change, 2 yearly % change, 3 peer range and
	 * 4 trend sparkline. The table also asks for column -1, which holds the category labels, and
	 * row -1, which is the header row.
	 */
	private static final int TOTAL_COLUMN = 5;

	/**
	 * Receives the result types the loaded data offers (Consolidate and/or Standalone) and the
	 * type the response says it used. These strings are the values a caller can pass back to
	 * setResultType.
	 */
	public interface OnResultTypeValuesLoadedListener {
		void onResultTypeValuesLoaded(ArrayList<String> dataList, String selectedValue);
	}

	private OnResultTypeValuesLoadedListener onResultTypeValuesLoadedListener;

	public void setOnResultTypeValuesLoadedListener(OnResultTypeValuesLoadedListener onResultTypeValuesLoadedListener) {
		this.onResultTypeValuesLoadedListener = onResultTypeValuesLoadedListener;
	}

	public class ThisViewHolder extends BaseViewHolder {
		public CustomTabularSheet quarterlyResults;

		public ThisViewHolder(View view) {
			quarterlyResults = (CustomTabularSheet) view.findViewById(R.id.quarterlyResults);
		}
	}

	public StockQuarterlyResultsItemView(Context context) {
		this(context, null);
	}

	public StockQuarterlyResultsItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private StockQuarterlyResultsSearchObject stockQuarterlyResult = null;
	private ArrayList<StockQuarterlyResultsSearchObject.StockQuarterlyResultObject> quarterlyDataDetail = null;

	/**
	 * Resets both positions first so indexes from an earlier load don't survive, then scans every
	 * row and matches categories case-insensitively; if a category repeats, the last match wins.
	 * For example, categories [Sales, Expenses, Net Profit] give positionSales 0 and
	 * positionNetProfit 2.
	 */
	private void findPositionOfElements() {
		positionNetProfit = -1;
		positionSales = -1;
		if (quarterlyDataDetail != null && quarterlyDataDetail.size() > 0) {
			for (int i = 0; i < quarterlyDataDetail.size(); i++) {
				StockQuarterlyResultsSearchObject.StockQuarterlyResultObject quarterlyResultObject = quarterlyDataDetail.get(i);
				if (quarterlyResultObject != null) {
					if ("Net Profit".equalsIgnoreCase(quarterlyResultObject.getCategory())) {
						positionNetProfit = i;
					} else if ("Sales".equalsIgnoreCase(quarterlyResultObject.getCategory())) {
						positionSales = i;
					}
				}
			}
		}
	}

	/**
	 * mStock must be set before this is called. The company id is cached in mCompanyId for the
	 * sparkline URLs. The result type is added, lowercased, only when it is non-empty, so the
	 * first bind with "" sends no resulttype parameter. Responses with no items and all errors are
	 * ignored, which leaves the previous table in place.
	 */
	private void loadData(boolean isToBeRefreshed, String resultType) {
		mResultType = resultType;
		String url = "http://feeds.example/FeedService//CompanyPageQuaterlyResult?companyid={companyid}&ismobile=true";
		url = url.replace("{companyid}", mCompanyId = mStock.getCompanyId());

		if (!TextUtils.isEmpty(resultType)) {
			url = url + "&resulttype=" + resultType.toLowerCase();
		}
		FeedParams feedParams = new FeedParams(url, StockQuarterlyResultsObject.class, new Response.Listener<Object>() {
			@Override
			public void onResponse(Object object) {
				if (object != null && object instanceof StockQuarterlyResultsObject) {
					StockQuarterlyResultsObject obj = ((StockQuarterlyResultsObject) object);
					if (obj.getStockQuarterlyResultsSearchObject() != null && obj.getStockQuarterlyResultsSearchObject().getArrlistItem() != null
							&& obj.getStockQuarterlyResultsSearchObject().getArrlistItem().size() > 0) {
						populateView(obj.getStockQuarterlyResultsSearchObject());
					}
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
	 * The positions must be recomputed before the adapter is created, because the adapter's cell
	 * styling reads them.
	 */
	private void populateView(StockQuarterlyResultsSearchObject stockQuarterlyResultsSearchObject) {
		this.stockQuarterlyResult = stockQuarterlyResultsSearchObject;
		// This cast needs getArrlistItem to return an ArrayList; any other List type throws
		// ClassCastException here.
		this.quarterlyDataDetail = (ArrayList<StockQuarterlyResultsSearchObject.StockQuarterlyResultObject>) this.stockQuarterlyResult.getArrlistItem();

		findPositionOfElements();

		if (stockQuarterlyResult != null && onResultTypeValuesLoadedListener != null) {
			ArrayList<String> items = new ArrayList<>();
			if (stockQuarterlyResult.isConsolidateDataAvailable())
				items.add(CONSOLIDATE);
			if (stockQuarterlyResult.isStandaloneDataAvailable())
				items.add(NONCONSOLIDATE);
			// When neither type is flagged available, the listener is not called and mResultType
			// keeps the value loadData set.
			if (items.size() > 0) {
				mResultType = stockQuarterlyResult.getResultType();
				onResultTypeValuesLoadedListener.onResultTypeValuesLoaded(items, stockQuarterlyResult.getResultType());
			}
		}
		// A fresh adapter is how new data reaches the table, because MyTableAdapter's observer
		// methods are empty and it never sends change notifications.
		mViewHolder.quarterlyResults.setAdapter(new MyTableAdapter());
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		// Stores the holder under its own tag id, so the plain setTag(businessObject) in
		// onGetViewCalled uses a different slot and doesn't replace it.
		CustomViewHolder viewHolder = (BaseItemView.CustomViewHolder) getViewHolder(mLayoutId, parent);
		ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
		viewHolder.itemView.setTag(R.id.view_stock_quarterly_results_item, holder);
		return viewHolder;
	}

	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object data, Boolean flag) {
		if (convertView == null) {
			convertView = super.getNewView(mLayoutId, parent);
		}
		mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_stock_quarterly_results_item);
		final BusinessObject businessObject = (BusinessObject) data;
		super.getPopulatedView(convertView, parent, businessObject);
		convertView.setTag(businessObject);

		mStock = (Stock) businessObject;
		// The bind path passes isToBeRefreshed false; setResultType passes true.
		loadData(false, "");
		return convertView;
	}

	/**
	 * Reloads for the given type with isToBeRefreshed true. When the response arrives,
	 * populateView replaces the table and notifies the listener again.
	 */
	public void setResultType(final String resultType) {
		loadData(true, resultType);
	}

	/**
	 * Adapter For Table
	 */
	public class MyTableAdapter implements TableAdapter {

		private MyTableAdapter() {
		}

		@Override
		public int getViewTypeCount() {
			return 4;
		}

		@Override
		public int getWidth(int column) {
			// The peer range column (3), the trend column (4) and the category column (-1) use
			// row_width. Value columns 0 to 2 use row_width_100.
			if (column == 3 || column == 4 || column == -1) {
				return mContext.getResources().getDimensionPixelSize(R.dimen.row_width);
			}
			return mContext.getResources().getDimensionPixelSize(R.dimen.row_width_100);
		}

		@Override
		public int getHeight(int row) {
			return mContext.getResources().getDimensionPixelSize(R.dimen.row_height);
		}

		@Override
		public int getRowCount() {
			if (quarterlyDataDetail != null) {
				return quarterlyDataDetail.size();
			}
			return 0;
		}

		@Override
		public int getColumnCount() {
			return TOTAL_COLUMN;
		}

		@Override
		public View getView(int row, int column, View convertView, final ViewGroup parent) {

			// This dispatch mirrors getItemViewType and must stay in step with it, or recycled
			// cells get the wrong layout. Row -1 in columns 3 and 4 falls through to getViewType1,
			// so the header shows text labels there instead of a range bar or a sparkline.
			if (column == 4 && row != -1) {
				return getViewType3(row, column, convertView, parent);
			} else if (column == 3 && row != -1) {
				return getViewType2(row, column, convertView, parent);
			} else if (column < 0) {
				return getViewType0(row, column, convertView, parent);
			} else {
				return getViewType1(row, column, convertView, parent);
			}
		}

		/**
		 * Draws the category label cell. The corner cell (row -1, column -1) gets empty text and
		 * keeps the layout's font. The Sales row is set semibold only when a Net Profit row was
		 * also found, because the condition tests positionNetProfit first.
		 */
		private View getViewType0(int row, int column, View convertView, final ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.view_table_textview_left, null);
			}
			TextView textView = (TextView) convertView.findViewById(R.id.textview);
			String textValue = "";

			if (row >= 0 && quarterlyDataDetail.get(row) != null) {
				textValue = quarterlyDataDetail.get(row).getCategory();
			}
			if (row != -1 || column != -1) {
				if (positionNetProfit > -1 && (row == positionNetProfit || row == positionSales)) {
					Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, textView);
				} else {
					Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, textView);
				}
			}
			textView.setTextColor(ContextCompat.getColor(mContext, com.et.search.R.color.black));
			textView.setText(textValue);
			return convertView;
		}

		private View getViewType3(int row, int column, View convertView, final ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.view_table_sparkline, null);
			}

			if (row >= 0) {
				CustomImageView imageView = (CustomImageView) convertView.findViewById(R.id.trend);

				StockQuarterlyResultsSearchObject.StockQuarterlyResultObject trendInfoObject = quarterlyDataDetail.get(row);

				// Hides the image when no company id is known or the row is null. Otherwise it
				// fills the companyid, columnName and resulttype placeholders of the template from
				// RootFeedManager.
				if (TextUtils.isEmpty(mCompanyId) || trendInfoObject == null) {
					imageView.setVisibility(View.GONE);
				} else {
					String trendUrl = RootFeedManager.getInstance().getCompanyQtrlyResultSparklineUrl();
					trendUrl = trendUrl.replace("{companyid}", mCompanyId).replace("{columnName}", trendInfoObject.getColumnName()).replace("{resulttype}",
							mResultType);

					// Set visible explicitly because a recycled cell may have been hidden for an
					// earlier row.
					imageView.setVisibility(View.VISIBLE);
					imageView.bindImage(trendUrl);
				}
			}
			return convertView;
		}

		/**
		 * Builds a new PeerRangeView on every call and ignores convertView, so no state carries
		 * over between rows. A null row gets a range view with no values set.
		 */
		private View getViewType2(int row, int column, View convertView, final ViewGroup parent) {
			PeerRangeView peerRangeView = new PeerRangeView(mContext);
			StockQuarterlyResultsSearchObject.StockQuarterlyResultObject quarterlyResultObject = quarterlyDataDetail.get(row);
			if (quarterlyResultObject != null) {
				peerRangeView.setValues(quarterlyResultObject.getMinPeerRange(), quarterlyResultObject.getMaxPeerRange(), quarterlyResultObject.getCurrentValue());
			}
			return peerRangeView;
		}

		/**
		 * Draws text cells for the header row and the value columns. Column 0 shows the current
		 * value formatted to two decimals, using "0" when the row is null. Columns 1 and 2 colour
		 * the percent change with the positive or negative text colour according to
		 * Utils.isPositive. Columns 3 and 4 only show their header label here, and their body
		 * cells stay empty.
		 */
		private View getViewType1(int row, int column, View convertView, final ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.view_table_textview, null);
			}
			TextView textView = (TextView) convertView.findViewById(R.id.textview);
			String textValue = "";

			switch (column) {
			case 0:
				if (row < 0) {
					// Column 0's header shows the current quarter's date from the response, not a
					// fixed label.
					textValue = stockQuarterlyResult.getCurrentQuaterDate();
				} else {
					textValue = "0";
					if (quarterlyDataDetail.get(row) != null) {
						textValue = quarterlyDataDetail.get(row).getCurrentValue();
					}
					textValue = Utils.formatFloat(textValue, 2);
				}
				textView.setTextColor(ContextCompat.getColor(mContext, com.et.search.R.color.black));
				textView.setText(textValue);
				break;
			case 1:
				if (row < 0) {
					textValue = "%Chg \n(Quarterly)";
					textView.setTextColor(ContextCompat.getColor(mContext, com.et.search.R.color.black));
				} else {
					if (quarterlyDataDetail.get(row) != null) {
						textValue = quarterlyDataDetail.get(row).getPercentChangeQuaterly();
					}

					if (Utils.isPositive(textValue)) {
						textView.setTextColor(ContextCompat.getColor(mContext, R.color.positive_text_color));
					} else {
						textView.setTextColor(ContextCompat.getColor(mContext, R.color.negative_text_color));
					}
				}
				textView.setText(textValue);
				break;
			case 2:
				if (row < 0) {
					textValue = "%Chg \n(Yearly)";
					textView.setTextColor(ContextCompat.getColor(mContext, com.et.search.R.color.black));
				} else {
					if (quarterlyDataDetail.get(row) != null) {
						textValue = quarterlyDataDetail.get(row).getPercentChangeYearly();
					}

					if (Utils.isPositive(textValue)) {
						textView.setTextColor(ContextCompat.getColor(mContext, R.color.positive_text_color));
					} else {
						textView.setTextColor(ContextCompat.getColor(mContext, R.color.negative_text_color));
					}
				}
				textView.setText(textValue);
				break;

			case 3:
				if (row < 0) {
					textValue = "Peer Range";
					textView.setTextColor(ContextCompat.getColor(mContext, com.et.search.R.color.black));
				}
				textView.setText(textValue);
				break;

			case 4:
				if (row < 0) {
					textValue = "Trend";
					textView.setTextColor(ContextCompat.getColor(mContext, com.et.search.R.color.black));
				}
				textView.setText(textValue);
				break;

			default:
				break;
			}
			// Background, gravity and font are set on every call because the cell may be recycled
			// from a row styled differently. The header row is white and regular, the Net Profit
			// and Sales rows get panache_bg and semibold, and the other rows are white and
			// regular.
			if (row == -1) {
				convertView.setBackgroundResource(com.library.R.color.white);
				Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, textView);
				textView.setGravity(Gravity.RIGHT);
			} else if ((column == 0 && row < 0) || positionNetProfit == row || positionSales == row) {
				convertView.setBackgroundResource(R.color.panache_bg);
				textView.setGravity(Gravity.RIGHT);
				Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, textView);
			} else {
				convertView.setBackgroundResource(com.library.R.color.white);
				textView.setGravity(Gravity.RIGHT);
				Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, textView);
			}

			return convertView;
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
		}

		/**
		 * Returns four types, matching getViewTypeCount: 0 category column, 1 text, 2 peer range
		 * and 3 sparkline. The header row in columns 3 and 4 is type 1.
		 */
		@Override
		public int getItemViewType(int row, int column) {
			if (column == 4 && row != -1) {
				return 3; // Sparkline
			} else if (column == 3 && row != -1) {
				return 2; // Peer Range
			} else if (column < 0) {
				return 0;
			} else {
				return 1; // Normal
			}
		}
	}
}
