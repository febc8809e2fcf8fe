/*
 * Story list item that fills a collapsed slot with an MREC ad. bind() reads the ad id and type
 * from the item string, picks a backfill flag from remote config, builds an ad config from the
 * story's NewsItem fields and asks AdHelper to load. The load listener then either hides the slot
 * or shows the ad beside a remove-ads view that was prepared beforehand.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.BaseActivity;
import com.et.reader.ads.AdHelper;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.ads.listeners.Interfaces;
import com.et.reader.manager.AdManager;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.google.android.gms.ads.AdSize;

import java.util.HashMap;

public final class MrecAdItem extends BaseStoryItem {
    @Override
    public final boolean isMultiTypedItem() {
        return true;
    }

    @Override
    public final void bind(Object item, ItemHolder2 viewHolder) {
        AdBannerBinding dataBinding = (AdBannerBinding) viewHolder.binding;
        // Keeps the slot collapsed until an ad is loaded into it.
        dataBinding.getRoot().getLayoutParams().height = 1;
        // The item must be a String; resolveTemplate pulls its id and cmsdata-type values.
        String str = (String) item;
        String adId = BaseStoryItem.resolveTemplate(str, "id");
        String str2 = BaseStoryItem.resolveTemplate(str, "cmsdata-type");
        // Backfill stays false unless the type is mrec or mrec2 and the matching remote-config
        // flag is on. The comparison ignores case, so MREC2 also counts.
        boolean z = false;
        if ("mrec".equalsIgnoreCase(str2)) {
            z = RemoteConfigHelper.getBooleanValueOrDefault("can_backfill_article_mrec_enabled", false);
        } else if ("mrec2".equalsIgnoreCase(str2)) {
            z = RemoteConfigHelper.getBooleanValueOrDefault("can_backfill_article_mrec_2_enabled", false);
        }
        AdSize[] mrecAdSizes = FeedConfigRepository.shared.getMrecAdSizes(this.context);

        // The remove-ads view is built now, before the load, and is attached only when an ad
        // arrives.
        RemoveAdsAdapter removeAdsAdapter = new RemoveAdsAdapter(listener);
        NewsItem newsItem = this.newsItem;
        if (newsItem != null && newsItem.getId() != null) {
            removeAdsAdapter.setCompanyOrMsId(this.newsItem.getId());
        }
        View bindView = removeAdsAdapter.bindView(null, dataBinding.removeAdLayout, new BusinessObject());
        InterstitialAdManager adInstance = InterstitialAdManager.getInstance();

        Context context = getContext();

        // Without a NewsItem, every story field passed to getAdConfig is null and no id is set on
        // the remove-ads adapter.
        String sectionName = newsItem != null ? newsItem.getSectionName() : null;
        String wu = newsItem != null ? newsItem.getWu() : null;
        String id = newsItem != null ? newsItem.getId() : null;

        InterstitialAdManager instance = InterstitialAdManager.getInstance();
        instance.getClass();
        String topic = newsItem != null ? InterstitialAdManager.getTopic2(newsItem) : null;
        HashMap<String, String> adsKey = newsItem != null ? newsItem.getAdsKey() : null;
        adInstance.getClass();

        AdConfigItem adRequest2 = AdManager.getInstance().getAdConfig(context, "article", adId, sectionName, false, z, wu, id, mrecAdSizes, topic, adsKey, null, null, false, AdManager.DfpAdType.MREC);

        AdHelper adLoader = new AdHelper();
        Context context2 = this.context;
        // The Colombia ad manager is passed only when the context is a BaseActivity; otherwise
        // null is passed.
        adLoader.loadAd(adRequest2, context2 instanceof BaseActivity ? ((BaseActivity) context2).colombiaAdManager : null, new Interfaces.AdViewListener() {
            @Override
            public void onAdFailed(String errMsg) {
                // Height 0 hides the one-pixel slot entirely after a failed load.
                dataBinding.getRoot().getLayoutParams().height = 0;
            }

            @Override
            public void onAdLoaded(View view) {
                dataBinding.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dataBinding.setShowAd(true);
                // Both containers are cleared first, so rebinding a recycled holder never stacks a
                // second ad or a second remove-ads view.
                dataBinding.removeAdLayout.removeAllViews();
                dataBinding.removeAdLayout.addView(bindView);
                dataBinding.parentDfpLayout.removeAllViews();
                dataBinding.parentDfpLayout.addView(view);
            }
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_item_story_mrec_ad;
    }

    public MrecAdItem(NewsItem newsItem2, Context context2) {
        super(newsItem2, context2);
    }
}
