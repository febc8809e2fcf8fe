/*
 * Keeps the app-wide state for the access-pass flow: it caches the onboarding eligibility and
 * user-screen responses in memory and in preferences, decides from remote-config switches, country
 * and subscription status whether the pass is offered, and builds the bottom sheet, the screen
 * views and the result dialog. Eligibility has to be persisted before the screen response, because
 * persistFetchUserScreensResponse stores nothing unless an eligibility response is already held.
 * Checks for "today" compare a two-digit day-of-month string kept in preferences with the current
 * one. Where both remote switches are tested, the onboarding-only switch is checked first and wins
 * over the generic one.
 */
package com.et.reader.accessPass.model

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.et.reader.ETApp
import com.et.reader.accessPass.activities.OBAccessPassActivity
import com.et.reader.accessPass.view.AccessPassBottomSheet
import com.et.reader.accessPass.view.AccessPassLayout1View
import com.et.reader.accessPass.view.AccessPassLayout2View
import com.et.reader.accessPass.view.AccessPassLayout3View
import com.et.reader.accessPass.view.AccessPassLayout4View
import com.et.reader.accessPass.view.BaseAccessView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewAccessPassDialogBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import java.text.SimpleDateFormat
import java.util.Locale

object AccessPassManager {
    /**
     * Set to true only by showAccessPassBottomSheet and never cleared within this object, so while
     * it stays true no further sheet is shown.
     */
    var isAccessPassBottomSheetVisible: Boolean = false

    @JvmStatic
    var isAccessPassGenerationFlowActive: Boolean = false

    @JvmStatic
    var customDimensionValue: String = ""

    @JvmStatic
    var fetchUserScreenResponseModel: FetchUserScreenResponseModel? = null

    @JvmStatic
    var onboardEligibilityResponse: OnboardEligibilityResponse? = null
    /**
     * Read from remote config on first access and kept for the life of the process; a missing or
     * non-numeric value gives 1 day.
     */
    private val DIFF_DAYS_OB_ACCESS_PASS: Int by lazy {
        val value = RemoteConfigHelper.getInstance().getStringValue("ob_ap_diff_days_gap")
        value?.toIntOrNull() ?: 1
    }

    @JvmStatic
    var firstInstall: Boolean = false

    private fun isOnboardingAPICalledToday(mContext: Context): Boolean {
        // The "dd" pattern gives only the day of the month, for example "07", and that string
        // alone is compared with the stored one.
        val dateInString = SimpleDateFormat("dd", Locale.US).format(System.currentTimeMillis())
        val savedDate = Utils.getStringPreferences(mContext, "onboarding_eligibility_api_called_date")
        return dateInString.equals(savedDate, ignoreCase = true)
    }

    /**
     * Returns true when the Onboarding Eligibility API has not been called today or no response is cached.
     */
    @JvmStatic
    fun shouldCallOnboardingEligibility(mContext: Context?): Boolean {
        // A null context is treated as "do not call", not as "call".
        if (mContext == null)
            return false
        // If the stored day differs or was cleared, the API is due; on the same day it is due
        // again only when no response is held in memory.
        return if (!isOnboardingAPICalledToday(mContext)) {
            true
        } else {
            onboardEligibilityResponse == null
        }
    }

    @JvmStatic
    fun isAccessPassBottomSheetAutoOpenedToday(mContext: Context): Boolean {
        val dateInString = SimpleDateFormat("dd", Locale.US).format(System.currentTimeMillis())
        val savedDate = Utils.getStringPreferences(mContext, "auto_access_pass_bottom_opened_sheet")
        return dateInString.equals(savedDate, ignoreCase = true)
    }

    @JvmStatic
    fun persistFetchUserScreensResponse(mContext: Context?, fetchUserScreenResponseModel: FetchUserScreenResponseModel?) {
        // The guard tests the already held eligibility response, not the parameter, so a null
        // screens model still gets written and stored when eligibility is present.
        if (mContext != null && onboardEligibilityResponse != null) {
            this.fetchUserScreenResponseModel = fetchUserScreenResponseModel
            Log.d("AccessPass", "Persist Fetch User Screens Response")
            Utils.writeObjectToUserSettingsPreferencesWithApply(mContext, "fetch_user_screens_response", fetchUserScreenResponseModel)
        } else {
            Log.d("AccessPass", "persistFetchUserScreensResponse: Details are invalid, mContext = " + mContext + " , fetchUserScreenResponseModel = " + fetchUserScreenResponseModel)
        }
    }

    @JvmStatic
    fun setDateForBottomSheetOpened(mContext: Context) {
        // Stores the same day-of-month string that isAccessPassBottomSheetAutoOpenedToday compares
        // against.
        val dateInString = SimpleDateFormat("dd", Locale.US).format(System.currentTimeMillis())
        Log.d("AccessPass", "Save Auto Access Pass opened date = $dateInString")
        Utils.writeToPreferences(mContext, "auto_access_pass_bottom_opened_sheet", dateInString)
    }

    @JvmStatic
    fun persistOnboardingEligibilityAPIDetails(mContext: Context?, onboardEligibilityResponse: OnboardEligibilityResponse?) {
        if (mContext != null && onboardEligibilityResponse != null) {
            // Memory, the called-today stamp and the stored object are all updated together, so
            // shouldCallOnboardingEligibility returns false for the rest of that day.
            this@AccessPassManager.onboardEligibilityResponse = onboardEligibilityResponse
            val dateInString = SimpleDateFormat("dd", Locale.US).format(System.currentTimeMillis())
            Log.d("AccessPass", "Save Onbaording Eligibility API called date = $dateInString")
            Utils.writeToPreferences(mContext, "onboarding_eligibility_api_called_date", dateInString)
            Utils.writeObjectToUserSettingsPreferencesWithApply(mContext, "onboarding_eligibility_response", onboardEligibilityResponse)
        } else {
            Log.d("AccessPass", "persistOnboardingEligibilityAPIDetails: Details are invalid, mContext = " + mContext + " , onboardEligibilityResponse = " + onboardEligibilityResponse)
        }
    }

    @JvmStatic
    fun fetchDataFromPreferences(mContext: Context?) {
        if (mContext != null) {
            Log.d("AccessPass", "Fetch Access pass data from preferences")
            // Restores both cached responses from the keys written by the two persist methods;
            // whatever those reads return, null included, replaces the in-memory values.
            fetchUserScreenResponseModel = Utils.readObjectFromUserSettingsPreferences(mContext, "fetch_user_screens_response", FetchUserScreenResponseModel::class.java)
            onboardEligibilityResponse = Utils.readObjectFromUserSettingsPreferences(mContext, "onboarding_eligibility_response", OnboardEligibilityResponse::class.java)
        }
    }

    @JvmStatic
    fun resetData(mContext: Context?) {
        // Unlike resetAccessPassCache, this also clears the bottom-sheet opened day and the
        // generation-flow flag.
        if (mContext != null) {
            Log.d("AccessPass", "Clear all Access pass related data")
            fetchUserScreenResponseModel = null
            onboardEligibilityResponse = null
            isAccessPassGenerationFlowActive = false
            Utils.writeToPreferences(mContext, "onboarding_eligibility_api_called_date", null)
            Utils.writeToPreferences(mContext, "auto_access_pass_bottom_opened_sheet", null)
            Utils.writeObjectToUserSettingsPreferencesWithApply(mContext, "onboarding_eligibility_response", null)
            Utils.writeObjectToUserSettingsPreferencesWithApply(mContext, "fetch_user_screens_response", null)
        }
    }

    @JvmStatic
    fun resetAccessPassCache(mContext: Context?) {
        // Clears only the cached responses and the eligibility-called day, so the next
        // shouldCallOnboardingEligibility returns true while the bottom-sheet day survives.
        if (mContext != null) {
            fetchUserScreenResponseModel = null
            onboardEligibilityResponse = null
            Utils.writeToPreferences(mContext, "onboarding_eligibility_api_called_date", null)
            Utils.writeObjectToUserSettingsPreferencesWithApply(mContext, "onboarding_eligibility_response", null)
            Utils.writeObjectToUserSettingsPreferencesWithApply(mContext, "fetch_user_screens_response", null)
        }
    }

    @JvmStatic
    fun isAccessPassUser(): Boolean {
        // A null response or a null eligible field both give false.
        return onboardEligibilityResponse?.eligible == true
    }

    @JvmStatic
    fun getAccessPassNudgeText(mContext: Context): String {
        // The string resource is the fallback used when the root feed, its access-pass model or
        // the text is null or empty.
        var accessPassNudgeText = mContext.getString(R.string.now_enjoy_and_track_your_et_prime_benefits)
        val fetchRootFeedItems = RootFeedManager.getInstance().rootFeedItems
        if (fetchRootFeedItems != null) {
            if (fetchRootFeedItems.accessPassGenericModel != null) {
                if (!TextUtils.isEmpty(fetchRootFeedItems.accessPassGenericModel.accessPassNudgeText)) {
                    accessPassNudgeText = fetchRootFeedItems.accessPassGenericModel.accessPassNudgeText
                }
            }
        }
        return accessPassNudgeText
    }

    @JvmStatic
    fun getActivateAccessPassCtaText(mContext: Context): String {
        // Same fallback rule as the nudge text: the feed value is used only when it is non-empty.
        var accessPassCtaText = mContext.getString(R.string.access_pass_cta_text)
        val fetchRootFeedItems = RootFeedManager.getInstance().rootFeedItems
        if (fetchRootFeedItems != null) {
            if (fetchRootFeedItems.accessPassGenericModel != null) {
                if (!TextUtils.isEmpty(fetchRootFeedItems.accessPassGenericModel.accessPassCtaText)) {
                    accessPassCtaText = fetchRootFeedItems.accessPassGenericModel.accessPassCtaText
                }
            }
        }
        return accessPassCtaText
    }

    @JvmStatic
    fun getAccessPassEventDuration(): Int {
        // Default of 30 days, kept when the feed or model is missing, when neither switch is on,
        // when the chosen duration is null, or when the conversion throws before assignment.
        var eventCodeDuration = 30

        val fetchRootFeedItems = RootFeedManager.getInstance().rootFeedItems
        if (fetchRootFeedItems != null) {
            try {
                if (fetchRootFeedItems.accessPassGenericModel != null) {
                    // The onboarding duration takes precedence; the generic one is read only when
                    // the onboarding switch is off.
                    if (isObAccessPassEnabled()) {
                        if (fetchRootFeedItems.accessPassGenericModel.getOnboardingApEventCodeDuration() != null) {
                            eventCodeDuration = fetchRootFeedItems.accessPassGenericModel.getOnboardingApEventCodeDuration()!!.toInt()
                        }
                    } else if (isGenericAccessPassEnabled()) {
                        if (fetchRootFeedItems.accessPassGenericModel.getCurrentEventCodeDuration() != null) {
                            eventCodeDuration = fetchRootFeedItems.accessPassGenericModel.getCurrentEventCodeDuration()!!.toInt()
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("AccessPass", "getAccessPassEventDuration failed with exception : " + e.message)
            }
        }
        return eventCodeDuration
    }

    @JvmStatic
    fun getAccessPassEventCode(): String? {
        // This default survives only when the feed, the model or both switches are absent;
        // otherwise the chosen field replaces it even if that field is null.
        var eventCode: String? = "30_DAYS_Event"
        val fetchRootFeedItems = RootFeedManager.getInstance().rootFeedItems
        if (fetchRootFeedItems != null) {
            if (fetchRootFeedItems.accessPassGenericModel != null) {
                if (isObAccessPassEnabled()) {
                    eventCode = fetchRootFeedItems.accessPassGenericModel.onboardingEventCode
                } else if (isGenericAccessPassEnabled()) {
                    eventCode = fetchRootFeedItems.accessPassGenericModel.appEventCode
                }
            }
        }
        return eventCode
    }

    /**
     * Percentage of clicked options on the first screen, falling back to 25.
     */
    @JvmStatic
    fun getProgressValue(): Int {
        // Copied into a local so that the checks and the read below all use one reference.
        val responseModel = fetchUserScreenResponseModel
        if (!responseModel?.screens.isNullOrEmpty()) {
            val screenModel = responseModel?.screens?.get(0)
            if (screenModel != null) {
                val options = screenModel.options
                if (!options.isNullOrEmpty()) {
                    val totalOptions = options.size.toFloat()
                    var clickedOptions = 0
                    for (option in options) {
                        if (option.clicked) {
                            clickedOptions++
                        }
                    }
                    // Worked example: 1 of 4 options clicked gives 25, 3 of 4 gives 75, and 1 of 3
                    // gives 33.33, which toInt truncates to 33.
                    var progress = clickedOptions / totalOptions * 100
                    // No clicks would give 0, which is shown as the same 25 used when there are no
                    // screens or options.
                    if (progress == 0f) {
                        progress = 25f
                    }
                    Log.d("AccessPass", "Access pass progress = $progress")
                    return progress.toInt()
                }
            }
        }
        return 25
    }

    /**
     * Has a side effect: on the onboarding path it returns true once and then clears firstInstall,
     * so a second call in the same run returns false.
     */
    private fun showAccessPass(): Boolean {
        var showAccessPass = false
        try {
            if (isEligibleForAccessPass()) {
                if (isObAccessPassEnabled()) {
                    // Onboarding-only mode offers the pass just on a first install; generic mode
                    // offers it on every call while eligible.
                    if (firstInstall) {
                        showAccessPass = true
                        firstInstall = false
                    }
                } else if (isGenericAccessPassEnabled()) {
                    showAccessPass = true
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e("AccessPass", "exception occurred, decideVisibilityOnBasisOfRemoteSwitch : " + e.message)
        }
        return showAccessPass
    }

    @JvmStatic
    fun isEligibleForAccessPass(): Boolean {
        // Verified mobile-only users are excluded before any other test.
        if (Utils.verifiedMobileOnlyUser())
            return false
        val countryCode = RootFeedManager.getInstance().countryFromAPI
        // Requires country "IN" (case ignored), no active subscription, and either a logged-out
        // user or one whose Prime has not expired; for example, a logged-in Indian user with
        // expired Prime gets false.
        return "IN".equals(countryCode, ignoreCase = true) && !PrimeHelper.getInstance().isUserSubscribed && (!Utils.isUserLoggedIn() || !PrimeHelper.getInstance().isUserExpired())
    }

    @JvmStatic
    fun isObAccessPassEnabled(): Boolean {
        var isObsavePAssEnabled: Boolean
        try {
            // Only the exact value 1 enables the switch; a non-numeric value throws on toInt and
            // is caught as disabled.
            isObsavePAssEnabled = RemoteConfigHelper.getInstance().getStringValue("enable_onboarding_only_access_pass").toInt() == 1
        } catch (e: java.lang.Exception) {
            Log.e("AccessPass", "exception occurred isObAccessPassEnabled: " + e.message)
            isObsavePAssEnabled = false
        }
        return isObsavePAssEnabled
    }

    @JvmStatic
    fun isGenericAccessPassEnabled(): Boolean {
        var isGenericAPEnabled: Boolean
        try {
            // Same parsing rule as the onboarding switch: only 1 enables it, and anything
            // unparsable gives false.
            isGenericAPEnabled = RemoteConfigHelper.getInstance().getStringValue("enable_generic_access_pass").toInt() == 1
        } catch (e: java.lang.Exception) {
            Log.e("AccessPass", "exception occurred isGenericAccessPassEnabled: " + e.message)
            isGenericAPEnabled = false
        }
        return isGenericAPEnabled
    }

    @JvmStatic
    fun shouldShowObAccessPassActivity(context: Context): Boolean {
        // User has already purchased prime. No need for Access Pass
        if (PrimeHelper.getInstance().isUserSubscribed)
            // Returning here before showAccessPass keeps a subscribed user from using up the
            // firstInstall flag.
            return false

        if (!showAccessPass())
            return false

        // -1 is the default meaning no timestamp was ever recorded, so the activity is allowed
        // straight away.
        val recordedTimestamp = Utils.getlongPreferences(context, "preference_ob_access_pass_timestamp", -1L)
        if (recordedTimestamp == -1L)
            return true

        val diff = Utils.parseTimeToDaysAgo(recordedTimestamp)
        // With the default gap of 1, a timestamp recorded on the same day (0 days ago) blocks the
        // activity, and one from a day or more ago allows it.
        return diff >= DIFF_DAYS_OB_ACCESS_PASS
    }

    fun getViewObjectForScreen(
            context: Context?,
            screenModel: FetchUserScreenResponseModel.ScreenModel?,
            bottomSheetViewListener: BottomSheetViewListener
    ): View? {
        // A missing template, a missing screen or a missing context gives no view at all, rather
        // than a fallback layout.
        if (screenModel == null || TextUtils.isEmpty(screenModel.templateId) || context == null) {
            return null
        }

        // Each known template id picks its layout view; an unknown id falls back to the Layout1
        // view.
        val baseAccessView: BaseAccessView = when (screenModel.templateId) {
            "Layout1" -> AccessPassLayout1View(context, screenModel)
            "Layout2" -> AccessPassLayout2View(context, screenModel)
            "Layout3" -> AccessPassLayout3View(context, screenModel)
            "Layout4" -> AccessPassLayout4View(context, screenModel)
            else -> {
                AccessPassLayout1View(context, screenModel)
            }
        }

        // The listener is attached after construction and before the view is returned, so the
        // caller gets a view that is already wired.
        baseAccessView.bottomSheetViewListener = bottomSheetViewListener
        return baseAccessView.itemView
    }

    @JvmStatic
    fun getAnimationFileName(accessPassStatus: AccessPassStatus): String {
        // The failure and error states share one animation; only success differs.
        return when (accessPassStatus) {
            AccessPassStatus.GENERATED -> "success_anim.json"
            AccessPassStatus.NOT_GENERATED -> "error_anim.json"
            AccessPassStatus.ERROR -> "error_anim.json"
        }
    }

    enum class AccessPassStatus {
        GENERATED, NOT_GENERATED, ERROR
    }

    @JvmStatic
    fun showAccessPassBottomSheet(mContext: Context) {
        // The coachmark check applies only to ETActivity; for other activities it is skipped.
        if (mContext is ETActivity) {
            if (mContext.isAccessPassCoachmarkVisible()) {
                // We dont want to show two access pass coachmarks at same time.
                return
            }
        }

        // Precondition: the context must be a BaseActivity, since the cast is unchecked.
        val fragmentManager = (mContext as BaseActivity).supportFragmentManager
        // Showing is skipped when the fragment manager is destroyed or has saved its state,
        // because committing the sheet then is not allowed, and also when a sheet is already
        // flagged as visible.
        if (fragmentManager.isDestroyed || fragmentManager.isStateSaved || isAccessPassBottomSheetVisible) return

        val accessPassBottomSheet = AccessPassBottomSheet()
        accessPassBottomSheet.show(fragmentManager, "access_pass_bottom_sheet")
        // The flag and the opened day are recorded only after show has been called.
        isAccessPassBottomSheetVisible = true
        setDateForBottomSheetOpened(mContext)
    }

    @JvmStatic
    fun getMessagesToShowInDialog(accessPassStatus: AccessPassStatus, context: Context): Triple<String, String, String> {
        val headerText: String
        val subHeaderText: String
        val ctaText: String
        when (accessPassStatus) {
            AccessPassStatus.GENERATED -> {
                headerText = context.getString(R.string.access_pass_success_text)
                // The success sub-text is formatted with the current event duration, for example
                // "30" when the default applies.
                subHeaderText = context.getString(R.string.access_pass_success_sub_text, getAccessPassEventDuration().toString())
                ctaText = context.getString(R.string.start_your_experience)
            }

            AccessPassStatus.NOT_GENERATED -> {
                headerText = context.getString(R.string.access_pass_fail_text)
                subHeaderText = context.getString(R.string.access_pass_fail_sub_text)
                ctaText = context.getString(R.string.go_to_homepage)
            }

            AccessPassStatus.ERROR -> {
                headerText = context.getString(R.string.something_went_wrong)
                subHeaderText = context.getString(R.string.access_pass_error_sub_text)
                ctaText = context.getString(R.string.go_to_homepage)
            }
        }

        return Triple(headerText, subHeaderText, ctaText)
    }

    @JvmStatic
    fun showDialog(accessPassStatus: AccessPassStatus, context: Context, isOBAccessPassActivity: Boolean) {
        val alertDialog = AlertDialog.Builder(context).create()
        val binding: ViewAccessPassDialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_access_pass_dialog,
                null,
                false
        )

        val messageTriple = getMessagesToShowInDialog(accessPassStatus, context)
        binding.headerMessageText = messageTriple.first
        binding.subHeaderMessageText = messageTriple.second
        binding.ctaButtonText = messageTriple.third

        // The subscribe prompt is shown for both failure and error, but never after a successful
        // generation.
        if (accessPassStatus != AccessPassStatus.GENERATED) {
            binding.showSubscribeText = true
        }

        val animationFileName = getAnimationFileName(accessPassStatus)
        binding.animationView.setAnimation(animationFileName)

        binding.closeButton.setOnClickListener {
            alertDialog.dismiss()
        }

        binding.subscribeCta.setOnClickListener {
            alertDialog.dismiss()
            // Precondition: when the flag is true the context must be an OBAccessPassActivity,
            // which is finished before the subscription flow starts.
            if (isOBAccessPassActivity) {
                (context as OBAccessPassActivity).finish()
            }
            val viewList = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("access_pass", "access_pass", "access_pass", "access_pass", "access_pass")
            // The CTA text from the message triple is used as the selected item's name in the
            // analytics bundle.
            val selectBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("bottom_banner", messageTriple.third, "", viewList)
            val pageViewBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView("access_pass", "access_pass", "access_pass", null)
            val paramsMap = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("paywall", "", null, false)
            val viewItemListMap = FirebaseAnalyticsManager.getInstance().getViewItemListMap(selectBundle)
            AnalyticsTracker.getInstance().trackEvent(GaModel("Free Access_Activation Failure", "Subcribe Click", "", null, null, paramsMap, viewItemListMap), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

            // The subscribe click is always reported under the failure popup source, whatever the
            // status.
            SubscriptionHelper.launchSubscriptionFlow(context, "", "Access Pass Failure Popup",
                    GADimensions.getPrimeSubscriptionFlowGaDimensions(GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.ET_PRIME), "Access Pass Failure Popup", "Access Pass Failure Popup"),
                    ClickStreamCustomDimension.getCDPDataForSubsCTA(binding.subscribeCta.text.toString(), "access_pass", "access_pass"),
                    selectBundle, pageViewBundle, false)
        }

        binding.ctaButton.setOnClickListener {
            alertDialog.dismiss()
            if (isOBAccessPassActivity) {
                (context as OBAccessPassActivity).setResult()
                context.finish()
            } else {
                if (context is BaseActivity) {
                    // After a success, stamping the bottom-sheet day makes
                    // isAccessPassBottomSheetAutoOpenedToday return true for the rest of today.
                    if (accessPassStatus == AccessPassStatus.GENERATED) {
                        setDateForBottomSheetOpened(context)
                        AnalyticsTracker.getInstance().trackEvent("Free Access_Onboarding", "Click_Start Your Experience", "", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    } else if (accessPassStatus == AccessPassStatus.NOT_GENERATED) {
                        AnalyticsTracker.getInstance().trackEvent("Free Access_Activation Failure", "Go to HP Click", "", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    }
                    // The home fragment is relaunched for every status, including error, which
                    // tracks no event here.
                    context.relaunchHomeFragment()
                }
            }
        }

        alertDialog.setView(binding.root)
        // Outside taps cannot dismiss the dialog; only the close button, the CTAs or the back key
        // end it.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
        // The impression is sent after show; the error state sends none.
        triggerImpressionGaForDialog(accessPassStatus)

        val window = alertDialog.window
        if (window != null) {
            // The dim is added after show because the window is read from the created dialog.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(0.8f)
        }

        alertDialog.setOnDismissListener {
            // Every dismissal path ends the generation flow, including the close button, both CTAs
            // and back.
            isAccessPassGenerationFlowActive = false
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }

        // Back is handled only on key-up so that one press dismisses the dialog and relaunches
        // home once; the key-down event returns false.
        alertDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    alertDialog.dismiss()
                    // A safe cast is used here, so a context that is not a BaseActivity just
                    // dismisses the dialog without relaunching home.
                    val baseActivity = context as? BaseActivity
                    if (baseActivity != null) {
                        baseActivity.relaunchHomeFragment()
                    }
                    return@OnKeyListener true
                }
            }
            return@OnKeyListener false
        })
    }

    private fun triggerImpressionGaForDialog(accessPassStatus: AccessPassStatus) {
        when (accessPassStatus) {
            AccessPassStatus.GENERATED -> {
                AnalyticsTracker.getInstance().trackEvent("Free Access_Activation", "Activation Success Popup Impression", "",
                        GADimensions.getAccessPassGADimension(customDimensionValue),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }

            AccessPassStatus.NOT_GENERATED -> {
                AnalyticsTracker.getInstance().trackEvent("Free Access_Activation Failure",
                        "Activation failed_impression", "", null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }

            else -> {
                // Do nothing
            }
        }
    }

    @JvmStatic
    fun showGenericAccessPass(): Boolean {
        // Unlike showAccessPass, this ignores the onboarding-only switch and does not touch
        // firstInstall.
        return isEligibleForAccessPass() && isGenericAccessPassEnabled()
    }

    /**
     * The event category differs for users eligible for free trial and for access pass.
     */
    @JvmStatic
    fun trackEvent(action: String, label: String?, variantName: String = "") {
        // Free-trial eligibility switches the category to "Free Trial"; otherwise it is
        // "access_pass".
        val category = if (SubscriptionTrialManager.eligibleForFreeTrial()) "Free Trial" else "access_pass"
        // An empty variant name is replaced with the experiment variant name from the analytics
        // manager.
        val name = if (variantName.isEmpty()) FirebaseAnalyticsManager.getInstance().experimentVariantName else variantName
        // For label "abc" outside free trial this gives "abc|access_pass"; for a null or empty
        // label the prefix is not used.
        val prefix = label + if (label != null && !label.isEmpty()) "|$category" else ""
        // A null or empty label falls back to the category, or to "Free Trial|Free Trial" when
        // eligible for the trial.
        val defaultLabel: String = if (!TextUtils.isEmpty(label)) prefix else if (SubscriptionTrialManager.eligibleForFreeTrial()) "Free Trial|$category" else category
        // With free-trial auto activation, the category "access_pass" becomes "access_pass_Auto".
        val categoryPrefix = if (ETApp.getEligibleForFreeTrialAutoActivation()) "$category" + "_" + "Auto" else "$category"
        val extraParameters = hashMapOf("experiment_variant_name" to name)
        val gaModel = GaModel(categoryPrefix, action, defaultLabel, null, null, null, null, extraParameters)
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
