/*
 * Feeds commodity rows to a list: the count is the solid list size plus the liquid list size, and
 * position 2 maps to the first liquid item while every other position reads the solid list at the
 * same index. With two solid items and one liquid item, positions 0 and 1 show the solids and 2
 * shows the liquid. getView inflates a new row for each position and setAdapterValue fills it,
 * choosing the arrow and colours by the sign of the parsed change. A static helper downloads and
 * decodes a drawable from a URL.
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
import com.et.reader.models.CommoditiesItem;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class CommoditiesAdapter extends BaseAdapter {

	private final Context _context;
	private CommoditiesItem commoditiesItem = null;

	public CommoditiesAdapter(Context _context, CommoditiesItem _commoditiesItem) {

		commoditiesItem = _commoditiesItem;
		this._context = _context;
	}

	public int getCount() {

		// For example, 2 solid plus 1 liquid gives 3 rows, positions 0 to 2.
		return commoditiesItem.arrayListComodItemSolid.size() + commoditiesItem.arrayListComodItemLiquid.size();
	}

	public Object getItem(int pos) {

		// Position 2 is always the liquid item, even if the solid list holds more than two
		// entries.
		if (pos == 2)		
			return commoditiesItem.arrayListComodItemLiquid.get(0);
		else
			return commoditiesItem.arrayListComodItemSolid.get(pos);		
	}

	public long getItemId(int pos) {

		return pos;
	}

	public View getView(int pos, View convertView, ViewGroup parent) {

		// A new row is inflated on every call and convertView is ignored, so the holder set as a
		// tag is never reused.
		LayoutInflater inflater = LayoutInflater.from(_context);
		final View view = inflater.inflate(R.layout.et_commodities_row, null);
		final ViewHolder holder = new ViewHolder();
		holder.tvComdName = (TextView) view.findViewById(R.id.tvComdName);
		holder.tvComdVolume = (TextView) view.findViewById(R.id.tvComdVolume);
		holder.tvComdChange = (TextView) view.findViewById(R.id.tvComdChange);
		holder.tvComdPerChange = (TextView) view
				.findViewById(R.id.tvComdPerChange);
		holder.imgComdIndicator = (ImageView) view
				.findViewById(R.id.imgComdIndicator);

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

	}

	private void setAdapterValue(ViewHolder _holder, int pos) {
		
		ConstantsFunc.setFontArial(_context, Typeface.BOLD, _holder.tvComdVolume, _holder.tvComdPerChange, _holder.tvComdChange );
		ConstantsFunc.setFontArial(_context, Typeface.NORMAL, _holder.tvComdName);
		

		if (pos != 2) {

			_holder.tvComdName
					.setText(commoditiesItem.arrayListComodItemSolid.get(pos).commodityName);
			_holder.tvComdVolume
					.setText(commoditiesItem.arrayListComodItemSolid.get(pos).lastTradePrice);

			// Float.valueOf throws NumberFormatException on non-numeric text, and the shown value
			// is the float's own string, so "2.50" displays as "2.5".
			Float netChange = Float
					.valueOf(commoditiesItem.arrayListComodItemSolid
							.get(pos).netChange);
			_holder.tvComdChange.setText(netChange.toString());

			// Zero falls into the down branch and turns red; a positive value keeps the layout's
			// default text colour.
			if (netChange > 0) 
				_holder.imgComdIndicator.setBackgroundResource(R.drawable.et_up);
			else 
			{
				_holder.imgComdIndicator
						.setBackgroundResource(R.drawable.et_down);
				_holder.tvComdChange.setTextColor(Color.RED);
				_holder.tvComdPerChange.setTextColor(Color.RED);
			}
			_holder.tvComdPerChange
					.setText(commoditiesItem.arrayListComodItemSolid
							.get(pos).percentChange);
		} 
		else 
		{
			_holder.tvComdName
					.setText(commoditiesItem.arrayListComodItemLiquid
							.get(0).indice);
			_holder.tvComdVolume
					.setText(commoditiesItem.arrayListComodItemLiquid
							.get(0).indexValue);
			_holder.tvComdChange
					.setText(commoditiesItem.arrayListComodItemLiquid
							.get(0).change);
			
			// The liquid row has no percent value, so a single space fills the field.
			_holder.tvComdPerChange.setText(" ");
			
			// The change text is shown as received and parsed only to pick the arrow; here, unlike
			// the solid rows, a positive change is coloured green explicitly.
			Float netChangeCrude = Float.valueOf(commoditiesItem.arrayListComodItemLiquid
					.get(0).change);
			if(netChangeCrude > 0)
			{
				_holder.imgComdIndicator.setBackgroundResource(R.drawable.et_up);
				_holder.tvComdChange.setTextColor(Color.GREEN);
			}
			else
			{
				_holder.imgComdIndicator.setBackgroundResource(R.drawable.et_down);
				_holder.tvComdChange.setTextColor(Color.RED);
			}
		}
	}

	/**
	 * Opens the URL stream and decodes it; an IOException becomes a RuntimeException, and the
	 * stream is closed in finally with any close failure ignored.
	 */
	public static Drawable loadImageFromUrl(String url) {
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
