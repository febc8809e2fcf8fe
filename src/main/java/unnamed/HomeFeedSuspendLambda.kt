/*
 * Top-level suspend helpers for the home screen. loadMarketFeed fetches a market feed, unwraps its
 * JSON and stores its first entry as CubeManager.benchMarkItem. initialiseSdkAndTraits waits,
 * checks consent, then gathers app, user and subscription values into PreferenceEntry pairs and
 * passes them to Talsano. isGiftBannerDue, isQuickReadTooltipDue and isReferralFooterDue decide
 * from dismiss counts, stored preferences and the RootFeedManager feed config whether each element
 * should appear. The functions keep no state of their own; apart from the benchmark item, they
 * only read singletons and preferences.
 */
package unnamed

import com.et.reader.analytics.AnalyticsUtil

import com.et.reader.util.Utils

import com.et.reader.util.Utility

import android.text.TextUtils
import com.et.reader.activities.R
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.HomeReferralFooter
import com.et.reader.models.MarketLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException
import android.content.Context

internal suspend fun loadMarketFeed() {
        // Any failure in fetching or parsing is logged here, and marketLiveData keeps whatever
        // value it had before. Cancellation is passed on to the caller.
        try {
            val raw = com.et.reader.cube.CubeManager.cubeApi.getMarketFeed("https://feeds.example/homepagedatanew.json")
            // An empty response, or one without the wrapper text, skips parsing entirely.
            if (raw.isNotEmpty() && raw.contains("marketlivedata")) {
                // The feed is wrapped as marketlivedata( ... ); keep only the JSON inside
                val content = raw.substringAfter("marketlivedata(")
                // Cuts at the first ')' after the prefix: "marketlivedata([{...}])" leaves
                // "[{...}])", and the cut yields "[{...}]".
                val index = content.indexOf(")")
                // With no ')' the whole remainder after the prefix is parsed.
                val gsonContent = if (index != -1) content.substring(0, index) else content
                // The TypeToken keeps the generic element type, so Gson builds MarketLiveData
                // objects rather than maps.
                val listType = object : TypeToken<ArrayList<MarketLiveData?>?>() {}.type
                val list: List<MarketLiveData?> = Gson().fromJson(gsonContent, listType)
                // Only the first entry is kept; an empty list sets the item to null.
                com.et.reader.cube.CubeManager.benchMarkItem = list.firstOrNull()
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the generic Exception
            // handler below.
            throw e
        } catch (e: Exception) {
            Utils.log("MARKET_FEED", "caught exception while loading market feed :: " + e.message)
        }
}

internal suspend fun hasMarketFeedSessionCount(count: Int): Boolean {
    // True only for positive counts; zero and negative counts give false.
    return count > 0
}

internal suspend fun initialisePersonalisationSdk() {
    com.talsano.surveys.Talsano.init(AppContextHolder.getApplication(), false)
}

internal suspend fun initialiseSdkAndTraits() {
    // Suspends for two seconds without blocking the thread; if cancelled during the wait, nothing
    // below runs.
    delay(2000L)
    com.et.reader.gdpr.CompliancePolicyHelper.instance.updateTalsanoSdk()
    // The SDK state is updated before the consent flag is read; without consent no traits are
    // sent.
    if (!com.et.reader.gdpr.CompliancePolicyHelper.instance.isTalsanoSdkConsentGiven) return
    val abVariant = com.et.reader.manager.PersonalizationManager.getInstance().isForYouTouchPointsEnabled
    val appContext = AppContextHolder.getApplication().applicationContext
    val installDate = Utils.getStringPreferences(AppContextHolder.getApplication().applicationContext, "app_installed_date", "")
    val daysSinceInstall = com.et.reader.util.DateUtil.getDateDifferenceInDays(installDate, "ddMMyyyy")
    // Pads single digits to two: 7 days gives "07", while 12 stays "12".
    val daysStr = if (daysSinceInstall < 10L) "0$daysSinceInstall" else daysSinceInstall.toString()
    val traits = ArrayList<PreferenceEntry>()
    traits.add(PreferenceEntry("App Version", Utils.getVersionCode(appContext).toString()))
    traits.add(PreferenceEntry("Logged In", if (Utils.isUserLoggedIn()) "Y" else "N"))
    traits.add(PreferenceEntry("Country", com.et.reader.feed.RootFeedManager.getInstance().countryFromAPI))
    traits.add(PreferenceEntry("last_active_day", Utility.formatDate(System.currentTimeMillis(), "dd-MM-yyyy")))
    // Counts the entries of the stored set; a missing set counts as 0.
    val activeDays = appContext.getSharedPreferences(appContext.getString(R.string.home_settings_file), Context.MODE_PRIVATE).getStringSet("active_30_days", emptySet())?.size ?: 0
    traits.add(PreferenceEntry("days_active_in_last_30", activeDays))
    val planName = AnalyticsUtil.getSubscriptionDetails()
    // TextUtils.isEmpty is true for null and "", so absent subscription values add no trait at
    // all.
    if (!TextUtils.isEmpty(planName)) traits.add(PreferenceEntry("planName", planName))
    val purchaseDate = AnalyticsUtil.getSubscriptionStartDate()
    if (!TextUtils.isEmpty(purchaseDate)) traits.add(PreferenceEntry("purchaseDate", purchaseDate))
    val expiryDate = AnalyticsUtil.getSubscriptionExpiryDate()
    if (!TextUtils.isEmpty(expiryDate)) traits.add(PreferenceEntry("expiryDate", expiryDate))
    val paymentMode = AnalyticsUtil.getSubscriptionPaymentMode() ?: ""
    if (!TextUtils.isEmpty(paymentMode)) traits.add(PreferenceEntry("paymentMode", paymentMode))
    val recurring = AnalyticsUtil.getSubscriptionRecurringStatus()
    if (!TextUtils.isEmpty(recurring)) traits.add(PreferenceEntry("recurring", recurring))
    val cancelledOn = AnalyticsUtil.getSubscriptionCancellationDate()
    if (!TextUtils.isEmpty(cancelledOn)) traits.add(PreferenceEntry("cancelledOn", cancelledOn))
    val subStatus = AnalyticsUtil.getSubscriptionStatus()
    if (!TextUtils.isEmpty(subStatus)) traits.add(PreferenceEntry("subscriptionStatus", subStatus))
    val subExpiry = AnalyticsUtil.getSubscriptionTrialEndDate()
    if (!TextUtils.isEmpty(subExpiry)) traits.add(PreferenceEntry("expiryDate", subExpiry))
    val userAcq = AnalyticsUtil.getSubscriptionUserAcquisitionType()
    if (!TextUtils.isEmpty(userAcq)) traits.add(PreferenceEntry("userAcquisitionType", userAcq))
    traits.add(PreferenceEntry("ForYouAB", abVariant.toString()))
    val email = AppUtilities.getUserEmail()
    if (!TextUtils.isEmpty(email)) traits.add(PreferenceEntry("Email ID", email))
    if (!TextUtils.isEmpty(Utility.getUserType())) traits.add(PreferenceEntry("user_type", Utility.getUserType()))
    // Both install traits depend on a stored install date, so they are added together or not at
    // all.
    if (!TextUtils.isEmpty(installDate)) {
        traits.add(PreferenceEntry("install_date", installDate))
        traits.add(PreferenceEntry("days_since_install", daysStr))
    }
    // A stored count of 0 is treated as no count at all
    val sessionCount = Utils.getIntPreferences(AppContextHolder.getApplication().applicationContext, "app_talsano_session_count", 0).let { if (it != 0) it else null }?.toString() ?: ""
    // Present only when a non-zero session count is stored.
    if (sessionCount.length > 0) traits.add(PreferenceEntry("session_count", sessionCount))
    val grxId = com.et.reader.seldelix.SeldeLixHelper.getInstance().seldeLixUser.uuid
    if (!TextUtils.isEmpty(grxId)) traits.add(PreferenceEntry("Grx Id", grxId))
    try {
        // Each entry becomes a UserTrait with the same key and value; a failure is logged and not
        // rethrown.
        com.talsano.surveys.Talsano.setUserTraits(traits.map { com.talsano.surveys.traits.UserTrait(it.key, it.value) })
    } catch (e: Exception) {
        Utils.log("TALSANO", "caught exception while setUserTraits :: " + e.message)
    }
}

internal suspend fun isGiftBannerDue(): Boolean {
    // Only an explicit false ends the check here.
    if (com.et.reader.ETApp.isGiftSubscriptionEligible() == false) return false
    if (Utility.exceedMaxDismissCount("gift_banner_close_count")) return false
    val timestamp = Utils.getlongFromUserSettingsPreferences(AppContextHolder.getApplication().applicationContext, "gift_subscription_banner_shown_date", 0L)
    // A stored 0 means the banner was never shown, so it is due.
    if (timestamp == 0L) return true
    val now = System.currentTimeMillis()
    val lastShownDate = java.util.Calendar.getInstance().apply { this.timeInMillis = timestamp }
    val currentDate = java.util.Calendar.getInstance().apply { this.timeInMillis = now }
    // Due when the last showing was in another calendar month or year: shown 31 Jan, now 1 Feb
    // gives true; shown 2 Mar, now 30 Mar gives false.
    return !(lastShownDate[java.util.Calendar.MONTH] == currentDate[java.util.Calendar.MONTH]
            && lastShownDate[java.util.Calendar.YEAR] == currentDate[java.util.Calendar.YEAR])
}

internal suspend fun isQuickReadTooltipDue(): Boolean {
    if (Utility.exceedMaxDismissCount("quickread_tooltip_close_count")) return false
    // Without feed config, quick read detail or tooltip settings, the tooltip is not due.
    val feedItems = com.et.reader.feed.RootFeedManager.getInstance().checkFeedItemsData ?: return false
    val quickReadTooltip = feedItems.qrDetail?.quickread_tooltip ?: return false
    val isEnabled = quickReadTooltip.enable
    // An empty value or "0" disables the tooltip; any other value enables it.
    if (TextUtils.isEmpty(isEnabled) || isEnabled.equals("0", ignoreCase = true)) return false
    // Stays due until the shown flag is stored as true.
    return !Utils.getBooleanFromUserSettingsPreferences(AppContextHolder.getApplication().applicationContext, "isQuickReadToolTipShown", false)
}

internal suspend fun isReferralFooterDue(): Boolean {
    if (Utility.exceedMaxDismissCount("referral_footer_close_count")) return false
    val ctx = AppContextHolder.getApplication().applicationContext
    val closeCount = Utils.getIntPreferences(ctx, "referral_footer_close_count", 0)
    val viewCount = Utils.getIntPreferences(ctx, "referral_footer_view_count", 0)
    val todayDDMMYYYY = Utility.formatDate(System.currentTimeMillis(), "ddMMyyyy")
    // Missing or unparsable limits become 0, and a 0 limit makes the final comparisons false.
    val maxDismissals = com.et.reader.feed.RootFeedManager.getInstance().checkFeedItemsData.maxCount({
        it.maxCrossCount
    })
    val maxViews = com.et.reader.feed.RootFeedManager.getInstance().checkFeedItemsData.maxCount({
        it.maxShownCount
    })
    val lastShown = Utils.getStringPreferences(ctx, "referral_footer_shown_date", "")
    // Compared as ddMMyyyy text, so a footer already shown today is not due again.
    if (lastShown.isNotEmpty() && lastShown.equals(todayDDMMYYYY, ignoreCase = true)) return false
    val enabled = com.et.reader.feed.RootFeedManager.getInstance().checkFeedItemsData?.referralInfo?.homeReferralFooter?.enable?.let { Utils.getBoolean(it) } ?: false
    // All three must hold: enabled, 2 views against a limit of 3, and 0 closes against a limit of
    // 1 gives true.
    return enabled && viewCount < maxViews && closeCount < maxDismissals
}

// Reads a numeric limit from the home referral footer config; missing or unparsable values count as 0
private fun CheckFeedItems?.maxCount(selector: (HomeReferralFooter) -> String?): Int {
    if (this == null) return 0
    return try {
        val footer = referralInfo?.homeReferralFooter ?: return 0
        // parseInt throws on text such as "" or "3x"; the catch below turns that into 0.
        selector(footer)?.let { Integer.parseInt(it) } ?: 0
    } catch (e: Exception) {
        0
    }
}
