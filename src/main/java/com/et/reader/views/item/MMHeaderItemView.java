/*
 * Renders one multimedia news item as a header row with image, headline, date, a count or duration
 * caption and a template icon, with no synopsis. onCreateHolder stores a ThisViewHolder under the
 * view_item_mm_header_id tag. onGetViewCalled reads it into mViewHolder, fills it through
 * setViewData and attaches a fresh MultiMediaClickListener flagged as the top widget and carrying
 * the section name from setSectionName. The caption and icon are chosen by the item's template
 * string.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

public class MMHeaderItemView extends BaseItemView {

	private int mLayoutId = R.layout.view_item_mm_header;
	/**
	 * Overwritten on every bind and read by setViewData, so setViewData must only run after
	 * onGetViewCalled has looked up the holder.
	 */
	private ThisViewHolder mViewHolder;
	private String sectionName;

	public MMHeaderItemView(Context context) {
		super(context);
	}

	private void setViewData(NewsItem newsItem) {
		if (newsItem != null) {

			// The error placeholder is set before loading so a failed load falls back to it; the
			// image is stretched with FIT_XY to fill its bounds.
			if (!TextUtils.isEmpty(newsItem.getIm())) {
				mViewHolder.imgView.setErrorImageResId(R.drawable.placeholder_white_16x9);
				mViewHolder.imgView.bindBigImage(newsItem.getIm(),ImageView.ScaleType.FIT_XY);
			} else {
				mViewHolder.imgView.setImageResource(R.drawable.placeholder_white_16x9);
			}
			mViewHolder.headline.setText(newsItem.getHl());
			mViewHolder.dateTime.setText(newsItem.getDa());
			mViewHolder.imgCount.setText(getImageCountAndVideoDuration(newsItem));
			// Icons exist only for slide, video and Podcast. Otherwise the icon is cleared.
			if (null != getDrawableFromTemplate(newsItem.getTemplate()))
				mViewHolder.actionImage.setImageDrawable(getDrawableFromTemplate(newsItem.getTemplate()));
			else
				mViewHolder.actionImage.setImageDrawable(null);

		}
	}

	/**
	 * This method gives the respective icon drawable as per the template type.
	 */
	private Drawable getDrawableFromTemplate(String template){
		Drawable dr = null;

		// An unmatched template returns null, and setViewData then clears the icon; a null
		// template throws NullPointerException in the String switch.
		switch (template){
			case "slide":
				dr = getResources().getDrawable(R.drawable.ic_mm_slideshow);
				break;
			case "video":
				dr = getResources().getDrawable(R.drawable.ic_mm_video);
				break;
			case "Podcast":
				dr = getResources().getDrawable(R.drawable.ic_mm_podcast);
				break;
		}

		return  dr;
	}

	/**
	 * This method returns the string for video duration or image count as per the template.
	 */
	private String getImageCountAndVideoDuration(NewsItem newsItem){
		String countOrDuration = "";

		// Example: a "video" item with duration "03:20" yields "03:20", and a "slide" item with an
		// empty slide count yields "".
		switch (newsItem.getTemplate()){
			case "slide":
				if(!TextUtils.isEmpty(newsItem.getSlideCount()))
					countOrDuration = newsItem.getSlideCount()+" Photos";
				break;
			case "video":
				if(!TextUtils.isEmpty(newsItem.getDuration()))
					countOrDuration = newsItem.getDuration();
				break;
			case "Podcast":
				if(!TextUtils.isEmpty(newsItem.getDuration()))
					countOrDuration = newsItem.getDuration();
				break;
		}

		return countOrDuration;
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		BaseItemView.CustomViewHolder customViewHolder = (BaseItemView.CustomViewHolder) getViewHolder(
				mLayoutId, parent);
		// Keeping the holder under its own tag key lets onGetViewCalled fetch it without searching
		// the view tree again.
		customViewHolder.itemView.setTag(R.id.view_item_mm_header_id,
				new ThisViewHolder(customViewHolder.itemView));
		return customViewHolder;
	}

	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent,
								Object item, Boolean isScrolling) {
		if (convertView == null) {
			convertView = getNewView(mLayoutId, parent);
		}
		mViewHolder = (ThisViewHolder) convertView
				.getTag(R.id.view_item_mm_header_id);
		BusinessObject newsItem = (BusinessObject) item;
		getPopulatedView(convertView, parent, newsItem);
		convertView.setTag(newsItem);

		// Unboxing throws if the adapter-position tag was not set before binding; the position is
		// stored unchanged as the click position.
		int pos = (int) convertView.getTag(R.string.key_view_adapter_position);
		convertView.setTag(R.id.view_item_mm_header_click_position,pos);
		NewsItem bigImage = (NewsItem) newsItem;
		// A new listener on every bind means a recycled row never keeps the previous item's
		// section or page URL; for a null item it is attached without them.
		MultiMediaClickListener multimediaListener = new MultiMediaClickListener(mContext, mNavigationControl);
		if (bigImage != null) {
			setViewData(bigImage);
			multimediaListener.setSectionName(sectionName);
			multimediaListener.setTopWidget(true);
			multimediaListener.setPageUrl(bigImage.getGa());
		}
		convertView.setOnClickListener(multimediaListener);

		return convertView;
	}

	/**
	 * Finds the child views once and applies fonts to the headline and date; as an inner class it
	 * reads the outer mContext.
	 */
	public class ThisViewHolder extends BaseViewHolder {
		TextView headline,dateTime, imgCount;
		CustomImageView imgView;
		ImageView actionImage;

		public ThisViewHolder(View v) {
			
			headline = (TextView) v.findViewById(R.id.mm_header_view_headline);
			dateTime = (TextView) v.findViewById(R.id.mm_header_view_dateTime);
			imgCount = (TextView) v.findViewById(R.id.mm_header_image_tv_count);
			imgView = (CustomImageView) v.findViewById(R.id.imgView);
			actionImage = (ImageView) v.findViewById(R.id.mm_header_action_img);
			
			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD,	headline);
			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR,	dateTime);
			
		}

	}

	/**
	 * Read only at bind time, so it must be set before the row binds.
	 */
	public void setSectionName(String sectionName){
		this.sectionName = sectionName;
	}
}
