/*
 * Feeds the market indicators list with a fixed row layout. Position 0 is the BSE item, 1 is the
 * NSE item, 2 and 3 are the first two solid commodities, and every later position is the first
 * liquid item. The count is 2 plus both commodity list sizes, so two solid items and one liquid
 * item give five rows, positions 0 to 4. Only the two index rows show the right-arrow image. Each
 * row except the liquid one picks its arrow and red colouring from the sign of its parsed change.
 * A static helper downloads and decodes a drawable from a URL.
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
import com.et.reader.models.Indicator;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class IndicatorsAdaptar extends BaseAdapter {

	private final Context _context;
	private Indicator indicator = null;

	public IndicatorsAdaptar(Context _context, Indicator _indicator) {

		indicator = _indicator;
		this._context = _context;
	}

	public int getCount() {
		// The count follows the list sizes, but getItem and setAdapterValue read fixed entries:
		// solid indexes 0 and 1, and liquid index 0 for every position from 4 on.
		return  2 + indicator.commoditiesItem.arrayListComodItemSolid.size() + indicator.commoditiesItem.arrayListComodItemLiquid.size();
	}

	public Object getItem(int pos) {
		if(pos == 0)
			return indicator.bseMarketItem;
		else if(pos == 1)
			return indicator.nseMarketItem;
		else if(pos == 2)
			return indicator.commoditiesItem.arrayListComodItemSolid.get(0);
		else if(pos == 3)
			return indicator.commoditiesItem.arrayListComodItemSolid.get(1);
		else
			return indicator.commoditiesItem.arrayListComodItemLiquid.get(0);
	}

	public long getItemId(int pos) {

		return pos;
	}

	public View getView(int pos, View convertView, ViewGroup parent) {

		LayoutInflater inflater = LayoutInflater.from(_context);
		// Every call inflates a new row and convertView is not reused.
		final View view = inflater.inflate(R.layout.et_market_comd_row, null);
		final ViewHolder holder = new ViewHolder();
		holder.tvComdName = (TextView) view.findViewById(R.id.tvComdName);
		holder.tvComdVolume = (TextView) view.findViewById(R.id.tvComdVolume);
		holder.tvComdChange = (TextView) view.findViewById(R.id.tvComdChange);
		holder.tvComdPerChange = (TextView) view.findViewById(R.id.tvComdPerChange);
		holder.imgComdIndicator = (ImageView) view.findViewById(R.id.imgComdIndicator);
		holder.imgRightArrow = (ImageView) view.findViewById(R.id.imgRightArrow);

		
		// INVISIBLE hides the arrow on commodity rows but keeps its space in the layout.
		if(pos < 2)
		{
			holder.imgRightArrow.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.imgRightArrow.setVisibility(View.INVISIBLE);	
		}
		
		view.setTag(holder);
		setAdapterValue(holder, pos);

		return view;
	}

	private class ViewHolder {

		TextView tvComdName;
		TextView tvComdVolume;
		TextView tvComdChange;
		TextView tvComdPerChange;
		ImageView imgComdIndicator;
		ImageView imgRightArrow;
	}

	/**
	 * Each branch fills name, value, change and percent from its own source, and the change is
	 * parsed with Float.valueOf, which throws NumberFormatException on non-numeric text.
	 */
	private void setAdapterValue(ViewHolder _holder, int pos) {

		
			ConstantsFunc.setFontArial(_context, Typeface.BOLD, _holder.tvComdVolume,_holder.tvComdPerChange, _holder.tvComdChange);
			ConstantsFunc.setFontArial(_context, Typeface.NORMAL, _holder.tvComdName);			
			
			
			if(pos == 0)
	
			{
				
				_holder.tvComdName.setText(indicator.bseMarketItem.compName);
				_holder.tvComdVolume.setText(indicator.bseMarketItem.volume);
				Float netChange = Float.valueOf(indicator.bseMarketItem.change);
				// The change is shown as the parsed float's string, so "12.30" appears as "12.3".
				_holder.tvComdChange.setText(netChange.toString());
				// Zero counts as down and turns red; a positive value keeps the layout's default
				// colours.
				if(netChange > 0)
					_holder.imgComdIndicator.setBackgroundResource(R.drawable.et_up);
				else
				{
					_holder.imgComdIndicator.setBackgroundResource(R.drawable.et_down);
					_holder.tvComdChange.setTextColor(Color.RED);
					_holder.tvComdPerChange.setTextColor(Color.RED);
				}
				_holder.tvComdPerChange.setText(indicator.bseMarketItem.changePer);
				
			}
			else if(pos == 1)
			{
				_holder.tvComdName.setText(indicator.nseMarketItem.compName);
				// The NSE row uses the same fields and sign rule as the BSE row.
				_holder.tvComdVolume.setText(indicator.nseMarketItem.volume);
				Float netChange = Float.valueOf(indicator.nseMarketItem.change);
				_holder.tvComdChange.setText(netChange.toString());
				if(netChange > 0)
					_holder.imgComdIndicator.setBackgroundResource(R.drawable.et_up);
				else
				{
					_holder.imgComdIndicator.setBackgroundResource(R.drawable.et_down);
					_holder.tvComdChange.setTextColor(Color.RED);
					_holder.tvComdPerChange.setTextColor(Color.RED);
				}
				_holder.tvComdPerChange.setText(indicator.nseMarketItem.changePer);
			}
			else if(pos == 2)
			{
				_holder.tvComdName.setText(indicator.commoditiesItem.arrayListComodItemSolid.get(0).commodityName);
				// Commodity rows here show volume in the value column.
				_holder.tvComdVolume.setText(indicator.commoditiesItem.arrayListComodItemSolid.get(0).volume);
				Float netChange = Float.valueOf(indicator.commoditiesItem.arrayListComodItemSolid.get(0).netChange);
				_holder.tvComdChange.setText(netChange.toString());
				if(netChange > 0)
					_holder.imgComdIndicator.setBackgroundResource(R.drawable.et_up);
				else
				{
					_holder.imgComdIndicator.setBackgroundResource(R.drawable.et_down);
					_holder.tvComdChange.setTextColor(Color.RED);
					_holder.tvComdPerChange.setTextColor(Color.RED);
				}
				_holder.tvComdPerChange.setText(indicator.commoditiesItem.arrayListComodItemSolid.get(0).percentChange);
			}
			else if(pos == 3)
			{
				_holder.tvComdName.setText(indicator.commoditiesItem.arrayListComodItemSolid.get(1).commodityName);
				_holder.tvComdVolume.setText(indicator.commoditiesItem.arrayListComodItemSolid.get(1).volume);
				// The second solid commodity follows the same sign rule as the first.
				Float netChange = Float.valueOf(indicator.commoditiesItem.arrayListComodItemSolid.get(1).netChange);
				_holder.tvComdChange.setText(netChange.toString());
				if(netChange > 0)
					_holder.imgComdIndicator.setBackgroundResource(R.drawable.et_up);
				else
				{
					_holder.imgComdIndicator.setBackgroundResource(R.drawable.et_down);
					_holder.tvComdChange.setTextColor(Color.RED);
					_holder.tvComdPerChange.setTextColor(Color.RED);
				}
				_holder.tvComdPerChange.setText(indicator.commoditiesItem.arrayListComodItemSolid.get(1).percentChange);
			}			
			else 
			{
				// The liquid row shows its change as raw text with no percent, always shows the up
				// arrow whatever the sign, and keeps default colours.
				_holder.tvComdName.setText(indicator.commoditiesItem.arrayListComodItemLiquid.get(0).indice);
				_holder.tvComdVolume.setText(indicator.commoditiesItem.arrayListComodItemLiquid.get(0).indexValue);
				_holder.tvComdChange.setText(indicator.commoditiesItem.arrayListComodItemLiquid.get(0).change);				
				_holder.tvComdPerChange.setText("");				
				_holder.imgComdIndicator.setBackgroundResource(R.drawable.et_up);				
			}
	}

	/**
	 * A failure to open the stream becomes a RuntimeException; decoding runs in try/finally so an
	 * opened stream is always closed, and close errors are ignored.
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
