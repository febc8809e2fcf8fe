/*
 * Shows a header row from a fixed layout with no data binding. The holder finds no views and
 * setViewData does nothing, so only the inflated layout appears.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public class SearchHeaderItemViewWithImage extends BaseItemView {

	private int mLayoutId = R.layout.view_item_search_header_with_image;

	public SearchHeaderItemViewWithImage(Context context) {
		super(context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = (BaseItemView.CustomViewHolder) getViewHolder(mLayoutId, parent);
		View view = holder.itemView;
		ThisViewHolder viewHolder = new ThisViewHolder(view);
		// The holder is tagged under the same key as the text-only header row.
		holder.itemView.setTag(R.id.view_item_search_header, viewHolder);
		return holder;
	}

	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object item, Boolean isScrolling) {
		if (null == convertView) {
			convertView = super.getNewView(mLayoutId, parent);
		}
		// The item is cast to String and passed on, but it is never displayed.
		String headerItem = (String) item;
		setViewData(headerItem, isScrolling);
		// Each row gets this object as its click listener.
		convertView.setOnClickListener(this);
		return convertView;
	}

	public class ThisViewHolder extends BaseViewHolder {
		public ThisViewHolder(View view) {
		}
	}

	private void setViewData(String headerItem, Boolean isScrolling) {

	}
}
