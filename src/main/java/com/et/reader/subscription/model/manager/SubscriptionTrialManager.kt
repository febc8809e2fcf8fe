/*
 * Decides which subscription trial, free or paid, a user may be offered, and when its onboarding
 * screens, nudges and bottom sheet may appear. Most checks combine remote-config switches, feed
 * configuration from FeedConfigRepository, subscription state from SubscriptionUISdk, and dates
 * stored as ddMMyyyy strings in home preferences. Several of these run their reads inside
 * runBlocking on Dispatchers.IO, so they block the calling thread until done. getTrialType is the
 * pivot: eligibleForFreeTrial requires FREE_TRIAL and eligibleForPaidTrial requires PAID_TRIAL, so
 * for one reading of the trial type at most one of them holds. Two values live in memory for the
 * whole process: a switch-sheet flag that callers set, and a lazily cached deeplink flag.
 */
package com.et.reader.subscription.model.manager

import com.et.reader.analytics.AnalyticsUtil

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.et.reader.activities.FreeTrialActivity
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.models.GADimensions
import com.et.reader.subscription.model.pojo.Event
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.listener.TrialInfoListener
import `in`.til.ui.subscription.model.pojo.TrialInfoEvent
import `in`.til.ui.subscription.model.pojo.TrialSheetData
import `in`.til.ui.subscription.model.pojo.TrialSheetInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.AnalyticsTracker
import unnamed.AppUtils
import com.et.reader.activities.BaseActivity
import unnamed.FeedConfigRepository
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.analytics.GaModel
import unnamed.AppUtilities
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utility
import com.et.reader.util.Utils

object SubscriptionTrialManager {
    /**
     * Flow value that isFlowTrialTypeSheet and freeTrialFlowType accept, compared verbatim against
     * a link's flow query parameter.
     */
    const val MWEB_FREE_TRIAL_ACTIVATED = "ftactive"
    const val MWEB_FREE_TRIAL_GENERATE = "commentedthisfeatureftgenerate"
    /**
     * Kept in memory only, so it is false again after each process start; only
     * setFreeTrialSwitchSheetShown changes it.
     */
    private var freeTrialSwitchSheetShown: Boolean = false
    /**
     * Tri-state cache for the deeplink flag: -1 means preferences have not been read yet, 1 means
     * the flag is set, and 0 means it is not set.
     */
    private var freeTrialFromDeeplink = -1
    /**
     * Trial variant chosen by getTrialType; with DEFAULT neither eligibleForFreeTrial nor
     * eligibleForPaidTrial can pass.
     */
    enum class TrialType {
        DEFAULT,
        FREE_TRIAL,
        PAID_TRIAL,
    }

    /**
     * Nudge kinds returned by getTrialNudgeType, each carrying its string form in value.
     */
    enum class NudgeType(val value: String){
        FREE_TRIAL_START("freeTrialStartNudge"),
        FREE_TRIAL_END("freeTrialEndNudge"),
        PAID_TRIAL_START("paidTrialStartNudge"),
        PAID_TRIAL_END("paidTrialEndNudge"),
        NONE("none"),
    }

    /**
     * For free trial
     * */
    val isFreeTrialActivatedUser: Boolean get() {
        // True only when analytics reports the acquisition type ACCESS_PASS and the SDK still
        // reports an active subscription, so an expired free trial no longer counts.
        return AnalyticsUtil.getSubscriptionUserAcquisitionType() == "ACCESS_PASS" && SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())
    }
    /**
     * Whole days since the stored free_trial_shown_date. The result is 0 when nothing was stored,
     * so a new user passes the freeTrialForDays limit in eligibleForFreeTrial and
     * canEnableFreeTrial whenever that limit is above zero.
     */
    private val freeTrialDaysShown: Int
        get() = runBlocking(Dispatchers.IO) {
            val daysSince: Int
            val lastDateOnBoardingShown: String =
                AppUtilities.getHomeStringOrDefault(ETApplication.getInstance().applicationContext, "free_trial_shown_date", "")
            daysSince = if (lastDateOnBoardingShown.isNotEmpty()) {
                // daysSince is given the same ddMMyyyy pattern the date was saved with, and its
                // result is narrowed to Int.
                AppUtils.daysSince(lastDateOnBoardingShown, "ddMMyyyy").toInt()
            } else {
                0
            }
            daysSince
        }
    /**
     * Mobile-only activation needs free-trial eligibility, the remote switch, and a
     * trialMobileActivation blocker with a non-empty header. A null or empty header turns this off
     * even when the switch is on.
     */
    @JvmStatic
    fun eligibleForActivationWithMobileOnly(): Boolean {
        val dynamicDiscountBlockerData: DynamicBlockerData =
            DynamicDiscountManager.getBlocker("other", "trialMobileActivation")
        return eligibleForFreeTrial() && RemoteConfigHelper.getBooleanValue("free_trial_through_mobile_only") && !dynamicDiscountBlockerData.header.isNullOrEmpty()
    }
    /**
     * All six conditions must hold: isINLocation, not a verified mobile-only user, fewer shown
     * days than freeTrialForDays, trial type FREE_TRIAL, not expired and not subscribed. The &&
     * chain stops at the first false. Example: with freeTrialForDays 7 and a shown date 7 days
     * ago, 7 < 7 fails and the user is no longer eligible.
     */
    @JvmStatic
    fun eligibleForFreeTrial(): Boolean {

        return Utility.isINLocation()
                && !Utils.verifiedMobileOnlyUser()
                && freeTrialDaysShown <FeedConfigRepository.instance.freeTrialForDays
                && getTrialType() == TrialType.FREE_TRIAL
                && !SubscriptionUISdk.isUserExpired(ETApplication.getInstance())
                && !SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())
    }
    /**
     * For paid trial
     * */
    val isPaidTrialActivatedUser: Boolean get() {
        // A missing plan and a null trial flag both give false.
        return AnalyticsTracker.getInstance().currentETPrimeSubscriptionPlan?.trial?:false
    }
    /**
     * Compares the stored paid onboarding date with today, formatted the same ddMMyyyy way; an
     * empty stored value never matches.
     */
    private fun isPaidTrialOnBoardingShownToday(): Boolean = runBlocking(Dispatchers.IO) {
        val lastDateOnBoardingShown = AppUtilities.getHomeStringOrDefault(
            ETApplication.getInstance().applicationContext,
            "paid_trial_onboarding_shown_date",
            ""
        )
        lastDateOnBoardingShown.isNotEmpty() && lastDateOnBoardingShown == Utility.formatDate(
            System.currentTimeMillis(),
            "ddMMyyyy"
        )
    }
    /**
     * Config text is parsed leniently: a missing block or non-numeric text gives 0, and that value
     * goes into TrialSheetData in showTrialBottomSheet.
     */
    private fun getPaidTrialDuration(): Int{
        return FeedConfigRepository.instance.paidTrialOnboardingData?.trialDuration?.toIntOrNull() ?: 0
    }
    private fun getPaidTrialReminderDuration(): Int{
        return FeedConfigRepository.instance.paidTrialOnboardingData?.reminderDuration?.toIntOrNull() ?: 0
    }
    /**
     * Any exception from the remote-config read turns the switch off instead of propagating.
     */
    @JvmStatic
    fun isPaidTrialImageOnboardingEnabled(): Boolean {
        return try{
            RemoteConfigHelper.getBooleanValue("paid_trial_single_onboarding")
        }catch (e: Exception){
            false
        }
    }
    /**
     * Picks the onboarding image by trial kind and theme: paid-trial config when
     * eligibleForPaidTrial holds, free-trial config otherwise, and the dark or light field by
     * isNightTheme. When the config block or field is null, the matching built-in default is used.
     */
    fun trialOnboardingSingleImage(): String {

        val defaultImage = "https://img.etimg.com/photo/116986757.cms"
        val defaultImageDark = "https://img.etimg.com/photo/116986697.cms"
        if(eligibleForPaidTrial()){
            val isDarkTheme = AppUtilities.isNightTheme(ETApplication.getInstance().applicationContext)
            if (!isDarkTheme) {
                return FeedConfigRepository.instance.paidTrialOnboardingData?.onboardingImage
                    ?: defaultImage
            } else {
                return FeedConfigRepository.instance.paidTrialOnboardingData?.onboardingImageDark
                    ?: defaultImageDark
            }
        }else {
            val isDarkTheme = AppUtilities.isNightTheme(ETApplication.getInstance().applicationContext)
            if (!isDarkTheme) {
                return FeedConfigRepository.instance.freeTrialOnBoardingData?.onboardingImage
                    ?: defaultImage
            } else {
                return FeedConfigRepository.instance.freeTrialOnBoardingData?.onboardingImageDark
                    ?: defaultImageDark
            }
        }
    }

    /**
     * Defaults to 1 when unset. No whole-day remaining count is both above 0 and below 1, so the
     * free-trial end nudge stays off until this is configured.
     */
    private fun remainingDaysForTrialEndNudgeCount(): Int {
        return FeedConfigRepository.instance.freeTrialOnBoardingData?.remainingDaysForNudgeCount?.toIntOrNull() ?: 1
    }
    /**
     * With the default 0, the start nudge would need activatedTrialStartDays to be below 0.
     */
    private fun remainingDaysForTrialStartNudgeCount(): Int {
        return FeedConfigRepository.instance.freeTrialOnBoardingData?.remainingDaysForStartNudgeCount?.toIntOrNull() ?: 0
    }
    private fun remainingDaysForPaidTrialEndNudgeCount(): Int {
        return FeedConfigRepository.instance.paidTrialOnboardingData?.remainingDaysForNudgeCount?.toIntOrNull() ?: 0
    }
    private fun remainingDaysForPaidTrialStartNudgeCount(): Int {
        return FeedConfigRepository.instance.paidTrialOnboardingData?.remainingDaysForNudgeCount?.toIntOrNull() ?: 0
    }
    private fun paidTrialOnboardingDisplayCount(): Int {
        return FeedConfigRepository.instance.paidTrialOnboardingData?.onboardingDisplayCount?.toIntOrNull() ?: 0
    }
    /**
     * The same subscription and mobile-only checks as the free trial, but with no location or
     * shown-days limit, and keyed on PAID_TRIAL.
     */
    @JvmStatic
    fun eligibleForPaidTrial(): Boolean {
        return !Utils.verifiedMobileOnlyUser()
                && getTrialType() == TrialType.PAID_TRIAL
                && !SubscriptionUISdk.isUserExpired(ETApplication.getInstance())
                && !SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())
    }
    /**
     * Gates run in this order. First, onboarding must not have been shown today. Second, if it was
     * shown before, the gap in days must equal the display count exactly. Third, the stored show
     * count must be under the configured frequency. Last, the user must be eligible for a paid
     * trial and not logged in. Example: with a display count of 3, a date 3 days ago passes, while
     * 2 or 4 days ago fails.
     */
    @JvmStatic
    fun eligibleForPaidTrialOnboarding(): Boolean = runBlocking(Dispatchers.IO) {
        val lastDateOnBoardingShown = AppUtilities.getHomeStringOrDefault(
            ETApplication.getInstance().applicationContext,
            "paid_trial_onboarding_shown_date",
            ""
        )
        // The shown-today check runs first, so a repeat on the same day returns before any config
        // is parsed.
        if(SubscriptionTrialManager.isPaidTrialOnBoardingShownToday())
            return@runBlocking false

        if(lastDateOnBoardingShown.isNotEmpty()){
            val days = AppUtils.daysSince(
                lastDateOnBoardingShown,
                "ddMMyyyy"
            ).toInt()
            // Falls back to three days when the configured count is missing or malformed
            var displayCount = 3
            try {
                // Any exception while reading or parsing the configured count leaves displayCount
                // at its default.
                if (FeedConfigRepository.instance.paidTrialOnboardingData != null) {
                    FeedConfigRepository.instance.rootFeedItems!!.paidTrialOnboardingData.onboardingDisplayCount?.let {
                        displayCount = it.toInt()
                    }
                }
            } catch (e: Exception) {
            }
            if(days != displayCount)
                return@runBlocking false
        }
        val onboardingCount = AppUtilities.getHomeInt(ETApplication.getInstance().applicationContext, "paid_trial_onboarding_count", 0)
        // A missing or non-numeric frequency becomes 0.
        val onboardingFrequency = try {
            if (FeedConfigRepository.instance.paidTrialOnboardingData != null) {
                FeedConfigRepository.instance.rootFeedItems!!.paidTrialOnboardingData.onboardingFrequency?.toInt() ?: 0
            } else {
                0
            }
        } catch (e: Exception) {
            0
        }
        // Example: with frequency 2, a stored count of 2 blocks onboarding; with frequency 0, even
        // a count of 0 blocks it.
        if (onboardingCount >= onboardingFrequency ) return@runBlocking false
        eligibleForPaidTrial() && !AppUtilities.isUserLoggedIn()
    }
    /**
     * Suppressed on a day the end nudge was interacted with. Otherwise the remaining days must lie
     * strictly between 0 and the threshold, and the user must have an active free trial. Example:
     * with threshold 3, expiry 2 days away gives 0 < 2 < 3, so the nudge shows, while 3 days away
     * does not.
     */
    private fun eligibleForFreeTrialEndNudge(): Boolean = runBlocking(Dispatchers.IO) {
        if(Utility.wasShownToday("trial_nudge_end_interacted_date")) return@runBlocking false
        activatedTrialDaysRemaining() > 0 && activatedTrialDaysRemaining() < remainingDaysForTrialEndNudgeCount() && isFreeTrialActivatedUser
    }
    private fun eligibleForPaidTrialEndNudge(): Boolean{
        return false
    }
    /**
     * The end nudge takes priority: when it applies, the start nudge is withheld even if its own
     * window also matches.
     */
    private fun eligibleForFreeTrialStartNudge(): Boolean = runBlocking(Dispatchers.IO) {
        if(eligibleForFreeTrialEndNudge()) return@runBlocking false
        if(Utility.wasShownToday("trial_nudge_start_interacted_date")) return@runBlocking false
        activatedTrialDaysRemaining() > 0 && activatedTrialStartDays() < remainingDaysForTrialStartNudgeCount() && isFreeTrialActivatedUser
    }
    /**
     * Uses the same start-interaction date key as the free-trial start nudge, so interacting with
     * either one silences both for that day.
     */
    private fun eligibleForPaidTrialStartNudge(): Boolean = runBlocking(Dispatchers.IO) {
        if(Utility.wasShownToday("trial_nudge_start_interacted_date")) return@runBlocking false
        activatedTrialDaysRemaining() > 0 && activatedTrialStartDays() < remainingDaysForPaidTrialStartNudgeCount() && isPaidTrialActivatedUser
    }
    /**
     * The when checks its cases in order and returns the first match, so a free-trial end nudge
     * outranks both start nudges.
     */
    fun getTrialNudgeType(): NudgeType = when {
        eligibleForFreeTrialEndNudge() -> NudgeType.FREE_TRIAL_END
        eligibleForFreeTrialStartNudge() -> NudgeType.FREE_TRIAL_START
        eligibleForPaidTrialStartNudge() -> NudgeType.PAID_TRIAL_START
        else -> NudgeType.NONE
    }
    fun isTrialActivatedUser(): Boolean = isFreeTrialActivatedUser || isPaidTrialActivatedUser
    /**
     * Reports eligibility to start a trial, not an active trial; isTrialActivatedUser covers
     * active trials.
     */
    @JvmStatic
    fun isTrialUser(): Boolean = eligibleForFreeTrial() || eligibleForPaidTrial()
    /**
     * Days since the plan's purchase date in yyyy-MM-dd form; with no plan it returns 1.
     */
    private fun activatedTrialStartDays(): Int = runBlocking(Dispatchers.IO) {
        if(AnalyticsTracker.getInstance().currentETPrimeSubscriptionPlan != null)
            AppUtils.daysSince(
                AnalyticsTracker.getInstance().currentETPrimeSubscriptionPlan?.purchaseDate,
                "yyyy-MM-dd"
            ).toInt()
        else
            1
    }
    /**
     * The sign flip turns days since expiry into days remaining: a result of 5 means daysSince
     * returned -5. Without a plan it returns 1, which passes the > 0 checks in the nudge rules.
     */
    fun activatedTrialDaysRemaining(): Int = runBlocking(Dispatchers.IO) {
        if(AnalyticsTracker.getInstance().currentETPrimeSubscriptionPlan != null)
            AppUtils.daysSince(
                AnalyticsTracker.getInstance().currentETPrimeSubscriptionPlan?.expiryDate,
                "yyyy-MM-dd"
            ).toInt() * -1
        else
            1
    }
    /**
     * Free-trial login onboarding needs eligibility first and then the remote switch.
     */
    @JvmStatic
    fun isFreeTrailLoginOnboardingEnabled(): Boolean = eligibleForFreeTrial()
            && RemoteConfigHelper.getBooleanValue(
        "show_free_trial_login_onboarding"
    )

    /**
     * Paid wins over free when both could apply; an empty string means there is no trial category.
     */
    @JvmStatic
    fun trialCategoryName(): String {
        return if(eligibleForPaidTrial() || isPaidTrialActivatedUser)
            "Paid Trial"
        else if(eligibleForFreeTrial() || isFreeTrialActivatedUser)
            "Free Trial"
        else
            ""
    }

    @JvmStatic
    fun paidTrialFeatureCode(): String {
        return "paidtrial"
    }

    /**
     * Runs only for users eligible for a paid trial whose message config has trial events. In that
     * case it tracks an impression and shows the payment breakdown sheet, whose start action
     * launches a paid-trial subscription. If the current fragment or its parent fragment manager
     * is null, the impression is still tracked but no sheet opens.
     */
    fun showTrialBottomSheet(context: Context, source: String, category3: String, brand: String) {
        if(eligibleForPaidTrial()) {
            // The source goes into the label, so the impression and the later subscription launch
            // share one label for each entry point.
            val label = "howto_bottomsheet_$source"
            val trialSheetInfoData = getTrialSheetInfoData()
            if (trialSheetInfoData != null) {
                val gaModel = GaModel(
                    "Paid Trial",
                    "impression",
                    label,
                    AppUtils.nonNullPairs(
                        GADimensions.getBlockerGaDimension(
                            context,
                            "Paid Trial",
                            source,
                            source
                        )
                    )
                )
                com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(
                    gaModel,
                    AnalyticsStrategy.GA_SELDELIX
                )
                (context as BaseActivity).currentFragment?.parentFragmentManager?.let {
                    SubscriptionUISdk.showPaymentBreakdownSheet(
                        it,
                        TrialSheetData(trialSheetInfoData, getPaidTrialDuration(), getPaidTrialReminderDuration()), object : TrialInfoListener{
                            override fun startTrial(){
                                context.launchSubscriptionForPaidTrial(
                                    label,
                                    category3,
                                    "",
                                    brand
                                )
                            }
                        })
                }
            }
        }
    }
    /**
     * Inside FreeTrialActivity it switches the result screen in place; from anywhere else it
     * starts that activity with extras asking it to show a failed response.
     */
    @JvmStatic
    fun showFailedResponse(context: Context){
        if(context is FreeTrialActivity){
            context.showResultScreen(false)
        }else {
            val intent = Intent(context, FreeTrialActivity::class.java)
            intent.putExtra("is_success", false)
            intent.putExtra("show_response", true)
            context.startActivity(intent)
        }
    }

    private fun getFreeTrialOnboardingFrequencyCount(): Int = runBlocking(Dispatchers.IO) {
        AppUtilities.getHomeInt(ETApplication.getInstance().applicationContext, "free_trial_onboarding_count", 0)
    }
    private fun isFreeTrialOnBoardingShownToday(): Boolean = runBlocking(Dispatchers.IO) {
        val lastDateOnBoardingShown = AppUtilities.getHomeStringOrDefault(
            ETApplication.getInstance().applicationContext,
            "free_trial_onboarding_shown_date",
            ""
        )
        lastDateOnBoardingShown.isNotEmpty() && lastDateOnBoardingShown == Utility.formatDate(
            System.currentTimeMillis(),
            "ddMMyyyy"
        )
    }
    fun isFreeTrialSwitchSheetShown(): Boolean {
        return freeTrialSwitchSheetShown
    }

    fun setFreeTrialSwitchSheetShown(freeTrialSwitchSheetShown: Boolean) {
        SubscriptionTrialManager.freeTrialSwitchSheetShown = freeTrialSwitchSheetShown
    }

    /**
     * Any exception from the remote-config read turns the switch off.
     */
    @JvmStatic
    fun isFreeTrialImageOnboardingEnabled(): Boolean {
        return try{
            RemoteConfigHelper.getBooleanValue("free_trial_single_onboarding")
        }catch (e: Exception){
            false
        }
    }
    @JvmStatic
    fun isFreeTrialWithVideoTypeEnabled(): Boolean {
        return try{
            RemoteConfigHelper.getBooleanValue("free_trial_with_video_enabled")
        }catch (e: Exception){
            false
        }
    }
    /**
     * toShowFreeTrialOnBoarding uses this to choose its video path.
     */
    @JvmStatic
    fun shouldShowVideoViewForFreeTrial(): Boolean {
        return eligibleForFreeTrial() && isFreeTrialWithVideoTypeEnabled()
    }
    private fun isFreeTrialVideoOnBoardingShownToday(): Boolean = runBlocking(Dispatchers.IO) {
        val lastDateOnBoardingShown = AppUtilities.getHomeStringOrDefault(
            ETApplication.getInstance().applicationContext,
            "free_trial_video_onboarding_shown_date",
            ""
        )
        lastDateOnBoardingShown.isNotEmpty() && lastDateOnBoardingShown == Utility.formatDate(
            System.currentTimeMillis(),
            "ddMMyyyy"
        )
    }
    /**
     * There are two paths. On the video path, the gap must equal the blocker's gapDays, default 1,
     * and no frequency cap applies. On the other path, the gap must equal the configured display
     * count and the shown count must be under the frequency. Both paths end by requiring
     * free-trial eligibility and no logged-in user. Example on the video path: shown yesterday
     * with no gapDays gives 1 == 1, so onboarding may show.
     */
    @JvmStatic
    fun toShowFreeTrialOnBoarding(): Boolean {
        return runBlocking(Dispatchers.IO) {
            if (shouldShowVideoViewForFreeTrial()) {
                val lastDateOnBoardingShown = AppUtilities.getHomeStringOrDefault(
                        ETApplication.getInstance().applicationContext,
                        "free_trial_video_onboarding_shown_date",
                        ""
                )
                if (isFreeTrialVideoOnBoardingShownToday()) return@runBlocking false

                if (lastDateOnBoardingShown.isNotEmpty()) {
                    val days = AppUtils.daysSince(
                            lastDateOnBoardingShown,
                            "ddMMyyyy"
                    ).toInt()
                    // A null gapDays falls back to a one-day gap.
                    val freeTrialOnboardingData = DynamicDiscountManager.getBlocker("other", "freeTrialOnboardingVideoView", false)
                    if (days != (freeTrialOnboardingData.gapDays ?: 1)) return@runBlocking false
                }
                return@runBlocking eligibleForFreeTrial() && !AppUtilities.isUserLoggedIn()
            }
            val lastDateOnBoardingShown = AppUtilities.getHomeStringOrDefault(
                    ETApplication.getInstance().applicationContext,
                    "free_trial_onboarding_shown_date",
                    ""
            )
            if (isFreeTrialOnBoardingShownToday()) return@runBlocking false

            if (lastDateOnBoardingShown.isNotEmpty()) {
                val days = AppUtils.daysSince(
                        lastDateOnBoardingShown,
                        "ddMMyyyy"
                ).toInt()
                // Without root feed items the count is 0. Only a date 0 days ago would match that,
                // and the shown-today check has already excluded it, so onboarding does not
                // repeat.
                val rootFeedItems = FeedConfigRepository.instance.rootFeedItems
                // A malformed configured count falls back to three days
                val displayCount = if (rootFeedItems != null) {
                    try {
                        rootFeedItems.freeTrialOnBoardingData.onboardingDisplayCount?.toInt() ?: 0
                    } catch (e: Exception) {
                        3
                    }
                } else {
                    0
                }
                if (days != displayCount) return@runBlocking false
            }
            // This is the same cap as on the paid path: missing feed items or frequency give 0,
            // and then any stored count blocks onboarding.
            val onboardingCount = getFreeTrialOnboardingFrequencyCount()
            val rootFeedItems = FeedConfigRepository.instance.rootFeedItems
            val onboardingFrequency = if (rootFeedItems != null) {
                try {
                    rootFeedItems.freeTrialOnBoardingData.onboardingFrequency?.toInt() ?: 0
                } catch (e: Exception) {
                    0
                }
            } else {
                0
            }
            if (onboardingCount >= onboardingFrequency) return@runBlocking false
            return@runBlocking eligibleForFreeTrial() && !AppUtilities.isUserLoggedIn()
        }
    }
    /**
     * A null or empty stored date counts as never shown and is eligible, and a date of today is
     * not. Otherwise the days since must reach the profileForm blocker frequency. Example: with
     * frequency 7, a date 7 days ago gives 7 >= 7 and passes.
     */
    fun eligiblePostFreeTrialFlow(context: Context): Boolean {
        val lastDateOnBoardingShown = AppUtilities.getHomeString(
            context,
            "free_trial_verification_shown_date"
        )
        val currentDate = Utility.formatDate(System.currentTimeMillis(), "ddMMyyyy")
        if(lastDateOnBoardingShown.isNullOrEmpty()) return true
        if(lastDateOnBoardingShown == currentDate) return false

        val days = AppUtils.daysSince(
            lastDateOnBoardingShown,
            "ddMMyyyy"
        ).toInt()
        val freeTrialPostFormData = DynamicDiscountManager.getBlocker("other", "profileForm", false)
        // The frequency arrives as text with a default of "0", so with no value set any earlier
        // day qualifies.
        val onboardingFrequency = freeTrialPostFormData.frequency ?: "0"

        return days >= onboardingFrequency.toInt()
    }

	/**
	 * Closes the payment breakdown sheet only while the user is still eligible for a paid trial;
	 * otherwise it does nothing.
	 */
	@JvmStatic
	fun dismissTrialBottomSheet() {
		if(!eligibleForPaidTrial()) return

		SubscriptionUISdk.dismissPaymentBreakdownSheet()
	}

	/**
	 * Applies the same conditions as eligibleForFreeTrial except the FREE_TRIAL type, so it can be
	 * true whatever the remote onboarding type is.
	 */
	fun canEnableFreeTrial(): Boolean {
		if(!SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())
			&& Utility.isINLocation()
			&& !Utils.verifiedMobileOnlyUser()
			&& freeTrialDaysShown < FeedConfigRepository.instance.freeTrialForDays
			&& !SubscriptionUISdk.isUserExpired(ETApplication.getInstance())
			&& !SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())
		) return true

		return false
	}

	/**
	 * The suffix is added only when the deeplink flag is set; otherwise the result is an empty
	 * string.
	 */
	fun freeTrialDeeplinkVariantValue(): String{
		return if (isFreeTrialFromDeeplink()) "| ft_deeplink" else ""
	}

	/**
	 * Priority order: the dynamic discount response's access-pass code, then the free-trial
	 * onboarding config code, then the fixed ACCESSPASS. At each step, null and empty both count
	 * as missing.
	 */
	@JvmStatic
	fun getFreeTrialEventCode(): String {
		val eventCode: String
		val freeTrialEventCode = DynamicDiscountManager.getDynamicDiscountResponse()?.detail?.accessPassEventCode
		eventCode = if(freeTrialEventCode.isNullOrEmpty()){
			if(FeedConfigRepository.instance.freeTrialOnBoardingData != null &&
				!FeedConfigRepository.instance.freeTrialOnBoardingData?.eventCode.isNullOrEmpty()
			) {
				FeedConfigRepository.instance.freeTrialOnBoardingData?.eventCode!!
			} else {
				"ACCESSPASS"
			}
		} else {
			freeTrialEventCode
		}
		return eventCode
	}

	/**
	 * Returns null when the message config, its trial info or its events list is missing, or when
	 * the list is empty. Null entries inside the list are skipped, so the sheet can get fewer
	 * events than the config lists. Title, cta and footnote may still be null.
	 */
	private fun getTrialSheetInfoData(): TrialSheetInfo? {
		val trialInfo = if (SubscriptionHelper.messageConfigData?.trialWorkInfo
		!= null) SubscriptionHelper.messageConfigData?.trialWorkInfo else null
		val mEventsList = ArrayList<TrialInfoEvent>()
		val data: List<Event?> =
			if (SubscriptionHelper.messageConfigData?.trialWorkInfo != null) SubscriptionHelper.messageConfigData?.trialWorkInfo?.events ?: return null else return null
		if (data.isEmpty()) return null

		mEventsList.clear()
		for (element in data) {
			if (element != null) {
				mEventsList.add(
					TrialInfoEvent(
						element.image,
						element.title,
						element.desc
					)
				)
			}
		}
		return TrialSheetInfo(
			trialInfo?.title,
			mEventsList,
			trialInfo?.cta,
			trialInfo?.footnote
		)
	}

	/**
	 * The deeplink flag overrides remote config: a user who arrived by the free-trial deeplink
	 * always gets FREE_TRIAL. Otherwise the config value 1 means free and 2 means paid, and
	 * anything else, including empty, is DEFAULT.
	 */
	@JvmStatic
	fun getTrialType(): TrialType{
		val onboardingType = RemoteConfigHelper.getStringValue("onboarding_experiment_type")
		if(isFreeTrialFromDeeplink()) return TrialType.FREE_TRIAL

		return when(onboardingType){
			"1" -> TrialType.FREE_TRIAL
			"2" -> TrialType.PAID_TRIAL
			else -> TrialType.DEFAULT
		}
	}

	/**
	 * Exact string match against the two flow constants.
	 */
	@JvmStatic
	fun isFlowTrialTypeSheet(type: String) = type == MWEB_FREE_TRIAL_ACTIVATED
			|| type == MWEB_FREE_TRIAL_GENERATE

	/**
	 * Returns the link's flow parameter only when it is one of the two known values; otherwise it
	 * returns an empty string, so callers can test for empty.
	 */
	@JvmStatic
	fun freeTrialFlowType(uriPath: String): String {
		val link = Uri.parse(uriPath)
		val flowType = link.getQueryParameter("flow")
		return if(flowType == MWEB_FREE_TRIAL_ACTIVATED || flowType == MWEB_FREE_TRIAL_GENERATE) flowType else ""
	}

	/**
	 * Writes the cache directly; setting -1 makes the next isFreeTrialFromDeeplink call read
	 * preferences again.
	 */
	fun setFreeTrialFromDeeplink(freeTrialFromDeeplink: Int) {
		this.freeTrialFromDeeplink = freeTrialFromDeeplink
	}

	fun getFreeTrialFromDeeplink(): Int {
		return freeTrialFromDeeplink
	}

	/**
	 * Only the exact stored value ftaccess caches 1; any other value or a missing one caches 0.
	 * Preferences are not read again until the cache is set back to -1.
	 */
	fun isFreeTrialFromDeeplink(): Boolean {
		// The stored deeplink flag is read once and cached
		if (freeTrialFromDeeplink == -1) {
			freeTrialFromDeeplink = if (AppUtilities.getHomeStringOrDefault(
					ETApplication.getInstance().applicationContext,
					"free_trial_deeplink",
					""
				) == "ftaccess"
			) 1 else 0
		}
		return freeTrialFromDeeplink == 1
	}
}
