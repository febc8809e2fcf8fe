/*
 * Shows a subscription nudge at the top of the home list, filled from the "other"/"topNudge"
 * blocker config that is read again on every bind. setViewData takes the row's binding, applies
 * the day or night background and wires both buttons. It then either fills the image and texts or
 * collapses the row, always through handleParentView. handleParentView sends view impressions when
 * it shows the row and sets the root height in both cases. The dismiss button saves today's date
 * in user settings and collapses the row. The CTA button logs click events and opens the
 * configured deeplink, or the subscription flow when there is none.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.Html
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.et.reader.ETApp
import com.et.reader.activities.R
import com.et.reader.activities.databinding.GenericNudgeViewBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.application.ETApplication
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter
import com.et.reader.dataBindingAdapter.TextBindingHelper
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.util.DateUtil
import com.et.reader.util.Utils

class GenericNudgeView(context: Context) : BaseRecyclerItemView(context) {
    private var nudgeData: DynamicBlockerData? = null
    private var binding : GenericNudgeViewBinding? = null
    /**
     * Fixed labels shared by ga4PageView below, which is built once per view instance and reused
     * by every impression, click and subscription launch from this row.
     */
    private val analyticsData = AnalyticsData("Platform Nudge - Android", "Prime Home", "ET Prime")
    private val ga4PageView = FirebaseAnalyticsManager.getInstance()
        .getGa4PageView("Home Page Top Nudge", "Prime Home", "Prime Home", analyticsData)
    override fun getLayoutId(): Int =
        R.layout.generic_nudge_view

    override fun setViewData(`object`: Any?, thisViewHolder: ThisViewHolder?) {
        // The safe cast yields null when the holder carries another binding type; then nothing in
        // the block runs and the row keeps whatever height it had before.
        binding = thisViewHolder?.binding as? GenericNudgeViewBinding
        // The result replaces nudgeData on each bind, and the click listeners read nudgeData only
        // when clicked, so they always act on the blocker from the latest bind.
        nudgeData = DynamicDiscountManager.getBlocker("other", "topNudge")
        binding?.let {
            setThemeForWidget(it)
            initListeners(it)
            nudgeData?.let { nudgeData ->
                if (Utils.getBoolean(nudgeData.show))
                {
                    // An empty or null header hides the nudge even when show is true, so header
                    // doubles as a required field.
                    if (nudgeData.header.isNullOrEmpty()) {
                        handleParentView(false)
                    } else {
                        ImageDataBindingAdapter.bindImage(it.imageIv, if (Utils.isNightMode(mContext)) nudgeData.startImgDark else nudgeData.startImg)
                        it.tvHeadline.text = nudgeData.header
                        // offerText is wrapped in bold tags after the subheader; a null offerText
                        // leaves an empty bold run rather than dropping the tags.
                        it.tvSubHeadline.text = Html.fromHtml("${nudgeData.subHeader} <b>${nudgeData.offerText ?: ""}</b>")
                        // Missing CTA or skip texts in the config fall back to string resources,
                        // so both buttons always have a label.
                        it.btnCta.text = nudgeData.ctaText ?: context.getString(R.string._str_subscribe_now)
                        TextBindingHelper.bindUnderlineText(it.btnShowLater, nudgeData.skipText ?: context.getString(R.string.show_me_later_ul))
                        // Called after tvHeadline is set, so the "Banner Viewed" label built
                        // inside handleParentView includes the headline text.
                        handleParentView(true)
                    }
                } else {
                    handleParentView(false)
                }
            } ?: run {
                handleParentView(false)
            }
        }
    }

    override fun isMultiTypedItem(): Boolean =
        true

    private fun initListeners(binding: GenericNudgeViewBinding) {
        binding.btnShowLater.setOnClickListener {
            val gaModel = GaModel(
                "Platform Nudge - Android",
                "Banner Dismiss",
                "${nudgeData?.type} | Home Page | ${binding.tvHeadline.text}"
            )
            AnalyticsTracker.getInstance()
                .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            // The date is stored as dd-MM-yyyy under the show-later key; if getCurrentDate returns
            // null nothing is written, but the row still collapses.
            val currentTime = DateUtil.getCurrentDate("dd-MM-yyyy")
            currentTime?.let {
                Utils.writeToUserSettingsPreferencesWithApply(
                    ETApplication.getInstance(),
                    "PLATFORM_GENERIC_NUDGE_SHOW_LATER_CLICK_DATE",
                    it
                )
            }
            handleParentView(false)
        }
        binding.btnCta.setOnClickListener {
            val gaModel = GaModel(
                "Platform Nudge - Android",
                "Banner Click",
                "${nudgeData?.type} | Home Page | ${binding.tvHeadline.text}"
            )
            AnalyticsTracker.getInstance()
                .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            // A non-empty deeplink takes precedence. Both branches log a GA4 select_item event
            // with "top_nudge_maincta" and the button's current label.
            if (!nudgeData?.ctaDeeplink.isNullOrEmpty())
            {
                val viewItemListBundle= FirebaseAnalyticsManager.getInstance().getViewItemListBundle( nudgeData?.type?:"","", "product_interventions", "top_nudge",
                    "Home Page")
                val bundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("top_nudge_maincta", binding.btnCta.text.toString(),"", viewItemListBundle)
                val ga4Model =
                    GaModel(
                        FirebaseAnalyticsManager.getInstance().getSelectItemMap(bundle, ga4PageView)
                    )
                AnalyticsTracker.getInstance().trackEvent(ga4Model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                // Both bundles are stored on ETApp after tracking and before the deeplink is
                // handled, so they are already set when navigation starts.
                ETApp.setGa4ItemSelectBundle(bundle)
                ETApp.setGa4PageViewBundle(ga4PageView)
                DeepLinkingManager.getInstance().handleInternalDeepLinkingSupport(context, nudgeData?.ctaDeeplink)
            }
            else {
                launchSubscriptionPage(binding.btnCta.text.toString())
            }
        }
    }
    /**
     * Builds the same item-list and select-item bundles as the deeplink branch, adds the
     * click-stream dimension for the subscription CTA, and passes all of them on to
     * launchSubscriptionFlow.
     */
    private fun launchSubscriptionPage(ctaText: String) {
        val viewItemListBundle= FirebaseAnalyticsManager.getInstance().getViewItemListBundle( nudgeData?.type?:"","", "product_interventions", "top_nudge","Home Page")
        val selectItemBundle =
            FirebaseAnalyticsManager.getInstance().getSelectItemBundle("top_nudge_maincta", ctaText,"", viewItemListBundle)
        val customDimension = ClickStreamCustomDimension.getCDPDataForSubsCTA(
            ctaText,
            "",
            "Platform Nudge"
        )
        val ga4CDPModel =
            GaModel(
                customDimension,
                FirebaseAnalyticsManager.getInstance().getSelectItemMap(selectItemBundle, ga4PageView)
            )
        AnalyticsTracker.getInstance().trackEvent(ga4CDPModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        SubscriptionHelper.launchSubscriptionFlow(
            mContext,
            "Platform Nudge",
            "",
            null,
            customDimension,
            selectItemBundle,
            ga4PageView,
            false
        )
    }
    private fun setThemeForWidget(binding: GenericNudgeViewBinding) {
        if (Utils.isNightMode(mContext))
            binding.clParent.setBackground(ContextCompat.getDrawable(mContext,R.drawable.header_bg_subscriber_drkmde))
        else
            binding.clParent.setBackground(ContextCompat.getDrawable(mContext,R.drawable.header_bg_subscriber))
    }
      /**
       * Every call with true sends a "Banner Viewed" event and a GA4 view_item_list event. The
       * impression count therefore follows the number of binds that show the nudge, not unique
       * displays.
       */
      fun handleParentView(show: Boolean) {
        if(show) {
            val gaModel = GaModel(
                "Platform Nudge - Android",
                "Banner Viewed",
                "${nudgeData?.type} | Home Page | ${binding?.tvHeadline?.text}"
            )
            AnalyticsTracker.getInstance()
                .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            val viewItemListBundle= FirebaseAnalyticsManager.getInstance().getViewItemListBundle( nudgeData?.type?:"","", "product_interventions", "top_nudge","Home Page")
            val ga4Model =
                GaModel(
                    null,
                    FirebaseAnalyticsManager.getInstance().getViewItemListMap(viewItemListBundle,ga4PageView)                )
            AnalyticsTracker.getInstance().trackEvent(ga4Model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
        // Hidden nudges collapse to zero height instead of being removed
        val params: ViewGroup.LayoutParams? = binding?.root?.layoutParams
        params?.height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        // Reassigning the params makes the new height take effect; when the root has no layout
        // params yet, params is null and the height is left unchanged.
        binding?.root?.layoutParams = params
    }
}
