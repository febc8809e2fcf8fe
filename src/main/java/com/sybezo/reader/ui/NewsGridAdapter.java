/*
 * Shows an array of strings as grid cells, each with its label and the same fixed icon, reusing a
 * recycled cell when the grid passes one in.
 */
package com.sybezo.reader.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.activities.R;

public class NewsGridAdapter extends BaseAdapter {
	private final Context context;
	private final String[] mGridItems;
	private LayoutInflater mInflater;

	public NewsGridAdapter(Context context, String[] gridItems) {
		super();
		this.context = context;
		this.mGridItems = gridItems;
		mInflater = LayoutInflater.from(context);

	}



	public int getCount() {
		return mGridItems.length;
	}

	public Object getItem(int position) {
		return mGridItems[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View gridView = convertView;

		// Inflation happens only when no recycled cell is given; the label and icon are set on
		// every call, so a reused cell always shows its new position's text.
		if (gridView == null) {
			gridView = mInflater.inflate(R.layout.grid_item_view, null);
		}
		TextView text = (TextView) gridView.findViewById(R.id.icon_text);
		text.setText(mGridItems[position]);
		ImageView icon = (ImageView) gridView.findViewById(R.id.icon_image);
		icon.setImageResource(R.drawable.icon48x48_1);
		return gridView;
	}
}
