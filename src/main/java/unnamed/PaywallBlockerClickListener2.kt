/*
 * Click handler for a paywall blocker in the advance/decline fragment: free-trial eligible users
 * get an analytics event carrying the blocker CTA text, others see the blocker for the stored
 * index.
 */
package unnamed

import android.view.View
import com.et.reader.marketMood.views.MBAdvanceDeclineFragment
import com.et.reader.subscription.model.manager.SubscriptionTrialManager

class PaywallBlockerClickListener2(obj: MBAdvanceDeclineFragment, private val index: Int, private val actionType: Int) : View.OnClickListener {
    private val fragment = obj
    override fun onClick(view: View) {
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            // hostContext must be a HostActivity, or this cast throws.
            val dk = fragment.hostContext as HostActivity
            val q = fragment.binding.blockerData
            dk.trackEvent("marketmood_advance_decline", "paywall_blocker_cta", q?.ctaText ?: "", "market_tools")
        } else fragment.showPaywallBlocker(index)
    }
}
