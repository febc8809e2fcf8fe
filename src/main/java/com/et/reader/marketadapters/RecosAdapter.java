/*
 * Renders RecosItem recommendations as rows with a headline, a status word with a matching icon,
 * and a person-and-dateline line. getView inflates a new et_market_recos_row each time, stores its
 * four views in a ViewHolder and calls setAdapterValue for the item at that position. The status
 * comes from recosValue: the integers -1, 0 and 1 map to SELL, HOLD and BUY with their drawables,
 * and "NA" maps to DOWNTREND. A static helper loads a Drawable from a URL on the calling thread.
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
import com.et.reader.models.RecosItem;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * RecosAdapter class Purpose : This adapter used for displaying Recos
 * data on ListView
 */

public class RecosAdapter extends BaseAdapter {

	private ArrayList<RecosItem> _arrayRecos = null;
	private final Context _context;

	public RecosAdapter(Context currentContext,
			ArrayList<RecosItem> marketRecoItems) {
		_arrayRecos = marketRecoItems;
		_context = currentContext;
	}

	public int getCount() {
		return _arrayRecos.size();
	}

	public Object getItem(int position) {
		return _arrayRecos.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater mInflater = LayoutInflater.from(_context);
		View _view = mInflater.inflate(R.layout.et_market_recos_row,
				null);
		ViewHolder _holder = new ViewHolder();
		_holder.tvCompName = (TextView) _view
				.findViewById(R.id.tvRecosCommpName);
		_holder.tvStatus = (TextView) _view
				.findViewById(R.id.tvRecosCommpStatus);
		_holder.nameDateLine = (TextView) _view.findViewById(R.id.tvRecosNameDateline);
		_holder.imgStatus =(ImageView)_view.findViewById(R.id.imgRecosStatus);
		 
		_view.setTag(_holder);
		setAdapterValue(_holder, position);
		return _view;
	}

	private void setAdapterValue(ViewHolder _holder, int position) {
		RecosItem currentItem = _arrayRecos.get(position);
		String compName = _arrayRecos.get(position).companyName;
		if (compName.trim().length() == 0)
			compName = _arrayRecos.get(position).industryName;

		if (compName.trim().length() == 0)
			compName = _arrayRecos.get(position).sectorName;

		String orgaization;
		if (compName.trim().length() == 0)
			orgaization = _arrayRecos.get(position).orgaization;

		_holder.tvCompName.setText(currentItem.getHeadLine());
		String recosValue = _arrayRecos.get(position).recosValue;
		// A blank recosValue sets neither status text nor icon, so the row shows the layout
		// defaults.
		if (recosValue.trim().length() != 0) {
			
			if (!recosValue.equals("NA")) {

				// Any text other than "NA" must be an integer: "1" shows BUY with the buy icon,
				// "5" matches no case and leaves the status unset, and "Buy" makes parseInt throw
				// NumberFormatException.
				switch (Integer.parseInt(recosValue)) {
				case -1:
					_holder.tvStatus.setText("SELL");	
					_holder.imgStatus.setImageResource(R.drawable.sale);
					break;
				case 0:
					_holder.tvStatus.setText("HOLD");
					_holder.imgStatus.setImageResource(R.drawable.hold);	
					break;
				case 1:
					_holder.tvStatus.setText("BUY");
					_holder.imgStatus.setImageResource(R.drawable.buy);
					break;
				default:
					break;
				}

			} else {

				// DOWNTREND sets text only, so imgStatus keeps its layout image.
				_holder.tvStatus.setText("DOWNTREND");
			}
		}
		//set new line of personName and Date
		String nameDateLine;
		// A non-empty person name is joined to the dateline with " | ", so name "X" and dateline
		// "D" give "X | D"; a null or empty name shows the dateline alone.
		if(_arrayRecos.get(position).personName != null 
				&& !_arrayRecos.get(position).personName.equals("")) {
			nameDateLine = _arrayRecos.get(position).personName
					+ " | " + _arrayRecos.get(position).getDateLine() ;
		} else {
			nameDateLine = _arrayRecos.get(position).getDateLine();
		}
		_holder.nameDateLine.setText(nameDateLine);

		
		// Headline and status share one font setting, and the name-date line gets another.
		ConstantsFunc.setFontArial(_context, 1,
				_holder.tvCompName, _holder.tvStatus);
		ConstantsFunc.setFontArial(_context, 0,
				_holder.nameDateLine);

	}

	private class ViewHolder {

		TextView tvCompName;
		TextView tvStatus;
		TextView nameDateLine;
		ImageView imgStatus;

	}

	/**
	 * Blocking URL-to-Drawable loader; checked exceptions become RuntimeException, and the stream
	 * is closed in finally, with a failed close ignored.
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
			}
		}

	}
}
