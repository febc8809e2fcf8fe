/*
 * Supplies autocomplete suggestions from a SearchObject list kept outside the base ArrayAdapter's
 * storage. getCount, getItem and getView all read mSearchItems, so setSearchItems changes what is
 * shown. This adapter does not call notifyDataSetChanged itself.
 */
package com.et.reader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.models.portfolio.SearchObject;

import java.util.ArrayList;

public class AutoCompleteTextViewAdapter extends ArrayAdapter<String>{

    
	/**
	 * May be null, in which case getCount reports 0 rows.
	 */
	private ArrayList<SearchObject> mSearchItems;
	private Context mContext;

	@Override
	public String getItem(int position) {
		return mSearchItems.get(position).getName();
	}

	public AutoCompleteTextViewAdapter(Context context,int resource, ArrayList<SearchObject> objects){
		// The base list stays empty; every row comes from mSearchItems through the overrides.
		super(context, resource);
		mContext = context;
		mSearchItems = objects;
	}
	
	@Override
	public int getCount() {
		if (mSearchItems != null) {
			return mSearchItems.size();
		} else {
			return 0;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			convertView = inflater.inflate(R.layout.actionbar_spinner_item, parent, false);
		}
		// A name equal to "No Matches Found" in any letter case is shown in that exact mixed case.
		// Every other name is upper-cased, so "infosys" displays as "INFOSYS".
		if("No Matches Found".equalsIgnoreCase(mSearchItems.get(position).getName())){
			((TextView) convertView.findViewById(R.id.action_tv_spinner)).setText("No Matches Found");
		}else{
			((TextView) convertView.findViewById(R.id.action_tv_spinner)).setText(mSearchItems.get(position).getName().toUpperCase());
		}
		return convertView;
	}

	public void setSearchItems(ArrayList<SearchObject> data) {
		mSearchItems = data;
	}
}
