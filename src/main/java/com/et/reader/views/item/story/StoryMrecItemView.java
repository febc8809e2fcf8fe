/*
 * Loads an MREC ad into a story row described by a widget string. setViewData reads the "id" and
 * "cmsdata-type" attributes and takes the backfill permission from remote config for "mrec" or
 * "mrec2". It builds an AdConfigItem through AdManager from the article's metadata and the MREC
 * sizes, and hands it to AdHelper. The row stays at 1 px until the ad result arrives. On success
 * it wraps its content and shows a remove-ad view above the ad. On failure it drops to 0 px and
 * reports false to the optional loadCallback.
 */
package com.et.reader.views.item.story;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryMrecAdBinding;
import com.et.reader.ads.AdHelper;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.ads.listeners.Interfaces;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.AdManager;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.views.item.BaseRecyclerItemView;
import com.google.android.gms.ads.AdSize;

public class StoryMrecItemView extends BaseStoryItemView {
    public StoryMrecItemView(Context context, NewsItem newsItem) {
        super(context, newsItem);
    }

    /** Told false when the ad fails, so the screen can drop the empty slot. */
    private StoryItemLoadCallback loadCallback;

    public StoryMrecItemView(Context context, NewsItem newsItem, StoryItemLoadCallback loadCallback) {
        // Chaining to the two-argument constructor keeps the base setup, then stores the callback.
        this(context, newsItem);
        this.loadCallback = loadCallback;
    }

    public StoryMrecItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_mrec_ad;
    }

    @Override
    public boolean isMultiTypedItem() {
        return true;
    }

    @Override
    public void setViewData(Object item, BaseRecyclerItemView.ThisViewHolder vh) {
        final ViewItemStoryMrecAdBinding binding = (ViewItemStoryMrecAdBinding) vh.getBinding();
        // Starts collapsed at 1 px, so an empty slot takes no space while the ad loads.
        binding.getRoot().getLayoutParams().height = 1;

        String mWidgetData = (String) item;
        String adId = getAtrribute(mWidgetData, "id");
        String cmsDataType = getAtrribute(mWidgetData, "cmsdata-type");
        // Any type other than mrec or mrec2 never backfills, and both remote-config keys default
        // to false.
        boolean canBackfill = false;
        if ("mrec".equalsIgnoreCase(cmsDataType)) {
            canBackfill = RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_article_mrec_enabled", false);
        } else if ("mrec2".equalsIgnoreCase(cmsDataType)) {
            canBackfill = RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_article_mrec_2_enabled", false);
        }
        final AdSize[] adSize = RootFeedManager.getInstance().getMrecAdSizes(mContext);

        RemoveAdView removeAdView = new RemoveAdView(context);
        // The item id is given to the remove-ad view only when both the item and its id are
        // present.
        if (newsItem != null && newsItem.getId() != null) {
            removeAdView.setCompanyOrMsId(newsItem.getId());
        }
        // The remove-ad layout is built up front but attached only in onAdLoaded.
        final View removeAdViewLayout = removeAdView.getPopulatedView(null, binding.llRemoveAd, new BusinessObject());

        AdConfigItem adConfigItem = AdManager.getInstance().getAdConfig(getContext(), "article", adId, newsItem.getSectionName(), false, canBackfill, newsItem.getWu(),
                newsItem.getId(), adSize, AdManager.getInstance().getMetaKeywords(newsItem), newsItem.getAdsKey(),
                null, null, false, AdManager.DfpAdType.MREC);
        // The Colombia manager is passed only when the context is a BaseActivity; otherwise null
        // is passed.
        new AdHelper().loadAd(adConfigItem, mContext instanceof BaseActivity ? ((BaseActivity) mContext).colombiaAdManager : null, new Interfaces.AdViewListener() {

            @Override
            public void onAdFailed(@NonNull String errMsg) {
                // isAdLoaded is set true on both paths, so the binding's flag means a result has
                // arrived, not that it succeeded.
                binding.setIsAdLoaded(true);
                binding.getRoot().getLayoutParams().height = 0;
                // Only failure is reported; a successful load does not call loadCallback.
                if (loadCallback != null) loadCallback.onLoaded(false);
            }

            @Override
            public void onAdLoaded(@Nullable View view) {
                binding.getRoot().getLayoutParams().height = LayoutParams.WRAP_CONTENT;
                binding.setIsAdLoaded(true);
                // Old children are removed first so a rebind does not stack a second remove-ad
                // view or ad.
                binding.llRemoveAd.removeAllViews();
                binding.llRemoveAd.addView(removeAdViewLayout);
                // An Android View can have only one parent, so an ad view still attached elsewhere
                // must be detached before addView, or addView throws IllegalStateException.
                if (view != null && view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                binding.llParentDfp.removeAllViews();
                binding.llParentDfp.addView(view);
            }
        });
    }

    /**
     * Returns the given id unchanged.
     */
    private String getTestAdId(String adId)
    {
        return adId;
    }
}
