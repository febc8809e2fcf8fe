/*
 * Binds a list of MarketItem rows into an indicator list. Each getView call inflates a fresh
 * et_indicators_row, collects its four text views into a ViewHolder and hands it to
 * setAdapterValue, which copies name, last, change and percent change from the item at that
 * position. The list given to the constructor is held by reference, so count and items follow
 * whatever that list holds when the list view asks. A static helper loads a Drawable from a URL on
 * the calling thread.
 */
package com.et.reader.marketadapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.constants.ConstantsFunc;
import com.et.reader.models.MarketItem;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * => Adapter class for showing Indicators Row i listitem
 */
public class IndicatorsListAdapter extends BaseAdapter {

	private ArrayList<MarketItem> _arrayMarket = null;
	private final Context _context;
	private LayoutInflater mInflater = null;
	private View mConvertView = null;

	/**
	 * constructor of class
	 * 
	 * @param currentContext
	 * @param marketItems
	 */
	public IndicatorsListAdapter(Context currentContext,
			ArrayList<MarketItem> marketItems) {
		// The list is kept as passed, not copied; getCount and getItem read it live, so a null
		// list fails on the first getCount.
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
		// A new row is inflated on every call and convertView is not consulted, so each row starts
		// with the layout's own text colours.
		View _view = mInflater.inflate(R.layout.et_indicators_row,
				null);
		ViewHolder _holder = new ViewHolder();
		_holder.compName = (TextView) _view.findViewById(R.id.txtMktName);
		_holder.last = (TextView) _view.findViewById(R.id.txtMktLast);
		_holder.change = (TextView) _view.findViewById(R.id.txtMktChange);
		_holder.changePer = (TextView) _view.findViewById(R.id.txtMktPerChg);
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
		_holder.last.setText(mktItem.last);
		_holder.change.setText(mktItem.change);
		_holder.changePer.setText(mktItem.changePer);
		// change must parse as a float: text such as "n/a" makes Float.valueOf throw
		// NumberFormatException, while "-0.35" gives a negative value and turns both change
		// columns red.
		Float netChange = Float.valueOf(mktItem.change);
		if(netChange < 0) {
			_holder.change
					.setTextColor(Color.RED);
			_holder.changePer
					.setTextColor(Color.RED);
		}
		// The three numeric columns share one font setting and the name column gets another; both
		// calls run after the text is set.
		ConstantsFunc.setFontArial(_context, 1,
				_holder.last, _holder.change, _holder.changePer);	
		ConstantsFunc.setFontArial(_context, 0,
				_holder.compName);
	}

	private class ViewHolder {
		TextView compName;
		TextView last;
		TextView change;
		TextView changePer;

	}

	/**
	 * Opens the URL stream on the calling thread and wraps MalformedURLException and IOException
	 * in RuntimeException, so callers see only unchecked failures; the finally block closes the
	 * stream whether or not decoding succeeds.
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
				// the image has already been read, so a failed close is ignored
			}
		}

	}
}
