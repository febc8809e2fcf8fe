/*
 * Binds MarketItem rows for gainer and mover lists. getView inflates a fresh et_row_market,
 * collects six views into a ViewHolder and calls setAdapterValue to fill it from the item at that
 * position. The isIndices flag, fixed at construction, only decides whether the right arrow is
 * shown, and the two-argument constructor leaves it false so the arrow appears. Change and percent
 * change are parsed through StringParser and shown with four decimal places, and a negative change
 * paints both red. A static helper loads a Drawable from a URL on the calling thread.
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
import com.et.reader.models.MarketItem;
import com.et.reader.services.StringParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * => Adapter class for showing Market Gainers and Movers Row in
 * listitem
 */
public class MovGainAdapter extends BaseAdapter {

	private ArrayList<MarketItem> _arrayMarket = null;
	private final Context _context;
	private LayoutInflater mInflater = null;
	private View mConvertView = null;
	/**
	 * Set only by the three-argument constructor; when true, imgArrow is hidden on every row.
	 */
	private boolean mIsIndices = false;

	/**
	 * constructor of class
	 * 
	 * @param currentContext
	 * @param marketItems
	 */
	public MovGainAdapter(Context currentContext,
			ArrayList<MarketItem> marketItems) {
		_arrayMarket = marketItems;
		_context = currentContext;
		mInflater = LayoutInflater.from(_context);
	}

	/**
	 * constructor of class
	 * 
	 * @param currentContext
	 * @param marketItems
	 */
	public MovGainAdapter(Context currentContext,
			ArrayList<MarketItem> marketItems, boolean isIndices) {
		mIsIndices = isIndices;
		_arrayMarket = marketItems;
		_context = currentContext;
		mInflater = LayoutInflater.from(_context);
	}

	public int getCount() {
		return _arrayMarket.size();
	}

	public Object getItem(int position) {
		return _arrayMarket.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View _view = mInflater.inflate(R.layout.et_row_market,
				null);
		ViewHolder _holder = new ViewHolder();
		_holder.compName = (TextView) _view.findViewById(R.id.txtMktName);
		_holder.volume = (TextView) _view.findViewById(R.id.txtMktVolume);
		_holder.last = (TextView) _view.findViewById(R.id.txtMktLast);
		_holder.change = (TextView) _view.findViewById(R.id.txtMktChange);
		_holder.changePer = (TextView) _view.findViewById(R.id.txtMktPerChg);
		_holder.imgArrow = (ImageView) _view
				.findViewById(R.id.imgRightArrow);
		// Visibility is set in both branches on each call, so no row relies on the layout's
		// default for the arrow.
		if (mIsIndices) {
			_holder.imgArrow.setVisibility(View.GONE);
		} else {
			_holder.imgArrow.setVisibility(View.VISIBLE);
		}
		_view.setTag(_holder);
		setAdapterValue(_holder, position);
		return _view;
	}

	/**
	 * sets values in listview
	 * 
	 * @param _holder
	 * @param counter
	 */
	private void setAdapterValue(ViewHolder _holder,
			int counter) {
		MarketItem mktItem = _arrayMarket.get(counter);
		_holder.compName.setText(mktItem.compName);
		_holder.volume.setText(mktItem.volume);
		_holder.last.setText(mktItem.last);

		// The numeric columns get one font setting and the name column another, as in the
		// indicator rows.
		ConstantsFunc.setFontArial(_context, 1,
				_holder.last, _holder.change, _holder.changePer);
		ConstantsFunc.setFontArial(_context, 0,
				_holder.compName);
		Float netChange = StringParser.StringToFloat(mktItem.change);
		Float perChange = StringParser.StringToFloat(mktItem.changePer);
		// Both values are reformatted rather than shown as received: a parsed change of 1.5
		// displays as "1.5000" and -0.25 as "-0.2500".
		_holder.change.setText(String.format("%.4f", netChange));
		_holder.changePer.setText(String.format("%.4f", perChange));

		// Only a strictly negative change turns the two change columns red; zero and positive
		// values keep the layout colour, which is fresh because each row is newly inflated.
		if (netChange != 0) {
			// red color for a negative change
			if (netChange < 0) {
				_holder.change
						.setTextColor(android.graphics.Color.RED);
				_holder.changePer
						.setTextColor(android.graphics.Color.RED);
			}
		}

	}

	private class ViewHolder {
		TextView compName;
		TextView volume;
		TextView last;
		TextView change;
		TextView changePer;
		ImageView imgArrow;

	}

	/**
	 * Blocking loader: checked URL and I/O errors become RuntimeException, and the stream is
	 * closed in the finally block after decoding.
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
				// the image is already decoded
			}
		}
	}
}
