/*
 * Decides whether to offer the prime user-mapping popup and, if so, gets a detected user value
 * from PrimeMappingUtils. The article and launch entry points each read their own shown-count and
 * future-date preferences and a config limit on the calling thread. They then run
 * checkShowMappingPopup on the IO scope and deliver a non-null result on the main thread. The
 * check passes only if all of these hold: a context, mapping enabled in config, no SDK
 * subscription, the count below the limit, the stored date already reached, and no logout in the
 * current session. Two small helpers choose a restore source label and save the subscriber's login
 * id and expiry to preferences.
 */
package unnamed

import android.content.Context
import com.et.reader.application.ETApplication
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PrimeMappingHelper {

    /**
     * Both show methods launch their checks on this single IO scope, not on any caller lifecycle.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    val appPackages = arrayListOf(
        "com.et.reader.activities",
        "com.et.market",
        "com.et.epaper"
    )

    /**
     * Returns the value from fetchCrossAppMapping when every gate passes and null otherwise. The
     * counts and date come from the caller, so this method reads no preferences itself.
     */
    suspend fun checkShowMappingPopup(
        context: Context?,
        currentShowCount: Int,
        maxShowCount: Int,
        futureDateInMillis: Long
    ): String? {
        context ?: return null

        val feedConfig = FeedConfigRepository.shared.getCheckFeedItems()

        // Mapping counts as enabled only when the config flag equals "1", ignoring case; a missing
        // config or flag disables it.
        val isMappingEnabled = "1".equals(feedConfig?.userMapping?.enable, ignoreCase = true)
        if (!isMappingEnabled) return null
        val isSubscribedViaSdk = SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())

        if (isSubscribedViaSdk) {
            return null
        }

        if (currentShowCount >= maxShowCount) {
            return null
        }

        // Formatting to yyyy-MM-dd and parsing back cuts the stored instant to local midnight of
        // that day. For example, an afternoon timestamp becomes that day's 00:00, so the popup is
        // allowed from the start of the stored day. The default of 0 gives the epoch day, which is
        // always in the past.
        val future = Date(futureDateInMillis)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val futureDateStr = dateFormat.format(future)
        val futureDate = try {
            dateFormat.parse(futureDateStr)
        } catch (e: ParseException) {
            Date()
        }
        val currentDate = Date()
        if (futureDate.before(currentDate)) {
            // A user who logged out during the current session is not offered the popup.
            val isFlagRY = com.et.reader.sso.library.manager.TILSDKSSOManager.getInstance().isUserLoggedOutInCurrentSession
            if (!isFlagRY) {
                return fetchCrossAppMapping(context)
            } else {
                return null
            }
        }
        return null
    }

    fun showArticleMappingPopup(
        context: Context?,
        callback: DispatchingCallback
    ) {
        val pref = Urls.getInstance()
        val currentShowCount = pref.getUserInt(
            context,
            "prime_login_mapping_article_shown_count",
            0
        )

        val feedConfig = FeedConfigRepository.shared.getCheckFeedItems()
        // When the config gives no article counter, the limit is 7 shows.
        val maxShowCount =
            if (feedConfig?.userMapping?.counter?.articleshow != null) {
                feedConfig.userMapping?.counter?.articleshow?.toInt() ?: 7
            } else 7

        val futureDateInMillis = pref.getUserLong(
            context,
            "display_article_prime_mapping_future_date",
            0
        )
        scope.launch {
            // Decide whether the mapping popup may be shown
            val data = checkShowMappingPopup(context, currentShowCount, maxShowCount, futureDateInMillis)
            withContext(Dispatchers.Main) {
                // The callback gets the detected value and runs only when the check produced one.
                if (data != null) {
                    data.let {
                        // The callback is a Function1 taking the detected user id.
                        callback.invoke(
                            it
                        )
                    }
                }
            }
        }
    }

    fun showLaunchMappingPopup(
        context: Context?,
        callback: (Unit) -> Unit
    ) {
        val pref = Urls.getInstance()
        val currentShowCount = pref.getUserInt(
            context,
            "prime_login_mapping_shown_count",
            0
        )

        val feedConfig = FeedConfigRepository.shared.getCheckFeedItems()
        // When the config gives no launch counter, the limit is 2 shows.
        val maxShowCount =
            if (feedConfig?.userMapping?.counter?.onLaunch != null) {
                feedConfig.userMapping?.counter?.onLaunch?.toInt() ?: 2
            } else 2

        val futureDateInMillis = pref.getUserLong(
            context,
            "display_prime_mapping_future_date",
            0
        )
        scope.launch {
            // Decide whether the mapping popup may be shown
            val data = checkShowMappingPopup(context, currentShowCount, maxShowCount, futureDateInMillis)
            withContext(Dispatchers.Main) {
                data?.let {
                    // The auto-login-managed flag is set before the bottom sheet opens, and only
                    // when a value was found.
                    MSGenericSsoParser.setHasAutoLoginManaged(true)
                    // Because run is called without a safe call, the callback fires whenever data
                    // is non-null, even if the context is not a BaseActivity.
                    (context as? com.et.reader.activities.BaseActivity)?.let { activity -> activity.openPrimeLoginMappingBottomSheet(com.et.reader.util.PrimeMappingUtils.getPageNameForPrimeUserMappingBottomSheet(activity), it) }.run {
                        callback(Unit)
                    }
                }
            }
        }
    }

    /**
     * Returns the mobile label for verified mobile-only users or mobile OTP logins, and the email
     * label in every other case.
     */
    fun getRestoreSource(): String {
        val source = if (com.et.reader.util.Utils.verifiedMobileOnlyUser() || com.et.reader.sso.library.manager.TILSDKSSOManager.getInstance().isMobileOtpLogin) {
            "Restore_On_Mobile"
        } else {
            "Restore_On_Email"
        }
        return source
    }

    /**
     * Writes the login id and expiry only for SDK-subscribed users; otherwise it leaves the stored
     * values as they are.
     */
    fun saveUserPrimeDetails(context: Context){
        val isSubscribedViaSdk = SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())

        if (isSubscribedViaSdk) {
            val pref = Urls.getInstance()
            pref.saveUserString(
                context,
                "prime_username",
                com.et.reader.sso.library.manager.TILSDKSSOManager.getInstance().verifiedUserLoginEmailOrMobileNo
            )
            pref.saveUserString(
                context,
                "prime_user_expiry_date",
                com.et.reader.analytics.AnalyticsUtil.getSubscriptionExpiryDate()
            )
        }
    }

    /**
     * Cross-app lookup is enabled only by a config value of "1", ignoring case. A null context
     * returns null without a lookup, and otherwise the first component of the lookup result is
     * returned.
     */
    suspend fun fetchCrossAppMapping(context: Context?): String? {
        val feedConfig = FeedConfigRepository.shared.getCheckFeedItems()
        val enableCrossApp = "1".equals(feedConfig?.userMapping?.enableCrossApp, ignoreCase = true)

        val items = withContext(Dispatchers.IO) {
            context?.let { com.et.reader.util.PrimeMappingUtils.fetchPrimeUserFromApps(it, enableCrossApp) }
        }
        return items?.first
    }
}
