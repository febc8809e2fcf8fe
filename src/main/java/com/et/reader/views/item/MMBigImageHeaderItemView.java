/*
 * Renders one multimedia news item as a large-image header row with headline, synopsis, date, a
 * count or duration caption and a template icon. onCreateHolder builds the row and stores a
 * ThisViewHolder under the view_item_mm_bigimage_id tag. onGetViewCalled later reads that holder
 * into mViewHolder, fills it through setViewData and attaches a fresh MultiMediaClickListener.
 * setViewData depends on mViewHolder being set first. The caption and the icon are both chosen by
 * the item's template string, and setSectionName supplies the section name handed to the listener
 * on each bind.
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

public class MMBigImageHeaderItemView extends BaseItemView {

	private int mLayoutId = R.layout.view_item_mm_big_image_header;
	/**
	 * Shared between onGetViewCalled and setViewData and overwritten on every bind, so it always
	 * refers to the row currently being filled.
	 */
	private ThisViewHolder mViewHolder;
	private String sectionName;

	public MMBigImageHeaderItemView(Context context) {
		super(context);
	}

	private void setViewData(NewsItem newsItem) {
		if (newsItem != null) {

			// The error placeholder is set before binding so a failed load still shows the 16x9
			// placeholder; with no URL the placeholder is shown directly.
			if (!TextUtils.isEmpty(newsItem.getIm())) {
				mViewHolder.bigImgView.setErrorImageResId(R.drawable.placeholder_white_16x9);
				mViewHolder.bigImgView.bindBigImage(newsItem.getIm());
			} else {
				mViewHolder.bigImgView.setImageResource(R.drawable.placeholder_white_16x9);
			}
			mViewHolder.headline.setText(newsItem.getHl());
			mViewHolder.synopsis.setText(newsItem.getSyn());
			mViewHolder.dateTime.setText(newsItem.getDa());
			mViewHolder.imgCount.setText(getImageCountAndVideoDuration(newsItem));
			// Only the slide, video and Podcast templates yield an icon. For any other template,
			// the icon is cleared.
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

		// A String switch matches case-sensitively, so "Podcast" needs its capital P while "slide"
		// and "video" are lower case; a null template throws NullPointerException, and any
		// unmatched value returns null, which setViewData turns into a cleared icon.
		switch (template){
			case "slide":
				dr = getResources().getDrawable(R.drawable.ic_mm_slideshow_blue);
				break;
			case "video":
				dr = getResources().getDrawable(R.drawable.ic_mm_play_blue);
				break;
			case "Podcast":
				dr = getResources().getDrawable(R.drawable.ic_mm_podcast_blue);
				break;
		}

		return  dr;
	}

	/**
	 * This method returns the string for video duration or image count as per the template.
	 */
	private String getImageCountAndVideoDuration(NewsItem newsItem){
		String countOrDuration = "";

		// Example: template "slide" with slide count "12" yields "12 Photos"; "video" or "Podcast"
		// yields the duration as is; an empty count or duration, or any other template, leaves the
		// empty string.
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
		// The holder is created once per row view and kept under its own tag key, so later binds
		// reuse it without repeating the findViewById calls.
		customViewHolder.itemView.setTag(R.id.view_item_mm_bigimage_id,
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
				.getTag(R.id.view_item_mm_bigimage_id);
		BusinessObject newsItem = (BusinessObject) item;
		getPopulatedView(convertView, parent, newsItem);
		// This sets the plain tag to the item; the keyed tags holding the holder and positions are
		// stored separately and are not replaced.
		convertView.setTag(newsItem);

		// Unboxing the tag to int throws if key_view_adapter_position was not set on this view
		// before binding; the position is copied unchanged, unlike the grid cell, which offsets it
		// by the header count.
		int pos = (int) convertView.getTag(R.string.key_view_adapter_position);
		convertView.setTag(R.id.view_item_mm_header_click_position,pos);
		NewsItem bigImage = (NewsItem) newsItem;
		// A new listener is made on every bind, so a recycled row never keeps the previous item's
		// section name or page URL.
		MultiMediaClickListener multimediaListener = new MultiMediaClickListener(mContext, mNavigationControl);
		if (bigImage != null) {
			setViewData(bigImage);
			multimediaListener.setSectionName(sectionName);
			// Marks the listener as belonging to the top widget; the grid cell does not set this.
			multimediaListener.setTopWidget(true);
			multimediaListener.setPageUrl(bigImage.getGa());
		}
		convertView.setOnClickListener(multimediaListener);

		return convertView;
	}

	/**
	 * Finds the child views once and applies fonts to headline, date and synopsis; as an inner
	 * class it uses the outer view's mContext.
	 */
	public class ThisViewHolder extends BaseViewHolder{
		TextView headline, synopsis, dateTime, imgCount;
		CustomImageView bigImgView;
		ImageView actionImage;


		public ThisViewHolder (View v) {

			headline = (TextView) v.findViewById(R.id.mm_big_image_headline);
			synopsis = (TextView) v.findViewById(R.id.mm_big_image_synopsis);
			dateTime = (TextView) v.findViewById(R.id.mm_big_image_dateTime);
			imgCount = (TextView) v.findViewById(R.id.mm_big_image_tv_count);
			bigImgView = (CustomImageView) v.findViewById(R.id.mm_big_imgView);
			actionImage = (ImageView) v.findViewById(R.id.mm_big_image_action);

			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD,	headline);
			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR,	dateTime);
			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR,	synopsis);


		}

	}

	/**
	 * The value is read only when a row binds, so it must be set before binding to reach that
	 * row's listener.
	 */
	public void setSectionName(String sectionName){
		this.sectionName = sectionName;
	}
}
