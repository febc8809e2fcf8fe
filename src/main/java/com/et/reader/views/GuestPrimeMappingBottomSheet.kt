/*
 * Bottom sheet telling a guest user that an active subscription was found and offering login.
 * initView fills the title, description and button text from the guest purchase config's
 * subscriptionPopup, using fixed defaults when the config, the popup or a single field is missing.
 * It then wires the close and login buttons, logs an impression and records in
 * GuestPurchaseManager that the sheet was shown. Each click logs its own event before leaving, and
 * onResume dismisses the sheet once the user is logged in.
 */
package com.et.reader.views

import androidx.databinding.ViewDataBinding
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.GuestPrimeMappingBottomSheetBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.base.BaseBottomSheetFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.GuestPurchaseManager
import com.et.reader.models.GADimensions
import com.et.reader.util.Utils

class GuestPrimeMappingBottomSheet() : BaseBottomSheetFragment() {

    /**
     * Sets the label of every analytics event: "On Launch" when true, "On Paywall" otherwise. It
     * is read at send time, so the impression from initView uses whatever value was set before the
     * view was built.
     */
    var onAppLaunch = false

    override val layoutId: Int get() {
        return R.layout.guest_prime_mapping_bottom_sheet
    }

    override fun initView(mBinding: ViewDataBinding) {
        (mBinding as GuestPrimeMappingBottomSheetBinding).let { binding ->
            RootFeedManager.getInstance().getGuestPurchaseConfigData()?.let {
                // Three paths reach the same defaults: no config, a config without a popup, or a
                // popup whose individual field is null.
                if (it.subscriptionPopup != null) {
                    binding.title = RootFeedManager.getInstance().getGuestPurchaseConfigData()?.subscriptionPopup?.title ?: "Active Subscriptions Detected!"
                    binding.description = RootFeedManager.getInstance().getGuestPurchaseConfigData()?.subscriptionPopup?.description ?: "You are an active ETPrime member. Please login & start experiencing your membership benefits right away."
                    binding.ctaText = RootFeedManager.getInstance().getGuestPurchaseConfigData()?.subscriptionPopup?.ctaText ?: "Login Now"
                } else {
                    binding.title = "Active Subscriptions Detected!"
                    binding.description = "You are an active ETPrime member. Please login & start experiencing your membership benefits right away."
                    binding.ctaText = "Login Now"
                }
            } ?: run {
                binding.title = "Active Subscriptions Detected!"
                binding.description = "You are an active ETPrime member. Please login & start experiencing your membership benefits right away."
                binding.ctaText = "Login Now"
            }
            binding.sheetClose.setOnClickListener {
                sendAnalytics(action = "Close")
                dismiss()
            }
            binding.sheetLogin.setOnClickListener {
                // The action is the button's displayed text, so it follows the configured ctaText,
                // e.g. "Login Now" by default.
                sendAnalytics(action = binding.sheetLogin.text.toString())
                val analyticsData = AnalyticsData(
                    "guest_purchase",
                    "guest_purchase_pop_up",
                    "ET Free"
                )
                (context as BaseActivity).openLoginPage(
                    analyticsData = analyticsData,
                    level1 = "guest_purchase_pop_up",
                    flowType = "GUEST_MAPPING_FLOW",
                    source = "guest_purchase_pop_up"
                )
                // Uses the state-loss-tolerant dismissal because the login page is opening and the
                // host may already have saved its state.
                dismissAllowingStateLoss()
            }
            sendAnalytics()
            binding.sheetGif.setAnimation("anim/pending_animation_guest_mapping.json") // Set a basic loader
            GuestPurchaseManager.guestPurchaseDetectedBottomSheetShown=true
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers the return from the login page opened above: once the user is logged in, the
        // prompt is closed.
        if (Utils.isUserLoggedIn()) {
            dismissAllowingStateLoss()
        }
    }
    /**
     * Defaults to "impression"; the buttons pass "Close" or the login button text.
     */
    private fun sendAnalytics(action: String = "impression") {
        val gaModel = GaModel(
            gaCategory = "Device ID Login Bottom Screen",
            gaAction = action,
            gaLabel = if (onAppLaunch) "On Launch" else "On Paywall",
            gaDimension = GADimensions.getPrimeGuestGaDimension(context),
            customProperties = AnalyticsUtil.getSeldeLixProperties("")
        )
        AnalyticsTracker.getInstance().trackEvent(
            gaModel,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }
}
