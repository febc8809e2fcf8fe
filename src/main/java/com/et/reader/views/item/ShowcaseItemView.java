/*
 * Renders one slideshow slide as a card in a RecyclerView and records analytics each time the card
 * is bound. onCreateHolder inflates the layout and stores a ThisViewHolder in the item view's tag.
 * onGetViewCalled reads that holder back into mViewHolder, keeps the bound object, fills the sub
 * views in setViewData and then calls trackAnalytics, which sends a read event, a screen view and
 * an iBeat activity start. So onCreateHolder must have run on a view before it is bound, or the
 * holder is null. The play button opens the slide's video, and setSlideURL supplies a fallback URL
 * for the page location.
 */
package com.et.reader.views.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.constants.Constants;
import com.et.reader.ibeat.IbeatHelper;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.PropertiesModel;
import com.et.reader.models.SectionItem;
import com.et.reader.models.SlideshowItem;
import com.et.reader.util.Segement;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;

import java.util.HashMap;

/**
 * A view that renders an entry in the Showcase(image with description)
 * 
 */
public class ShowcaseItemView extends BaseItemView implements View.OnClickListener {

    /**
     * Layout inflated both by onCreateHolder and by onGetViewCalled when it is given no view.
     */
    private int mLayoutId = R.layout.view_item_showcase; 
    private int mSlideCount = 0;   // Total slide count
    /**
     * Set in setViewData from the item's position text; it falls back to 0 when that text does not
     * parse, and 0 hides the position label.
     */
    private int mIndex = 0;      // Index of current slide
    /**
     * Fallback for getPageLocationUrl when the item has neither a GA value nor a web URL; set
     * through setSlideURL.
     */
    private String mSlideURL = ""; // Slide base url
    private String mSlideName = ""; // Slide name
    /**
     * Holder of the most recently bound view, replaced on every onGetViewCalled, so getItemView
     * and setViewData act on the last bound card.
     */
    private ThisViewHolder mViewHolder; // Card sub views
    private ProgressBar progressBar;
    private BusinessObject businessObject;


    public ShowcaseItemView(Context context) {
	super(context);
    }

    /**
     * Called from the ThisViewHolder constructor to hand the layout's progress bar to the
     * enclosing view.
     */
    public static void setProgressBar(ShowcaseItemView showcaseItemView,ProgressBar progressBar) {
	showcaseItemView.progressBar = progressBar;
    }
    /**
     * view holder that holds the entry view and it's sub views
     **/
    public class ThisViewHolder extends BaseViewHolder {
	CustomImageView imgView;
	ImageButton ibPlayVideo;
	TextView headline, imgCaption, slidePosition, imgAgency;
	RelativeLayout rlShowCase;

	/**
	 * Looks up every sub view once per inflated layout so binding needs no further findViewById
	 * calls; headline, caption, position and agency fonts are fixed here, not per bind.
	 */
	public ThisViewHolder(View itemview) {
	    rlShowCase = (RelativeLayout) itemview.findViewById(R.id.rl_showcase);
	    headline = (TextView) itemview.findViewById(R.id.headline);
	    imgCaption = (TextView) itemview.findViewById(R.id.imgCaption);
	    slidePosition = (TextView) itemview.findViewById(R.id.slidePosition);
	    imgView = (CustomImageView) itemview.findViewById(R.id.imgView);
	    ibPlayVideo = (ImageButton) itemview.findViewById(R.id.ib_play_video);
	    imgAgency = (TextView) itemview.findViewById(R.id.img_agency);
	    setProgressBar(ShowcaseItemView.this, (ProgressBar) itemview.findViewById(R.id.pbProgress));
	    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, headline);
	    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, imgCaption);
	    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, slidePosition);
	    Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, imgAgency);
	}
    }

    /**
     * Returns the root layout of the card, or null if it is not bound yet
     */
    public RelativeLayout getItemView() {
	// Stays null until onGetViewCalled has read a holder from a view's tag.
	if (mViewHolder != null && mViewHolder.rlShowCase != null)
	    return mViewHolder.rlShowCase;

	return null;
    }


    /**
     * Precedence is GA value, then web URL, then mSlideURL; for example an empty GA and web URL
     * "a/b" gives "a/b". A URL containing the site's fixed host prefix is cut down to its path by
     * Utils.parseUrlForPath.
     */
    private String getPageLocationUrl(SlideshowItem item) {
	String url = "";
	if (!TextUtils.isEmpty(item.getGA())) {
	    url = item.getGA();
	} else if (!TextUtils.isEmpty(item.getWebUrl())) {
	    url = item.getWebUrl();
	} else {
	    url = mSlideURL;
	}
	if (!TextUtils.isEmpty(url) && url.contains("https://news.example/")) {
	    url = Utils.parseUrlForPath(url);
	}
	return url;
    }

    /**
     * The screen name is the GA value when set, otherwise "slide/<position>" plus "/<web URL>"
     * when present; position "3" with web URL "x" gives "slide/3/x". The tracked name is prefixed
     * with the landing path, parent section plus "/" plus current section when one is set.
     */
    private void setGAValues(BusinessObject businessObject) {
	String screenName = "";
	String currentSection = "";
	String landingDeeplink = "";
	String firstLevelsection = null;

	if (mNavigationControl!= null) {
	    currentSection = mNavigationControl.getCurrentSection();
	    firstLevelsection = mNavigationControl.getParentSection();
	    landingDeeplink = firstLevelsection + (!TextUtils.isEmpty(currentSection) ? "/" + currentSection : "");
	}

	SlideshowItem item = null;
	PropertiesModel pModel;

	// Only a SlideshowItem adds a screen name and an id to the read event; for anything else the
	// id is null and the screen name stays empty.
	if (businessObject != null && businessObject instanceof SlideshowItem) {
	    item = ((SlideshowItem) businessObject);
	    if(!TextUtils.isEmpty(item.getGA())) {
		screenName = item.getGA();
	    } else {
		if(!TextUtils.isEmpty(item.getWebUrl())) {
		    screenName = "/" + item.getWebUrl();
		}
		screenName = "slide/" + item.getPosition() + screenName;
	    }
	    pModel = new PropertiesModel("Slideshow", firstLevelsection, item.getId());
	}else {
	    pModel = new PropertiesModel("Slideshow", firstLevelsection, null);
	}
	// The read event is sent before the click-stream map and the screen view are built.
	Segement.updateReadEvent("Read", pModel);

	HashMap mapClickStream = Utility.createMapForClickStream(firstLevelsection,
		"slideshow", screenName, true, null);

	HashMap cdpMap = AnalyticsUtil.getCDPProperties(mapClickStream);

	AnalyticsScreenViewModel screenViewModel = new AnalyticsScreenViewModel(
		landingDeeplink + screenName, GADimensions.getCommonGADimension(false, "Slideshow"),
		AnalyticsUtil.getSeldeLixProperties("slideshow", getPageLocationUrl(item)), cdpMap, null, null);

	AnalyticsTracker.getInstance().trackScreenView(screenViewModel,
		AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

	AnalyticsTracker.getInstance().trackSingularEvents("sng_slideshow", null);

    }

    /**
     * Tracking path is the GA value as is, else "/" plus the web URL, else empty; other object
     * types start no iBeat tracker.
     */
    private void setIbeat(BusinessObject businessObject){
	if (businessObject != null && businessObject instanceof SlideshowItem) {
	    SlideshowItem slideshowItem = (SlideshowItem) businessObject;
	    String fullPath;
	    if (!TextUtils.isEmpty(slideshowItem.getGA())) {
		fullPath = slideshowItem.getGA();
	    } else if(!TextUtils.isEmpty(slideshowItem.getWebUrl())) {
		fullPath = "/" + slideshowItem.getWebUrl();
	    } else {
		fullPath = "";
	    }
	    IbeatHelper.getInstance().startActivityTracker(fullPath, IbeatHelper.IbeatContentType.SlideShow);
	}
    }
    /**
     * : set view data from the slide item
     * 
     * @param businessObject
     *            : contains data
     * @param isScrolling
     */
    private void setViewData(BusinessObject businessObject, Boolean isScrolling) {
	// The cast assumes every bound object is a SlideshowItem.
	SlideshowItem item = (SlideshowItem) businessObject;
	if (!TextUtils.isEmpty(item.getHeadline())) {
	    mViewHolder.headline.setVisibility(View.VISIBLE);
	    mViewHolder.headline.setText(item.getHeadline());
	} else
	    mViewHolder.headline.setVisibility(View.GONE);

	if (!TextUtils.isEmpty(item.getCaption())) {
	    mViewHolder.imgCaption.setVisibility(View.VISIBLE);
	    // The caption may carry HTML markup, so it is rendered through Html.fromHtml, not as plain
	    // text.
	    mViewHolder.imgCaption.setText(Html.fromHtml(item.getCaption()));

	} else
	    mViewHolder.imgCaption.setVisibility(View.GONE);

	// With an image the headline is bolded and the play button shows only when a video URL exists;
	// the item goes into the button's tag so onClick can read it.
	if (!TextUtils.isEmpty(item.getImageUrl())) {
	    mViewHolder.headline.setTypeface(mViewHolder.headline.getTypeface(), Typeface.BOLD);
	    mViewHolder.imgView.setVisibility(View.VISIBLE);
	    mViewHolder.imgView.bindBigImage(item.getImageUrl());	    
	    if (!TextUtils.isEmpty(item.getVideoUrl())) {
		mViewHolder.ibPlayVideo.setVisibility(View.VISIBLE);
		mViewHolder.ibPlayVideo.setTag(item);
		mViewHolder.ibPlayVideo.setOnClickListener(this);
	    } else {
		mViewHolder.ibPlayVideo.setVisibility(View.GONE);
	    }
	} else {
	    // Without an image the headline drops back to normal weight and both image and play button
	    // are hidden.
	    mViewHolder.headline.setTypeface(Typeface.create(mViewHolder.headline.getTypeface(), Typeface.NORMAL));
	    mViewHolder.imgView.setVisibility(View.GONE);
	    mViewHolder.ibPlayVideo.setVisibility(View.GONE);
	}
	try {
	    // Parse the slide index
	    mIndex = Integer.parseInt(item.getPosition());
	} catch(Exception ignore) {
	    mIndex = 0;
	}
	int totalPages = item.getTotalPages();
	// Display the slide position if the data is valid
	if (totalPages > 0 && mIndex > 0) {  
	    mViewHolder.slidePosition.setText(mIndex + "/" + totalPages);
	    mViewHolder.slidePosition.setVisibility(View.VISIBLE);
	    mViewHolder.slidePosition.setTypeface(mViewHolder.slidePosition.getTypeface(), Typeface.BOLD);
	} else{
	    mViewHolder.slidePosition.setVisibility(View.GONE);
	}
	if (!TextUtils.isEmpty(item.getAgencyOnImage())) {
	    mViewHolder.imgAgency.setVisibility(View.VISIBLE);
	    mViewHolder.imgAgency.setText(item.getAgencyOnImage());
	} else
	    mViewHolder.imgAgency.setVisibility(View.GONE);
    }


    private void trackAnalytics(BusinessObject businessObject) {
	// GA and read tracking run before the iBeat tracker is started.
	setGAValues(businessObject);
	setIbeat(businessObject);
    }

    @Override
    public void onClick(View v) {
	// Base click handling runs first; only the play button gets extra handling here.
	super.onClick(v);
	if (v.getId() == R.id.ib_play_video) {
	    SlideshowItem item = (SlideshowItem) v.getTag();
	    if(item != null) {
		String url = item.getVideoUrl();
		// YouTube links, http or https, open in a Chrome tab through the current fragment, using a
		// SectionItem that carries the video URL and GA value; any other URL goes to an
		// ACTION_VIEW intent typed video/mp4.
		if (url.contains("https://www.youtube.com/") || url.contains("http://www.youtube.com/")) {
		    SectionItem sectionItemNew = new SectionItem();
		    sectionItemNew.setWebUrl(item.getVideoUrl());
		    sectionItemNew.setGA(item.getGA());
		    ((BaseActivity) mContext).getCurrentFragment().openGenericChromeTab(sectionItemNew, mContext,mNavigationControl,item.getVideoUrl());
		} else {
		    try {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse(url), "video/mp4");
			if (mContext != null)
			    mContext.startActivity(intent);
		    } catch (Exception e) {
			// Reached when no installed app handles the video intent; the user gets a short toast.
			Toast.makeText(mContext, R.string.no_application, Toast.LENGTH_SHORT).show();
		    }
		}
	    }
	}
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
	// The holder is stored under view_item_showcase_id, the same key onGetViewCalled reads it back
	// with.
	mCustomViewHolder.itemView.setTag(R.id.view_item_showcase_id, viewHolder);
	return mCustomViewHolder;

    }

    @SuppressLint("NewApi")
    @Override
    public View onGetViewCalled(RecyclerView.Adapter Adapter, View view, ViewGroup parent, Object object, Boolean isScrolling) {
	if (view == null) {
	    view = super.getNewView(mLayoutId, parent);
	}
	// Expects the tag that onCreateHolder set on this view.
	mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_showcase_id);
	businessObject = (BusinessObject) object;
	super.getPopulatedView(view, parent, businessObject);
	// The bound object also becomes the view's plain tag, and the whole card routes clicks to
	// onClick.
	view.setTag(businessObject);
	view.setOnClickListener(this);
	// Binding comes before tracking, and each call, including rebinds during scrolling, sends a
	// fresh set of analytics events.
	setViewData(businessObject, isScrolling);
	trackAnalytics(businessObject);
	return view;
    }

    public void setSlideCount(int slideCount) {
	mSlideCount = slideCount;
    }

    // Set the current slide's name
    public void setSlideName(String slideName) {
	mSlideName = slideName;
    }

    // Set the URL (host and slag, for analytics)
    public void setSlideURL(String slideURL) {
	// Only stored; read later as the last fallback in getPageLocationUrl.
	mSlideURL = slideURL;
    }

}
