/*
 * Shows a "remove ads" call-to-action row in a story, but only when the remote config flag
 * enable_remove_ad_cta is on and the user is not subscribed. getPopulatedView works out that flag,
 * inflates the binding, keeps it in a ThisViewHolder stored as a view tag, and then setData fills
 * in the CTA text, the header visibility and the width. hideHeader, layoutWidth and
 * setCompanyOrMsId set state that setData and launchSubscription read later, so they take effect
 * only if called before the view is populated or tapped. A tap either starts a free trial or logs
 * analytics and opens the subscription flow.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.LayoutRemoveAdsBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.BusinessObject
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

@StabilityInferred(parameters = 0)
class RemoveAdView(
    context: Context
) : BaseItemView(context) {
    /**
     * Layout inflated for this item; the same id is also the tag key the inflated binding is read
     * from in getPopulatedView.
     */
    private var mLayoutId: Int = 0
    private var mViewHolder: ThisViewHolder? = null
    /**
     * When false, adHeader is hidden and the analytics screen type becomes btf_type instead of
     * mid_type.
     */
    private var showHeader : Boolean = true
    /**
     * Width of llRemoveAd in dp, read inside the posted block in setData.
     */
    private var llWidth : Float = 300f
    /**
     * Item id for the view-item-list bundle; when empty, launchSubscription falls back to
     * "remove_ads".
     */
    private var companyIDOrMsId: String = ""
    /**
     * Recomputed on every getPopulatedView call; it decides both whether the row takes space and
     * whether setData styles the CTA.
     */
    private var enableRemoveAdFeature: Boolean = false
    init {
        mLayoutId = R.layout.layout_remove_ads
    }

    /**
     * Sets the root height to 0 rather than only hiding it, so a disabled row takes no space; an
     * enabled row wraps its content.
     */
    private fun handleParentView(binding: LayoutRemoveAdsBinding, isShow: Boolean) {
        val layoutParams = binding.root.layoutParams
        layoutParams.height = if (isShow) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        binding.root.layoutParams = layoutParams
    }

    /**
     * Nests jsonObj into the select-item bundle, builds a GA4 page view, sends both through the
     * tracker, then passes the same cdpData and bundles into the subscription flow.
     */
    private fun launchSubscription() {
        // Example: after hideHeader(true), showHeader is false, so screenType is "btf_type".
        val screenType = if(showHeader) "mid_type" else "btf_type"
        var data = AnalyticsData("remove_ads", screenType, "ET Free")
        var jsonObj = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            companyIDOrMsId.ifEmpty { "remove_ads" },
            "remove_ads",
            "product_interventions",
            "remove_ads",
            "remove_ads"
        )
        var fromBundleClass = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
            "paywall_blocker_cta",
            RootFeedManager.getInstance().removeAdCTA,
            "",
            jsonObj
        )
        var bundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(
            "remove_ads",
            "remove_ads",
            "",
            data
        )
        bundle.putString("page_location",  screenType)

        var cdpData = ClickStreamCustomDimension.getCDPDataForSubsCTA(RootFeedManager.getInstance().removeAdCTA, "", "remove_ads")
        var gaModel = GaModel(cdpData, FirebaseAnalyticsManager.getInstance().getSelectItemMap(fromBundleClass, bundle))
        AnalyticsTracker.getInstance().trackEvent(gaModel,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

        SubscriptionHelper.launchSubscriptionFlow(
            mContext,
            "ETADF",
            "remove_ads",
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(data),
            cdpData,
            fromBundleClass,
            bundle, false
        )
    }

    /**
     * Returns quietly while mViewHolder or its binding is null, so it only has effect after
     * getPopulatedView has stored the holder.
     */
    private fun setData() {
        val holder = mViewHolder
        if (holder != null) {
            val binding = holder.binding
            if (binding != null) {
                handleParentView(binding, enableRemoveAdFeature)
                var removeAdCTA = RootFeedManager.getInstance().removeAdCTA
                binding.removeAd = removeAdCTA
                binding.llRemoveAd.visibility = if (enableRemoveAdFeature) View.VISIBLE else View.GONE
                if(enableRemoveAdFeature) {
                    binding.adHeader.visibility = if (showHeader) View.VISIBLE else View.GONE
                    // Example: layoutWidth(0f) gives MATCH_PARENT, and layoutWidth(250f) gives
                    // Utils.convertDpToPixelInt(250f, context).
                    binding.llRemoveAd.post {
                        // 300 is the default width; 0 stretches to the parent
                        if (llWidth != 300f) {
                            val layoutParams = binding.llRemoveAd.layoutParams
                            layoutParams.width = if (llWidth == 0f) ViewGroup.LayoutParams.MATCH_PARENT else
                                Utils.convertDpToPixelInt(llWidth, context)
                            binding.llRemoveAd.layoutParams = layoutParams
                        }
                    }
                }

                // Trial users go to the free trial, which needs mContext to be an ETActivity or
                // the cast throws; everyone else goes through launchSubscription.
                binding.removeAdText.setOnClickListener {
                    if(SubscriptionTrialManager.isTrialUser()) {
                        val context : Context = mContext
                        (context as ETActivity).launchFreeTrial("remove_ads")
                    } else {
                        launchSubscription()
                    }
                }
            }
        }
    }

    override fun getPopulatedView(
        recycledView: View?,
        parent: ViewGroup?,
        businessObject: BusinessObject?
    ): View {
        // True only when the config key is on (default false) and PrimeHelper reports no
        // subscription.
        val isFeatureEnabled = RemoteConfigHelper.getInstance().getBooleanValue("enable_remove_ad_cta", false) && !PrimeHelper.getInstance().isUserSubscribed
        enableRemoveAdFeature = isFeatureEnabled
        // Data is bound only when a fresh view is inflated; a recycled view is handed to the base
        // class unchanged.
        if (recycledView == null) {
            val viewHolder = getViewHolderBinding(mLayoutId, parent) as CustomViewHolder
            val holder = ThisViewHolder()
            // The binding comes from the tag keyed by mLayoutId, and the holder is stored under
            // R.id.view_remove_ads and read back into mViewHolder below.
            holder.binding = viewHolder.itemView.getTag(mLayoutId) as LayoutRemoveAdsBinding
            viewHolder.itemView.setTag(R.id.view_remove_ads, holder)
            val view = viewHolder.itemView
            // Collapses the row before setData runs; in the disabled case the root is also set to
            // GONE.
            handleParentView(holder.binding!!, isFeatureEnabled)
            mViewHolder = view.getTag(R.id.view_remove_ads) as ThisViewHolder
            if (isFeatureEnabled) {
                setData()
            }  else {
                holder.binding?.root?.visibility = View.GONE
            }
            super.getPopulatedView(view, parent, businessObject)
            return view
        }
        super.getPopulatedView(recycledView, parent, businessObject)
        return recycledView
    }

    class ThisViewHolder : BaseViewHolder() {
        var binding: LayoutRemoveAdsBinding? = null
    }
    /**
     * Hides the ad header when [toHide] is true
     */
    fun hideHeader(toHide : Boolean) { showHeader = !toHide }

    /**
     * 300 keeps the layout's own width and 0 stretches it to the parent; any other value is
     * converted from dp.
     */
    fun layoutWidth(width : Float) { llWidth = width  }

    /**
     * Used only in launchSubscription's analytics bundle.
     */
    fun setCompanyOrMsId(msID : String) { this.companyIDOrMsId = msID }


}
