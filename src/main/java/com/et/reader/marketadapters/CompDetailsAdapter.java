/*
 * Feeds a list of NewsFeed items, one headline per row in the Georgia font. The count and items
 * come straight from the list passed to the constructor, and getView inflates a fresh row and sets
 * its text. A static helper downloads and decodes a drawable from a URL.
 */
package com.et.reader.marketadapters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.constants.ConstantsFunc;
import com.sybezo.reader.model.NewsFeed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class CompDetailsAdapter extends BaseAdapter {

	private final Context _context;
	private ArrayList<NewsFeed> arrListCompDetLstViewItem = null;

	public CompDetailsAdapter(Context _context, ArrayList<NewsFeed> _arrListCompDetLstViewItem) {

		arrListCompDetLstViewItem = _arrListCompDetLstViewItem;
		this._context = _context;
	}

	public int getCount() {

		return arrListCompDetLstViewItem.size();
	}

	public Object getItem(int pos) {

		return arrListCompDetLstViewItem.get(pos);
	}

	public long getItemId(int pos) {

		return pos;
	}



	public View getView(int pos, View convertView, ViewGroup parent) {

		// A new row is inflated on every call and convertView is not reused.
		LayoutInflater inflater = LayoutInflater.from(_context);
		final View view = inflater.inflate(R.layout.et_compdetails_listviewitems, null);
		final ViewHolder holder = new ViewHolder();
		holder.compNewsHeadline = (TextView) view
				.findViewById(R.id.tvCompDetailLstViewHeadline);

		view.setTag(holder);
		setAdapterValue(holder, pos);

		return view;
	}

	private class ViewHolder {

		TextView compNewsHeadline;

	}

	private void setAdapterValue(ViewHolder _holder, int pos) {

		_holder.compNewsHeadline
				.setText(arrListCompDetLstViewItem.get(pos).getHeadLine());
		// The font is set on every bind because every row is freshly inflated.
		ConstantsFunc.setFontGeorgia(_context, Typeface.NORMAL, _holder.compNewsHeadline);

	}

	/**
	 * A failure to open the stream becomes a RuntimeException; once it is open, decoding runs
	 * inside try/finally so the stream is closed even if decoding throws, and close errors are
	 * ignored.
	 */
	public static Drawable loadImageFromUrl(String url) {
		URL m;
		InputStream is = null;
		try {
			m = new URL(url);
			is = m.openStream();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		try {
			return Drawable.createFromStream(is, "src");
		} finally {
			try {
				is.close();
			} catch (IOException ignored) {
			}
		}
	}
}
