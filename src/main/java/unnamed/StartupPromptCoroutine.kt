/*
 * Holds two startup checks for an ETActivity. showLoginPromptIfNeeded acts only for a logged-in,
 * subscribed user whose login-limit threshold is breached. It then either opens the login page
 * with a threshold_breach analytics model or starts the paywall login workflow, depending on the
 * "pref_login_from_onboard" preference. checkInAppUpdate starts an in-app update when the stored
 * day differs from today and the remote config flag is on.
 */
package unnamed

import com.et.reader.activities.ETActivity
import com.et.reader.application.ETApplication
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun showLoginPromptIfNeeded(activity: ETActivity) {
        if (AppUtilities.isUserLoggedIn()) {
            if (SubscriptionUISdk.isUserSubscribed(
                    ETApplication.instance
                )
            ) {
                if (SubscriptionUISdk.isLoginLimitThresholdBreached(
                        ETApplication.instance
                    )
                ) {
                    if (AppUtilities.getUserBoolean(
                            activity.getActivityContext(),
                            "pref_login_from_onboard",
                            false
                        )
                    ) {
                        val matInstance =
                            AnalyticsTracker.getInstance().createLoginModel(
                                "threshold_breach",
                                "other",
                                "threshold_breach",
                                "threshold_breach",
                                "threshold_breach",
                                "threshold_breach",
                                "threshold_breach"
                            )
                        // The login page is opened on the Main dispatcher because this suspend
                        // function may be running on a background dispatcher.
                        withContext(Dispatchers.Main) {
                            setLoginPageVitals(activity, matInstance)
                        }
                    } else {
                        // The workflow is launched in the activity's scope and not awaited, so
                        // this function returns before it completes.
                        activity.activityScope.launch {
                            activity.handlePaywallLoginWorkflow()
                        }
                    }
                }
            }
        }
    }


internal suspend fun checkInAppUpdate(activity: ETActivity) {
        // "dd" keeps only the day of the month. A stored "05" from one month therefore also
        // matches the 5th of the next month.
        val sdf: Format = SimpleDateFormat("dd", Locale.US)
        val currentTime: Long = System.currentTimeMillis()
        val currentDay: String = sdf.format(currentTime)

        // The match ignores case, and a null stored value never equals today, so that case
        // proceeds to the flag check.
        if (!currentDay.equals(
                AppUtilities.getHomeString(
                    activity.getActivityContext(),
                    "app_update_snackbar_shown_date"
                ), true)
        ) {

            // The update is gated by the "in_app_update_enabled" remote config flag and runs on
            // the Main dispatcher.
            if (RemoteConfigHelper.getBooleanValue("in_app_update_enabled")) {
                withContext(Dispatchers.Main) {
                    startInAppUpdate(activity)
                }
            }
        }
    }
