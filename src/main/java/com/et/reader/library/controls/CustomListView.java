/*
 * Wraps an inflated layout holding a SwipeRefreshLayout, a ListView, a loading row and a sticky
 * header, and drives a CustomListAdapter over it. Callers set the row-view listener, optionally
 * the load-more listener with a page size, then feed data through setUpdateListItems. That method
 * either builds a new adapter or appends to the current one. A batch smaller than the page size
 * turns off further load-more calls and drops the footer. A pull sets a flag that
 * pullToRefreshComplete clears, and a scroll listener refreshes the sticky header from getHeader.
 */
package com.et.reader.library.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.reader.activities.R;
import com.et.reader.library.adapter.CustomListAdapter;
import com.obbenor.recyclerview.MultiListInterfaces.OnPullToRefreshListener;

import java.util.ArrayList;

public class CustomListView { 
	
	public interface OnGetStickyHeaderViewCalledListner {
		String getHeader(int pPosition);
		void onStickyHeaderListner(TextView pHeader);
	}

	public interface OnGetViewCalledListner {
		View onGetViewCalled(int pPosition, Object pItemData, View pOldView, ViewGroup pParent);
	}

	public interface OnLoadMoreCalledListner {
		void loadMoreData(int pLoadFromPosition);
	}
	private OnGetStickyHeaderViewCalledListner onGetStickyHeaderViewCalledListner;
	protected OnGetViewCalledListner onGetViewCalledListner;
	protected OnLoadMoreCalledListner onLoadMoreListner;
	protected ArrayList<?> mListItems;
	private LayoutInflater mInflater = null;
	private LinearLayout mEmptyView = null;
	private FrameLayout.LayoutParams mLayoutParams = null;
	private View mView = null;
	protected CustomListAdapter mAdapter = null;

	private Context mContext;
	private SwipeRefreshLayout mSwipeRefreshLayout = null;
	private String mStrHeaderText = "";
	private TextView mHeaderText;
	protected  View mListFooterView = null;
	private int mCountPerPage = 10;
	private OnPullToRefreshListener mPullToRefreshListener = null;
	private Boolean isPullToRefreshCalled = false;
	private boolean isPullToRefreshEnabled = true;

	protected  LinearLayout mParentLoadingRow;

	protected  ListView mListViewHome;
	private LinearLayout mParentStickyHeaedr;
	/**
	 * The loading row starts visible until data arrives or hideProgressBar runs, and the refresh
	 * listener is registered here, so pulls are tracked even before setPullToRefreshListener is
	 * called.
	 */
	public CustomListView(Context context) {
		super();
		this.mContext = context;		
		mEmptyView = new LinearLayout(context);
		mLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
		mEmptyView.setLayoutParams(mLayoutParams);
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mView = mInflater.inflate(R.layout.view_custom_listview, null);
		mSwipeRefreshLayout = (SwipeRefreshLayout)mView.findViewById(R.id.swiperefresh);

		//Set the list view
		this.mListViewHome = (ListView)mView.findViewById(R.id.listViewHome);
		this.mParentLoadingRow = (LinearLayout) mView.findViewById(R.id.llParentLoading);
		mParentLoadingRow.setVisibility(View.VISIBLE);
		setPullRefreshListner();

		mParentStickyHeaedr = (LinearLayout) mView.findViewById(R.id.llParentStickyHeader);
	}



	public CustomListAdapter getListAdapter() {
		return mAdapter;
	}

	public ListView getListView() {
		return mListViewHome;
	}

	public View getPopulatedView() {
		return mView;
	}

	public void hideProgressBar() {
		mParentLoadingRow.setVisibility(View.GONE);
	}

	public Boolean isLoadMoreImplemented() {
		if (onLoadMoreListner != null)
			return true;
		else
			return false;
	}

	
	/**
	 * Stops the spinner only if a pull started it, so calling this after a plain data load does
	 * nothing.
	 */
	public void pullToRefreshComplete() {
		if (isPullToRefreshCalled) {
			isPullToRefreshCalled = false;
			mSwipeRefreshLayout.setRefreshing(false);	
		}
	}

	/**
	 * Stops the adapter from requesting more when the last row is bound, and takes the loading
	 * footer off the list.
	 */
	public void removeOnLoadMoreListner() {

		//from adapter and list view

		if (mAdapter != null){
			mAdapter.removeOnLoadMoreListner();
		}

		if(mListViewHome != null){
			mListViewHome.removeFooterView(mListFooterView);
		}



	}
	
	/**
	 * A null listener is ignored and leaves scrolling unobserved; otherwise this replaces any
	 * scroll listener already set on the list.
	 */
	public void setOnGetStickyHeaderCalledListner  (OnGetStickyHeaderViewCalledListner pOnGetViewCalledListner) {
		if (pOnGetViewCalledListner != null)
		{
			mHeaderText =  (TextView)mView.findViewById(R.id.tvHeaderText);
			mListViewHome.setOnScrollListener(onScrollListner);
			onGetStickyHeaderViewCalledListner = pOnGetViewCalledListner;
		}
	}
	
	private AbsListView.OnScrollListener onScrollListner = new AbsListView.OnScrollListener() {
		
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
		
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// Row 0 never updates the header, so scrolling back to the top keeps the last header
			// text shown.
			if(firstVisibleItem>0)
			{
				String headerTitle = onGetStickyHeaderViewCalledListner.getHeader(firstVisibleItem);
				if (headerTitle==null)
				{
					throw new IllegalStateException("You can't return null from onGetStickyHeaderViewCalledListner.getHeader.Please init with empty string.");
				}
				else{
					// Only a change of title redraws the header; for example, rows 3 and 4 both
					// returning "News" update it once.
					if(hasHeaderTextChanged(headerTitle))
					{
						mParentStickyHeaedr.setVisibility(View.VISIBLE);
						mSwipeRefreshLayout.setEnabled(isPullToRefreshEnabled);
						mHeaderText.setText(mStrHeaderText);
						onGetStickyHeaderViewCalledListner.onStickyHeaderListner(mHeaderText);
					}
					else{//Hide the sticky header while the header text is blank.
						// Reached only when the title matches the stored one, so an empty title
						// hides the header on the second scroll event that returns it, after the
						// first has stored it.
						if(mStrHeaderText.length()==0){
							mParentStickyHeaedr.setVisibility(View.GONE);
						}
					}
				}

			}

		}
	};
	
	/**
	 * Stores the new title as a side effect, so a second call with the same string returns false.
	 */
	private Boolean hasHeaderTextChanged(String pNewHeaderTitle)
	{
		if(mStrHeaderText.compareTo(pNewHeaderTitle)==0)
		{
			return false;
		}
		else{
			this.mStrHeaderText = pNewHeaderTitle;
			return true;

		}
	}

	public void setOnGetViewCalledListner(OnGetViewCalledListner pOnGetViewCalledListner) {
		this.onGetViewCalledListner = pOnGetViewCalledListner;
	}

	/**
	 * 
	 * @param pOnLoadMoreListner listener called when more items should be loaded
	 * @param pCountPerPage , use this count to decide if enough data is loaded or not after the service call.
	 */
	public void setOnLoadMoreListner(OnLoadMoreCalledListner pOnLoadMoreListner,int pCountPerPage) {
		// Takes effect only when setUpdateListItems next builds an adapter; an existing adapter
		// keeps its earlier listener.
		this.onLoadMoreListner = pOnLoadMoreListner;
		this.mCountPerPage = pCountPerPage;
	}
	
	public void setPullRefreshEnabled(boolean pIsEnabled){
		this.isPullToRefreshEnabled = pIsEnabled;
		mSwipeRefreshLayout.setEnabled(pIsEnabled);
	}
	public void setPullToRefreshListener(OnPullToRefreshListener pPullToRefreshListener) {
		mPullToRefreshListener = pPullToRefreshListener;
	}

	private void setPullRefreshListner() {
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh() {
						isPullToRefreshCalled = true;

						if (mPullToRefreshListener != null) {
							mPullToRefreshListener.onPulltoRefreshCalled();
						}
					}
				});
		
	}

	//Passing true rebuilds the adapter; otherwise the items are appended to the existing adapter.
	public void setUpdateListItems(ArrayList<?> pListItems,Boolean pIsManualRefresh) {
		// Hidden before validation, so the loading row disappears even when this call throws.
		mParentLoadingRow.setVisibility(View.GONE);
		// An empty list can't be passed to end paging; the smaller-batch check below is what stops
		// it.
		if (pListItems == null || pListItems.size() == 0) {
			throw new NullPointerException("Please make sure your arraylist is not null and empty.");
		}
		mListItems = pListItems;
		// A manual refresh discards the old adapter, which also undoes an earlier
		// removeOnLoadMoreListner, since the new adapter starts with the flag false.
		if (mAdapter == null || pIsManualRefresh) {
			if (onGetViewCalledListner == null) {
				throw new NullPointerException("Please make sure to call setOnGetViewCalledListner before calling setUpdateListItems.");
			}
			mAdapter = new CustomListAdapter(mContext);
			mAdapter.setParamaters(mListItems, onGetViewCalledListner);
			if (onLoadMoreListner != null) {
				mAdapter.setOnLoadMoreListner(onLoadMoreListner);
				// Adds the footer only when the list has none, so repeated refreshes don't stack
				// loading rows.
				if(mListViewHome.getFooterViewsCount()==0){
					mListFooterView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_loading_row, null);

					mListViewHome.addFooterView(mListFooterView);
				}


			}
			mListViewHome.setAdapter(mAdapter);
		}
		else {
			// pListItems here is the next page, which is appended, not a replacement for the whole
			// list.
			mAdapter.updateAdapterArrayList(pListItems);
		}
		// Compares only this batch with the page size. For example, with mCountPerPage 10, a batch
		// of 7 removes load-more and a batch of 10 keeps it.
		if (pListItems.size() < mCountPerPage) {
			this.removeOnLoadMoreListner();
		}
	}
}
