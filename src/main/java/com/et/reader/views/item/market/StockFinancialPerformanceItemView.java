/*
 * Shows a table of companies against ten financial measures and opens a company's detail screen
 * when its name cell is tapped. onGetViewCalled binds the stock and queues a feed request built
 * from its company id and the exchange code in mExchange. The response callback stores the list in
 * arrayListData and installs a MyTableAdapter, which reads that field directly rather than a copy.
 * setSegment changes the exchange code and only affects requests queued after it runs.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.company.view.NewCompanyDetailFragment;
import com.et.reader.constants.Constants;
import com.et.reader.library.adapter.TableAdapter;
import com.et.reader.library.controls.CustomTabularSheet;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.Stock;
import com.et.reader.models.StockFinancialPerformanceResults;
import com.et.reader.models.StockFinancialPerformanceResults.StockFinancialPerformanceResult;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

import java.util.ArrayList;

public class StockFinancialPerformanceItemView extends BaseItemView {
	/**
	 * Header titles for columns 0 to 9. getViewType1 pairs each index with one getter, so a new
	 * title also needs a new switch case, or its cells stay blank.
	 */
	private static final String[] arrColumns = { "LTP (Rs.)",
                                                 "Market Cap (Cr.)",
                                                 "Price to Book",
                                                 "Price to Earning",
                                                 "PAT Margins",
                                                 "RoE%",
                                                 "RoA%",
                                                 "Debt to Equity",
                                                 "Avg. Cost of Funds%",
                                                 "Current Ratio"};
	/**
	 * Evaluates to 10; the company-name column -1 is drawn in addition to these.
	 */
	private static final int TOTAL_COLUMN = arrColumns.length;
	private int mLayoutId = R.layout.view_financial_performance;
	private Stock mStock = null;
	/**
	 * Exchange code put into the request URL; setSegment switches it between "47" and "50", and
	 * "50" is the default.
	 */
	private String mExchange = "50";
	private ThisViewHolder mViewHolder;
	/**
	 * Written by the feed callback and read by MyTableAdapter, so the table always shows the last
	 * non-empty list received.
	 */
	private ArrayList<StockFinancialPerformanceResult> arrayListData = null;

	public StockFinancialPerformanceItemView(Context context) {
		this(context, null);
	}

	public StockFinancialPerformanceItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object object, Boolean isRefreshable) {
		if (convertView == null) {
			convertView = getNewView(mLayoutId, parent);
		}
		// The holder was stored under this key in onCreateHolder; the field is reassigned on each
		// bind and used later by populateView.
		mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_stock_financial_performance_item);
		BusinessObject bo = (BusinessObject) object;
		getPopulatedView(convertView, parent, bo);
		convertView.setTag(bo);
		mStock = (Stock) bo;
		// Passes false, so the queued job is not flagged for refresh; setShouldCache keeps
		// responses cached.
		loadData(false);
		return convertView;
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		CustomViewHolder CustomViewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
		View convertView = CustomViewHolder.itemView;
		ThisViewHolder viewHolder = new ThisViewHolder(convertView);
		CustomViewHolder.itemView.setTag(R.id.view_stock_financial_performance_item, viewHolder);
		return CustomViewHolder;
	}

	private void loadData(boolean isRefreshable) {
		String url = "http://json.livefeeds.example/community/companykeyinformation?companyid={companyid}&exchange={exchange}";
		url = url.replace("{companyid}", mStock.getCompanyId());
		// Both placeholders must be filled; mExchange reflects the last setSegment call made
		// before this bind.
		url = url.replace("{exchange}", mExchange);
		FeedParams loadParams = new FeedParams(url, StockFinancialPerformanceResults.class, new Response.Listener<Object>() {

			@Override
			public void onResponse(Object response) {
				if (response != null && response instanceof StockFinancialPerformanceResults) {
					StockFinancialPerformanceResults stockFinancialPerformanceResults = (StockFinancialPerformanceResults) response;
					// A null or empty list is ignored, keeping any data and adapter already shown.
					if (stockFinancialPerformanceResults.getArrlistItem() != null && stockFinancialPerformanceResults.getArrlistItem().size() > 0) {
						arrayListData = (ArrayList<StockFinancialPerformanceResult>) stockFinancialPerformanceResults.getArrlistItem();
						populateView();
					}
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
			}
		});
		loadParams.setShouldCache(true);
		loadParams.isToBeRefreshed(isRefreshable);
		FeedManager.getInstance().queueJob(loadParams);
	}

	public class ThisViewHolder extends BaseViewHolder {
		public CustomTabularSheet financialPerformanceResults;

		public ThisViewHolder(View convertView) {
			financialPerformanceResults = (CustomTabularSheet) convertView.findViewById(R.id.financialPerformanceResults);
		}
	}

	private void populateView() {
		// A new adapter per response is how fresh data reaches the sheet, since the observer
		// methods do nothing.
		mViewHolder.financialPerformanceResults.setAdapter(new MyTableAdapter());
	}

	/**
	 * Row -1 is the header and rows 0 onward index arrayListData. Column -1 holds company names,
	 * and columns 0 to 9 follow arrColumns.
	 */
	public class MyTableAdapter implements TableAdapter {
		private MyTableAdapter() {
		}

		@Override
		public int getColumnCount() {
			return TOTAL_COLUMN;
		}

		@Override
		public int getRowCount() {
			return arrayListData.size();
		}

		@Override
		public int getItemViewType(int row, int column) {
			// Type 0 is the name column (-1) and type 1 any metric column; getView makes the same
			// split.
			if (column < 0)
				return 0;
			else
				return 1;
		}

		@Override
		public int getViewTypeCount() {
			return 2;
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
		}

		@Override
		public int getWidth(int column) {
			// Only the name column uses row_width; all ten metric columns use row_width_100.
			if (column == -1)
				return mContext.getResources().getDimensionPixelSize(R.dimen.row_width);
			else
				return mContext.getResources().getDimensionPixelSize(R.dimen.row_width_100);
		}

		@Override
		public int getHeight(int row) {
			return mContext.getResources().getDimensionPixelSize(R.dimen.row_height);
		}

		@Override
		public View getView(int row, int column, View convertView, ViewGroup parent) {
			if (column < 0)
				return getViewType0(row, column, convertView, parent);
			else
				return getViewType1(row, column, convertView, parent);
		}

		private View getViewType0(int row, int column, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.view_table_textview_left, null);
			}
			TextView textView = (TextView) convertView.findViewById(R.id.textview);
			Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, new TextView[] { textView });
			// The header cell is blank. Data cells show the company name and carry the result
			// object as their tag, which onClick relies on.
			String text = row < 0 ? "" : arrayListData.get(row).getCompanyName();
			convertView.setTag(row < 0 ? null : arrayListData.get(row));
			// The listener is set on the header cell too, but its null tag fails the instanceof
			// test in onClick, so tapping it does nothing.
			convertView.setOnClickListener(StockFinancialPerformanceItemView.this);
			textView.setTextColor(ContextCompat.getColor(mContext, com.et.search.R.color.black));
			textView.setText(text);
			return convertView;
		}

		private View getViewType1(int row, int column, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.view_table_textview, null);
			}
			TextView textView = (TextView) convertView.findViewById(R.id.textview);
			String text = "";
			// Each case first sets the column title, then data rows replace it with the raw string
			// from the result. For example, column 4 shows "PAT Margins" in the header and the
			// third company's getNetProfitMargin in row 2, with no number formatting.
			switch (column) {
			case 0:
				text = arrColumns[column];
				if (row >= 0)
					text = arrayListData.get(row).getLtp();
				break;
			case 1:
				text = arrColumns[column];
				if (row >= 0)
					text = arrayListData.get(row).getMarketCap();
				break;
			case 2:
				text = arrColumns[column];
				if (row >= 0)
					text = arrayListData.get(row).getPB();
				break;
			case 3:
				text = arrColumns[column];
				if (row >= 0)
					text = arrayListData.get(row).getPE();
				break;
			case 4:
				text = arrColumns[column];
				if (row >= 0) {
					text = arrayListData.get(row).getNetProfitMargin();
				}
				break;
			case 5:
				text = arrColumns[column];
				if (row >= 0) {
					text = arrayListData.get(row).getReturnonEquity();
				}
				break;
			case 6:
				text = arrColumns[column];
				if (row >= 0) {
					text = arrayListData.get(row).getReturnonAssets();
				}
				break;
			case 7:
				text = arrColumns[column];
				if (row >= 0) {
					text = arrayListData.get(row).getDebtEquityRatio();
				}
				break;
			case 8:
				text = arrColumns[column];
				if (row >= 0) {
					text = arrayListData.get(row).getAvgCostOfFunds();
				}
				break;
			case 9:
				text = arrColumns[column];
				if (row >= 0)
					text = arrayListData.get(row).getCurrentRatio();
				break;
			}
			// row -1 is the header row
			if (row == -1) {
				Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, new TextView[] { textView });
			} else {
				Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, new TextView[] { textView });
			}
			textView.setTextColor(ContextCompat.getColor(mContext, com.et.search.R.color.black));
			textView.setText(text);
			return convertView;
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// super.onClick runs first; only name cells tagged with a result go further.
		if (v.getTag() instanceof StockFinancialPerformanceResult) {
			final StockFinancialPerformanceResult bo = (StockFinancialPerformanceResult) v.getTag();
			// A company id is required; without one the tap is ignored.
			if (bo != null && !TextUtils.isEmpty(bo.getCompanyId())) {
				NewCompanyDetailFragment fragment = new NewCompanyDetailFragment();
				// The navigation control is optional; when present it is given the result and its
				// id before being passed to the fragment.
				if (mNavigationControl != null) {
					mNavigationControl.setBusinessObject(bo);
					mNavigationControl.setBusinessObjectId(bo.getCompanyId());
					fragment.setNavigationControl(mNavigationControl);
				}
				// The fragment is shown through ((BaseActivity) mContext).changeFragment, so
				// mContext must be a BaseActivity, or the cast throws ClassCastException.
				fragment.setCompanyId(bo.getCompanyId(), bo.getCompanyName());
				fragment.setCompanyType(bo.getCompanyType());
				((BaseActivity) mContext).changeFragment(fragment);
			}
		}
	}

	public void setSegment(String bseORNse) {
		// "bse" in any case selects "47"; any other value, null included, selects "50". Requests
		// already queued keep the URL they were built with.
		if ("bse".equalsIgnoreCase(bseORNse)) {
			mExchange = "47";
		} else {
			mExchange = "50";
		}

	}

}
