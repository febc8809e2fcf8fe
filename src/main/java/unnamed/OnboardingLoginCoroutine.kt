/*
 * Picks one of two onboarding steps by mode. Mode 0 routes through ActivityRoutingLambda with code
 * 0 on the main thread, then clears two onboarding login flags. Any other mode counts whole days
 * since the last OAuth verification and routes with code 14 once that count reaches the configured
 * gap.
 */
package unnamed


import com.et.reader.activities.ETActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnboardingLoginCoroutine(private val mode: Int, private val activity: ETActivity) {

    suspend fun run() {
        if (mode == 0) {
            withContext(Dispatchers.Main, ActivityRoutingLambda(activity, null, 0))
            // The flags are cleared only after the main-thread routing returns, so an exception
            // there leaves them set.
            AppUtilities.setUserBoolean(activity.getPrefsContext(), "PREFF_ONBOARDING_LOGIN", false)
            AppUtilities.setUserBoolean(activity.getPrefsContext(), "pref_login_from_onboard", false)
        } else {
            val lastValidatedTime =
                AppUtilities.getUserLong(activity.getPrefsContext(), "oauth_last_verification_timestamp", 0L)
            // Whole days elapsed since the last OAuth verification
            val elapsed = System.currentTimeMillis() - lastValidatedTime
            // A negative span (clock set back) counts as 0 days; 3 days 5 hours elapsed gives 3.
            val verificationInDays = (if (elapsed > 0) {
                elapsed / (24 * 3600 * 1000)
            } else {
                0L
            }).toInt()
            var verificationDays = DEFAULT_VERIFICATION_PERIOD
            val checkFeedItems = FeedConfigRepository.shared.getCheckFeedItems()
            // A non-empty configured gap overrides the default of 7 days.
            if (checkFeedItems != null && AppUtilities.isNonEmptyString(checkFeedItems.getDaysGapForOauthVerification())) {
                verificationDays = checkFeedItems.getDaysGapForOauthVerification()!!.toInt()
            }
            // With no stored timestamp, the default 0 makes the elapsed span reach back to the
            // epoch, so this check passes.
            if (verificationInDays >= verificationDays) {
                // Only a routing failure is caught and logged, and run then returns normally.
                try {
                    withContext(Dispatchers.Main, ActivityRoutingLambda(activity, null, 14))
                } catch (e: Exception) {
                    LogUtil.logConcatenated("exception occurred while showing Login breached blocker view = ", e.message, "TAG ")
                }
            }
        }
    }

    private companion object {
        const val DEFAULT_VERIFICATION_PERIOD = 7
    }
}
