/*
 * Handles taps on the Market Mood paywall blocker. A user eligible for a free trial gets a trial
 * started through the host activity, using the blocker's CTA text; anyone else sees the fragment's
 * paywall for the stored position.
 */
package unnamed

import android.view.View

import com.et.reader.marketMood.views.MBOverviewFragment
import com.et.reader.subscription.model.manager.SubscriptionTrialManager

class MBOverviewClickListener(private val fragment: MBOverviewFragment, private val position: Int, private val eventsType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // eventsType 0 and every other value lead to the same two outcomes.
        when (eventsType) {
            // hostContext must be a HostActivity or the cast throws. A missing CTA text is sent as
            // an empty string.
            0 -> if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                (fragment.hostContext as HostActivity).generateUserTrial(
                    "Market Mood",
                    "paywall_blocker_cta",
                    fragment.binding.blockerData?.ctaText ?: "",
                    "market_tools"
                )
            } else {
                fragment.showPaywall(position)
            }

            else ->if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                (fragment.hostContext as HostActivity).generateUserTrial(
                    "Market Mood",
                    "paywall_blocker_cta",
                    fragment.binding.blockerData?.ctaText ?: "",
                    "market_tools"

                )
            }else{
            fragment.showPaywall(position)
                }
        }
    }
}
