/*
 * Shows an MREC ad inside a list row. onGetViewCalled takes an ad code from the bound item's id
 * and keeps the row 1 px tall until it has one. It then passes the row to initialiseAdView, which
 * builds an inner container and calls loadNativeAd. loadNativeAd either reuses the view cached in
 * DfpAdUtil under that code or requests a new ad through AdHelper, using targeting from the
 * current section. setViewData places the ad under a RemoveAdView and shows the container.
 * Impression analytics depend on cdpMap, which is filled during binding, and are sent at most once
 * per msid across every instance.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.ads.AdHelper;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.ads.listeners.Interfaces;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.manager.AdManager;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.MarketHomeFeedItem;
import com.et.reader.models.NewsItem;
import com.et.reader.models.NewsItems;
import com.et.reader.models.SectionItem;
import com.et.reader.models.SlideshowItem;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.DfpAdUtil;
import com.et.reader.util.Utils;
import com.et.reader.views.item.story.RemoveAdView;
import com.google.android.gms.ads.BaseAdView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class DfpAdView extends BaseItemView {
    /**
     * Static, so every DfpAdView in the process shares it. It holds the msids whose impression has
     * already been sent, and this class never clears it.
     */
    private static final Set<String> sSentImpressionAdCodes = new HashSet<>();
    private boolean backFillEnabled;
    /**
     * Cache of loaded ad views and request codes, keyed by ad code. While it is null, every bind
     * makes a fresh ad request.
     */
    private DfpAdUtil dfpAdUtil;
    /**
     * Only the container from the latest initialiseAdView call is kept here, so destroyAdView
     * reaches only that one.
     */
    private ViewGroup dfpView;
    private BusinessObject mBusinessObject;
    /**
     * Holds the typeView value passed to onCreateHolder, and is reported as slot_position.
     */
    private int adapterPosition = 0;
    private boolean addBottomDivider;
    /**
     * Cleared on every bind and filled only for a NewsItem with a non-empty id. A non-empty map is
     * what allows impression analytics.
     */
    private HashMap<String, String> cdpMap = new HashMap<>();

    public DfpAdView(Context context) {
        this(context, null);
    }

    public DfpAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The container is tagged with the unit id and hidden before loading starts. loadNativeAd may
     * fill it at once from the cache, or later from the request callback, and it is moved into the
     * row either way.
     */
    private void initialiseAdView(ViewGroup viewGroup, final ViewGroup parent, String unitid) {
        dfpView = (ViewGroup) super.getNewView(R.layout.dfp_ad_row_new, parent);
        dfpView.setTag(R.id.param_ad_code_id, unitid);
        dfpView.setVisibility(View.GONE);
        super.getPopulatedView(viewGroup, parent, mBusinessObject);
        loadNativeAd(dfpView, unitid);
        viewGroup.removeAllViews();
        // addView throws if the container is still attached elsewhere, so it is detached first.
        if (dfpView.getParent() != null) {
            ((ViewGroup) dfpView.getParent()).removeView(dfpView);
        }
        viewGroup.addView(dfpView);
    }

    public void setAddBottomDivider(boolean addBottomDivider) {
        this.addBottomDivider = addBottomDivider;
    }

    private void loadDfp(final ViewGroup dfpView, final String unitid,
                         String sectionPath, String sectionName, String template,
                         HashMap<String, String> adsKey) {
        // The request combines the home or list template, the unit id, the section path and name,
        // the MREC sizes from the root feed, the section's targeting map and DMP audience data.
        AdConfigItem adConfigItem = AdManager.getInstance().getAdConfig(getContext(), template, unitid, sectionPath, false, true
                , sectionName, null,
                RootFeedManager.getInstance().getMrecAdSizes(getContext()),
                "", adsKey, TILSDKSSOManager.getInstance().getDmpAudienceArrayData(), null, false, AdManager.DfpAdType.MREC);
        // The activity's colombiaAdManager is passed only when the context is a BaseActivity;
        // otherwise null is passed.
        new AdHelper().loadAd(adConfigItem, mContext instanceof BaseActivity ? ((BaseActivity) mContext).colombiaAdManager : null, new Interfaces.AdViewListener() {
            @Override
            public void onAdFailed(@NonNull String message) {
                // A failed request keeps the container GONE, so the row shows no empty gap.
                if (dfpView != null) {
                    dfpView.setVisibility(View.GONE);
                }
                if (RootFeedManager.getInstance().isShowGaAd())
                    AnalyticsTracker.getInstance().trackEvent("Ad Response", "MREC", "Fail", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            }

            @Override
            public void onAdLoaded(@Nullable View view) {
                // Storing the view lets a later bind with the same ad code take loadNativeAd's
                // cache branch instead of making a new request.
                if (dfpAdUtil != null) {
                    dfpAdUtil.putAd(unitid, view);
                    dfpAdUtil.putReqCode(unitid);
                }
                if (RootFeedManager.getInstance().isShowGaAd())
                    AnalyticsTracker.getInstance().trackEvent("Ad Response", "MREC", "Success", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                // The ad goes into the container that requested it, even when this shared view has
                // since been bound to another row.
                setViewData(dfpView, view);
            }
        });
    }

    private void loadNativeAd(final ViewGroup dfpView, final String unitid) {
        // A cache miss, or having no DfpAdUtil at all, triggers a network request. A hit reuses
        // the stored view and sends no "Ad Call" event.
        if (dfpAdUtil == null || !dfpAdUtil.isExist(unitid)) {
            // Defaults apply when no current fragment or SectionItem is available: no section
            // path, a fixed section name, the "list" template and an empty targeting map.
            String sec = null;
            HashMap<String, String> adsKey = new HashMap<>();
            String section = "https://www.news-portal.example/";
            String template = "list";
            if (mContext instanceof BaseActivity) {
                BaseFragment baseFragment = ((BaseActivity) mContext).getCurrentFragment();
                if (baseFragment != null && baseFragment.getSectionItem() != null) {
                    SectionItem sectionItem = baseFragment.getSectionItem();
                    if (!TextUtils.isEmpty(sectionItem.getDefaultName())) {
                        section = Utils.getAdsKeyword(sectionItem.getDefaultName());
                    }
                    if (!TextUtils.isEmpty(sectionItem.getGA())) {
                        sec = sectionItem.getGA();
                    }
                    // Only a section whose template equals "Home", ignoring case, switches to the
                    // "home" template.
                    if ("Home".equalsIgnoreCase(sectionItem.getTemplate())) {
                        template = "home";
                    }
                    adsKey = sectionItem.getAdsKey();
                }
            }
            if (RootFeedManager.getInstance().isShowGaAd())
                AnalyticsTracker.getInstance().trackEvent("Ad Call", "MREC", unitid, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            // The GA value goes in as sectionPath and the keyword built from the default name goes
            // in as sectionName.
            loadDfp(dfpView, unitid, sec, section, template, adsKey);
        } else {
            setViewData(dfpView, dfpAdUtil.getAd(unitid));
        }
    }

    public void setBackFillEnabled(boolean backFillEnabled) {
        this.backFillEnabled = backFillEnabled;
    }

    /**
     * A null argument is replaced by a new DfpAdUtil, so caching is always available after this
     * call.
     */
    public void setDfpAdUtil(DfpAdUtil adUtil) {
        this.dfpAdUtil = adUtil;
        if (dfpAdUtil == null) {
            this.dfpAdUtil = new DfpAdUtil();
        }
    }

    /**
     * Builds the ad's final layout. The container gets full width and wrap height, with a
     * RemoveAdView on top, then the ad, then an optional divider. If the conditions below fail,
     * nothing is changed.
     */
    private void setViewData(ViewGroup dfpView, View adViewNative) {
        if (dfpView != null) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int length = Utils.convertDpToPixelInt(4, mContext);
            // 30 dp is converted to pixels, and half of it becomes the bottom margin, which is 15
            // dp worth of pixels when no bottom divider is added.
            int length2 = Utils.convertDpToPixelInt(30, mContext);
            // Only a non-null item that is not a MarketHomeFeedItem, with a non-null ad view, gets
            // the ad shown. Otherwise the container stays GONE.
            if (mBusinessObject != null && !(mBusinessObject instanceof MarketHomeFeedItem) && adViewNative != null) {
                if (mBusinessObject != null && !(mBusinessObject instanceof MarketHomeFeedItem) && !addBottomDivider)
                    param.setMargins(0, 0, 0, length2 / 2);

                RemoveAdView removeFeedbackView = new RemoveAdView(mContext);
                View adView = removeFeedbackView.getPopulatedView(null, dfpView, new BusinessObject());
                dfpView.setLayoutParams(param);
                dfpView.setVisibility(View.VISIBLE);
                // Clears whatever ad was shown before, so the container never holds two ads.
                dfpView.removeAllViews();

                if (adViewNative != null) {
                    // A cached ad view may still sit in another row's container, and it must be
                    // detached before it can be added here.
                    if (adViewNative.getParent() != null) {
                        ViewGroup parentView = (ViewGroup) adViewNative.getParent();
                        parentView.removeView(adViewNative);
                    }
                }
                //Now set the views
                dfpView.addView(adView);
                dfpView.addView(adViewNative);
                if (mBusinessObject instanceof MarketHomeFeedItem) {
                    View homeMarketItemDivider = mInflater.inflate(R.layout.widget_item_divider, dfpView, false);
                    dfpView.addView(homeMarketItemDivider);
                }
                // The divider comes after the ad only when setAddBottomDivider(true) was called.
                if (addBottomDivider) {
                    View homeMarketItemDivider = mInflater.inflate(R.layout.widget_divider_view, dfpView, false);
                    dfpView.addView(homeMarketItemDivider);
                }
            }
        }
    }

    /**
     * Sends an impression only if binding filled cdpMap and the context is an ETActivity. The msid
     * comes from the passed object when it is a NewsItem, otherwise from the map.
     */
    private void sendImpressionAnalyticsIfNeeded(Object object, int position) {
        if (!cdpMap.isEmpty()) {
            if (mContext instanceof ETActivity) {
                String pageName = "Mrec Ad";
                String msid = cdpMap.get("content_msid");
                if (object instanceof NewsItem) {
                    NewsItem newsItem = (NewsItem) object;
                    msid = newsItem.getId();
                    cdpMap.put("headline", newsItem.getTemplate());
                }
                // Overwrites the bind-time slot with the impression index. For example, a bind at
                // slot 3 that is reported at index 7 sends "7".
                cdpMap.put("slot_position", String.valueOf(position));
                // Checking and adding to the shared set means a second view showing the same msid
                // sends nothing.
                if (msid != null && !sSentImpressionAdCodes.contains(msid)) {
                    sSentImpressionAdCodes.add(msid);
                    ((ETActivity) mContext).homePageAnalytics(pageName, false, true, cdpMap, object);
                }
            }
        }
    }

    @Override
    public boolean isAdItemView() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int typeView) {
        adapterPosition = typeView;
        return getViewHolder(R.layout.dfp_ad_row_new, parent);
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter,
                                View convertView, ViewGroup parent, Object object, Boolean isViewChanged) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.ad_layout_file, parent, false);
        }

        ViewGroup.LayoutParams lp = convertView.getLayoutParams();
        // The row starts 1 px tall, so every early return below leaves it almost invisible. Only a
        // found ad code restores WRAP_CONTENT.
        lp.height = 1;
        // Cleared first so data from the previously bound item cannot produce an impression for
        // this one.
        cdpMap.clear();

        // Without network the row stays collapsed and mBusinessObject is not updated.
        if (!Utils.hasInternetAccess(mContext)) {
            return convertView;
        }

        // An item that is not a BusinessObject leaves the previously bound object in place.
        if (object instanceof BusinessObject) {
            mBusinessObject = (BusinessObject) object;
        }
        ViewGroup dfpAddView = (ViewGroup) convertView;
        dfpAddView.removeAllViews();
        String adCode = "";


        /* Ad free user shall not view an mrec */
        if (RootFeedManager.getInstance().isAdFreeEnabled() && Utils.getUserStatus(mContext)) {
            convertView.getLayoutParams().height = 1;
            return convertView;
        }

        // If both the MREC flag and the prime MREC flag are off, no ad is requested.
        if (!(RootFeedManager.getInstance().isMrecEnabled()) && !RootFeedManager.getInstance().isPrimeMrecEnabled()) {
            return convertView;
        }

        // The ad code is the item's id. Any type not listed here leaves it empty, and the row
        // stays collapsed.
        if (mBusinessObject instanceof NewsItem) {
            String msid = ((NewsItem) mBusinessObject).getId();
            if (!TextUtils.isEmpty(msid)) {
                cdpMap.put("content_msid", msid);
                cdpMap.put("headline", ((NewsItem) mBusinessObject).getTemplate());
                cdpMap.put("slot_position", String.valueOf(adapterPosition));
            }
            adCode = msid;
        } else if (mBusinessObject instanceof SlideshowItem) {
            adCode = ((SlideshowItem) mBusinessObject).getId();
        } else if (mBusinessObject instanceof MarketHomeFeedItem) {
            adCode = ((MarketHomeFeedItem) mBusinessObject).getId();
        } else if (mBusinessObject instanceof NewsItems) {
            adCode = mBusinessObject.getId();
        }
        if (!TextUtils.isEmpty(adCode)) {
            initialiseAdView(dfpAddView, parent, adCode);
            convertView.setVisibility(View.GONE);
            // The height goes back to WRAP_CONTENT so the row can grow to the ad's size.
            convertView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            convertView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public void onImpressionTracked(final Object currentItem, final int mActiveIndex) {
        sendImpressionAnalyticsIfNeeded(currentItem, mActiveIndex);
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
    }

    /**
     * Only direct children of the latest container are checked. The RemoveAdView child is skipped
     * because it is not a BaseAdView.
     */
    @Override
    public void destroyAdView() {
        if (dfpView != null) {
            for (int i = 0; i < dfpView.getChildCount(); i++) {
                View child = dfpView.getChildAt(i);
                if (child instanceof BaseAdView) {
                    ((BaseAdView) child).destroy();
                }
            }
        }
    }
}
