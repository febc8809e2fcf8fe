/*
 * Decides whether a Prime login mapping nudge may be shown and looks up a Prime user identity
 * through the Prime user content providers listed in appAuthorities. Launch and article nudges
 * each keep a shown counter and a next-display timestamp in user settings preferences. The fetch
 * methods read those values on the calling thread, run the eligibility checks and provider queries
 * on ioScope, and deliver the detected id to a callback on the main thread. The update methods
 * raise the counters and move the display time a day ahead, and the reset method clears both
 * counters. The remaining helpers turn fragments and page names into analytics labels.
 */
package com.et.reader.util

import android.content.Context
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import com.et.reader.activities.BaseActivity
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.application.ETApplication
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.database.PrimeUserProvider
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.printEdition.view.PrintEditionFragment
import com.et.reader.sso.library.manager.TILSDKSSOManager
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Cross-app Prime subscription mapping and nudge utility.
 *
 * Provides:
 * - Prime identity detection through the Prime user providers of supported apps
 * - Nudge eligibility logic (launch/article triggers)
 * - Analytics labels and page names
 * - Nudge counters and next display dates
 */
object PrimeMappingUtils {

    /**
     * Shared scope for all background lookups; jobs started here belong to no screen lifecycle,
     * and their callbacks run on the main thread whenever the lookup finishes.
     */
    val ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * Provider authorities queried in order; fetchPrimeUserFromApps removes the first entry and
     * adds it back at the head, so it is always tried first and only once.
     */
    private val appAuthorities = arrayListOf("com.et.reader.activities", "com.et.market", "com.et.epaper")

    /**
     * Callback form that detects a Prime user without any nudge count or date checks; only the
     * cross-app flag from RootFeedManager shapes the lookup.
     */
    fun detectPrimeUserFromApps(context: Context, callback: (String?) -> Unit) {
        ioScope.launch {
            val result = detectPrimeUserFromApps(context)
            withContext(Dispatchers.Main) { callback(result) }
        }
    }

    /**
     * Returns only the user id of the first valid provider row and drops its expiry string.
     */
    private suspend fun detectPrimeUserFromApps(context: Context): String? {
        val isCrossAppEnabled = RootFeedManager.getInstance().isCrossAppPrimeUserMappingEnabled()
        val result = fetchPrimeUserFromApps(context, isCrossAppEnabled)
        return result?.first
    }

    /**
     * Wraps the stored millisecond timestamp in a Date and leaves the comparison with today to
     * DateUtil.isDateReached.
     */
    @JvmStatic
    fun eligibleToShowPrimeMappingToday(displayTime: Long): Boolean = DateUtil.isDateReached(Date(displayTime))

    /**
     * Fetches the Prime user identity detected from supported apps for [context], or null when the nudge is not eligible.
     * [shownNudgeCount] and [maxDisplayNudgeCount] are the user-specific count and the eligible count of the nudge.
     * [futureNudgeDisplayTime] is the timestamp from which the nudge may be shown again.
     */
    @VisibleForTesting
    suspend fun fetchEligibleUserForPrimeMapping(
        context: Context?,
        shownNudgeCount: Int,
        maxDisplayNudgeCount: Int,
        futureNudgeDisplayTime: Long
    ): String? {
        if (context == null) {
            return null
        }

        // Any one of these blocks the nudge: mapping is off, the user already subscribes, the
        // count is used up (for example 3 shown with a maximum of 3), the next display time has
        // not been reached, or the user logged out in this session.
        if (!RootFeedManager.getInstance().isPrimeUserMappingEnabled()
            || PrimeHelper.getInstance().isUserSubscribed
            || shownNudgeCount >= maxDisplayNudgeCount
            || !eligibleToShowPrimeMappingToday(futureNudgeDisplayTime)
            || TILSDKSSOManager.getInstance().isUserLoggedOutInCurrentSession
        ) {
            return null
        }

        return detectPrimeUserFromApps(context)
    }

    suspend fun fetchPrimeUserFromApps(
        context: Context, isCrossAppEnabled: Boolean
    ): Pair<String, String>? = withContext(Dispatchers.IO) {
        // Copies the list so the removals below never change the shared appAuthorities.
        val authorities = LinkedList(appAuthorities)

        // With cross-app on, the order becomes the first authority, then the two others; with it
        // off, only the first authority remains after clear and addFirst.
        if (isCrossAppEnabled) {
            authorities.remove("com.et.reader.activities")
        } else {
            authorities.clear()
        }

        authorities.addFirst("com.et.reader.activities")

        for (authority in authorities) {
            val result = fetchPrimeUserFromProvider(context, authority)
            // The first provider whose row has a non-empty id and an unexpired date wins, and
            // later authorities are not queried.
            if (!TextUtils.isEmpty(result?.first) && ifPrimeDetectedUserIsNotExpired(result?.second)) {
                return@withContext result
            }
        }

        // Null when no provider gives a usable row.
        null
    }

    @VisibleForTesting
    internal fun fetchPrimeUserFromProvider(context: Context, authority: String): Pair<String, String>? {
        // A null cursor, for example when no provider serves that authority, yields null.
        val cursor = context.contentResolver.query(
            PrimeUserProvider.getContentUri(authority), null, null, null, null
        ) ?: return null

        try {
            // An empty cursor yields null; only the first row is ever read.
            if (!cursor.moveToFirst()) return null
            val colId = cursor.getColumnIndex("PrimeUserId")
            val colExpiry = cursor.getColumnIndex("PrimeExpiry")

            // A missing column gives an empty string, so a missing id is rejected later by the
            // TextUtils.isEmpty check.
            val id = if (colId >= 0) cursor.getString(colId) else ""
            val expiry = if (colExpiry >= 0) cursor.getString(colExpiry) else ""

            return Pair(id, expiry)
        } finally {
            // Runs on every path, including the early return for an empty cursor.
            cursor.close()
        }
    }

    /**
     * Article trigger: the article counter, the article maximum and the article display time are
     * read synchronously before the background check starts.
     */
    fun fetchEligibleUserForArticlePrimeMapping(context: Context?, callback: (String?) -> Unit) {
        val shownNudgeCount = Utils.getIntFromUserSettingsPreferences(
            context,
            "prime_login_mapping_article_shown_count",
            0
        )
        val maxDisplayNudgeCount = RootFeedManager.getInstance().primeNudgeArticleCount

        val futureNudgeDisplayTime = Utils.getlongFromUserSettingsPreferences(
            context, "display_article_prime_mapping_future_date", 0
        )

        ioScope.launch {
            val result =
                fetchEligibleUserForPrimeMapping(context, shownNudgeCount, maxDisplayNudgeCount, futureNudgeDisplayTime)
            withContext(Dispatchers.Main) { callback(result) }
        }
    }

    /**
     * Launch trigger: same flow as the article variant, but with the launch counter,
     * primeNudgeLaunchCount and the launch display time.
     */
    fun fetchEligibleUserForPrimeMappingSheet(context: Context?, callback: (String?) -> Unit) {
        val shownNudgeCount = Utils.getIntFromUserSettingsPreferences(
            context,
            "prime_login_mapping_shown_count",
            0
        )
        val maxDisplayNudgeCount = RootFeedManager.getInstance().primeNudgeLaunchCount
        val futureNudgeDisplayTime = Utils.getlongFromUserSettingsPreferences(
            context, "display_prime_mapping_future_date", 0
        )

        ioScope.launch {
            val result =
                fetchEligibleUserForPrimeMapping(context, shownNudgeCount, maxDisplayNudgeCount, futureNudgeDisplayTime)
            withContext(Dispatchers.Main) { callback(result) }
        }
    }

    @VisibleForTesting
    internal fun ifPrimeDetectedUserIsNotExpired(primeExpiry: String?): Boolean {
        // A missing or empty expiry counts as expired, so the provider row is skipped.
        if (primeExpiry == null || primeExpiry.isEmpty()) {
            return false
        }

        // Keeps only the text before the first space, so a value with a time part is reduced to
        // its yyyy-MM-dd date.
        val subStringArr = primeExpiry.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val difference = DateUtil.getDayDifference(subStringArr[0], "yyyy-MM-dd")
        // A day difference of zero or less from DateUtil.getDayDifference is treated as not
        // expired.
        return difference <= 0
    }

    /**
     * The first matching substring wins, so "Relogin_popup_print" becomes "print", and a name that
     * contains both "articleshow" and "print" becomes "articleshow".
     */
    fun getLoginPopupInitiatedPageName(pageName: String): String {
        if (pageName.isEmpty()) {
            return ""
        } else if (pageName.contains("on_launch")) {
            return "Home"
        } else if (pageName.contains("articleshow")) {
            return "articleshow"
        } else if (pageName.contains("print")) {
            return "print"
        } else if (pageName.contains("company")) {
            return "company"
        } else if (pageName.contains("stockreport")) {
            return "stockreport"
        } else {
            return pageName
        }
    }

    /**
     * Gives the Relogin_popup labels that getLoginPopupInitiatedPageName shortens; any other
     * current fragment yields an empty string.
     */
    fun getPageNameForPrimeUserMappingBottomSheet(activity: BaseActivity): String {
        val fragment = activity.currentFragment

        return when (fragment) {
            is PrintEditionFragment -> {
                "Relogin_popup_print"
            }

            is StockReportPDFFragment -> {
                "Relogin_popup_stockreport"
            }

            is NewCompanyDetailFragment -> {
                "Relogin_popup_company"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Either a verified mobile-only user or an OTP login picks the mobile label; everything else
     * reports email.
     */
    fun getUserRestoreLabelForAnalytics(): String {
        return if (Utils.verifiedMobileOnlyUser() || TILSDKSSOManager.getInstance().isMobileOtpLogin) {
            "Restore_On_Mobile"
        } else {
            "Restore_On_Email"
        }
    }

    /**
     * Sets both counters to zero but leaves both display times as they are.
     */
    fun resetPrimeMappingShownCounters(context: Context) {
        Utils.addIntToUserSettingsPreferences(context, "prime_login_mapping_shown_count", 0)
        Utils.addIntToUserSettingsPreferences(
            context, "prime_login_mapping_article_shown_count", 0
        )
    }

    /**
     * Saves the subscribed user's login id and subscription expiry date to user settings
     * for later Prime user mapping.
     */
    fun savePrimeUserDataForMapping(context: Context) {
        // Writes nothing for users who are not subscribed, so any values saved earlier stay.
        if (PrimeHelper.getInstance().isUserSubscribed) {
            Utils.writeToUserSettingsPreferencesWithApply(
                context, "prime_username",
                TILSDKSSOManager.getInstance().verifiedUserLoginEmailOrMobileNo
            )

            Utils.writeToUserSettingsPreferencesWithApply(
                context,
                "prime_user_expiry_date",
                AnalyticsUtil.getSubscriptionExpiryDate()
            )
        }
    }

    /**
     * Reads the stored count (default 0) and writes it back plus one; the article check compares
     * this against primeNudgeArticleCount.
     */
    fun updateCountForArticlePrimeMappingShown() {
        val shownCount = Utils.getIntFromUserSettingsPreferences(
            ETApplication.getInstance().applicationContext,
            "prime_login_mapping_article_shown_count",
            0
        )


        Utils.addIntToUserSettingsPreferences(
            ETApplication.getInstance().applicationContext,
            "prime_login_mapping_article_shown_count",
            shownCount + 1
        )
    }

    /**
     * Same read and increment for the launch counter, which is compared against
     * primeNudgeLaunchCount.
     */
    fun updateCountForPrimeMappingShown() {
        val shownCount = Utils.getIntFromUserSettingsPreferences(
            ETApplication.getInstance().applicationContext,
            "prime_login_mapping_shown_count",
            0
        )

        Utils.addIntToUserSettingsPreferences(
            ETApplication.getInstance().applicationContext,
            "prime_login_mapping_shown_count",
            shownCount + 1
        )
    }

    /**
     * Stores now plus 86,400,000 ms as the article display time, which
     * eligibleToShowPrimeMappingToday checks before the next article nudge.
     */
    fun updateDateToShowArticlePrimeMapping() {
        // Add 24 hours (1 day) in milliseconds
        val oneDayMillis = TimeUnit.DAYS.toMillis(1)

        // Get current date and time in milliseconds and add 1 day
        val updatedDateTime = System.currentTimeMillis() + oneDayMillis


        Utils.writeLongToUserSettingsPreferences(
            ETApplication.getInstance().applicationContext,
            "display_article_prime_mapping_future_date",
            updatedDateTime
        )
    }

    /**
     * Same as the article variant, but it writes the launch display time read by
     * fetchEligibleUserForPrimeMappingSheet.
     */
    fun updateDateToShowPrimeMapping() {
        // Add 24 hours (1 day) in milliseconds
        val oneDayMillis = TimeUnit.DAYS.toMillis(1)

        // Get current date and time in milliseconds and add 1 day
        val updatedDateTime = System.currentTimeMillis() + oneDayMillis


        Utils.writeLongToUserSettingsPreferences(
            ETApplication.getInstance().applicationContext,
            "display_prime_mapping_future_date",
            updatedDateTime
        )
    }

}
