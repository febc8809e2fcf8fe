/*
 * Shows how one stock compares with its peers, as up to five tables of ratios. onGetViewCalled
 * binds the stock and queues a feed request keyed by its company id. The response callback then
 * passes each ratio category through populateView and setTableAdapter into a MyTableAdapter on its
 * own tabular sheet. The callback and the adapters read the shared fields mStock and mViewHolder,
 * so both must be set by a bind before the response arrives. onCreateHolder must also tag the item
 * view with its ThisViewHolder before onGetViewCalled reads that tag.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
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
import com.et.reader.models.StockFinancialComparisonWithPeers;
import com.et.reader.models.StockFinancialComparisonWithPeers.SearchResult;
import com.et.reader.models.StockFinancialComparisonWithPeers.StockPeers;
import com.et.reader.util.Utils;
import com.et.reader.views.PeerRangeView;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

import java.util.ArrayList;

public class StockFinancialComparisonItemView extends BaseItemView {
	private int mLayoutId = R.layout.view_stock_financial_comparison;
	private Stock mStock;
	private ThisViewHolder mViewHolder;
	/**
	 * Titles shown in the top-left header cell of each table; the index order matches the five
	 * calls in populateView, from 0 for management efficiency to 4 for coverage ratio.
	 */
	private String[] heading = {"Management Efficiency",
                                "Profitability Growth",
                                "Liquidity",
                                "Solvancy",
                                "Coverage Ratio"};

	public StockFinancialComparisonItemView(Context context) {
		this(context, null);
	}

	public StockFinancialComparisonItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object object, Boolean isRefreshable) {
		if (convertView == null) {
			convertView = getNewView(mLayoutId, parent);
		}
		// The holder was stored under this key in onCreateHolder; the field is overwritten on
		// every bind, and a later network callback fills whichever holder was bound last.
		mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_stock_quarterly_results_item);
		BusinessObject bo = (BusinessObject) object;
		getPopulatedView(convertView, parent, bo);
		convertView.setTag(bo);
		// mStock must be set before loadData, because the request URL, the sparkline URLs and the
		// column 0 header all read this stock.
		mStock = (Stock) bo;
		// Passes true, so the queued job is flagged for refresh while setShouldCache keeps the
		// response cached.
		loadData(true);
		return convertView;
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		CustomViewHolder CustomViewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
		View convertView = CustomViewHolder.itemView;
		ThisViewHolder viewHolder = new ThisViewHolder(convertView);
		// A keyed tag keeps the plain tag free for the business object that onGetViewCalled stores
		// on the same view.
		CustomViewHolder.itemView.setTag(R.id.view_stock_quarterly_results_item, viewHolder);
		return CustomViewHolder;
	}

	private void loadData(boolean isRefreshable) {
		String url = "http://feedcache.example/service//GetRatio?companyid={companyid}&ismobile=true";
		// Only the {companyid} placeholder is filled, using the bound stock's company id.
		url = url.replace("{companyid}", mStock.getCompanyId());
		FeedParams loadParams = new FeedParams(url, StockFinancialComparisonWithPeers.class, new Response.Listener<Object>() {

			@Override
			public void onResponse(Object response) {
				// Only a parsed StockFinancialComparisonWithPeers with a non-null search result
				// reaches populateView; any other response leaves the tables unchanged.
				if (response != null && response instanceof StockFinancialComparisonWithPeers) {
					StockFinancialComparisonWithPeers stcokFinancialDataStockFinancialComparisonWithPeers = (StockFinancialComparisonWithPeers) response;
					if (stcokFinancialDataStockFinancialComparisonWithPeers.getSearchResult() != null)
						populateView(stcokFinancialDataStockFinancialComparisonWithPeers.getSearchResult());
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
		public CustomTabularSheet managementEfficiency;
		public CustomTabularSheet profitabilityGrowth;
		public CustomTabularSheet liquidity;
		public CustomTabularSheet solvancy;
		public CustomTabularSheet coverageRatio;

		public ThisViewHolder(View convertView) {
			managementEfficiency = (CustomTabularSheet) convertView.findViewById(R.id.managementEfficiency);
			profitabilityGrowth = (CustomTabularSheet) convertView.findViewById(R.id.profitabilityGrowth);
			liquidity = (CustomTabularSheet) convertView.findViewById(R.id.liquidity);
			solvancy = (CustomTabularSheet) convertView.findViewById(R.id.solvancy);
			coverageRatio = (CustomTabularSheet) convertView.findViewById(R.id.coverageRatio);
		}
	}

	/**
	 * Each category list goes to a fixed sheet, and the heading index is hard-wired to that
	 * sheet's position.
	 */
	private void populateView(SearchResult searchResult) {
		setTableAdapter(mViewHolder.managementEfficiency, searchResult.getManagementEfficiency(), heading[0]);
		setTableAdapter(mViewHolder.profitabilityGrowth, searchResult.getProfitabilityAndGrowth(), heading[1]);
		setTableAdapter(mViewHolder.liquidity, searchResult.getFinancialStrengthLiquidity(), heading[2]);
		setTableAdapter(mViewHolder.solvancy, searchResult.getFinancialStrengthSolvency(), heading[3]);
		setTableAdapter(mViewHolder.coverageRatio, searchResult.getFinancialStrengthCoverage(), heading[4]);
	}

	private void setTableAdapter(CustomTabularSheet customTabularSheet, ArrayList<StockPeers> stockPeers, String heading) {
        // A null or empty list hides the sheet (GONE) rather than showing a header with no rows.
        if (stockPeers != null && stockPeers.size() > 0) {
            customTabularSheet.setVisibility(View.VISIBLE);
            // A fresh adapter is built for each response; with the observer methods empty,
            // swapping the adapter is the only way this code supplies new data.
            customTabularSheet.setAdapter(new MyTableAdapter(stockPeers,heading));
        } else {
            customTabularSheet.setVisibility(View.GONE);
        }
    }

	/**
	 * Cells are addressed by (row, column), with row -1 as the header and column -1 as the label
	 * column. TOTAL_COLUMN counts only columns 0 to 3 (company value, peer average, peer range,
	 * trend), so five columns show in all.
	 */
	public class MyTableAdapter implements TableAdapter {
		private static final int TOTAL_COLUMN = 4;
		private ArrayList<StockPeers> stockPeers;
		private String heading;

		public MyTableAdapter(ArrayList<StockFinancialComparisonWithPeers.StockPeers> stockPeers, String heading) {
			this.stockPeers = stockPeers;
			this.heading = heading;
		}

		@Override
		public int getColumnCount() {
			return TOTAL_COLUMN;
		}

		@Override
		public int getRowCount() {
			return stockPeers.size();
		}

		@Override
		public int getItemViewType(int row, int column) {
			// Type 0 is a data cell in column 2 and type 1 a data cell in column 3. Type 2 covers
			// every header cell and every cell in columns -1, 0 and 1. getView uses the same
			// tests, so a recycled view always matches its type.
			if (column == 2 && row != -1)
				return 0;
			else if (column == 3 && row != -1)
				return 1;
			else
				return 2;
		}

		@Override
		public int getViewTypeCount() {
			return 3;
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
		}

		@Override
		public int getWidth(int column) {
			// The label, range and trend columns (-1, 2, 3) use row_width; the numeric columns 0
			// and 1 use row_width_100.
			if (column == 3 || column == 2 || column == -1)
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
			if(column == 2 && row != -1)
				return getViewType0(row, column, convertView, parent);
			else if(column == 3  && row != -1)
				return getViewType1(row, column, convertView, parent);
			else
				return getViewType2(row, column, convertView, parent);
		}
		
		private View getViewType0(int row, int column, View convertView, ViewGroup parent){
			// Builds a new PeerRangeView on every call, ignoring convertView, and draws it from
			// the row's peer minimum, peer maximum and current value.
			PeerRangeView peerRangeView = new PeerRangeView(mContext);
			StockPeers peers = getData(row);
			peerRangeView.setValues(peers.getMinPeerRange(), peers.getMaxPeerRange(), peers.getCurrentValue());
			return peerRangeView;
		}
		
		private View getViewType1(int row, int column, View convertView, ViewGroup parent){
			CustomImageView view;
			if(convertView == null){
				convertView = mInflater.inflate(R.layout.view_table_sparkline, null);
			}
			// getView routes only data rows here, so on that path this test always holds.
			if(row >=0){
				view = (CustomImageView)convertView.findViewById(R.id.trend);
				StockPeers peers = getData(row);
				String sparklineUrl = null;
				// Every row's sparkline uses the bound stock's company id, and the row's column
				// name picks the metric. Both fill placeholders in the template from
				// RootFeedManager. With no company id the image is hidden.
				if (!TextUtils.isEmpty(mStock.getCompanyId())) {
					sparklineUrl = RootFeedManager.getInstance().getCompanyFinComparisonSparklineUrl();
					sparklineUrl = sparklineUrl.replace("{companyId}", mStock.getCompanyId());
					sparklineUrl = sparklineUrl.replace("{columnName}", peers.getColumnName());
					view.setVisibility(View.VISIBLE);
					view.bindImage(sparklineUrl);
				} else {
					view.setVisibility(View.GONE);
				}
			}
			return convertView;
		}
		
		private View getViewType2(int row, int column, View convertView, ViewGroup parent){
			if(convertView == null){
				convertView = mInflater.inflate(R.layout.view_table_textview, null);
			}
			TextView textView = (TextView) convertView.findViewById(R.id.textview);
			String text = "";
			switch (column) {
			case -1:
				// In column -1 the header row shows the table heading, for example "Liquidity",
				// and each data row shows its category.
				text = row < 0 ? heading : getData(row).getCategory();
				textView.setTextColor(ContextCompat.getColor(mContext, com.et.search.R.color.black));
				if (row >= 0) {
					StockPeers p = getData(row);
					// Flags "-1", "0" and "1" pick the dislike, no-change and like icons. Any
					// other value, null included, clears the left drawable, so a recycled view
					// does not keep an old icon.
					if ("-1".equalsIgnoreCase(p.getFlag())) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
					} else if ("0".equalsIgnoreCase(p.getFlag())) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_change, 0, 0, 0);
					} else if ("1".equalsIgnoreCase(p.getFlag())) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like, 0, 0, 0);
					} else {
						textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					}
					textView.setCompoundDrawablePadding(5);
				}
				textView.setGravity(Gravity.LEFT);
				textView.setText(text);
				break;
			case 0:
				if (row < 0) {
					// The header of column 0 is the bound stock's short name, so this column holds
					// that company's values.
					text = mStock.getCompanyShortName();
					textView.setTextColor(ContextCompat.getColor(mContext, com.et.search.R.color.black));
				} else {
					String data = getData(row).getCurrentValue();
					// A null or empty value leaves the cell blank. Otherwise the text is parsed to
					// a float and passed to Utils.round with 2; a non-numeric string makes
					// Float.parseFloat throw NumberFormatException.
					if (!TextUtils.isEmpty(data)) {
						text = "" + Utils.round(Float.parseFloat(data),2);
					}
				}
				textView.setGravity(Gravity.RIGHT);
				textView.setText(text);
				break;
			case 1:
				if (row < 0) {
					text = "Peer Average";
					textView.setTextColor(ContextCompat.getColor(mContext, com.et.search.R.color.black));
				} else {
					String data = getData(row).getPeerAverage();
					if (!TextUtils.isEmpty(data)) {
						text = "" + Utils.round(Float.parseFloat(data),2);
					}
				}
				textView.setGravity(Gravity.RIGHT);
				textView.setText(text);
				break;
			case 2:
				// Data cells of columns 2 and 3 go to getViewType0 and getViewType1, so here these
				// two cases only set header text.
				if (row < 0) {
					text = "Peer Range";
					textView.setTextColor(ContextCompat.getColor(mContext, com.et.search.R.color.black));
				}
				textView.setGravity(Gravity.RIGHT);
				textView.setText(text);
				break;
			case 3:
				if (row < 0) {
					text = "Trend";
					textView.setTextColor(ContextCompat.getColor(mContext, com.et.search.R.color.black));
				}
				textView.setGravity(Gravity.RIGHT);
				textView.setText(text);
				break;
			}
			
			// row -1 is the header row
			if (row == -1) {
				// The header row gets the section-header background and semibold font. Data rows
				// are reset to white and the regular font, because a recycled view may have been a
				// header.
				convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.market_section_header));
				Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, new TextView[] { textView });
			} else {
				convertView.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));
				Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, new TextView[] { textView });
			}
			return convertView;
		}

		/**
		 * Callers only reach this with row >= 0; index -1 would make ArrayList.get throw
		 * IndexOutOfBoundsException.
		 */
		public StockPeers getData(int index) {
			return stockPeers.get(index);
		}
	}
}
