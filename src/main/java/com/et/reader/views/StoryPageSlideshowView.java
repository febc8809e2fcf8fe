/*
 * Shows a story's related slideshow as a horizontally paged strip with an optional title, and
 * opens a slideshow screen when a slide is tapped. setSlideshowData inflates the layout once and
 * gives the CustomViewPager a page count and a callback. The callback builds each page on demand
 * through inflateSlideItem and getSlideItem. Each page carries its SlideshowItem and the
 * slideshow's ssu as view tags, and onClick reads them back to build a section for
 * ShowCaseFragment. The context must be a BaseActivity, since onClick casts to it.
 */
package com.et.reader.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.ShowCaseFragment;
import com.et.reader.library.controls.CustomViewPager;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.SectionItem;
import com.et.reader.models.SlideshowItem;
import com.et.reader.models.SlideshowItems;
import com.et.reader.util.Utils;

import java.util.ArrayList;

public class StoryPageSlideshowView extends BaseView implements View.OnClickListener {

	private CustomViewPager slideshowPager = null;

	private TextView slideshowTitle;

	private View view;

	/**
	 * Slides behind the pager; the page callback indexes this list by position.
	 */
	private ArrayList<SlideshowItem> arrayList = null;

	public StoryPageSlideshowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public StoryPageSlideshowView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StoryPageSlideshowView(Context context) {
		super(context);
	}

	private View getSlideItem(ViewGroup container, SlideshowItem embedSlideImage, String ssu) {
		View view = mInflater.inflate(R.layout.view_item_storypage_slideshow, container, false);
		CustomImageView ivSlideImage = (CustomImageView) view.findViewById(R.id.slideImage);
		TextView tvSlideCaption = (TextView) view.findViewById(R.id.slideCaption);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_LIGHT, tvSlideCaption);

		if (!TextUtils.isEmpty(embedSlideImage.getImageUrl())) {
			ivSlideImage.bindImage(embedSlideImage.getImageUrl());
		}

		if (!TextUtils.isEmpty(embedSlideImage.getCaption())) {
			tvSlideCaption.setVisibility(VISIBLE);
			tvSlideCaption.setText(embedSlideImage.getCaption());
		} else {
			tvSlideCaption.setVisibility(View.GONE);
		}

		// The tags carry everything onClick needs, so this one listener serves every page.
		view.setTag(R.id.param_slideshow, embedSlideImage);
		view.setTag(R.id.param_url_id, ssu);
		view.setOnClickListener(this);

		return view;
	}

	@Override
	public void onClick(View view) {
		BaseFragment fragment;
		SlideshowItem slideItem = (SlideshowItem) view.getTag(R.id.param_slideshow);
		String id = (String) view.getTag(R.id.param_url_id);

		// Both tags must be present; a page missing either ignores the tap.
		if (slideItem != null && !TextUtils.isEmpty(id)) {
			fragment = new ShowCaseFragment();

			SectionItem item = new SectionItem();
			item.setName(slideItem.getHeadline());
			item.setDefaultName(slideItem.getHeadline());
			// The new section is named after the slide's headline, uses template name "Slide" and
			// takes the ssu as its default URL.
			item.setTemplateName("Slide");
			item.setDefaultUrl(id);

			// Ad slots left empty on the new section take the values of the section of the
			// fragment currently shown, so the opened screen keeps its parent's header, footer and
			// interstitial ads.
			SectionItem parentSection = ((BaseActivity) mContext).getCurrentFragment().getSectionItem();

			if(parentSection != null) {
				if(TextUtils.isEmpty(item.getFooterAd())){
					item.setFooterAd(parentSection.getFooterAd());
				}
				if(TextUtils.isEmpty(item.getHeaderAd())){
					item.setHeaderAd(parentSection.getHeaderAd());
				}
				if(TextUtils.isEmpty(item.getInterstitialAd())){
					item.setInterstitialAd(parentSection.getInterstitialAd());
				}

			}

			fragment.setSectionItem(item);

			((BaseActivity) mContext).changeFragment(fragment);
		}
	}

	public void setSlideshowData(final SlideshowItems slideshowItem) {

		// The null-pager check makes this a one-time setup: once the pager exists, later calls are
		// ignored, even with new data. Null or empty input leaves visibility untouched.
		if (slideshowItem != null && slideshowItem.getArrlistItem() != null && slideshowItem.getArrlistItem().size() > 0 && null == slideshowPager) {
			this.setVisibility(View.VISIBLE);
			arrayList = slideshowItem.getArrlistItem();

			// With attachToRoot true, the layout is added to this view and the call returns this
			// view itself, so the lookups below search this view.
			view = mInflater.inflate(R.layout.view_storypage_related_slideshow, this, true);

			slideshowTitle = (TextView) view.findViewById(R.id.slideshowTitle);
			if (!TextUtils.isEmpty(slideshowItem.getSlideName())) {
				Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_BOLD, slideshowTitle);
				slideshowTitle.setText(slideshowItem.getSlideName());
				slideshowTitle.setVisibility(VISIBLE);
			} else {
				slideshowTitle.setVisibility(View.GONE);
			}

			slideshowPager = (CustomViewPager) view.findViewById(R.id.slideshowPager);

			slideshowPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageSelected(final int position) {

				}

				@Override
				public void onPageScrolled(final int position, final float arg1, final int arg2) {
				}

				@Override
				public void onPageScrollStateChanged(final int position) {
				}
			});

			// Pages are built lazily: the callback gets a position from 0 to size minus one and
			// builds that slide from arrayList.
			slideshowPager.setAdapterParams(arrayList.size(), new CustomViewPager.OnGetViewCalledListner() {

				@Override
				public View onGetViewCalled(final int position, final ViewGroup container) {
					// The captured slideshowItem gives the same ssu to every page.
					return inflateSlideItem(container, arrayList.get(position), slideshowItem.getSsu());
				}
			}, 0.9f);
		}

	}

	private View inflateSlideItem(final ViewGroup container, final SlideshowItem eachSlideImage, String ssu) {
		final View layout = getSlideItem(container, eachSlideImage, ssu);
		return layout;
	}
}
