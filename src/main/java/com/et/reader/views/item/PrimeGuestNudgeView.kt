/*
 * Shows a guest login nudge in a list, filling it from the guest purchase config in
 * RootFeedManager. Its button sends a "Clicked" analytics event and then opens the login page with
 * fixed guest-flow arguments. Each bind sends an "impression" event. handleParentView lets callers
 * hide or show the row by changing the root's height.
 */
package com.et.reader.views.item

import android.content.Context
import android.widget.LinearLayout

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemPrimeGuestNudgeViewBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.GADimensions

class PrimeGuestNudgeView(context: Context) : BaseRecyclerItemView(context) {
    /**
     * The binding stays null until setViewData runs, so handleParentView does nothing before the
     * first bind.
     */
    private var binding: ItemPrimeGuestNudgeViewBinding? = null
    override fun getLayoutId(): Int {
        return R.layout.item_prime_guest_nudge_view
    }

    fun handleParentView(show: Boolean) {
        val layoutParams = binding?.root?.layoutParams
        // Hiding sets the height to 0 and showing sets it to WRAP_CONTENT; the params are then
        // reassigned so the new height is applied.
        layoutParams?.height = if (!show) 0 else LinearLayout.LayoutParams.WRAP_CONTENT
        binding?.getRoot()?.setLayoutParams(layoutParams)
    }

    override fun setViewData(data: Any?, thisViewHolder: ThisViewHolder?) {
        binding = thisViewHolder?.binding as ItemPrimeGuestNudgeViewBinding
        binding?.let { binding ->
            val guestPurchaseConfig =
                RootFeedManager.getInstance().getGuestPurchaseConfigData()
            // If the config or its homeNudge is missing, the binding's data is left unchanged from
            // any earlier bind.
            if (guestPurchaseConfig != null && guestPurchaseConfig.homeNudge != null) {
                binding.data = guestPurchaseConfig.homeNudge!!
            }
            binding.btnLogin.setOnClickListener {
                sendAnalytics("Clicked")
                val data = AnalyticsData(
                    "guest_purchase",
                    "guest_purchase_pop_up",
                    "ET Free"
                )
                (context as BaseActivity).openLoginPage(
                    data,
                    "guest_purchase_pop_up",
                    "GUEST_MAPPING_FLOW",
                    null
                )
            }
            // The impression is sent on every bind, so rebinding the same row sends it again.
            sendAnalytics("impression")
        }
    }

    fun sendAnalytics(action: String = "impression") {
        val model = GaModel(
            "Device ID Login Nudge",
            action,
            "Nudge",
            GADimensions.getPrimeGuestGaDimension(context),
            AnalyticsUtil.getSeldeLixProperties(""), null, null
        )
        // Every event uses the same category, label and guest dimensions, and only the action
        // string changes between calls.
        AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
