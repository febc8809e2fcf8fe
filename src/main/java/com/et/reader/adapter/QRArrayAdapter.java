/*
 * Lists strings in view_textview rows, left-aligned in the HINDVADODARA_REGULAR font, and shows
 * the row equal to selectedValue in bold. The base ArrayAdapter receives the same list, so its
 * count and item lookups agree with the objects field that getView reads.
 */
package com.et.reader.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.util.Utils;

import java.util.ArrayList;

public class QRArrayAdapter extends ArrayAdapter {
	
	private String selectedValue;
	private Context mContext;
	private final LayoutInflater mInflater;
	private ArrayList<String> objects;

	public QRArrayAdapter(Context context, ArrayList<String> values, String selectedValue) {
		super(context, R.layout.view_textview, R.id.textview, values);
		mContext = context;
		this.objects = values;
		this.selectedValue = selectedValue;
		mInflater = LayoutInflater.from(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		super.getView(position, convertView, parent);
		// Inflates without a parent when there is no view to recycle.
		if(convertView == null)
			convertView = mInflater.inflate(R.layout.view_textview, null);

		TextView text = (TextView) convertView.findViewById(R.id.textview);
		String item = objects.get(position);
		text.setText(item);	
		text.setGravity(Gravity.LEFT);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, new TextView[]{text});
		// Matching ignores case, so "Daily" is bold when selectedValue is "daily", and a null
		// selectedValue makes no row bold. The else branch returns recycled rows that were bold to
		// normal weight.
		if(item.equalsIgnoreCase(selectedValue)){
			text.setTypeface(null, Typeface.BOLD);
		}else{
			text.setTypeface(null, Typeface.NORMAL);
		}
		return convertView;
	} 
}
