/*
 * Shows a text header row in a RecyclerView list. onCreateHolder inflates the layout, builds a
 * ThisViewHolder and stores it as a view tag. onGetViewCalled reads that tag back into
 * mViewHolder, then setViewData writes the header string. The item passed in must be a String.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.util.Utils;

public class SearchHeaderItemView extends BaseItemView {

	private ThisViewHolder mViewHolder;
	private int mLayoutId = R.layout.view_item_search_header;

	public SearchHeaderItemView(Context context) {
		super(context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		// The base class inflates the layout. The holder is kept as a tag under the layout's own
		// id so each bind can find it.
		RecyclerView.ViewHolder holder = (BaseItemView.CustomViewHolder) getViewHolder(mLayoutId, parent);
		View view = holder.itemView;
		ThisViewHolder viewHolder = new ThisViewHolder(view);
		holder.itemView.setTag(R.id.view_item_search_header, viewHolder);
		return holder;
	}

	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object item, Boolean isScrolling) {
		if (null == convertView) {
			convertView = super.getNewView(mLayoutId, parent);
		}
		// mViewHolder is a single field overwritten on each bind, so setViewData must run right
		// after this lookup.
		mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_item_search_header);
		String headerItem = (String) item;
		setViewData(headerItem, isScrolling);
		convertView.setOnClickListener(this);
		return convertView;
	}

	public class ThisViewHolder extends BaseViewHolder {
		TextView textView;

		public ThisViewHolder(View view) {
			textView = (TextView) view.findViewById(R.id.search_header);
			// The font is applied once, when the holder is built, rather than on every bind.
			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, textView);
		}
	}

	private void setViewData(String headerItem, Boolean isScrolling) {
		// An empty or null header leaves the TextView's current text unchanged.
		if (!TextUtils.isEmpty(headerItem)) {
			mViewHolder.textView.setText(headerItem);
		}
	}
}
