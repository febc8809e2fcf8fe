/*
 * Shows one top banner ad slot in a company detail list, bound from a String ad unit value.
 * setViewData empties and hides the ad container when that value is empty or header ads are off.
 * Otherwise it builds an ad config from the value, the keyword given at construction and the
 * header/footer ad sizes, then loads the ad through AdHelper. The listener either swaps the loaded
 * view into the container or hides it on failure. Each branch sends an analytics event only while
 * GA ads are enabled.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewCompanyTopAdBinding
import com.et.reader.ads.AdHelper
import com.et.reader.ads.config.AdConfigItem
import com.et.reader.ads.listeners.Interfaces.AdViewListener
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.AdManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

class TopAdItemView : BaseCompanyDetailItemView {
    var adKeyWordValue: String? = null

    /**
     * The keyword defaults to an empty string and is only turned into ad keywords at bind time,
     * through Utils.getAdsKeyword.
     */
    constructor(context: Context, adKeyWord: String? = ""):super(context){
        adKeyWordValue = adKeyWord
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_company_top_ad
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // A null item ends binding early; a non-null object that is not a String makes this cast
        // throw.
        val item = obj as String? ?: return
        val binding = thisViewHolder?.binding as ItemViewCompanyTopAdBinding?
        val adsKeyWord = Utils.getAdsKeyword(adKeyWordValue)
        binding?.adView?.run {
            // With no ad unit value or with header ads disabled, the slot collapses;
            // removeAllViews drops any ad added by an earlier bind of the same container.
            if(TextUtils.isEmpty(item) || !RootFeedManager.getInstance().isHeaderAdEnabled){
                if (RootFeedManager.getInstance().isShowGaAd())
                AnalyticsTracker.getInstance().trackEvent("Ad Call", "Top Banner", "NA", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                removeAllViews()
                visibility = View.GONE
            } else {
                // This remote config flag is read as false when unset and is passed to getAdConfig
                // as its backfill argument.
                val canBackFill = RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_otherlisting_top_enabled", false)
                val adConfig: AdConfigItem? = AdManager.getInstance().getAdConfig(context, "list",
                        item, "company", false, canBackFill, adsKeyWord,
                        "",RootFeedManager.getInstance().getHeaderFooterAdSizes(mContext),
                        "", null, null, null, false, AdManager.DfpAdType.ATF)
                val adHelper = AdHelper()
                if (RootFeedManager.getInstance().isShowGaAd())
                AnalyticsTracker.getInstance().trackEvent("Ad Call", "Top Banner", item, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                // The !! throws if getAdConfig returned null, and the ad manager argument is null
                // when the context is not a BaseActivity.
                adHelper.loadAd(adConfig!!, (mContext as? BaseActivity)?.colombiaAdManager, object : AdViewListener {
                    override fun onAdLoaded(view: View?) {
                        // Clearing first leaves only the newly loaded view in the container.
                        removeAllViews()
                        visibility = View.VISIBLE
                        // MATCH_PARENT in both directions makes the ad fill the FrameLayout
                        // container.
                        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                        addView(view, params)
                        if (RootFeedManager.getInstance().isShowGaAd())
                        AnalyticsTracker.getInstance().trackEvent("Ad Response", "Top Banner", "Success", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    }
                    override fun onAdFailed(onAdFailed: String) {
                        if (RootFeedManager.getInstance().isShowGaAd())
                        AnalyticsTracker.getInstance().trackEvent("Ad Response", "Top Banner", "Fail", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                        removeAllViews()
                        visibility = View.GONE
                    }
                })
            }
        }
    }
}
