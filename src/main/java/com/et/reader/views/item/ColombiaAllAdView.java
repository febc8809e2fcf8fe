/*
 * Requests ads from the Colombia SDK for a feed row and draws them as video, carousel, Google
 * native, banner or native views. onGetViewCalled and getPopulatedView store the row's NewsItem
 * and call initViews. initViews either collapses the row for ad-free prime users or looks up a
 * cached ItemResponse in adMap by the item's CTN unique position. On a cache miss with no request
 * pending, it starts a CTNHelper request. That request's listener caches the response and draws
 * the first paid item, or the first organic one when there are no paid items; on failure it shows
 * an error view with a retry button. The fields item, itemResponseMixed, mixedView and mNewsItem
 * are shared and are overwritten by every bind and every response.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.constants.Constants;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.library.transformation.ExpandCollapseAnimation;
import com.et.reader.manager.AdManager;
import com.et.reader.manager.CustomImageView;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.manager.GuestPurchaseManager;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.sso.library.models.User;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utils;
import com.et.reader.views.item.story.RemoveAdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvevel.colombia.android.internal.ColombiaException;
import com.ixvevel.colombia.android.service.AdListener;
import com.ixvevel.colombia.android.service.AdSize;
import com.ixvevel.colombia.android.service.AdView;
import com.ixvevel.colombia.android.service.BannerAdView;
import com.ixvevel.colombia.android.service.Colombia;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.ColombiaCarouselAdView;
import com.ixvevel.colombia.android.service.ColombiaVideoView;
import com.ixvevel.colombia.android.service.GoogleAdView;
import com.ixvevel.colombia.android.service.Item;
import com.ixvevel.colombia.android.service.ItemResponse;
import com.ixvevel.colombia.android.service.PublisherAdRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class ColombiaAllAdView extends BaseItemView {
    /**
     * Counts requests. It is reset by the constructor or setBooleanReset when toBeReset is true,
     * and its reset also clears the section numbering held in hashMap and sectionCount.
     */
    private final AdCounter adCounterAdd = new AdCounter();
    /**
     * Responses keyed by NewsItem.getCtnUniquePosition(). This class only adds entries, so a
     * position already loaded is drawn from here on later binds instead of being requested again.
     */
    public HashMap<String, ItemResponse> adMap = new HashMap<>();
    private boolean addBottomDivider;
    private ColombiaAdManager adManager;
    /**
     * The AdView inflated most recently by initFullScreenAd, initialiseMixedAdView or
     * showErrorView. setViewData looks up its child views through this field.
     */
    private AdView mixedView;
    /**
     * First item of the current response. handleAdLogic and the load listener set it, and
     * updateBannerAdView reads its banner type, height and width from this field.
     */
    private Item item;
    private ItemResponse itemResponseMixed;
    /**
     * Stays UNKNOWN unless SetUserStatus finds a signed-in user with a recognised gender. It is
     * sent with each request.
     */
    private ColombiaAdManager.GENDER gender = ColombiaAdManager.GENDER.UNKNOWN;
    private OnAdProcessListner mOnAdProcessListner;
    /**
     * CTN positions whose requests are in flight. executeRequest adds the key and onItemLoaded
     * removes it, and initViews checks it so that two binds of the same row do not send two
     * requests.
     */
    private List<String> mListCtnPosition = new ArrayList<>();
    /**
     * Row view passed to getPopulatedView. The retry listener uses it and its adapter-position
     * tag, so getPopulatedView must have run before a retry click.
     */
    private View mView;
    /**
     * True only through the five-argument constructor. It switches onItemLoaded to carousel or
     * full-screen drawing and makes onAdSuccess fire whether or not any items came back.
     */
    private boolean isInflateView;
    /**
     * Number given to the next new section string in hashMap. It is pre-incremented, so the first
     * section gets 1.
     */
    private int sectionCount = 0;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Retry re-requests the current news item into mView at the adapter position stored in
            // its tag.
            if (v.getId() == R.id.button_try_again) {
                requestAd(mNewsItem, adCounterAdd, mView,
                        (Integer) mView.getTag(R.string.key_view_adapter_position));
            }

        }
    };
    /**
     * Layout used for full-screen ads and for the error view. It stays 0 with the four-argument
     * constructor, and then showErrorView returns without drawing anything.
     */
    private int layoutId;
    private NewsItem mNewsItem;
    /**
     * Maps each distinct section string to the order in which it was first seen. For example,
     * "Home/Markets" first gets 1 and the next new string gets 2.
     */
    private HashMap<String, Integer> hashMap = new HashMap<>();
    private String dailyBriefGACategory;

    /**
     * Inflate mode. The ad is drawn into layoutId as soon as it loads, rather than only as a
     * GAM-native or banner ad.
     */
    public ColombiaAllAdView(Context context, ColombiaAdManager colombiaAdManager, boolean toBeReset, OnAdProcessListner mOnAdProcessListner, int layoutId) {
        this(context, colombiaAdManager, toBeReset, mOnAdProcessListner);
        isInflateView = true;
        this.layoutId = layoutId;
    }

    public ColombiaAllAdView(Context context, ColombiaAdManager colombiaAdManager, boolean toBeReset, OnAdProcessListner mOnAdProcessListner) {
        super(context);
        // Resets the shared request counter and section numbering before any request is made.
        if (toBeReset) {
            adCounterAdd.resetCounter();
        }
        adManager = colombiaAdManager;
        this.mOnAdProcessListner = mOnAdProcessListner;
        // Gender is read once here, so a sign-in after construction is not reflected in later
        // requests.
        SetUserStatus();
    }

    /**
     * Matching is case-sensitive on the first letter. "male" gives MALE and "female" gives FEMALE,
     * while "Male" or "other" gives UNKNOWN. With no user or a null gender, the default is kept.
     */
    private void SetUserStatus() {
        User user = TILSDKSSOManager.getInstance().getCurrentUserDetails();
        if ((user != null) && (user.getGender() != null)) {

            if (user.getGender().startsWith("m")) {

                gender = ColombiaAdManager.GENDER.MALE;

            } else if (user.getGender().startsWith("f")) {

                gender = ColombiaAdManager.GENDER.FEMALE;

            } else gender = ColombiaAdManager.GENDER.UNKNOWN;

        }
    }

    /**
     * A new CTNHelper per request gives each listener its own mCTNNewsItem, so a late response
     * clears the right pending key.
     */
    private void requestAd(NewsItem newsItem, AdCounter adCounterAdd, View CMAdView, int pos) {

        CTNHelper cmHelper = new CTNHelper();
        cmHelper.executeRequest(newsItem, adCounterAdd, CMAdView, pos);
    }

    /**
     * Builds the carousel from itemResponseMixed, which must be set before the call. In a
     * GridLayoutManager row it adds a 12dp top margin before attaching.
     */
    private void addCarouselAds(View parentView) {
        ColombiaCarouselAdView carouselAdView = new ColombiaCarouselAdView(getContext());
        carouselAdView.setAdResponse(itemResponseMixed);
        carouselAdView.commit();
        // A view can have only one parent, and addView throws IllegalStateException if it is still
        // attached elsewhere.
        if (carouselAdView.getParent() != null) {
            ((ViewGroup) (carouselAdView.getParent())).removeView(carouselAdView);
        }
        if (parentView.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) parentView.getLayoutParams();
            params.topMargin = Utils.convertDpToPixelInt(12, getContext());
            parentView.setLayoutParams(params);
            ((ViewGroup) parentView).addView(carouselAdView);
        } else
            ((ViewGroup) parentView).addView(carouselAdView);
    }

    private void addGoogleAdView(View parentView) {
        // Inflated with no parent. updateAdView then fills it from the shared item and appends it
        // to parentView.
        View googleView = mInflater.inflate(R.layout.colombia_google_ad_app, null, false);
        updateAdView(item, googleView, parentView);
    }

    /**
     * Only native items are handled here. An app deep link always wins, because the router opens
     * a screen even when it returns false; only without one does the ad URL open in a Chrome tab.
     * Returning false leaves the click to the SDK.
     */
    private boolean handleAdWithDeeplink(Item colombiaItem) {
        String adDeepLink = colombiaItem.getAdDeepLink();
        String adUrl = colombiaItem.getAdUrl();
        try {
            if (colombiaItem.getItemType() == ColombiaAdManager.ITEM_TYPE.NATIVE) {
                if (!TextUtils.isEmpty(adDeepLink)) {
                    DeepLinkingManager.getInstance().handleDeepLinkingSupport(mContext, adDeepLink);
                    return true;
                }
                if (!TextUtils.isEmpty(adUrl)) {
                    ((BaseActivity) mContext).getCurrentFragment()
                            .openGenericChromeTab(null, mContext, mNavigationControl, adUrl);
                    return true;
                }
            }
        } catch (Exception e) {
            // Falls back to the SDK's default click handling
        }
        return false;
    }

    /**
     * Draws a cached response. Branch order matters: a VIDEO item goes to the video player only
     * when CTN video ads are enabled. Otherwise a carousel, GAM native or banner check may still
     * claim it, and a plain VIDEO item that reaches its own branch sets shouldShowAds false,
     * leaving the row at its current height. The video and mixed branches hide CMAdView, but
     * shouldShowAds true makes it visible again at the end.
     */
    private void handleAdLogic(View CMAdView, ViewGroup viewGroup, boolean shouldShowAds) {
        if (itemResponseMixed != null) {
            List<Item> items = itemResponseMixed.getPaidItems();
            // Paid items take precedence, and organic items are used only when the paid list is
            // null or empty.
            if (items == null || items.size() == 0) {

                items = itemResponseMixed.getOrganicItems();
            }
            if (items != null && items.size() > 0) {
                item = items.get(0);

                //Handling both carousel and mixed ads
                if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.VIDEO && RootFeedManager.getInstance().isCTNVideoAdsEnabled()) {

                    initialiseVideoView((ViewGroup) CMAdView, viewGroup);
                    shouldShowAds = true;
                    CMAdView.setVisibility(View.GONE);
                } else if (itemResponseMixed.isCarousel()) {

                    addCarouselAds(CMAdView);
                    shouldShowAds = true;
                } else if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.GAM_NATIVE) {
                    addGoogleAdView(CMAdView);
                    shouldShowAds = true;
                } else if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.BANNER) {
                    updateBannerAdView(item, CMAdView);
                    shouldShowAds = true;
                } else if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.VIDEO) {
                    shouldShowAds = false;
                } else {
                    initialiseMixedAdView((ViewGroup) CMAdView, viewGroup);

                    CMAdView.setVisibility(View.GONE);
                    shouldShowAds = true;
                }
            }
        }
        // WRAP_CONTENT replaces the 1px placeholder height set in onGetViewCalled.
        if (shouldShowAds) {
            CMAdView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            CMAdView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces CMAdView's children with layoutId showing one of three messages. No internet takes
     * precedence, and both it and an ad error (isAdResponse true) offer a retry. Otherwise "No
     * content available" is shown with no retry.
     */
    private void showErrorView(boolean isAdResponse, ViewGroup CMAdView, ViewGroup parentView) {
        if (layoutId == 0) {
            return;
        }
        mixedView = (AdView) super.getNewView(layoutId, parentView);
        if (mixedView != null) {
            // Hides the ad area so that only the message block shows.
            RelativeLayout layout_adcontainer_one = mixedView.findViewById(R.id.rl_ad_top_view);
            layout_adcontainer_one.setVisibility(View.GONE);
            LinearLayout mLayoutNoInternet = mixedView.findViewById(R.id.layout_no_internet);
            TextView tvNoInternet = mixedView.findViewById(R.id.tv_no_internet);
            Button retryBtn = mixedView.findViewById(R.id.button_try_again);
            retryBtn.setOnClickListener(onClickListener);
            Utils.setFont(getContext(), Constants.Fonts.MONTSERRAT_REGULAR, tvNoInternet);
            mLayoutNoInternet.setVisibility(View.VISIBLE);
            if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
                retryBtn.setVisibility(View.VISIBLE);
                tvNoInternet.setText(R.string.no_internet_connection);
                tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
            } else if (isAdResponse) {
                retryBtn.setVisibility(View.VISIBLE);
                tvNoInternet.setText("Oops, something went wrong. Please try after sometime.");
                tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
            } else {
                retryBtn.setVisibility(View.GONE);
                tvNoInternet.setText("No content available");
                tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0);
            }
            // Clears any partly drawn ad so the message replaces it rather than stacking under it.
            CMAdView.removeAllViews();
            if (mixedView.getParent() != null) {
                ((ViewGroup) (mixedView.getParent())).removeView(mixedView);
            }

            CMAdView.addView(mixedView);
        }
    }

    /**
     * All three conditions must hold to treat the user as ad-free: ad-free enabled, a true user
     * status and Colombia ads enabled for prime users. A missing news item also collapses the row.
     * In both cases the row is set to 1px and no request is made.
     */
    private void initViews(View CMAdView, ViewGroup parentView, boolean shouldShowAds) {

        if ((RootFeedManager.getInstance().isAdFreeEnabled() && Utils.getUserStatus(ETApplication.getInstance())
                && AdManager.getInstance().colombiaAdEnabledForPrimeUser()) || mNewsItem == null) {
            CMAdView.getLayoutParams().height = 1;
        } else {
            if (RootFeedManager.getInstance().isColumbiaAdEnabled()) {

                if (adMap.get(mNewsItem.getCtnUniquePosition()) != null) {
                    // Cleared before handleAdLogic so that a cached response with no items leaves
                    // item null instead of keeping the previous row's item.
                    item = null;
                    itemResponseMixed = adMap.get(mNewsItem.getCtnUniquePosition());
                    handleAdLogic(CMAdView, parentView, shouldShowAds);
                } else if (!isRequestInQueue(mNewsItem.getCtnUniquePosition())) {
                    // The adapter-position tag must hold an Integer, because unboxing a missing
                    // tag throws NullPointerException.
                    requestAd(mNewsItem, adCounterAdd, CMAdView, (Integer) CMAdView.getTag(R.string.key_view_adapter_position));
                }

            }
            if (shouldShowAds) {
                CMAdView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                CMAdView.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean isRequestInQueue(String uniqueKey) {

        return mListCtnPosition.contains(uniqueKey);

    }

    // Inflates the configured layout and binds the loaded ad into it
    private void initFullScreenAd(ViewGroup CMAdView, ViewGroup parentView) {
        // Kept GONE until setViewData has bound the data and made the view visible.
        mixedView = (AdView) super.getNewView(layoutId, parentView);
        mixedView.setVisibility(View.GONE);
        setViewData(mixedView, item);

        CMAdView.removeAllViews();
        if (mixedView.getParent() != null) {
            ((ViewGroup) (mixedView.getParent())).removeView(mixedView);
        }

        CMAdView.addView(mixedView);
    }

    private void initialiseMixedAdView(ViewGroup CMAdView, ViewGroup parentView) {
        // Same steps as initFullScreenAd, but always using the fixed mixed-ad row layout instead
        // of layoutId.
        mixedView = (AdView) super.getNewView(R.layout.colom_ad_row_new, parentView);
        mixedView.setVisibility(View.GONE);
        setViewData(mixedView, item);

        CMAdView.removeAllViews();
        if (mixedView.getParent() != null) {
            ((ViewGroup) (mixedView.getParent())).removeView(mixedView);
        }

        CMAdView.addView(mixedView);


    }

    private void initialiseVideoView(ViewGroup CMAdView, ViewGroup parentView) {
        ColombiaVideoView videoView;
        // Reuses a video view the manager already holds for this item's UID. A view is inflated
        // and committed only when the manager has none.
        videoView = adManager.getColombiaVideoAdView(item.getUID());
        CMAdView.removeAllViews();
        if (videoView == null) {
            videoView = (ColombiaVideoView) mInflater.inflate(R.layout.video_colombia_ad_view, null);
            videoView.commitItem(item);
        }
        CMAdView.removeAllViews();
        if (videoView.getParent() != null) {
            ((ViewGroup) (videoView.getParent())).removeView(videoView);
        }

        CMAdView.addView(videoView);
    }

    /**
     * Binds the item into mixedView. Both callers pass mixedView as parentView, so both lookups
     * hit the same views. Headline, image, attribution, advertiser and icon views are registered
     * with the AdView before commitItem, so the SDK sees the final views.
     */
    private void setViewData(View parentView, Item adItem) {
        ViewGroup layout_adcontainer_one = (ViewGroup) mixedView.findViewById(R.id.ll_selector_layout);
        CustomImageView icon = (CustomImageView) mixedView.findViewById(R.id.feed_icon);
        TextView title = (TextView) mixedView.findViewById(R.id.tv_feed_text_title);
        TextView sponserBy = (TextView) mixedView.findViewById(R.id.tv_sponserdByVal);
        TextView adLabel = (TextView) mixedView.findViewById(R.id.tvadLabel);
        ImageView coloIcon = (ImageView) mixedView.findViewById(R.id.nativeColomIcon);
        LinearLayout ll_removeAdAreaContainer = mixedView.findViewById(R.id.remove_ad);
        // Adds a remove-ad strip tagged with the news item's id when present. The width of 0 comes
        // from layoutWidth(0).
        RemoveAdView removeAdView = new RemoveAdView(mContext);
        if (mNewsItem != null && mNewsItem.getId() != null) {
            removeAdView.setCompanyOrMsId(mNewsItem.getId());
        }
        removeAdView.layoutWidth(0);
        ll_removeAdAreaContainer.addView(removeAdView.getPopulatedView(null, mixedView, new BusinessObject()));
        TextView button = (TextView) mixedView.findViewById(R.id.button1);
        mixedView.setHeadlineView(parentView.findViewById(R.id.tv_feed_text_title));
        mixedView.setImageView(parentView.findViewById(R.id.feed_icon));
        mixedView.setAttributionTextView(parentView.findViewById(R.id.tvadLabel));
        mixedView.setAdvertiserView(parentView.findViewById(R.id.tv_sponserdByVal));
        ((TextView) mixedView.getHeadlineView()).setText(adItem.getTitle());
        ((CustomImageView) mixedView.getImageView()).setImageBitmap(adItem.getImage());
        mixedView.setIconView(parentView.findViewById(R.id.button1));

        // The image is bound only when a URL exists. Otherwise the bitmap set through getImageView
        // above stays.
        if (adItem.getImageUrl() != null) icon.bindImage(adItem.getImageUrl(), ImageView.ScaleType.FIT_XY);
        title.setEllipsize(TextUtils.TruncateAt.END);

        if (adItem.getTitle() != null) title.setText(adItem.getTitle());
        // An empty call-to-action hides the button with INVISIBLE, which keeps its space so the
        // row layout does not shift.
        if (!TextUtils.isEmpty(adItem.getCtaText())) {
            button.setVisibility(View.VISIBLE);
            button.setText(adItem.getCtaText());
        } else {
            button.setVisibility(View.INVISIBLE);
        }
        // With no brand text, the label, sponsor and Colombia icon are all hidden together.
        if (adItem.getBrandText() != null) {
            adLabel.setVisibility(View.VISIBLE);
            sponserBy.setText(adItem.getBrandText());
        } else {
            adLabel.setVisibility(View.GONE);
            sponserBy.setVisibility(View.GONE);
            coloIcon.setVisibility(View.GONE);

        }
        parentView.setVisibility(View.GONE);
        // The expand animation runs only when the selector container has no children.
        if (layout_adcontainer_one.getChildCount() <= 0) {
            ExpandCollapseAnimation expandCollapseAnimation = new ExpandCollapseAnimation(layout_adcontainer_one, View.VISIBLE, 200);
            // Set duration
            expandCollapseAnimation.setDuration(500);
            parentView.startAnimation(expandCollapseAnimation);
        }
        // Ads that come from a third party hide the Colombia icon even when brand text is present.
        if (adItem.thirdPartyAd() != null) {

            coloIcon.setVisibility(View.GONE);
        }
        // Committed last, after every view is registered and filled.
        mixedView.commitItem(adItem);
        parentView.setVisibility(View.VISIBLE);
    }

    /**
     * Wires each Google native sub-view into the GoogleAdView. Each set*View call returns the
     * view, so the result is cast and its text set in one step. The icon loads in the background
     * through Glide. commitItem runs after all views are set, and the filled layout is appended to
     * view without clearing it.
     */
    private void updateAdView(Item googleItem, View googleView, View view) {
        GoogleAdView gamView = (GoogleAdView) googleView.findViewById(R.id.google_adview);
        gamView.setVisibility(View.VISIBLE);
        NativeAdView adView = gamView.findViewById(R.id.google_view);
        MediaView mediaView = gamView.findViewById(R.id.ad_media);
        TextView headline = gamView.findViewById(R.id.ad_headline);
        TextView body = gamView.findViewById(R.id.ad_body);
        Button call_to_action = gamView.findViewById(R.id.ad_call_to_action);
        ImageView app_icon = gamView.findViewById(R.id.ad_app_icon);
        TextView store = gamView.findViewById(R.id.ad_store);
        TextView advertiser = gamView.findViewById(R.id.ad_advertiser);
        LinearLayout hide_adContainer = gamView.findViewById(R.id.adContainer);
        gamView.setGoogleView(adView);
        ((TextView) gamView.setTitleView(headline)).setText(googleItem.getTitle());
        ((TextView) gamView.setDescriptionView(body)).setText(googleItem.getDescription());
        ((TextView) gamView.setBrandView(advertiser)).setText(googleItem.getBrand());
        ((TextView) gamView.setAttributionTextView(store)).setText(googleItem.getAdAttrText());
        ((TextView) gamView.setCallToActionView(call_to_action)).setText(googleItem.getCtaText());
        Glide.with(mContext)
                .load(googleItem.getIconUrl())
                .into((ImageView) gamView.setImageView(app_icon));
        gamView.setMediaView(mediaView);
        hide_adContainer.setVisibility(View.VISIBLE);
        gamView.commitItem(googleItem);
        ((ViewGroup) view).addView(googleView);
    }

    private void updateBannerAdView(Item googleItem, View view) {
        // While the guest-purchase login nudge should show, no banner is drawn and the container
        // keeps its current children.
        if (GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase()) {
            return;
        }
        FrameLayout.LayoutParams bannerAdViewLayoutParams;
        BannerAdView bannerAdView;
        // Reuses a banner view the manager already holds for this UID. Otherwise a new banner is
        // created and committed.
        bannerAdView = adManager.getBannerAdView(googleItem.getUID());
        if (bannerAdView == null) {
            bannerAdView = new BannerAdView(getContext());
            bannerAdView.commitItem(googleItem);
        }
        ViewGroup viewGroup = (ViewGroup) view;
        viewGroup.removeAllViews();

        if (bannerAdView.getParent() != null) {
            ((ViewGroup) (bannerAdView.getParent())).removeView(bannerAdView);
        }
        // GAM banners fill the parent. Other banners get a fixed height equal to the item's ad
        // height converted from dp to pixels.
        if (item.getBannerType() == ColombiaAdManager.BANNER_TYPE.GAM)
            bannerAdViewLayoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        else bannerAdViewLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Utils.convertDpToPixelInt(item.getAdHeight(), getContext()));
        // Remote flag, false by default. When on, the remove-ad bar is stacked above the banner in
        // a vertical LinearLayout sized to the item's ad width.
        if (RemoteConfigHelper.getInstance().getBooleanValue("enable_remove_ad_cta", false)) {
            RemoveAdView removeAdView = new RemoveAdView(mContext);
            if (mNewsItem != null && mNewsItem.getId() != null) {
                removeAdView.setCompanyOrMsId(mNewsItem.getId());
            }
            View removeAdViewLayout = removeAdView.getPopulatedView(null, viewGroup, new BusinessObject());
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            removeAdView.layoutWidth(item.getAdWidth());
            linearLayout.addView(removeAdViewLayout);
            linearLayout.addView(bannerAdView, bannerAdViewLayoutParams);
            viewGroup.addView(linearLayout);
        } else {
            viewGroup.addView(bannerAdView, bannerAdViewLayoutParams);
        }
    }

    /**
     * Recycler path. The row is inflated if needed and set to 1px so it takes almost no space
     * until an ad is drawn. Offline, it returns the placeholder without touching the news item or
     * sending a request.
     */
    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parentView,
                                Object newsItem, Boolean isViewRecycled) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.ad_layout_file, parentView, false);
        }
        convertView.getLayoutParams().height = 1;
        if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
            return convertView;
        }
        mNewsItem = (NewsItem) newsItem;
        ((ViewGroup) convertView).removeAllViews();
        initViews(convertView, parentView, false);
        return convertView;
    }

    /**
     * Unlike onGetViewCalled, this path neither clears the row nor sets the placeholder height,
     * and it runs even when offline. It records the row in mView for the retry button.
     */
    @Override
    public View getPopulatedView(View convertView, ViewGroup parentView, BusinessObject bussinessObj) {
        mNewsItem = (NewsItem) bussinessObj;
        mView = convertView;
        initViews(convertView, parentView, false);
        return convertView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return getViewHolder(R.layout.colom_ad_row_new, parent);
    }

    @Override
    public boolean isAdItemView() {
        return true;
    }

    @Override
    public void destroyAdView() {
        // Resets the shared manager, which affects every view using the same ColombiaAdManager.
        if (adManager != null) adManager.reset();
    }

    public void setAddBottomDivider(boolean addBottomDivider) {
        this.addBottomDivider = addBottomDivider;
    }

    public void setGaCategoryDailyBriefRemoveAds(String category) {
        dailyBriefGACategory = category;
    }

    public void setBooleanReset(boolean toBeReset) {
        if (toBeReset) {
            adCounterAdd.resetCounter();
        }
    }

    /**
     * The manager must be non-null, because it is reset as soon as it is set.
     */
    public void setColumbiaAdManager(ColombiaAdManager adManager) {
        this.adManager = adManager;
        this.adManager.reset();
    }

    /**
     * onAdSuccess receives the adapter position the request was made for. onAdFailed carries no
     * details.
     */
    public interface OnAdProcessListner {

        void onAdSuccess(int pos);

        void onAdFailed();
    }

    /**
     * Builds and sends one ad request. As an inner class it reads and writes the outer view's
     * shared fields.
     */
    public class CTNHelper {
        private boolean isAutoplayEnabled = false;
        private NewsItem mCTNNewsItem;

        private void executeRequest(final NewsItem mNewsItemCTNAd, final AdCounter adCounterCTNAdd, final View CMAdView, final int pos) {

            mCTNNewsItem = mNewsItemCTNAd;


            // The position is marked pending before the id checks, so the key is added even when
            // the method returns early below.
            mListCtnPosition.add(mCTNNewsItem.getCtnUniquePosition());
            if (RootFeedManager.getInstance().isCTNVideoAdAutoPlayEnabled()) {
                isAutoplayEnabled = true;
            }

            String columbiaId = null;
            // A null id returns without notifying the listener, while an empty id reports
            // onAdFailed.
            if (mNewsItemCTNAd.getId() == null) return;
            columbiaId = mNewsItemCTNAd.getId();


            if (TextUtils.isEmpty(columbiaId)) {

                if (mOnAdProcessListner != null) {

                    mOnAdProcessListner.onAdFailed();
                }
                return;

            }

            String adString = "";

            // The id must be numeric, because Long.parseLong throws NumberFormatException out of
            // this method for any other string.
            long id = Long.parseLong(columbiaId);
            String gamId = null;
            String gamSize = null;
            // The GAM placement id and size come from the outer mNewsItem.
            gamId = mNewsItem.getGamid();
            gamSize = mNewsItem.getGamsize();
            adCounterCTNAdd.addAd();
            // Builds a section path. For example, section "Home" and name "Markets" give
            // "Home/Markets", a name alone gives "/Markets", and neither gives "News".
            if (mNavigationControl != null && !TextUtils.isEmpty(mNavigationControl.getCurrentSection())) {
                adString += mNavigationControl.getCurrentSection();
            }
            if (mNewsItem != null && !TextUtils.isEmpty(mNewsItem.getSectionName())) {
                adString += "/" + mNewsItem.getSectionName();
            }

            if (hashMap != null) {
                // A section seen before keeps its number. A new one takes the next value of
                // sectionCount.
                if (hashMap.containsKey(adString)) {
                    int adStringMaxValue = hashMap.get(adString);
                } else {
                    hashMap.put(adString, ++sectionCount);

                }
            }

            if (TextUtils.isEmpty(adString)) {
                adString = "News";
            }

            // Request for the numeric id with a random value from 0 to 999 and the section path.
            // The path goes through Utils.replaceSpaceWithHypen before it is sent.
            PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder(id, new Random().nextInt(1000),
                    Utils.replaceSpaceWithHypen(adString), new AdListener() {
                @Override
                public boolean onItemClick(Item colombiaItem) {

                    // A deep link or an ad URL consumes the click. Otherwise the SDK's default
                    // handling runs.
                    if (handleAdWithDeeplink(colombiaItem)) {
                        return true;
                    }
                    return super.onItemClick(colombiaItem);
                }

                @Override
                public void onItemLoaded(ColombiaAdRequest request, ItemResponse response) {


                    // Overwrites the shared response that the carousel path reads.
                    itemResponseMixed = response;
                    if (mListCtnPosition.contains(mCTNNewsItem.getCtnUniquePosition())) {
                        mListCtnPosition.remove(mCTNNewsItem.getCtnUniquePosition());
                    }
                    List<Item> items = response.getPaidItems();
                    if (items == null || items.size() == 0) {

                        items = response.getOrganicItems();
                    }
                    // items is null only when both the paid and organic lists are null.
                    if (items != null) {

                        // In inflate mode, success is reported here for any non-null list. In
                        // non-inflate mode it is reported here only for an empty list; a non-empty
                        // list is reported after drawing below. For example, two banner items in
                        // non-inflate mode report once, after updateBannerAdView.
                        if (mOnAdProcessListner != null && (isInflateView || items.isEmpty())) {

                            mOnAdProcessListner.onAdSuccess(pos);
                        }
                    } else {

                        if (mOnAdProcessListner != null) {

                            mOnAdProcessListner.onAdFailed();
                            mListCtnPosition.remove(mCTNNewsItem.getCtnUniquePosition());
                        }

                    }

                    // Cached even when no items came back, so later binds of this position use
                    // handleAdLogic instead of sending a new request.
                    adMap.put(mNewsItemCTNAd.getCtnUniquePosition(), response);
                    if (items != null && items.size() > 0) {
                        // When the response has no items, item is cleared.
                        item = items.get(0);
                    } else {
                        item = null;
                    }

                    if (isInflateView) {
                        if (response.isCarousel()) {
                            addCarouselAds(CMAdView);
                        } else if (item != null) {
                            // Draws into the layoutId layout, using CMAdView's own parent as the
                            // inflate parent.
                            initFullScreenAd((ViewGroup) CMAdView, (ViewGroup) CMAdView.getParent());
                        }
                    } else {
                        if (item != null) {
                            // Only GAM-native and banner items are drawn here. Other types appear
                            // when initViews later finds this cached response.
                            if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.GAM_NATIVE) {

                                addGoogleAdView(CMAdView);
                            } else if (item.getItemType() == ColombiaAdManager.ITEM_TYPE.BANNER) {

                                updateBannerAdView(item, CMAdView);
                            }
                            if (mOnAdProcessListner != null) {

                                mOnAdProcessListner.onAdSuccess(pos);
                            }

                        }
                    }

                }

                @Override
                public void onItemRequestFailed(ColombiaAdRequest colombiaAdRequest, Exception e) {
                    // A failed request shows the retryable error view without calling the
                    // listener.
                    e.printStackTrace();
                    showErrorView(true, (ViewGroup) CMAdView, (ViewGroup) CMAdView.getParent());
                }
            }).setRequestCode(mNewsItem.getCtnUniquePosition());

            // The placement id is sent only when the news item supplies one.
            if (!TextUtils.isEmpty(gamId)) {
                builder.setPlacementId(gamId);
            }

            if (!TextUtils.isEmpty(gamSize)) {
                // Expects "WIDTHxHEIGHT". For example, "300x250" gives AdSize(300, 250), "300" has
                // one part and is skipped, and a non-numeric part throws NumberFormatException.
                String[] adSize = gamSize.split("x");
                if (adSize.length > 1 && adSize[0] != null && adSize[1] != null) {
                    builder.setGamAdSizes(new AdSize(Integer.parseInt(adSize[0]), Integer.parseInt(adSize[1])));
                }
            }
            // Combines the publisher request with the user's gender and a fixed referer.
            ColombiaAdRequest request = new ColombiaAdRequest.Builder(adManager)
                    .addRequest(builder.build())
                    .addGender(gender)
                    .addReferer("https://www.news-portal.example/")
                    .build();

            // Offline, the no-content message is shown, but loadAds is still called below.
            if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
                showErrorView(false, (ViewGroup) CMAdView, (ViewGroup) CMAdView.getParent());
            }
            try {
                // A ColombiaException shows the retryable error view and also reports onAdFailed.
                Colombia.loadAds(request);
            } catch (ColombiaException e) {
                e.printStackTrace();
                // As in onItemRequestFailed, the error view's retry button requests it again.
                showErrorView(true, (ViewGroup) CMAdView, (ViewGroup) CMAdView.getParent());
                if (mOnAdProcessListner != null) {
                    mOnAdProcessListner.onAdFailed();
                }
            }
        }
    }

    /**
     * Request counter. Its reset also clears the outer section numbering, so a reset starts
     * section numbers again from 1.
     */
    public class AdCounter {
        int countAds = 0;

        public AdCounter() {
        }

        public void addAd() {

            // Incremented once for each request that passes the id checks in executeRequest.
            countAds++;

        }

        public void resetCounter() {
            countAds = 0;

            if (hashMap != null) {
                hashMap.clear();
            }
            sectionCount = 0;
        }


    }
}
