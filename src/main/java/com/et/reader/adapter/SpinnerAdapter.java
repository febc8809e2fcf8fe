/*
 * Drives an action bar spinner from a list of ActionBarItem, showing each item's heading in the
 * closed view (actionbar_spinner_container) and in dropdown rows (actionbar_spinner_item). The two
 * public constructors differ only in an optional dropdown background color resource, where 0 means
 * none. Both end in the resource-id constructor, which stores the list, context and flag.
 * setSpinnerData replaces the list without notifying observers.
 */
package com.et.reader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.et.reader.activities.R;
import com.et.reader.models.portfolio.ActionBarItem;

import java.util.ArrayList;

public class SpinnerAdapter extends ArrayAdapter<ActionBarItem> {

	private ArrayList<ActionBarItem> mArrListActionBarData;
	private Context mContext;
	private boolean isLogoVisible;
	/**
	 * Holds a color resource id; 0 leaves the dropdown row background as inflated.
	 */
	private int dropdownBGColor;


	@Override
	public ActionBarItem getItem(int position) {
		return mArrListActionBarData.get(position);
	}

	public SpinnerAdapter(Context context,ArrayList<ActionBarItem> objects, boolean islogo){
		this(context, objects, islogo, 0);
	}	
	
	public SpinnerAdapter(Context context,ArrayList<ActionBarItem> objects, boolean islogo, int dropdownBG){
		// The chained constructor already stores the list, context and flag; this one adds the
		// background color.
		this(context, R.layout.actionbar_spinner_container, objects, islogo);
		dropdownBGColor = dropdownBG;
		mArrListActionBarData = objects;
		isLogoVisible = islogo;
		mContext = context;
	}

	public SpinnerAdapter(Context context, int textViewResourceId,ArrayList<ActionBarItem> objects, boolean islogo){
		// No objects go to the base adapter, so row count and items both read
		// mArrListActionBarData through the overrides.
		super(context, textViewResourceId);
		mArrListActionBarData = objects;
		mContext = context;
		isLogoVisible = islogo;
	}

	@Override
	public int getCount() {
		return mArrListActionBarData.size();
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			convertView = inflater.inflate(R.layout.actionbar_spinner_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.action_tv_spinner)).setText(mArrListActionBarData.get(position).getHeading());
		// Only a nonzero resource is applied, so the 0 default from the three-argument constructor
		// skips getColor.
		if(dropdownBGColor != 0){
			convertView.setBackgroundColor(ContextCompat.getColor(mContext, dropdownBGColor));
		}
		return convertView;
	}

	@Override
	public long getItemId(int position) {
		// Ids are the positions themselves.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			convertView = inflater.inflate(R.layout.actionbar_spinner_container, parent, false);
		}

		((TextView) convertView.findViewById(R.id.actionbar_tv_parent)).setText(mArrListActionBarData.get(position).getHeading());
		// A true flag hides the et_spinner_logo view. Nothing here makes it visible again, so a
		// recycled view keeps whatever visibility it already had.
		if(isLogoVisible){
			convertView.findViewById(R.id.et_spinner_logo).setVisibility(View.GONE);
		}
		return convertView;
	}

	public void setSpinnerData(ArrayList<ActionBarItem> data) {
		mArrListActionBarData = data;
	}
}
