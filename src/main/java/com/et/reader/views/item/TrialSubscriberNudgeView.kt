/*
 * A recycler item that shows a trial-subscription nudge and can collapse itself out of the list.
 * setViewData picks the nudge content from DynamicDiscountManager using the current trial nudge
 * type, binds the texts and themed image, wires both buttons, and then leaves the item collapsed.
 * The item only becomes visible when handleParentView(true) is called later and a non-empty header
 * was bound; that same call sends the impression event. Either button collapses the item, sends a
 * click event carrying the button label, and stores today's date under a start or end preference
 * key.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.Html
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemTrialSubscriberNudgeViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.subscription.model.manager.SubscriptionTrialManager.NudgeType
import com.et.reader.util.Utility
import com.et.reader.util.Utils

/**
 * The binding and nudgeData fields are filled by setViewData and read by handleParentView and the
 * button listeners.
 */
class TrialSubscriberNudgeView(context: Context) : BaseRecyclerItemView(context) {
    /**
     * Set on every bind. Until then, handleParentView does nothing because it checks
     * isInitialized.
     */
    lateinit var binding: ItemTrialSubscriberNudgeViewBinding
    /**
     * Replaced on each bind. handleParentView reads its header to decide whether the item may
     * expand.
     */
    lateinit var nudgeData: DynamicBlockerData

    override fun isMultiTypedItem(): Boolean = true

    override fun getLayoutId(): Int = R.layout.item_trial_subscriber_nudge_view

    override fun setViewData(`object`: Any?, viewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // The holder's binding has to be this layout's generated binding type for the cast to
        // succeed.
        binding = viewHolder?.binding as ItemTrialSubscriberNudgeViewBinding
        setThemeForWidget()
        initListeners()
        // When trialNudgeType is NONE, the content falls back to the "freeTrialNudge" blocker.
        val type = if (SubscriptionTrialManager.trialNudgeType != NudgeType.NONE)
            SubscriptionTrialManager.trialNudgeType.value
        else
            "freeTrialNudge"
        nudgeData = DynamicDiscountManager.getBlocker("other", type)
        // The sub-headline is subHeader followed by offerText in bold. A null offerText leaves an
        // empty bold tag.
        val head: String = nudgeData.subHeader + " <b>" + (nudgeData.offerText ?: "") + "</b>"
        binding.data = nudgeData
        // The Renew button is hidden only for the "paidTrialEndNudge" type string.
        binding.btnRenewNow.visibility = if (type == "paidTrialEndNudge") GONE else VISIBLE
        binding.imageUrl =
            if (Utils.isNightMode(mContext)) nudgeData.startImgDark else nudgeData.startImg
        // "<x>" in the header is the number of remaining trial days
        binding.heading = nudgeData.header?.replace("<x>", SubscriptionTrialManager.activatedTrialDaysRemaining().toString()) ?: ""
        // fromHtml turns the <b> markup built above into bold styling.
        binding.tvRenewSubHeadline.text = Html.fromHtml(head)
        // Each bind starts collapsed, so a recycled holder never shows stale content before a show
        // call.
        handleParentView(false)
    }

    private fun initListeners() {
        // Show Later records the interaction before collapsing, then reports the click with the
        // button's label.
        binding.btnShowLater.setOnClickListener {
            handleInteractionWithNudge()
            handleParentView(show = false)
            sendGA(binding.btnShowLater.text.toString())
        }
        // The Renew action depends on the nudge type. FREE_TRIAL_END opens the subscription flow.
        // Either start type switches to the prime home tab, but only when the context is an
        // ETActivity. Any other type just collapses again. The interaction date is written last in
        // every case.
        binding.btnRenewNow.setOnClickListener {
            handleParentView(show = false)
            sendGA(binding.btnRenewNow.text.toString())
            when (SubscriptionTrialManager.trialNudgeType) {
                NudgeType.FREE_TRIAL_END -> launchSubscriptionPage(binding.btnRenewNow.text.toString())
                NudgeType.FREE_TRIAL_START, NudgeType.PAID_TRIAL_START ->
                    (context as? ETActivity)?.setPrimeHomeTab()
                else -> handleParentView(show = false)
            }
            handleInteractionWithNudge()
        }
    }

    /**
     * The analytics bundles and CDP data built here are both tracked as a select-item event and
     * passed into launchSubscriptionFlow, so the flow carries the same analytics context.
     */
    private fun launchSubscriptionPage(ctaText: String) {
        val viewItemListBundle = FirebaseAnalyticsManager.getInstance()
            .getViewItemListBundle("", "Free Trial", "product_interventions", "Free Trial Nudge", "")
        val selectItemBundle = FirebaseAnalyticsManager.getInstance()
            .getSelectItemBundle(ctaText, ctaText, "", viewItemListBundle)
        val ga4PageView = FirebaseAnalyticsManager.getInstance()
            .getGa4PageView("", "Free Trial Nudge", "")
        val cdpData = ClickStreamCustomDimension.getCDPDataForSubsCTA(ctaText, "", "Free Trial")
        AnalyticsTracker.getInstance().trackEvent(
            GaModel(cdpData, FirebaseAnalyticsManager.getInstance().getSelectItemMap(selectItemBundle, ga4PageView)),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        SubscriptionHelper.launchSubscriptionFlow(
            mContext, "free_trial", "", null,
            cdpData, selectItemBundle, ga4PageView, false
        )
    }

    /**
     * A nudge type whose value contains "start" (case-insensitive) writes the start key. Every
     * other type, including NONE, writes the end key. The value is the day, month and year as an
     * eight-digit ddMMyyyy string.
     */
    private fun handleInteractionWithNudge() {
        if (SubscriptionTrialManager.trialNudgeType.value.contains("start", ignoreCase = true))
            Utils.writeToPreferences(
                mContext,
                "trial_nudge_start_interacted_date",
                Utility.formatDate(System.currentTimeMillis(), "ddMMyyyy")
            )
        else
            Utils.writeToPreferences(
                mContext,
                "trial_nudge_end_interacted_date",
                Utility.formatDate(System.currentTimeMillis(), "ddMMyyyy")
            )
    }

    private fun sendGA(clickData: String) {
        // An empty label marks an impression. handleParentView sends exactly that through
        // sendGA("").
        val gaEventAction = if (clickData.isEmpty()) "impression" else "Click"
        AnalyticsTracker.getInstance().trackEvent(
            GaModel("${SubscriptionTrialManager.trialCategoryName()} Top Nudge", gaEventAction,
                clickData, null, AnalyticsUtil.getSeldeLixProperties(""), null, null, null),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * Chooses the parent background drawable from night mode, matching the image choice in
     * setViewData.
     */
    private fun setThemeForWidget() {
        if (Utils.isNightMode(mContext)) {
            binding.clParent.background =
                ContextCompat.getDrawable(mContext, R.drawable.header_bg_subscriber_drkmde)
        } else {
            binding.clParent.background =
                ContextCompat.getDrawable(mContext, R.drawable.header_bg_subscriber)
        }
    }

    /**
     * With show = true before any bind, nothing happens because binding is uninitialized. With
     * show = true after a bind with header "Trial ends", the height becomes WRAP_CONTENT and an
     * impression is sent. With show = false, the item always collapses to 0.
     */
    fun handleParentView(show: Boolean) {
        if (this::binding.isInitialized) {
            // The item is collapsed to zero height unless shown with a non-empty header
            val nudgeData = if (show && this::nudgeData.isInitialized) this.nudgeData.header else null
            val layoutParams = binding.root.layoutParams
            layoutParams.height = if (nudgeData.isNullOrEmpty()) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            // The params are assigned back so the new height is applied and a relayout is
            // requested.
            binding.root.layoutParams = layoutParams
            // The impression goes out only when a show call with a non-empty header expands the
            // item.
            if (show && !nudgeData.isNullOrEmpty()) {
                sendGA("")
            }
        }
    }

}
