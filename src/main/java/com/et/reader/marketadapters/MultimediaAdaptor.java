/*
 * Shows MultimediaItem entries as gallery rows with a headline and a thumbnail. getView inflates a
 * new et_row_gallary row per call and keeps its title and image views in a ViewHolder.
 * setAdapterValue then sets the title, passes the thumbnail URL and image view to the shared
 * BitmapManager.INSTANCE, and applies the Georgia font. A static helper loads a Drawable from a
 * URL on the calling thread.
 */
package com.et.reader.marketadapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.constants.ConstantsFunc;
import com.et.reader.models.MultimediaItem;
import com.et.reader.services.BitmapManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * => Adapter for MultiMedia list Items
 */
public class MultimediaAdaptor extends BaseAdapter {

	private final Context currentContext;
	/**
	 * The initial empty list is always replaced in the constructor by the caller's list, which is
	 * held by reference, so count and items track that list.
	 */
	ArrayList<MultimediaItem> arrListMultiMediaItem = new ArrayList<MultimediaItem>();

	/**
	 * Constructor of Mutimedia Adapter class
	 * @param currentContext
	 * @param _arrListMultiMedia
	 */
	public MultimediaAdaptor(Context currentContext,
			ArrayList<MultimediaItem> _arrListMultiMedia) {
		this.currentContext = currentContext;
		this.arrListMultiMediaItem = _arrListMultiMedia;
	}

	public int getCount() {
		return this.arrListMultiMediaItem.size();
	}

	public Object getItem(int position) {
		return this.arrListMultiMediaItem.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int pos, View convertView, ViewGroup parent) {
		View vi = null;
		ViewHolder _holder = null;

		LayoutInflater mInflater = LayoutInflater.from(currentContext);
		vi = mInflater.inflate(R.layout.et_row_gallary,
				null);
		_holder = new ViewHolder();
		_holder.text = (TextView) vi
				.findViewById(R.id.tvFeedHeadline);
		_holder.thumb = (ImageView) vi.findViewById(R.id.imgFeedIcon);
		vi.setTag(_holder);
		setAdapterValue(_holder, pos);
		return vi;
	}

	/**
	 * sets values in listview
	 * 
	 * @param _holder
	 * @param position
	 */
	private void setAdapterValue(ViewHolder _holder, int position) {
		_holder.text.setText(arrListMultiMediaItem.get(position).title);
		// A thumbnail load is requested only for a non-null URL with non-blank text; for null, ""
		// or "   " the image view keeps whatever the layout gives it.
		if (arrListMultiMediaItem.get(position).thumbUrl != null
				&& arrListMultiMediaItem.get(position).thumbUrl.trim().length() > 0) {
			BitmapManager.INSTANCE.loadBitmap(
					arrListMultiMediaItem.get(position).thumbUrl,
					_holder.thumb);
		}
		// The font is applied after the title text is set, on every call, because each row is
		// newly inflated.
		ConstantsFunc.setFontGeorgia(currentContext,
				0, _holder.text);

	}

	/**
	 * class for holding views
	 * 
	 */
	private class ViewHolder {
		TextView text;
		ImageView thumb;
	}

	/**
	 * Opens and decodes on the calling thread; URL and I/O failures surface as RuntimeException,
	 * and the stream is closed in finally even if decoding throws.
	 */
	public static Drawable loadImageFromUrl(String url) {
		URL m;
		InputStream is = null;
		try {
			m = new URL(url);
			is = m.openStream();
		} catch (MalformedURLException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		try {
			return Drawable.createFromStream(is, "src");
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				// nothing more to do once the drawable has been read
			}
		}

	}
}
