package unnamed

import android.view.View

import com.et.reader.marketMood.views.MBPeriodicFragment
import com.et.reader.subscription.model.manager.SubscriptionTrialManager

/**
 * Clicks on the periodic market mood blocker (the MBOverviewClickListener of the periodic tab).
 * accessState is the user's blocker type (Utility.getTypeForBlocker); index 0 is the bottom
 * section and 1 the CTA, and both act alike: trial-eligible users start the free trial, others get
 * the paywall with accessState as its dialog id. hostContext must be a HostActivity for the trial.
 */
class BlockerClickDelegate(
    private val fragment: MBPeriodicFragment,
    private val accessState: Int,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> openTrialOrPaywall()
            else -> openTrialOrPaywall()
        }
    }

    private fun openTrialOrPaywall() {
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            (fragment.hostContext as HostActivity).generateUserTrial(
                "Market Mood",
                "paywall_blocker_cta",
                fragment.binding.blockerData?.ctaText ?: "",
                "market_tools"
            )
        } else {
            fragment.trackPaywallImpression(accessState)
        }
    }
}
