/*
 * Feeds ForexListItem rows to a list. Each row shows the currency pair as "from/to", the ask
 * price, the absolute change and the percent change, all in bold Arial. The absolute change is
 * parsed with StringParser.StringToFloat to choose the arrow and colours. getView inflates a fresh
 * row for each position and setAdapterValue fills it from the item at that position. A static
 * helper downloads and decodes a drawable from a URL.
 */
package com.et.reader.marketadapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.constants.ConstantsFunc;
import com.et.reader.models.ForexListItem;
import com.et.reader.services.StringParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class ForexListingAdapter extends BaseAdapter {

	private final Context _context;
	private ArrayList<ForexListItem> _arrayForexList = null;

	public ForexListingAdapter(Context _context, ArrayList<ForexListItem> _arrayForexList) {
		this._arrayForexList = _arrayForexList;
		this._context = _context;
	}

	public int getCount() {
		return this._arrayForexList.size();
	}

	public Object getItem(int pos) {
		return _arrayForexList.get(pos);
	}

	public long getItemId(int pos) {
		return pos;
	}

	public View getView(int pos, View convertView, ViewGroup parent) {

		// A new row is inflated on every call and convertView is ignored.
		LayoutInflater inflater = LayoutInflater.from(_context);
		final View view = inflater.inflate(R.layout.et_market_forexlisting_row, null);
		final ViewHolder holder = new ViewHolder();
		holder.tvForexListCurrName = (TextView) view.findViewById(R.id.tvForexLiCurrencyName);
		holder.tvForexListAskPrice = (TextView) view.findViewById(R.id.tvForexLiCurrencyAskPrice);
		holder.tvForexListChange = (TextView) view.findViewById(R.id.tvForexLiCurrencyChange);
		holder.tvForexListPerChange = (TextView) view.findViewById(R.id.tvForexLiCurrencyPerChange);
		holder.imgForexListIndicator = (ImageView) view.findViewById(R.id.imgForexListIndicator);

		view.setTag(holder);
		setAdapterValue(holder, pos);

		return view;
	}

	private class ViewHolder {

		TextView tvForexListCurrName;
		TextView tvForexListAskPrice;
		TextView tvForexListChange;
		TextView tvForexListPerChange;
		ImageView imgForexListIndicator;
	}

	private void setAdapterValue(ViewHolder _holder, int pos) {

		ForexListItem fxItem = _arrayForexList.get(pos);
		
		//using typeface Arial Bold font for the txtviews
		ConstantsFunc.setFontArial(_context, Typeface.BOLD, _holder.tvForexListCurrName, _holder.tvForexListAskPrice, _holder.tvForexListChange, _holder.tvForexListPerChange);

		// For example, fromCurrency "USD" and toCurrency "INR" display as "USD/INR".
		_holder.tvForexListCurrName.setText(fxItem.fromCurrency + "/" + fxItem.toCurrency);
		_holder.tvForexListAskPrice.setText(fxItem.askPrice);
		
		String absoluteChange = _arrayForexList.get(pos).absoluteChange;
		// The change is shown as its original text and parsed only to decide the colour.
		_holder.tvForexListChange.setText(_arrayForexList.get(pos).absoluteChange);
		
		Float abosulteChangeLocal = StringParser.StringToFloat(absoluteChange);
		// Only a strictly negative change gives red text and the down arrow; zero and positive
		// show the up arrow with the layout's default colours, so "-0.12" is red and "0" is not.
		if(abosulteChangeLocal < 0)
		{
			_holder.tvForexListChange.setTextColor(Color.RED);
			_holder.tvForexListPerChange.setTextColor(Color.RED);
			_holder.imgForexListIndicator.setBackgroundResource(R.drawable.et_down);
		}
		else
		{
			_holder.imgForexListIndicator.setBackgroundResource(R.drawable.et_up);
		}
		_holder.tvForexListPerChange.setText(_arrayForexList.get(pos).percentChange);
	}
	
	/**
	 * Opens and decodes the URL stream, turning an IOException into a RuntimeException and closing
	 * the stream in finally with any close failure ignored.
	 */
	public static Drawable loadImageFromUrl(String url) 
	{
		URL m;
		InputStream is = null;
		try {
			m = new URL(url);
			is = m.openStream();
			return Drawable.createFromStream(is, "src");
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
