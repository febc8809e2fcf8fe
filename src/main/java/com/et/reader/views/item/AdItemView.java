/*
 * Binds the top banner of a list row. onGetViewCalled inflates home_top_ad_view when no view is
 * recycled and, while refreshAdView holds, passes the row's data to setViewData. setViewData picks
 * the ad unit with getHeaderAd, builds an AdConfigItem through AdManager and loads it with
 * AdHelper, whose listener fills or hides the InPagetopAd container. When isShowGaAd is on,
 * analytics events record the ad call and its response. adContainer keeps the last bound container
 * so that destroyAdView can destroy its AdView children.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.ads.AdHelper;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.ads.listeners.Interfaces.AdViewListener;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.gamAds.model.GAMAds;
import com.et.reader.manager.AdManager;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.DefaultAdTemplate;
import com.et.reader.models.SectionItem;
import com.et.reader.util.RemoteConfigHelper;
import com.google.android.gms.ads.AdView;

/**
 * Top banner row of section lists (news, markets, multimedia, bookmarks, live blogs). The ad unit
 * is the GAM header ad set on the row, else the section's header ad, else the root feed default
 * (the markets default for the MARKET template). An ad is requested only while refreshAdView is
 * set; binds after that keep the loaded ad.
 */
public class AdItemView extends BaseItemView {

    /**
     * Fixed to home_top_ad_view by the constructor; both onCreateHolder and onGetViewCalled
     * inflate this layout.
     */
    private final int layoutResId;
    /**
     * Starts true, so the first bind after construction requests an ad; setRefreshAdView(true)
     * allows one more request.
     */
    private boolean refreshAdView = true;
    private GAMAds gamAds;
    private DefaultAdTemplate defaultAdTemplate = DefaultAdTemplate.OTHERS;
    private ViewGroup adContainer;

    public AdItemView(Context context) {
        super(context);
        this.layoutResId = R.layout.home_top_ad_view;
    }

    public void setRefreshAdView(boolean refreshAdView) {
        this.refreshAdView = refreshAdView;
    }

    public void setGamAds(GAMAds gamAds) {
        this.gamAds = gamAds;
    }

    /**
     * A null template becomes OTHERS, so getHeaderAd falls back to the general default unless
     * MARKET is set explicitly.
     */
    public void setDefaultAdTemplate(DefaultAdTemplate defaultAdTemplate) {
        this.defaultAdTemplate = defaultAdTemplate == null ? DefaultAdTemplate.OTHERS : defaultAdTemplate;
    }

    @Override
    public boolean isAdItemView() {
        return true;
    }

    @Override
    public boolean isMultiTypedItem() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return getViewHolder(layoutResId, parent);
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View view, ViewGroup parent, Object data, Boolean status) {
        if (view == null) {
            view = getNewView(layoutResId, parent);
        }
        // When no refresh is pending, the view is returned untouched, so a recycled row keeps
        // whatever banner it already shows.
        if (refreshAdView) {
            setViewData(view, data instanceof BusinessObject ? (BusinessObject) data : null);
        }
        return view;
    }

    /**
     * The first non-empty unit wins. For example, an empty GAM ha with a section header ad "X"
     * gives "X". With both empty and the MARKET template, the result is the root feed's market
     * default.
     */
    private String getHeaderAd(SectionItem section) {
        if (gamAds != null && !TextUtils.isEmpty(gamAds.getHa())) {
            return gamAds.getHa();
        }
        if (section != null && !TextUtils.isEmpty(section.getHeaderAd())) {
            return section.getHeaderAd();
        }
        return defaultAdTemplate == DefaultAdTemplate.MARKET
                ? RootFeedManager.getInstance().getDefaultMarketHeaderAd()
                : RootFeedManager.getInstance().getDefaultHeaderAd();
    }

    private void setViewData(View view, BusinessObject businessObject) {
        SectionItem section = businessObject instanceof SectionItem ? (SectionItem) businessObject : null;
        final LinearLayout group = view.findViewById(R.id.InPagetopAd);
        String headerAd = getHeaderAd(section);
        // This flag is cleared before the container check and before the empty-unit check. A row
        // whose layout has no InPagetopAd, or that has no ad unit, is therefore not retried on
        // later binds.
        refreshAdView = false;
        if (group == null) {
            return;
        }
        adContainer = group;
        // With no ad unit, or header ads turned off, the container is emptied and hidden.
        if (TextUtils.isEmpty(headerAd) || !RootFeedManager.getInstance().isHeaderAdEnabled()) {
            // Even when no ad is requested, an "Ad Call" event is sent with the label "NA".
            if (RootFeedManager.getInstance().isShowGaAd()) {
                AnalyticsTracker.getInstance().trackEvent("Ad Call", "Top Banner", "NA", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            }
            group.removeAllViews();
            group.setVisibility(View.GONE);
            return;
        }
        // These are the listing defaults; only a Home section overrides them below.
        String pageType = "list";
        boolean canBackfill = RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_otherlisting_top_enabled", false);
        // A section whose tn is "Home" (any case) uses the home backfill flag and page type.
        if (section != null && "Home".equalsIgnoreCase(section.tn)) {
            canBackfill = RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_homelisting_top_enabled", false);
            pageType = "home";
        }
        // Without a section, the path is empty and the ads key passed to getAdConfig is null.
        String sectionPath = section != null ? section.getName() : "";
        AdConfigItem adConfigItem = AdManager.getInstance().getAdConfig(group.getContext(), pageType, headerAd, sectionPath,
                false, canBackfill, "", "", RootFeedManager.getInstance().getHeaderFooterAdSizes(mContext),
                "", section != null ? section.getAdsKey() : null, null, null, false, AdManager.DfpAdType.ATF);
        if (RootFeedManager.getInstance().isShowGaAd()) {
            AnalyticsTracker.getInstance().trackEvent("Ad Call", "Top Banner", headerAd, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        }
        // mContext must be a BaseActivity, because its colombiaAdManager is handed to the loader;
        // any other context fails with a ClassCastException here.
        new AdHelper().loadAd(adConfigItem, ((BaseActivity) mContext).colombiaAdManager, new AdViewListener() {
            @Override
            public void onAdFailed(@NonNull String message) {
                if (RootFeedManager.getInstance().isShowGaAd()) {
                    AnalyticsTracker.getInstance().trackEvent("Ad Response", "Top Banner", "Fail", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                // A failed load empties and hides the container, the same as when no ad unit
                // exists.
                group.removeAllViews();
                group.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(@Nullable View adView) {
                // Clearing the container first means a reloaded banner replaces the previous one
                // instead of stacking below it.
                group.removeAllViews();
                group.setVisibility(View.VISIBLE);
                group.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (RootFeedManager.getInstance().isShowGaAd()) {
                    AnalyticsTracker.getInstance().trackEvent("Ad Response", "Top Banner", "Success", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
            }
        });
    }

    @Override
    public void destroyAdView() {
        super.destroyAdView();
        // Releases the banner views of the last bound container.
        if (adContainer != null) {
            // Only AdView children are destroyed; any other child view is simply removed by
            // removeAllViews below.
            for (int i = 0; i < adContainer.getChildCount(); i++) {
                View child = adContainer.getChildAt(i);
                if (child instanceof AdView) {
                    ((AdView) child).destroy();
                }
            }
            adContainer.removeAllViews();
        }
    }
}
