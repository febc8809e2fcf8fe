/*
 * Feeds a spinner from an array of MutualFundSpinnerItem, reading items straight from the array by
 * position. The closed spinner is drawn with mutualfund_spinner_container and each dropdown row
 * with mutualfund_spinner_item. setSpinnerItems swaps the array without notifying observers. On
 * every call, getView applies a configurable text color resource and the HINDVADODARA_REGULAR font
 * to the closed view.
 */
package com.et.reader.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.models.portfolio.MutualFundSpinnerItem;
import com.et.reader.util.Utils;

public class PortFolioStocksSpinnerAdapter extends ArrayAdapter<MutualFundSpinnerItem> {

	private MutualFundSpinnerItem[] mArrListActionBarData;
	private Context mContext;
	/**
	 * Holds a color resource id, not a color value, and getView resolves it with
	 * ContextCompat.getColor on each call. The three-argument constructor defaults it to black
	 * from the com.et.search resources.
	 */
	private int textColor;


	@Override
	public MutualFundSpinnerItem getItem(int position) {
		return mArrListActionBarData[position];
	}

	public PortFolioStocksSpinnerAdapter(Context context,MutualFundSpinnerItem[] objects){
		// Uses the container layout as the base resource and, through the next constructor, black
		// text.
		this(context, R.layout.mutualfund_spinner_container, objects);
		mArrListActionBarData = objects;
	}

	public PortFolioStocksSpinnerAdapter(Context context, int textViewResourceId,MutualFundSpinnerItem[] dataObjects){
		this(context, textViewResourceId, dataObjects, com.et.search.R.color.black);
	}

	public PortFolioStocksSpinnerAdapter(Context context, int textViewResourceId,MutualFundSpinnerItem[] dataObjects, int textColor){
		// The base ArrayAdapter gets no objects, so counts and items come from the array field
		// through the overrides.
		super(context, textViewResourceId);
		mArrListActionBarData = dataObjects;
		mContext = context;
		this.textColor = textColor;
	}

	@Override
	public int getCount() {
		// Every array slot counts as a row, including null slots.
		return mArrListActionBarData.length;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			convertView = inflater.inflate(R.layout.mutualfund_spinner_item, parent, false);
		}
		TextView tvDropDown = (TextView) convertView.findViewById(R.id.mutualfund_tv_spinner_item);
		// A null item or empty text leaves the row's text untouched, so a recycled row keeps
		// whatever text it showed before.
		if(mArrListActionBarData != null && mArrListActionBarData[position] != null && !TextUtils.isEmpty(mArrListActionBarData[position].getTextValue())){
			tvDropDown.setText(mArrListActionBarData[position].getTextValue());
		}
		return convertView;
	}

	@Override
	public long getItemId(int position) {
		// Ids are the positions themselves, so they identify items only while the array order
		// stays the same.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			convertView = inflater.inflate(R.layout.mutualfund_spinner_container, parent, false);
		}
		TextView tvSpinnerContent = (TextView) convertView.findViewById(R.id.mutualfund_tv_spinner_container);
		if(mArrListActionBarData != null && mArrListActionBarData.length > 0){
			if(mArrListActionBarData[position] != null){
				if(!TextUtils.isEmpty(mArrListActionBarData[position].getTextValue())){
					tvSpinnerContent.setText(mArrListActionBarData[position].getTextValue());
				}
			}
		}
		// Color and font are set on every call, not just on inflation, so recycled views get them
		// too.
		tvSpinnerContent.setTextColor(ContextCompat.getColor(mContext, textColor));
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, new TextView[]{tvSpinnerContent});
		return convertView;
	}

	public void setSpinnerItems(MutualFundSpinnerItem[] arrayData) {
		mArrListActionBarData = arrayData;
	}
}
