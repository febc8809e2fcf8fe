/*
 * List adapter that keeps its own copy of the items and hands row creation to an
 * OnGetViewCalledListner. setParamaters must run before any other use, since it creates the
 * backing list, and updateAdapterArrayList appends to it and refreshes. When the last row is
 * requested, the load-more listener gets the current count unless removeOnLoadMoreListner was
 * called.
 */
package com.et.reader.library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.et.reader.library.controls.CustomListView;

import java.util.ArrayList;

public class CustomListAdapter extends BaseAdapter {

	protected ArrayList<Object> mArrrListItems;
	protected CustomListView.OnLoadMoreCalledListner onLoadMoreCalledListner;
	protected CustomListView.OnGetViewCalledListner onGetViewCalledListner;
	protected Boolean hasLoadMoreListnerRemoved=false;

	/**
	 * The context is unused, and the item list stays null until setParamaters runs, so getCount or
	 * clearAdapter before that throws.
	 */
	public CustomListAdapter(Context pContext) {

	}

	public void clearAdapter() {
		mArrrListItems.clear();
		notifyDataSetChanged();
	}

	public ArrayList<Object> getAdapterArrayList() {
		return mArrrListItems;
	}
	@Override
	public int getCount() {

		return mArrrListItems.size();
	}


	@Override
	public Object getItem(int pPosition) {

		return mArrrListItems.get(pPosition);
	}


	@Override
	public long getItemId(int pPosition) {

		return pPosition;
	}

	@Override
	public View getView(int pPosition, View pConvertView, ViewGroup pParent) {

		// Fires when the last row is bound. For example, with 10 items, position 9 calls
		// loadMoreData(10), and it fires again each time that row is redrawn until the count
		// grows.
		if (onLoadMoreCalledListner != null && (pPosition == getCount() - 1) && !hasLoadMoreListnerRemoved){
				onLoadMoreCalledListner.loadMoreData(getCount());
		}

		return onGetViewCalledListner.onGetViewCalled(pPosition,getItem(pPosition),pConvertView,pParent);
	}

	public void removeItem(Object pRemoveObject) {
		mArrrListItems.remove(pRemoveObject);
	}

	public void removeOnLoadMoreListner() {
		hasLoadMoreListnerRemoved=true;
	}
	
	public void setOnGetViewCalledListner(CustomListView.OnGetViewCalledListner onGetViewCalledListner) {
		this.onGetViewCalledListner = onGetViewCalledListner;
	}
	
	public void setOnLoadMoreListner(CustomListView.OnLoadMoreCalledListner onLoadMoreListner) {
		this.onLoadMoreCalledListner = onLoadMoreListner;
	}
	
	

	public void setParamaters(ArrayList<?> pArrListItems,CustomListView.OnGetViewCalledListner pOnGetViewCalledListner) {
		// Items are copied into a new list, so later changes to the caller's list don't reach the
		// adapter.
		mArrrListItems = new ArrayList<Object>();
		mArrrListItems.addAll(pArrListItems);
		onGetViewCalledListner =  pOnGetViewCalledListner;
	}
	
	public void updateAdapterArrayList(ArrayList<?> pNewArrayList) {
		// Null or empty input adds nothing but still notifies the view.
		if (pNewArrayList != null && pNewArrayList.size() != 0) {
			for (int i = 0; i < pNewArrayList.size(); i++) {
				mArrrListItems.add(pNewArrayList.get(i));
			}
		}

		notifyDataSetChanged();
	}

}
