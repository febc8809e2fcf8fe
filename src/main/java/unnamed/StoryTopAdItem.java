/*
 * Binds the top banner ad slot of a story, doing work only while refreshAdView is set. It picks an
 * ad unit from the story, then the section, then the feed default, and either requests the ad with
 * a page type, backfill switch and targeting, or clears and hides the slot. The flag is cleared
 * after each attempt, so setRefreshAdView(true) is needed before another load.
 */
package unnamed;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.databinding.StoryTopAdItemViewBinding;
import com.et.reader.ads.AdHelper;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.AdManager;
import com.et.reader.util.RemoteConfigHelper;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;

public final class StoryTopAdItem extends BaseStoryItem {
    public boolean refreshAdView;

    /**
     * URI path of the story's web URL, or "news/article" when there is no story or the path is
     * empty; sent as the screen ad unit.
     */
    private String getSectionItem() {
        if (this.newsItem != null && !TextUtils.isEmpty(AppUtilities.getUriPath(this.newsItem.getWu()))) {
            return AppUtilities.getUriPath(this.newsItem.getWu());
        }
        return "news/article";
    }

    public StoryTopAdItem(NewsItem newsItem, Context mParent) {
        super(newsItem, mParent);
    }

    @Override
    public final boolean isMultiTypedItem() {
        return true;
    }

    public void setRefreshAdView(boolean refreshAdView) {
        this.refreshAdView = refreshAdView;
    }

    @Override
    public final void bind(Object obj, ItemHolder2 vHolder) {
        SectionItem section = (SectionItem) obj;
        // obj must be a SectionItem or null and vHolder.binding a StoryTopAdItemViewBinding, or
        // the casts throw.
        StoryTopAdItemViewBinding holder = (StoryTopAdItemViewBinding) vHolder.binding;
        if (this.refreshAdView) {
            RootFeedManager feedConfig = RootFeedManager.getInstance();
            String adUnitIdHA = feedConfig.getDefaultHeaderAd();
            // The story's own "ha" unit wins, then the section's header ad, then the feed default;
            // an empty value at one level falls through to the next.
            if (this.newsItem != null && this.newsItem.getGamAds() != null && !TextUtils.isEmpty(this.newsItem.getGamAds().getHa())) {
                adUnitIdHA = this.newsItem.getGamAds().getHa();
            } else if (section != null && !TextUtils.isEmpty(section.getHeaderAd())) {
                adUnitIdHA = section.getHeaderAd();
            }
            LinearLayout rootLayout = holder.InPagetopAd;
            // Needs a non-empty unit and header ads enabled in the feed; otherwise the else branch
            // hides the slot.
            if (!TextUtils.isEmpty(adUnitIdHA) && feedConfig.isHeaderAdEnabled()) {
                String tScreenAdUnit = getSectionItem();
                // Listing pages read the listing backfill switch; article pages replace it below
                // with the article switch, and both default to false.
                boolean carryForward = RemoteConfigHelper.getBooleanValue("can_backfill_otherlisting_top_enabled", false);
                String pageType;
                NewsItem newsItem = this.newsItem;
                // an item with an id is an article page, anything else a listing
                if (!TextUtils.isEmpty(newsItem != null && newsItem.getId() != null ? newsItem.getId() : "")) {
                    carryForward = RemoteConfigHelper.getBooleanValue("can_backfill_article_top_enabled", false);
                    pageType = "article";
                } else {
                    pageType = "list";
                }
                // Builds an above-the-fold request whose sizes come from the feed and whose
                // keywords come from AdManager for this story.
                AdConfigItem adRequestKt = AdManager.getInstance().getAdConfig(rootLayout.getContext(), pageType, adUnitIdHA, tScreenAdUnit, false, carryForward, AppUtilities.appendOrDefault(newsItem != null ? newsItem.getClickedWebUrl() : null), "", feedConfig.getHeaderFooterAdSizes(this.hostContext), AdManager.getInstance().getMetaKeywords(this.newsItem), newsItem != null ? newsItem.getAdsKey() : null, null, null, false, AdManager.DfpAdType.ATF);
                AdHelper adLoaderKt = new AdHelper();
                if (feedConfig.isShowGaAd()) {
                    // The analytics hit is sent before the load starts, whatever the load's
                    // outcome.
                    AnalyticsTracker2.track("Ad Call", "Top Banner", adUnitIdHA, null, AnalyticsTarget.GA_SELDELIX);
                }
                // hostContext must be a BaseActivity, or this cast throws.
                adLoaderKt.loadAd(adRequestKt, ((BaseActivity) this.hostContext).colombiaAdManager, new TopAdCallback(rootLayout, 2));
            } else {
                // When no ad is requested, the analytics hit records "NA" as the unit.
                if (feedConfig.isShowGaAd()) {
                    AnalyticsTracker2.track("Ad Call", "Top Banner", "NA", null, AnalyticsTarget.GA_SELDELIX);
                }
                if (rootLayout != null) {
                    // Removing views as well as hiding drops any ad left from an earlier load.
                    rootLayout.removeAllViews();
                    rootLayout.setVisibility(View.GONE);
                }
            }
            // Reset even when no ad was requested, so later binds of this item do nothing until
            // the flag is set again.
            this.refreshAdView = false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.story_top_ad_item_view;
    }
}
