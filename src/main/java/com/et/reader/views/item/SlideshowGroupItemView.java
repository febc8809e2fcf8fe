/*
 * Renders a slideshow group card in a list, styles its headline by list position and read state,
 * and opens a new fragment when the card or its section button is tapped. onCreateHolder stores a
 * ThisViewHolder in the item view's tag. onGetViewCalled takes an Object array holding the
 * business object and its list position, reads the holder and binds through setViewData. Every
 * fifth position is a big picture with a 20 sp headline, others use 15 sp, and setMargin
 * alternates right margins within each group of five. Both navigation paths copy missing ad
 * settings from the current fragment's section item before changing fragment.
 */
package com.et.reader.views.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.application.ETApplication;
import com.et.reader.constants.Constants;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.ShowCaseFragment;
import com.et.reader.fragments.SlideshowSubGroupFragment;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.SectionItem;
import com.et.reader.models.SlideshowGroupItem;
import com.et.reader.util.Utils;
import com.et.rsm.ReadStoryTracker;

import java.util.HashMap;

/**
 * A view that renders a slideshow group entry (image with headline and photo count)
 * 
 */
public class SlideshowGroupItemView extends BaseItemView {

    private int mLayoutId = R.layout.view_item_slideshow_group; 
    private ThisViewHolder mViewHolder; // Card sub views
    private boolean isBigPicture = false;
    public SlideshowGroupItemView(Context context) {
	super(context);
    }

    public class ThisViewHolder extends BaseViewHolder {
	ImageView imageViewPhotoCount;
	CustomImageView imgView;
	TextView headline,sectionName,photoCount;
	View llGroupButton,shadeView;
	RelativeLayout relativeLayout;
	ImageView arrowIcon;

	/**
	 * Fonts for the section name and photo count are fixed once here; the headline font is chosen
	 * on every bind.
	 */
	public ThisViewHolder(View itemview) {
	    headline = (TextView) itemview.findViewById(R.id.headline);
	    llGroupButton = itemview.findViewById(R.id.llGroupButton);
	    photoCount = (TextView) itemview.findViewById(R.id.photoCount);
	    sectionName = (TextView) itemview.findViewById(R.id.sectionName);
	    imgView = (CustomImageView) itemview.findViewById(R.id.imgView);
	    arrowIcon = (ImageView) itemview.findViewById(R.id.arrowIcon);
	    shadeView = itemview.findViewById(R.id.shadesView);
	    relativeLayout = (RelativeLayout) itemview.findViewById(com.talrivo.R.id.rl_container);
	    imageViewPhotoCount = (ImageView) itemview.findViewById(R.id.photoCountImage);
	    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, sectionName);
	    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, photoCount);
	}
    }

    private void setViewData(BusinessObject businessObject, Boolean isScrolling, int position) {
	SlideshowGroupItem item = (SlideshowGroupItem) businessObject;
	// The image view is hidden when the group has no image URL.
	if (!TextUtils.isEmpty(item.getIm())) {
	    mViewHolder.imgView.setVisibility(View.VISIBLE);
	    mViewHolder.imgView.bindImage(item.getIm());
	} else
	    mViewHolder.imgView.setVisibility(View.GONE);
	setMargin(position);
	mViewHolder.headline.setText(item.getHl());
	if(!TextUtils.isEmpty(item.getTotal())) {
	    mViewHolder.photoCount.setVisibility(View.VISIBLE);
	    // A total of "12" shows "12 Photos"; an empty total hides the count.
	    mViewHolder.photoCount.setText(item.getTotal()+" Photos");
	} else {
	    mViewHolder.photoCount.setVisibility(View.GONE);
	}
	// The page template comes from the CDP properties key "page_template", else empty, and is
	// recorded as the last click with the "slideshowgroup" label.
	String template = null;
	if (mapCdpProperties != null && mapCdpProperties
		.containsKey("page_template")) {
	    template = mapCdpProperties
		    .get("page_template");
	} else {
	    template = "";
	}
	ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl,template ,"slideshowgroup");
	// The section button shows only when a section name exists; it gets an arrow and a click
	// action only when a section URL exists too.
	if(!TextUtils.isEmpty(item.getSectionName())) {
	    mViewHolder.llGroupButton.setVisibility(View.VISIBLE);
	    if(!TextUtils.isEmpty(item.getSectionUrl())) {
		mViewHolder.arrowIcon.setVisibility(View.VISIBLE);
		// The URL sits in the button's tag so the listener reads it at click time, which keeps a
		// recycled view from using an earlier bind's URL.
		mViewHolder.llGroupButton.setTag(item.getSectionUrl());
		mViewHolder.llGroupButton.setOnClickListener(new View.OnClickListener()
		{
		    public void onClick(View v) {
			String url = (String) v.getTag();
			// The title is read back from the section name text; both title and URL must be
			// non-empty before the sub-group fragment opens.
			View currentView = v.findViewById(R.id.sectionName);
			String title = null;
			if (currentView != null) {
			    title = ((TextView) currentView).getText().toString();
			}
			if (!TextUtils.isEmpty(title) ) {
			    if (!TextUtils.isEmpty(url)) {
				BaseFragment fragment = new SlideshowSubGroupFragment();
				SectionItem sectionItem = new SectionItem();
				sectionItem.setName(title);
				sectionItem.setDefaultName(title);
				sectionItem.setDefaultUrl(url);
				sectionItem.setTemplateName("slideshowgroup");
				// Ad slots left empty on the new section item are filled from the section item of
				// the fragment now shown.
				SectionItem prevSectionItem = ((BaseActivity) mContext).getCurrentFragment().getSectionItem();
				if (prevSectionItem != null) {
				    if (TextUtils.isEmpty(sectionItem.getFooterAd()))
					sectionItem.setFooterAd(prevSectionItem.getFooterAd());
				    if (TextUtils.isEmpty(sectionItem.getHeaderAd()))
					sectionItem.setHeaderAd(prevSectionItem.getHeaderAd());
				    if (TextUtils.isEmpty(sectionItem.getInterstitialAd()))
					sectionItem.setInterstitialAd(prevSectionItem.getInterstitialAd());
				}
				fragment.setNavigationControl(mNavigationControl);
				fragment.setSectionItem(sectionItem);
				((BaseActivity) mContext).changeFragment(fragment);
			    }
			}
		    }
		});
	    } else {
		mViewHolder.arrowIcon.setVisibility(View.GONE);
		// Clears a listener left by an earlier bind of this recycled view.
		mViewHolder.llGroupButton.setOnClickListener(null);
		mViewHolder.llGroupButton.setClickable(false);
	    }
	    mViewHolder.sectionName.setText(item.getSectionName());
	} else {
	    mViewHolder.llGroupButton.setVisibility(View.GONE);
	}
	// A group whose id is marked read keeps a regular-weight headline; unread groups and groups
	// with no id get bold. Size is 20 for big pictures and 15 otherwise.
	if(!TextUtils.isEmpty(item.getGrpid())) {
	    if (ReadStoryTracker.getInstance(ETApplication.getInstance()).isStoryRead(item.getGrpid())) {
		if (isBigPicture(position)) {
		    mViewHolder.headline.setTextSize(20.0F);
		    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mViewHolder.headline);
		} else {
		    mViewHolder.headline.setTextSize(15.0F);
		    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mViewHolder.headline);
		}
	    } else {
		if (isBigPicture(position)) {
		    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, mViewHolder.headline);
		    mViewHolder.headline.setTextSize(20.0F);
		} else {
		    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mViewHolder.headline);
		    mViewHolder.headline.setTextSize(15.0F);
		}
		// Bold is applied on top of the font chosen above, so an unread big picture is the bold
		// font with a bold style.
		mViewHolder.headline.setTypeface(mViewHolder.headline.getTypeface(), Typeface.BOLD);
	    }
	} else {
	    if (isBigPicture(position)) {
		Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, mViewHolder.headline);
		mViewHolder.headline.setTextSize(20.0F);
	    } else {
		Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mViewHolder.headline);
		mViewHolder.headline.setTextSize(15.0F);
	    }
	    mViewHolder.headline.setTypeface(mViewHolder.headline.getTypeface(), Typeface.BOLD);
	}
    }


    /**
     * True for positions 0, 5, 10 and so on; position 7 gives 7 % 5 = 2, so false.
     */
    public boolean isBigPicture(int position) {
	int pos = position % 5;
	if (pos == 0)
	    return true;
	else
	    return false;
    }

    @Override
    public void onClick(View v) {
	super.onClick(v);
	// The tag is the bound object set in onGetViewCalled; the group's slideshow URL becomes the
	// showcase fragment's default URL.
	SlideshowGroupItem item = (SlideshowGroupItem) v.getTag();
	String sectionUrl = item.getSsu();
	BaseFragment fragment = new ShowCaseFragment();
	SectionItem sectionItem = new SectionItem();
	sectionItem.setName(item.getHl());
	sectionItem.setDefaultName(item.getHl());
	sectionItem.setTemplateName("Slide");
	sectionItem.setDefaultUrl(sectionUrl);
	// The current section changes only when the group has a section name; the navigation control
	// also receives the new section item.
	if (mNavigationControl != null) {
	    if(!TextUtils.isEmpty(item.getSectionName())) {
		mNavigationControl.setCurrentSection(item.getSectionName());
	    }
	    mNavigationControl.setBusinessObject(sectionItem);
	    fragment.setNavigationControl(mNavigationControl);
	}
	SectionItem prevSectionItem = ((BaseActivity) mContext).getCurrentFragment().getSectionItem();
	if (prevSectionItem != null) {
	    if (TextUtils.isEmpty(sectionItem.getFooterAd()))
		sectionItem.setFooterAd(prevSectionItem.getFooterAd());
	    if (TextUtils.isEmpty(sectionItem.getHeaderAd()))
		sectionItem.setHeaderAd(prevSectionItem.getHeaderAd());
	    if (TextUtils.isEmpty(sectionItem.getInterstitialAd()))
		sectionItem.setInterstitialAd(prevSectionItem.getInterstitialAd());
	}
	fragment.setSectionItem(sectionItem);
	((BaseActivity) mContext).changeFragment(fragment);
    }

    /**
     * : create the holder and attach this view's sub views to it
     * 
     * @param parent
     *            : parent view group
     * @param itemViewType
     *            : item's view type
     */

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int itemViewType) {
	CustomViewHolder mCustomViewHolder = (CustomViewHolder) super.getViewHolder(mLayoutId, parent);
	ThisViewHolder viewHolder = new ThisViewHolder(mCustomViewHolder.itemView);
	mCustomViewHolder.itemView.setTag(R.id.view_item_slideshow_group, viewHolder);
	return mCustomViewHolder;

    }

    @SuppressLint("NewApi")
    @Override
    public View onGetViewCalled(RecyclerView.Adapter Adapter, View view, ViewGroup parent, Object object, Boolean isScrolling) {
	if (view == null) {
	    view = super.getNewView(mLayoutId, parent);
	}
	mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_slideshow_group);
	// The object must be an Object array with the business object at index 0 and an Integer
	// position at index 1.
	BusinessObject businessObject = (BusinessObject) ((Object[])object)[0];
	int position = (Integer) ((Object[])object)[1];
	super.getPopulatedView(view, parent, businessObject);
	view.setTag(businessObject);
	view.setOnClickListener(this);
	setViewData(businessObject, isScrolling, position);
	return view;
    }

    public void setIsBigPicture(boolean isBigPicture) {
	this.isBigPicture = isBigPicture;
    }

    /**
     * Takes position % 5, then even or odd: positions 0 to 4 give no right margin, 1 px, none, 1
     * px, none, and position 5 restarts at none, so 4 and 5 both have no right margin. Every case
     * keeps a 1 px bottom margin.
     */
    public void setMargin(int position) {
	int pos = position % 5;
	FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams)mViewHolder.imgView.getLayoutParams();
	FrameLayout.LayoutParams lParamsRl = (FrameLayout.LayoutParams)mViewHolder.relativeLayout.getLayoutParams();
	FrameLayout.LayoutParams lParamsShadeView = (FrameLayout.LayoutParams)mViewHolder.shadeView.getLayoutParams();
	// Image, container and shade receive the same margins so the three layers stay aligned.
	if (pos % 2 == 0){
	    lParams.setMargins(0,0,0,1);
	    lParamsRl.setMargins(0,0,0,1);
	    lParamsShadeView.setMargins(0,0,0,1);
	} else{
	    lParams.setMargins(0,0,1,1);
	    lParamsRl.setMargins(0,0,1,1);
	    lParamsShadeView.setMargins(0,0,1,1);
	}
    }
}
