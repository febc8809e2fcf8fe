/*
 * Shows a three-column performance table for a list of stocks fetched for one company. Each bind
 * stores the bound Stock, builds a feed URL from its company id and the current exchange id, and
 * queues a cached request with FeedManager. A non-empty StockPerformanceResults replaces
 * arrayListData and installs a fresh MyTableAdapter on the CustomTabularSheet. MyTableAdapter
 * reads arrayListData and mSelectedPeriodIndex from the enclosing view, so refreshDateForPeriod
 * changes the percent column just by recording the index and rebuilding the adapter. Tapping a
 * company-name cell opens CompanyDetailFragment for that row's stock.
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
import com.et.reader.constants.Constants;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.fragments.market.CompanyDetailFragment;
import com.et.reader.library.adapter.TableAdapter;
import com.et.reader.library.controls.CustomTabularSheet;
import com.et.reader.manager.CustomImageView;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.Stock;
import com.et.reader.models.StockPerformanceResults;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

import java.util.ArrayList;

public class StockPerformanceItemView extends BaseItemView {
	private int mLayoutId = R.layout.view_stock_performance;
	/**
	 * Columns 0 to 2 hold last traded price, percent change and trend. The company-name column is
	 * addressed as -1 and is not counted here.
	 */
	private static final int TOTAL_COLUMN = 3;
	private ThisViewHolder mViewHolder;
	private Stock mStock = null;
	/**
	 * The exchange id substituted into the feed URL. setSegment sets "47" for "bse" and "50" for
	 * anything else, and the value only takes effect the next time loadData runs.
	 */
	private String mExchange = "50";
	private int mSelectedPeriodIndex = 0;
	/**
	 * Stays null until the first non-empty response arrives.
	 */
	private ArrayList<Stock> arrayListData = null;

	public StockPerformanceItemView(Context context) {
		this(context, null);
	}

	public StockPerformanceItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
		ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
		viewHolder.itemView.setTag(R.id.view_stock_performance_item, holder);

		return viewHolder;
	}

	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent,
			Object item, Boolean downloadingWasSlow) {
		View view = convertView;
		if (view == null) {
			view = super.getNewView(mLayoutId, parent);
		}

		mViewHolder = (ThisViewHolder) view.getTag(R.id.view_stock_performance_item);
		BusinessObject bo = (BusinessObject)item;
		super.getPopulatedView(view, parent, bo);
		view.setTag(bo);
		mStock = (Stock) bo;
		// A fetch is queued on every bind, not only the first, and always with isRefreshed false.
		loadData(false);
		return view;
	}

	private void loadData(final boolean isRefreshed) {
		String stockPerformanceUrl = "http://feeds.example/apps//stockPerformance?exchangeid={exchange}&companyid={companyid}";
		// getCompanyId must not return null here, because String.replace throws on a null
		// replacement.
		stockPerformanceUrl = stockPerformanceUrl.replace("{companyid}", mStock.getCompanyId());
		stockPerformanceUrl = stockPerformanceUrl.replace("{exchange}", mExchange);

		FeedParams performanceFeedParams = new FeedParams(stockPerformanceUrl, StockPerformanceResults.class, new Response.Listener<Object>() {
			@Override
			public void onResponse(Object response) {
				if(null != response && response instanceof StockPerformanceResults) {
					StockPerformanceResults res = (StockPerformanceResults) response;
					// An empty or missing list is ignored, and so is a failed request, so the
					// table keeps whatever rows it already showed.
					if(null != res.getArrlistItem() && res.getArrlistItem().size() > 0) {
						arrayListData = (ArrayList<Stock>)res.getArrlistItem();
						populateView();
					}
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
			}
		});

		performanceFeedParams.setShouldCache(true);
		performanceFeedParams.isToBeRefreshed(isRefreshed);
		FeedManager.getInstance().queueJob(performanceFeedParams);
	}

	private void populateView() {
		// Covers a response that arrives before any holder is bound, and a call from
		// refreshDateForPeriod before any data has loaded.
		if(null != mViewHolder && null != mViewHolder.performanceResults && null != arrayListData) {
			mViewHolder.performanceResults.setAdapter(new MyTableAdapter());
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Only company-name data cells carry a Stock tag. The header cell is tagged null, so
		// clicks on it do nothing here.
		if(v.getTag() instanceof Stock) {
			Stock stock = (Stock) v.getTag();
			if(null == stock || TextUtils.isEmpty(stock.getCompanyId())) return;

			CompanyDetailFragment fragment = new CompanyDetailFragment();
			fragment.setSectionItem(((BaseActivity) mContext).getCurrentFragment()
					.getSectionItem());

			// Without a navigation control, the fragment still receives the company id, name and
			// type below.
			if (mNavigationControl != null) {
				mNavigationControl.setBusinessObject(stock);
				mNavigationControl.setBusinessObjectId(stock.getCompanyId());
				fragment.setNavigationControl(mNavigationControl);
			}

			fragment.setCompanyId(stock.getCompanyId(), stock.getCompanyName());
			fragment.setCompanyType(stock.getCompanyType());
			((BaseActivity) mContext).changeFragment(fragment);
		}
	}

	public class ThisViewHolder extends BaseViewHolder {
		public CustomTabularSheet performanceResults;

		public ThisViewHolder(View v) {
			performanceResults = (CustomTabularSheet) v.findViewById(R.id.performanceResults);
		}
	}

	public class MyTableAdapter implements TableAdapter {
		private MyTableAdapter() {
		}

		@Override
		public void unregisterDataSetObserver (DataSetObserver observer) {

		}
		@Override
		public void registerDataSetObserver (DataSetObserver observer) {

		}

		@Override
		public int getRowCount() {
			return arrayListData.size();
		}

		@Override
		public int getColumnCount() {
			return TOTAL_COLUMN;
		}

		@Override
		public int getWidth(int column) {
			// Column -1 is the fixed company-name column and uses row_width; columns 0 to 2 share
			// row_width_100.
			if (column == -1) {
				return mContext.getResources().getDimensionPixelSize(R.dimen.row_width);
			} else {
				return mContext.getResources().getDimensionPixelSize(R.dimen.row_width_100);
			}
		}

		@Override
		public int getHeight(int row) {
			return mContext.getResources().getDimensionPixelSize(R.dimen.row_height);
		}

		@Override
		public View getView(int row, int column, View convertView, ViewGroup parent) {
			View view = null;
			// This dispatch must agree with getItemViewType so recycled views match their layout.
			// For example, row 3 in column 2 gets the sparkline layout, while the header cell at
			// row -1 in column 2 falls through to getViewType1 and shows the text "Trend".
			if(column == 2 && row != -1) {
				view = getViewType2(row, column, convertView, parent);
			}  else if (column < 0) {
				view = getViewType0(row, column, convertView, parent);
			} else {
				view = getViewType1(row, column, convertView, parent);
			}
			return view;
		}

		@Override
		public int getItemViewType(int row, int column) {
			if (column < 0) {
				return 0;
			} else if(column == 2 && row != -1) {
				return 2;
			} else {
				return 1;
			}
		}

		@Override
		public int getViewTypeCount() {
			return 3;
		}

		private View getViewType0(int row, int col, View convertView, ViewGroup parent) {
			View view = convertView;
			if (view == null) {
				view = mInflater.inflate(R.layout.view_table_textview_left, null);
			}

			final TextView textView = (TextView) view.findViewById(R.id.textview);

			// Row -1 is the header row and is tagged null, so onClick ignores it. Each data row is
			// tagged with its Stock so a tap can navigate.
			String textViewText = row < 0 ? "Company" : arrayListData.get(row).getCompanyName();
			textView.setTextColor(ContextCompat.getColor(mContext, com.et.search.R.color.black));
			textView.setText(textViewText);
			view.setTag(row < 0 ? null : arrayListData.get(row));
			Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, textView);
			view.setOnClickListener(StockPerformanceItemView.this);

			return view;
		}

		private View getViewType1(int row, int col, View convertView, ViewGroup parent) {
			View view = convertView;
			if (view == null) {
				view = mInflater.inflate(R.layout.view_table_textview, null);
			}

			String textViewText = "";
			final TextView textView = (TextView) view.findViewById(R.id.textview);

			switch(col) {
				case 0 :
				{
					textViewText = row < 0 ? "LTP" : arrayListData.get(row).getLastTradedPrice();
					textView.setTextColor(ContextCompat.getColor(mContext, com.et.search.R.color.black));
					break;
				}
				case 1 :
				{
					if(row < 0) {
						textView.setTextColor(ContextCompat.getColor(mContext, com.et.search.R.color.black));
						textViewText = "%Change";
					} else {
						Stock stock = arrayListData.get(row);
						// Period index: 0 = day, 1 = week, 2 = month, otherwise year
						if(mSelectedPeriodIndex == 0) {
							textViewText = stock.getPercentChange();
						} else if(mSelectedPeriodIndex == 1){
							textViewText = stock.getWeekPerChange();
						} else if(mSelectedPeriodIndex == 2) {
							textViewText = stock.getMonthPerChange();
						} else {
							textViewText = stock.getYearPerChange();
						}
						// The colour follows Utils.isPositive on the chosen text: the positive
						// colour when it returns true, the negative colour otherwise.
						if(Utils.isPositive(textViewText)) {
							textView.setTextColor(ContextCompat.getColor(mContext, R.color.positive_text_color));
						}else {
							textView.setTextColor(ContextCompat.getColor(mContext, R.color.negative_text_color));
						}
					}
					break;
				}
				case 2 :
				{
					// Only the header cell reaches this case, because data rows in column 2 are
					// sent to getViewType2.
					if(row < 0) {
						textView.setTextColor(ContextCompat.getColor(mContext, com.et.search.R.color.black));
					}
					textViewText = "Trend";
					break;
				}
			}
			textView.setText(textViewText);

			// Row 0, the first data row, gets the header's semibold font as well; rows from 1
			// onward use the regular font.
			if(row == -1 || row == 0) {
				Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, textView);
			} else {
				Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, textView);
			}

			return view;
		}

		private View getViewType2(int row, int col, View convertView, ViewGroup parent) {
			View view = convertView;
			if (view == null) {
				view = mInflater.inflate(R.layout.view_table_sparkline, null);
			}

			// getView never sends row -1 here. Because views are recycled, visibility is set
			// explicitly on every path.
			if(row >= 0) {
				CustomImageView trend = (CustomImageView) view.findViewById(R.id.trend);
				Stock stock = arrayListData.get(row);
				if(null == stock || TextUtils.isEmpty(stock.getCompanyId())) {
					trend.setVisibility(View.GONE);
				} else {
					trend.setVisibility(View.VISIBLE);
					String symbol = null;
					String exchange = null;
					// Any segment other than "nse", including null, is treated as BSE and uses the
					// plain symbol.
					if("nse".equalsIgnoreCase(stock.getSegment())) {
						symbol = stock.getNseScripCode();
						exchange = "NSE";
					} else {
						symbol = stock.getSymbol();
						exchange = "BSE";
					}

					// The {symbol} and {exchange} placeholders in the template are filled in. An
					// empty symbol hides the image instead of binding a URL.
					if(!TextUtils.isEmpty(symbol)) {
						String imgUrl = RootFeedManager.getInstance().getCompanySparklineUrl();
						imgUrl = imgUrl.replace("{symbol}", symbol);
						imgUrl = imgUrl.replace("{exchange}", exchange);
						trend.bindImage(imgUrl);
					} else {
						trend.setVisibility(View.GONE);
					}
				}
			}

			return view;
		}
	}

	/**
	 * Does not fetch again. It installs a new adapter over the current arrayListData, so the
	 * percent column re-reads the field for the new period.
	 */
	public void refreshDateForPeriod(int position) {
		mSelectedPeriodIndex = position;
		populateView();
	}

	public void setSegment(String segment) {
		if("bse".equalsIgnoreCase(segment)) {
			mExchange = "47";
		} else {
			mExchange = "50";
		}
	}

}
