/*
 * Renders one multimedia item as a grid cell with image, headline, dateline and a template-based
 * icon and caption. onCreateHolder stores a ThisViewHolder under a view tag, and onGetViewCalled
 * reads it into mViewHolder, fills it through setViewData and attaches a fresh
 * MultiMediaClickListener. The listener gets the parent section name and filter from
 * setFilterAndParentSection, which should run before binding. The click-position tag is the
 * adapter position shifted by the header count given to the constructor.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.interfaces.MultiMediaClickListener;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.util.Utils;

public class MMGridSectionItemView extends BaseItemView {

	private int mLayoutId = R.layout.view_item_mm_grid_section;
	private ThisViewHolder mViewHolder;
	private String sectionName, parentSectionName;
	private String filter;
	/**
	 * Number of rows ahead of the grid in the adapter, used to turn an adapter position into the
	 * cell's click position.
	 */
	private int headerItemCount;

	public MMGridSectionItemView(Context context,String sectionName, int headerCount) {
		super(context);
		this.sectionName = sectionName;
		this.headerItemCount = headerCount;
	}

	private void setViewData(BusinessObject item) {
		NewsItem newsItem = (NewsItem) item;
		String sepText = "";
		// Starting with the podcast icon and an empty caption means an unmatched template still
		// shows that icon with no caption.
		int iconId = R.drawable.ic_mm_podcast;
		if (newsItem != null) {

			// With a URL the image is shown center-cropped; without one it is set to GONE, so the
			// cell gives up the image's space.
			if (!TextUtils.isEmpty(newsItem.getIm())) {
				mViewHolder.imgView.setVisibility(View.VISIBLE);
				mViewHolder.imgView.bindImage(newsItem.getIm(), ImageView.ScaleType.CENTER_CROP);
			} else {
				mViewHolder.imgView.setImageResource(R.drawable.placeholder_white);
				mViewHolder.imgView.setVisibility(View.GONE);
			}

			// A null template throws NullPointerException here, and matching is case-sensitive, so
			// "Podcast" must keep its capital P.
			switch (newsItem.getTemplate()) {
				case "slide":
					iconId = R.drawable.ic_mm_slideshow;
					if(!TextUtils.isEmpty(newsItem.getSlideCount()))
						sepText = newsItem.getSlideCount()+" Photos";
					break;
				case "video":
					iconId = R.drawable.ic_mm_video;
					if(!TextUtils.isEmpty(newsItem.getDuration()))
						sepText = newsItem.getDuration();
					break;
				case "Podcast":
					iconId = R.drawable.ic_mm_podcast;
					if(!TextUtils.isEmpty(newsItem.getDuration()))
						sepText = newsItem.getDuration();
					break;
			}

			mViewHolder.sectionType.setText(sepText);
			mViewHolder.sectionTypeIcon.setImageResource(iconId);

			// INVISIBLE rather than GONE keeps the headline's space so the dateline stays in
			// place.
			if (!TextUtils.isEmpty(newsItem.getHl())) {
				mViewHolder.headline.setVisibility(View.VISIBLE);
				mViewHolder.headline.setText(newsItem.getHl());
			} else {
				// If headline is not present aligning dateline and setting the visibility as invisible.
				mViewHolder.headline.setVisibility(View.INVISIBLE);
			}

			if (!TextUtils.isEmpty(newsItem.getDa())) {
				mViewHolder.dateline.setVisibility(View.VISIBLE);
				mViewHolder.dateline.setText(newsItem.getDa());
			} else {
				// If date is not present aligning headline and setting the visibility as invisible.
				mViewHolder.dateline.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		BaseItemView.CustomViewHolder customViewHolder = (BaseItemView.CustomViewHolder) getViewHolder(
				mLayoutId, parent);
		customViewHolder.itemView.setTag(R.id.view_item_mm_grid_section_id,
				new ThisViewHolder(customViewHolder.itemView));
		return customViewHolder;
	}

	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView,
			ViewGroup parent, Object item, Boolean isScrolling) {
		if (null == convertView) {
			convertView = getNewView(mLayoutId, parent);
		}

		mViewHolder = (ThisViewHolder) convertView
				.getTag(R.id.view_item_mm_grid_section_id);

		BusinessObject businessObject = (BusinessObject) item;
		super.getPopulatedView(convertView, parent, businessObject);
		convertView.setTag(businessObject);

		MultiMediaClickListener  onMultiMediaClickListner = new MultiMediaClickListener(mContext, super.mNavigationControl);
		NewsItem newsItem = (NewsItem)businessObject;
		int pos = (int)convertView.getTag(R.string.key_view_adapter_position);
		// Example: adapter position 5 with headerItemCount 3 stores 5 - 3 + 1 = 3.
		convertView.setTag(R.id.view_item_mm_header_click_position,pos - headerItemCount +1);
		if (newsItem != null) {
			setViewData(businessObject);
			// Both values stay null until setFilterAndParentSection is called.
			onMultiMediaClickListner.setSectionName(parentSectionName);
			onMultiMediaClickListner.setFilterValue(filter);
			onMultiMediaClickListner.setPageUrl(newsItem.getGa());
		}
		convertView.setOnClickListener(onMultiMediaClickListner);

		return convertView;
	}

	/**
	 * Finds the child views once and applies fonts to headline, dateline and caption.
	 */
	public class ThisViewHolder extends BaseViewHolder {

		TextView dateline, headline, sectionType;
		CustomImageView imgView;
		ImageView sectionTypeIcon;

		public ThisViewHolder(View v) {
			headline = (TextView) v.findViewById(R.id.mm_section_headline);
			dateline = (TextView) v.findViewById(R.id.mm_section_dateLine);
			imgView = (CustomImageView) v.findViewById(R.id.imgView);
			sectionType = (TextView) v.findViewById(R.id.section_type);
			sectionTypeIcon = (ImageView) v.findViewById(R.id.section_type_icon);

			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD,	headline);
			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR,	dateline);
			Utils.setFont(mContext,Constants.Fonts.MONTSERRAT_SEMIBOLD,sectionType);

		}

	}
	public void setFilterAndParentSection(String filterValue,String parentSection)
	{
		this.parentSectionName = parentSection;
		this.filter = filterValue;
		// A null or empty filter is stored as "All", so the listener never receives an empty
		// filter value.
		if(TextUtils.isEmpty(filter))
			filter = "All";
	}
}
