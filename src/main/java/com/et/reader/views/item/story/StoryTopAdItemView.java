/*
 * Loads and shows the top banner ad at the head of a story list or article. setViewData picks the
 * ad unit id, chooses article or list settings, builds an ad config and asks AdHelper to load it,
 * then fills or hides the container from the load callbacks. The isRefreshAdView flag lets only
 * the first bind request an ad; later binds leave the container as it is until
 * setRefreshAdView(true) re-arms it. Ad call and response events are sent only when
 * RootFeedManager reports GA ads as shown.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.StoryTopAdItemViewBinding;
import com.et.reader.ads.AdHelper;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.ads.listeners.Interfaces.AdViewListener;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.AdManager;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utils;

public class StoryTopAdItemView extends BaseStoryItemView {

    /**
     * Starts true so the first bind loads an ad; cleared at the end of every setViewData call.
     */
    private boolean isRefreshAdView = true;

    public StoryTopAdItemView(Context context, NewsItem newsItem) {
        super(context, newsItem);
    }


    /**
     * Returns the path of the item's web URL as the ad profile name, falling back to news/article
     * when there is no item or the path is empty.
     */
    private String getSectionItem() {

        if (newsItem == null) {
            return "news/article";
        } else {
            if (!TextUtils.isEmpty(Utils.parseUrlForPath(newsItem.getWu()))) {
                return Utils.parseUrlForPath(newsItem.getWu());
            } else {
                return "news/article";
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.story_top_ad_item_view;
    }

    @Override
    public void setViewData(Object businessObject, final ThisViewHolder viewHolder) {
        final SectionItem defaultAdDeatils = (SectionItem) businessObject;
        StoryTopAdItemViewBinding AdItemViewBinding = (StoryTopAdItemViewBinding) viewHolder.getBinding();

        if (isRefreshAdView) {
            String sspId = "";
            // Ad unit id priority: the item's own GAM header ad id, then the section's header ad,
            // then the root feed default. Example: with an empty item value and a section value
            // set, the section value is used.
            sspId = RootFeedManager.getInstance().getDefaultHeaderAd();
            if (newsItem != null && newsItem.getGamAds() != null && !TextUtils.isEmpty(newsItem.getGamAds().getHa())) {
                sspId = newsItem.getGamAds().getHa();
            } else if (defaultAdDeatils != null && !TextUtils.isEmpty(defaultAdDeatils.getHeaderAd())) {
                sspId = defaultAdDeatils.getHeaderAd();
            }

            String pageType = "list";
            final ViewGroup parent = AdItemViewBinding.InPagetopAd;
            boolean isGoogleBackFill = RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_otherlisting_top_enabled", false);
            // A non-empty article id marks the page as an article, switching both the page type
            // and which remote-config backfill flag is read; otherwise the list settings apply.
            if (!TextUtils.isEmpty(AdManager.getInstance().getNewsItemArticleId(newsItem))) {
                isGoogleBackFill = RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_article_top_enabled", false);
                pageType = "article";
            }

            // With no ad unit id, or header ads disabled, no request is made: an ad call labelled
            // NA may be logged and the container is cleared and hidden so it takes no space.
            if (TextUtils.isEmpty(sspId) || !RootFeedManager.getInstance().isHeaderAdEnabled()) {
                if (RootFeedManager.getInstance().isShowGaAd()) {
                    AnalyticsTracker.getInstance().trackEvent("Ad Call", "Top Banner", "NA", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                if (parent != null) {
                    parent.removeAllViews();
                    parent.setVisibility(View.GONE);
                }
            } else {
                String profileName = getSectionItem();
                // The profile name comes from getSectionItem; keywords, sizes and ads key are
                // drawn from the item and root feed, with null passed where there is no item.
                AdConfigItem adConfigItem = AdManager.getInstance().getAdConfig(parent.getContext(), pageType, sspId, profileName, false, isGoogleBackFill, Utils.getAdsKeywordUrl(newsItem != null ? newsItem.getClickedWebUrl() : null),
                        "", RootFeedManager.getInstance().getHeaderFooterAdSizes(mContext),
                        AdManager.getInstance().getMetaKeywords(newsItem), newsItem != null ? newsItem.getAdsKey() : null, null, null, false, AdManager.DfpAdType.ATF);
                AdHelper adHelper = new AdHelper();
                if (RootFeedManager.getInstance().isShowGaAd()) {
                    AnalyticsTracker.getInstance().trackEvent("Ad Call", "Top Banner", sspId, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                // mContext must be a BaseActivity, since its colombiaAdManager is handed to the
                // loader; another context fails this cast.
                adHelper.loadAd(adConfigItem, ((BaseActivity) mContext).colombiaAdManager, new AdViewListener() {
                    @Override
                    public void onAdFailed(@NonNull String message) {
                        if (RootFeedManager.getInstance().isShowGaAd()) {
                            AnalyticsTracker.getInstance().trackEvent("Ad Response", "Top Banner", "Fail", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                        }
                        if (parent != null) {
                            // On failure the container is emptied and collapsed.
                            parent.removeAllViews();
                            parent.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAdLoaded(@Nullable View view) {
                        if (parent != null) {
                            // Old children are removed first so a repeated load replaces the
                            // banner instead of stacking a second one, and the ad view fills the
                            // container.
                            parent.removeAllViews();
                            parent.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams lParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            parent.addView(view, lParams);
                        }
                        if (RootFeedManager.getInstance().isShowGaAd()) {
                            AnalyticsTracker.getInstance().trackEvent("Ad Response", "Top Banner", "Success", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                        }
                    }
                });
            }
        }
        // Cleared even when no request was made, so a later bind does nothing to the ad until
        // setRefreshAdView(true) is called.
        isRefreshAdView = false;
    }

    /**
     * Call with true before rebinding to force a fresh ad request on the next setViewData.
     */
    public void setRefreshAdView(boolean refreshAdView) {
        isRefreshAdView = refreshAdView;
    }

    @Override
    public boolean isMultiTypedItem() {
        return true;
    }
}
