/*
 * Renders a list row that hosts one ad. onGetViewCalled first collapses the row to 1 pixel. It
 * then stops there if the device is offline or the ad-free case applies. Otherwise, for a NewsItem
 * with an id, it uses that id as the ad code and the item's width and height as the ad size.
 * initialiseAdView builds a hidden container tagged with the code, and loadNativeAd fills it
 * either from the ad cached in customAdUtil or through a fresh AdHelper request. setViewData
 * places a RemoveAdView row and the ad into customView, a field shared by these methods and the
 * load callback.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.ads.AdHelper;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.ads.listeners.Interfaces;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.AdManager;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.CustomAdUtil;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.story.RemoveAdView;
import com.google.android.gms.ads.AdSize;

import java.util.HashMap;

public class CustomAdView extends BaseItemView {

    /**
     * Ad cache keyed by unit id; it stays null, and nothing is cached or reused, until
     * setCustomAdUtil is called.
     */
    private CustomAdUtil customAdUtil;
    private BusinessObject mBusinessObject;
    private ViewGroup customView;

    public CustomAdView(final Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.getViewHolder(R.layout.dfp_ad_row_new, parent);
        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, final ViewGroup parent, Object item, Boolean isScroll) {

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.ad_layout_file, parent, false);
        }

        // Every row starts collapsed, so each early return below leaves an empty row about 1 pixel
        // tall.
        convertView.getLayoutParams().height = 1;

        if (!Utils.hasInternetAccess(mContext)) {
            return convertView;
        }
        // For a non-BusinessObject item, the field keeps the object from the previous bind,
        // because it is shared across calls.
        if (item instanceof BusinessObject) {
            mBusinessObject = (BusinessObject) item;
        }
        final ViewGroup dfpView = (ViewGroup) convertView;
        // Clears children left from a recycled row before any new ad container is added.
        dfpView.removeAllViews();

        // When ad-free is enabled and the user status check passes, no ad is requested and the row
        // stays collapsed.
        if (RootFeedManager.getInstance().isAdFreeEnabled() && Utils.getUserStatus(mContext)) {
            convertView.getLayoutParams().height = 1;
        } else if (RootFeedManager.getInstance().isMrecEnabled()) {
            // A 0x0 size is kept when the feed gives no usable dimensions.
            AdSize[] adSize = {
                    new AdSize(0, 0)
            };
            String adCode = "";
            if (mBusinessObject instanceof NewsItem) {
                NewsItem mNewsItem = (NewsItem) mBusinessObject;
                adCode = mNewsItem.getId();
                try {
                    int width = 0, height = 0;
                    if (!TextUtils.isEmpty(mNewsItem.getWidth())) {
                        width = Integer.parseInt(mNewsItem.getWidth());
                    }
                    if (!TextUtils.isEmpty(mNewsItem.getHeight())) {
                        height = Integer.parseInt(mNewsItem.getHeight());
                    }
                    // Both sides must be non-zero, e.g. width "300" with an empty height leaves
                    // height 0, so the 0x0 default stays.
                    if (height != 0 && width != 0) {
                        adSize[0] = new AdSize(width, height);
                    }
                } catch (Exception e) {
                    convertView.getLayoutParams().height = 1;
                    return convertView;
                }
            }
            // adCode is empty when the item is not a NewsItem or has an empty id, and then the row
            // stays collapsed.
            if (!TextUtils.isEmpty(adCode)) {
                initialiseAdView(dfpView, parent, adCode, adSize);
                convertView.setVisibility(View.GONE);
                // WRAP_CONTENT lets the row grow to the ad's height once the ad is placed in it.
                convertView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                convertView.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * customView is assigned before loadNativeAd runs, which matters because a cache hit calls
     * setViewData at once and reads that field.
     */
    private void initialiseAdView(ViewGroup dfpView, ViewGroup parent, String adCode, AdSize[] adSize) {

        customView = (ViewGroup) getNewView(R.layout.dfp_ad_row_new, parent);
        customView.setTag(R.id.param_ad_code_id, adCode);
        customView.setVisibility(View.GONE);

        super.getPopulatedView(dfpView, parent, mBusinessObject);

        loadNativeAd(customView, adCode, adSize);

        // A view may have only one parent, so the container is detached from any earlier parent
        // before it is added here.
        dfpView.removeAllViews();
        if (customView.getParent() != null) {
            ((ViewGroup) customView.getParent()).removeView(customView);
        }
        dfpView.addView(customView);
    }

    /**
     * dfpView here is the container built in initialiseAdView, not the row passed to
     * onGetViewCalled.
     */
    private void loadNativeAd(final ViewGroup dfpView, final String unitid, AdSize[] adSize) {

        HashMap<String, String> mCustomParams = new HashMap<>();

        // On a cache hit the stored ad view is shown directly and no request or analytics event is
        // made.
        if (customAdUtil != null && customAdUtil.isExist(unitid)) {
            setViewData(customAdUtil.getAd(unitid));
        } else {
            String gaData = "https://news.example/";
            String sectionName = null;
            String template = "list";

            // Targeting values come from the current fragment's section when there is one;
            // otherwise the defaults above are used and the custom params map stays empty.
            if ((mContext instanceof BaseActivity) && ((BaseActivity) mContext).getCurrentFragment() != null && ((BaseActivity) mContext).getCurrentFragment().getSectionItem() != null) {
                SectionItem sectionItem = ((BaseActivity) mContext).getCurrentFragment().getSectionItem();
                if (!TextUtils.isEmpty(sectionItem.getDefaultName()))
                    gaData = Utils.getAdsKeyword(sectionItem.getDefaultName());
                if (!TextUtils.isEmpty(sectionItem.getGA()))
                    sectionName = sectionItem.getGA();
                if ("Home".equalsIgnoreCase(sectionItem.getTemplate())) {
                    template = "home";
                }
                mCustomParams = sectionItem.getAdsKey();
            }

            if (RootFeedManager.getInstance().isShowGaAd()) {
                AnalyticsTracker.getInstance().trackEvent("Ad Call", "Custom Ad", unitid, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            }
            // Builds the request from the template, unit id, section name, keyword, size, section
            // ad keys and audience data, as an ATF request.
            AdConfigItem mAdConfig = AdManager.getInstance().getAdConfig(getContext(), template, unitid, sectionName, false, true, gaData, null, adSize, "", mCustomParams, TILSDKSSOManager.getInstance().getDmpAudienceArrayData(), null, false, AdManager.DfpAdType.ATF);
            AdHelper mAdHelper = new AdHelper();
            // The activity's ad manager is passed only when the context is a BaseActivity,
            // otherwise null.
            mAdHelper.loadAd(mAdConfig, mContext instanceof BaseActivity ? ((BaseActivity) mContext).colombiaAdManager : null, new Interfaces.AdViewListener() {
                @Override
                public void onAdLoaded(@Nullable View adView) {
                    // Caching the loaded ad under its unit id lets a later bind of the same code
                    // take the cache-hit branch.
                    if (customAdUtil != null) {
                        customAdUtil.putAd(unitid, adView);
                        customAdUtil.putReqCode(unitid);
                    }
                    if (RootFeedManager.getInstance().isShowGaAd()) {
                        AnalyticsTracker.getInstance().trackEvent("Ad Response", "Custom Ad", "Success", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    }
                    // Points customView back at the container this request was made for, since a
                    // later bind may have replaced the field before this callback runs.
                    customView = dfpView;
                    setViewData(adView);
                }

                @Override
                public void onAdFailed(@NonNull String message) {
                    // Only the ad container is hidden; the row keeps its WRAP_CONTENT height.
                    if (dfpView != null)
                        dfpView.setVisibility(View.GONE);
                    if (RootFeedManager.getInstance().isShowGaAd()) {
                        AnalyticsTracker.getInstance().trackEvent("Ad Response", "Custom Ad", "Fail", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    }
                }
            });
        }
    }

    private void setViewData(View adView) {
        if (customView == null) {
            return;
        }
        ViewGroup childContainer;
        LinearLayout.LayoutParams parm = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        Utils.convertDpToPixelInt(4.0F, mContext);
        // The bottom margin is half of 30dp in pixels; for example, if the conversion returns 60
        // pixels, the margin is 30.
        int margin = Utils.convertDpToPixelInt(30, mContext) / 2;
        parm.setMargins(0, 0, 0, margin);

        customView.setLayoutParams(parm);
        customView.setVisibility(View.VISIBLE);

        childContainer = customView;
        childContainer.removeAllViews();

        // A cached ad may still be attached to a container from an earlier bind, so it is detached
        // before being added here.
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }

        // The RemoveAdView row is added first, so it appears above the ad.
        View removeAdView = new RemoveAdView(mContext).getPopulatedView(null, childContainer, new BusinessObject());
        childContainer.addView(removeAdView);
        childContainer.addView(adView);
    }

    public void setCustomAdUtil(CustomAdUtil customAdUtil) {
        this.customAdUtil = customAdUtil;
        // A null argument is replaced by a new empty cache, so after this call customAdUtil is
        // never null.
        if (this.customAdUtil == null) {
            this.customAdUtil = new CustomAdUtil();
        }
    }
}
