/*
 * Shows a horizontal row of radio buttons for the filters in items and reports the chosen label to
 * an MMHomeView.onMMFilterSelected listener. setViewData rebuilds the buttons on every bind,
 * giving each button an id equal to its index in items, so the change listener maps checkedId
 * straight back to a label. The current selection lives in the holder's selectedId, which is
 * seeded from mSelectedId when the holder is created. setSelectedId therefore affects only holders
 * created afterwards.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.manager.AppThemeChanger;
import com.et.reader.views.MMHomeView;

public class MMFilterItemView extends BaseItemView{

	private int mLayoutId = R.layout.view_item_mm_filter;
	private ThisViewHolder mViewHolder;
	private MMHomeView.onMMFilterSelected mOnMMFilterSelected;

	/**
	 * Order matters: each index is both a button id and the position used to look up the label
	 * sent to the listener.
	 */
	private static final String [] items= {"ALL","VIDEOS","SLIDESHOW","PODCAST"};
	private int mSelectedId = 0;

	public MMFilterItemView(Context context) {
		super(context);
	}

	private void setViewData()
	{
		// Clearing first keeps repeated binds from piling up duplicate buttons.
		mViewHolder.radioGroup.removeAllViews();

		for(int i=0;i<items.length;i++)
		{
			RadioButton rButton = (RadioButton) mInflater.inflate(R.layout.view_item_mm_radiobutton, null, false);
			rButton.setText(items[i]);
			// Ids start at 0, matching the items index that onCheckedChanged uses.
			rButton.setId(i);
			if(mViewHolder.selectedId==i)
				rButton.setChecked(true);
			else
				rButton.setChecked(false);

			// Adding an already checked button makes RadioGroup report its id to the change
			// listener; because that id equals selectedId, the early return keeps the rebuild from
			// notifying mOnMMFilterSelected.
			mViewHolder.radioGroup.addView(rButton);
		}
		AppThemeChanger.getInstance().setRadioGroupStyle(mContext,mViewHolder.radioGroup, mViewHolder.selectedId);
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		BaseItemView.CustomViewHolder customViewHolder = (BaseItemView.CustomViewHolder) getViewHolder(
				mLayoutId, parent);
		customViewHolder.itemView.setTag(R.id.view_item_mm_filter_id,
				new ThisViewHolder(customViewHolder.itemView));
		return customViewHolder;
	}

	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent,
			Object item, Boolean isScrolling) {
		if (null == convertView) {
			convertView = getNewView(mLayoutId, parent);
		}

		mViewHolder = (ThisViewHolder) 
				convertView.getTag(R.id.view_item_mm_filter_id);
		setViewData();
		return convertView;
	}

	public class ThisViewHolder {

		HorizontalScrollView horizontalScrollView;
		RadioGroup radioGroup;
		int selectedId = mSelectedId;

		public ThisViewHolder(View v) {

			horizontalScrollView = (HorizontalScrollView) v.findViewById(R.id.h_scroll_view);
			radioGroup = (RadioGroup) v.findViewById(R.id.radio_group);
			radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					// Ignores reports of the current selection, including those raised while
					// setViewData rebuilds the group.
					if(checkedId==selectedId)
						return;

					AppThemeChanger.getInstance().setRadioGroupStyle(mContext,group,checkedId);
					selectedId = checkedId;
					// Example: tapping SLIDESHOW gives checkedId 2, so "SLIDESHOW" is sent;
					// setOnMMFilterSelected must have been called before any tap, or this
					// dereferences null.
					getOuter().mOnMMFilterSelected.seletedType(items[selectedId]);
				}
			});
		}


		private MMFilterItemView getOuter() {
			return MMFilterItemView.this;
		}

	}

	public void setOnMMFilterSelected(MMHomeView.onMMFilterSelected listner)
	{
		mOnMMFilterSelected = listner;
	}

	public void setSelectedId(int id)
	{
		mSelectedId = id;
	}
	/**
	 * These static accessors read state from the given instance.
	 */
	public static int getSelectedId(MMFilterItemView itemView)
	{
		return itemView.mSelectedId;
	}
	public static String[] getItems()
	{
		return items;
	}
	public static MMHomeView.onMMFilterSelected getOnMMFilterSelected(MMFilterItemView itemView)
	{
		return itemView.mOnMMFilterSelected;
	}
}
