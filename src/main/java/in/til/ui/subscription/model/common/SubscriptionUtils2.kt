/*
 * Holds shared helpers and a few process-wide mutable fields for the subscription plan screens.
 * Most methods read SubscriptionUISdk's appConfig and plansConfig, or the core SDK config, and
 * fall back to fixed defaults when a value is absent. The price helpers form a chain:
 * getDisplayPrice and getDiscountedPrice pick an OfferPrice from a plan's store items and pass it
 * to formatPrice; formatOfferTemplate combines formatPrice with formatIsoDuration; getRenewalText
 * builds on the first two. Gateway choice runs through resolvePaymentGateway, which prefers the
 * paymentGateway field over the plans config, and getGatewayForProvider and getRenewalText depend
 * on it. Fields such as currentPaymentFlow, paymentGateway, messageConfig and connectivityManager
 * live as long as the process and are read by every caller.
 */
package `in`.til.ui.subscription.model.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.et.markets.traderecos.views.SubscriptionViewUtils
import com.et.reader.activities.R
import com.google.android.material.tabs.TabLayout

import `in`.til.subscription.common.Environment
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.model.pojo.OauthResponseModel
import `in`.til.subscription.model.pojo.SubscriptionPlan
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.model.pojo.PlanPageExperiment
import `in`.til.ui.subscription.model.pojo.ThemeType

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import `in`.til.subscription.payment.PaymentFlow
import com.google.android.material.snackbar.Snackbar
import okhttp3.HttpUrl
import unnamed.ContentDescriptionTask
import unnamed.DebugLogger
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import unnamed.OfferPrice
import unnamed.PlanOffers
import androidx.core.view.OneShotPreDrawListener
import unnamed.StringFormatter

/**
 * The singleton object holds every field below once per process, so a value set by one screen is
 * seen by all later callers until something overwrites it.
 */
@SuppressLint("NewApi")
object SubscriptionUtils2 {
    /**
     * Matches whole strings only, in any case, so "Yes" and "ON" match but "yes!" or " true" do
     * not.
     */
    val TRUTHY_PATTERN =
        Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE)
    /**
     * The empty last alternative makes an empty string count as falsy, so "" matches here and
     * never matches TRUTHY_PATTERN.
     */
    val FALSY_PATTERN =
        Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE)

    /**
     * The payment gateway chosen for the current plan page; null until one is chosen, cleared
     * when the plans are reloaded without a must-have group.
     */
    @JvmStatic
    var currentPaymentFlow: PaymentFlow? = null

    /**
     * Makes accessibility services announce the view (a clickable text or layout) as a button.
     */
    @JvmStatic
    fun markAsButton(view: View) {
        androidx.core.view.ViewCompat.setAccessibilityDelegate(view, object : androidx.core.view.AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: androidx.core.view.accessibility.AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = android.widget.Button::class.java.name
            }
        })
    }

    /**
     * Utility function to get the correct bold typeface from the app config fonts
     * @return Bold Typeface from the app's font configuration
     */
    @JvmStatic
    fun getBoldTypeface(): Typeface {
        // The map values are cast to Typeface, so a "bold" entry holding any other type would
        // throw a ClassCastException here rather than fall back.
        val fontsMap = SubscriptionUISdk.appConfig?.appThemeConfig?.fontsMap
        return if (fontsMap != null && fontsMap.isNotEmpty() && fontsMap.containsKey("bold")) {
            fontsMap["bold"] as Typeface
        } else {
            Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Dark mode detection from the app theme config; a missing theme type follows the system setting
     */
    @JvmStatic
    fun isDarkMode(context: Context): Boolean {
        // Until the app config is initialized this returns light mode, even when the system is in
        // night mode.
        if (!SubscriptionUISdk.isAppConfigInitialized) {
            return false
        }

        return when (SubscriptionUISdk.appConfig?.appThemeConfig?.themeType ?: ThemeType.SYSTEM) {
            ThemeType.SYSTEM -> {
                // The mask keeps only the night bits of uiMode, so other mode flags such as the UI
                // type do not affect the comparison.
                val currentNightMode = context.applicationContext.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK
                currentNightMode == Configuration.UI_MODE_NIGHT_YES
            }
            ThemeType.DARK -> true
            ThemeType.LIGHT -> false
        }
    }

    /**
     * Get country code from plans config or default to "IN"
     */
    @JvmStatic
    fun getCountryCode(): String {
        val countryCode = SubscriptionUISdk.plansConfig?.countryCode
        return countryCode ?: "IN"
    }

    @SuppressLint("NewApi")
    fun formatAmount(amt: String): String {
        // Empty input is returned unchanged rather than formatted as a zero amount.
        if (TextUtils.isEmpty(amt)) return amt

        return try {
            // Grouping and the decimal separator follow the device locale; for example "1234.5"
            // becomes "1,234.50" in an English locale and "1.234,50" in a German one.
            val formatter = NumberFormat.getInstance(Locale.getDefault())
            formatter.minimumFractionDigits = 2
            formatter.maximumFractionDigits = 2
            formatter.isGroupingUsed = true
            formatter.format(amt.toDouble())
        } catch (e: Exception) {
            amt // Return original string if formatting fails
        }
    }

    /**
     * Compares only calendar dates: the stored expiry is cut to yyyy-MM-dd and compared with
     * today's yyyy-MM-dd string, so an expiry at any hour today counts. An empty expiry or a parse
     * failure gives false.
     */
    fun isExpiringToday(context: Context): Boolean {
        var isExpiringToday = false
        var expiryDate = SubscriptionSdk.getSubscriptionExpiryDate(context)
        if (expiryDate.isNotEmpty()) {
            expiryDate = SubscriptionViewUtils.reformatDate(expiryDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
            val format = SimpleDateFormat("yyyy-MM-dd").format(Date().time)
            try {
                val sfd = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                isExpiringToday = sfd.parse(expiryDate) as Date == sfd.parse(format) as Date
            } catch (e: Exception) {

            }
        }
        return isExpiringToday
    }

    /**
     * Reverses getMonthName for full English names only; the match is case-sensitive, so
     * "january", "Jan" or any unknown text maps to 1.
     */
    fun monthToNumber(month: String): Int = when (month) {
        "January" -> 1
        "February" -> 2
        "March" -> 3
        "April" -> 4
        "May" -> 5
        "June" -> 6
        "July" -> 7
        "August" -> 8
        "September" -> 9
        "October" -> 10
        "November" -> 11
        "December" -> 12
        else -> 1
    }

    @JvmStatic
    fun resolvePaymentGateway(): PaymentFlow {
        // An explicit paymentGateway set at run time wins over the plans config, and UCB applies
        // only when neither is set.
        val executionBillingType = paymentGateway
        if (executionBillingType != null) {
            return executionBillingType
        }

        // SDK default billing type
        return SubscriptionUISdk.plansConfig?.paymentFlow ?: PaymentFlow.UCB
    }

    /**
     * Both dates are cut to midnight, while the current moment keeps its time. The user is in
     * grace from midnight on the expiry date up to midnight at the start of the grace end date.
     * For example, with expiry 2 and grace end 5, the user counts as in grace on days 2 to 4. An
     * empty date on either side gives false.
     */
    fun isInGracePeriod(context: Context): Boolean {
        var isGracePeriod = false
        val mSubsSdk = SubscriptionSdk
        val graceEndDate = mSubsSdk.getSubscriptionGraceEndDate(context)
        var expiryDate = mSubsSdk.getSubscriptionExpiryDate(context)
        if ((graceEndDate.isNotEmpty()) && (expiryDate.isNotEmpty())) {
            expiryDate = SubscriptionViewUtils.reformatDate(expiryDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
            var gracePeriodEndDate =
                SubscriptionViewUtils.reformatDate(graceEndDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
            val sfd = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val currentDate = Date()
            val inputDate = sfd.parse(expiryDate)
            val inputGracePeriodEndDate = sfd.parse(gracePeriodEndDate)
            if ((inputDate != null) && (inputGracePeriodEndDate != null)) {
                if ((currentDate >= inputDate) && (currentDate <=
                        inputGracePeriodEndDate
                    )
                ) {
                    isGracePeriod = true
                }
            }
        }
        return isGracePeriod
    }

    /**
     * Utility function to get the correct regular typeface from the app config fonts
     * @return Regular Typeface from the app's font configuration
     */
    @JvmStatic
    fun getRegularTypeface(): Typeface {
        // The "regular" entry falls back to the default face.
        val fontsMap = SubscriptionUISdk.appConfig?.appThemeConfig?.fontsMap
        // Same lookup as the bold variant; regular and medium fall back to Typeface.DEFAULT, while
        // bold and semi-bold fall back to DEFAULT_BOLD.
        return if (fontsMap != null && fontsMap.isNotEmpty() && fontsMap.containsKey("regular")) {
            fontsMap["regular"] as Typeface
        } else {
            Typeface.DEFAULT
        }
    }

    /**
     * First currency code the plan page found in the Play Store product details of its plans, or
     * null when none of them has one.
     */
    @JvmField
    var playStoreCurrencyCode: String? = null

    /**
     * Logged in means the app's SSO model carries a non-empty ssoId (see hasSsoSession).
     */
    @JvmStatic
    fun isUserLoggedIn(): Boolean = hasSsoSession()

    /**
     * Utility function to get the correct medium typeface from the app config fonts
     * @return Medium Typeface from the app's font configuration
     */
    @JvmStatic
    fun getMediumTypeface(): Typeface {
        val fontsMap = SubscriptionUISdk.appConfig?.appThemeConfig?.fontsMap
        return if (fontsMap != null && fontsMap.isNotEmpty() && fontsMap.containsKey("medium")) {
            fontsMap["medium"] as Typeface
        } else {
            Typeface.DEFAULT
        }
    }

    /**
     * Treats null, blank text and the literal word "null" in any case as missing; for example "  "
     * and "NULL" become "", while " a " is returned untrimmed.
     */
    @JvmStatic
    fun cleanString(text: String?): String {
        return when {
            text == null -> ""
            text.trim().isEmpty() -> ""
            text.equals("null", ignoreCase = true) -> ""
            else -> text
        }
    }

    /**
     * Run-time override read first by resolvePaymentGateway; null means the plans config or UCB
     * decides.
     */
    var paymentGateway: PaymentFlow? = null
    @JvmField
    var messageConfig: MessageConfigData? = null
    /**
     * Second name for messageConfig: both read and write the same backing field, so a set through
     * either is seen through the other.
     */
    var messageConfigData: MessageConfigData?
        get() = messageConfig
        set(value) {
            messageConfig = value
        }
    var cachedValue: String? = null

    /**
     * Only "PLAYSTORE" maps to Google Play billing; "ETPAY" and every other value, including
     * unknown ones, share the DORTARIX-or-ETPAY choice. This method never returns null despite its
     * nullable type.
     */
    fun getGatewayForSource(
        source: String
    ): PaymentFlow?{
        return when (source) {
            "ETPAY" -> if (isDortarixEnabled()) PaymentFlow.DORTARIX else PaymentFlow.ETPAY
            "PLAYSTORE" -> PaymentFlow.GOOGLE_PLAY_BILLING
            else -> if (isDortarixEnabled()) PaymentFlow.DORTARIX else PaymentFlow.ETPAY
        }
    }

    /**
     * Each brand is recognised by two app keys, compared without regard to case; an uninitialized
     * config, a null key or any other key gives "".
     */
    fun getSubscriptionBrand(): String {
        if (SubscriptionUISdk.isAppConfigInitialized) {
            val brandCode = SubscriptionUISdk.appConfig?.appKey ?: ""
            return when {
                brandCode.equals("1e5t3", ignoreCase = true) || brandCode.equals("1e5t3e3p6a4p", ignoreCase = true) -> "ET"
                brandCode.equals("8t3oi", ignoreCase = true) || brandCode.equals("8t3oie3p6a4p", ignoreCase = true) -> "TOI"
                else -> ""
            }
        }
        return ""
    }

    fun getPlanPageExperiment(): PlanPageExperiment {
        // A missing plans config or a null experiment both count as the normal plan page.
        return SubscriptionUISdk.plansConfig?.planPageExperiment ?: PlanPageExperiment.NORMAL_PLAN_PAGE
    }

    /** True when the plans config asks for any plan page other than the normal one. */
    fun isPlanPageExperimentEnabled(): Boolean =
        getPlanPageExperiment() != PlanPageExperiment.NORMAL_PLAN_PAGE

    /**
     * The key is returned as given unless it is empty; only then is the plan group from the SDK's
     * firebase config used, or "" if that is absent too.
     */
    @JvmStatic
    fun getSdkConfigValue(key: String): String {
        var sdkConfigValue = key
        if (sdkConfigValue.isEmpty()) {
            sdkConfigValue =
                SubscriptionUISdk.coreSdkHelper.getSdkConfig()?.firebaseConfig?.subscriptionPlanGroup ?: ""
        }
        return sdkConfigValue
    }

    /**
     * Order of precedence: the plans config view type, then the SDK's firebase view type, then
     * "2". Empty strings count as absent at each step.
     */
    fun getPlanTypeId(): String {
        // First priority: planViewType from plansConfig
        val existingPlanViewType = SubscriptionUISdk.plansConfig?.planViewType
        if (!existingPlanViewType.isNullOrEmpty()) {
            return SubscriptionUISdk.plansConfig?.planViewType!!
        }
        // Second priority: planViewType from the SDK's firebase config
        val remoteConfigViewType = SubscriptionUISdk.coreSdkHelper.getSdkConfig()?.firebaseConfig?.planViewType
        if (!remoteConfigViewType.isNullOrEmpty()) {
            return SubscriptionUISdk.coreSdkHelper.getSdkConfig()?.firebaseConfig?.planViewType!!
        }
        // Default fallback
        return "2"
    }

    /**
     * True only for the literal text "null" in any case; an empty string gives false.
     */
    fun isNullString(str: String): Boolean {
        return str.isNotEmpty() && str.equals("null", ignoreCase = true)
    }

    /**
     * Maps product codes case-insensitively to display names; an unknown or missing code gives "".
     */
    fun getSubscriptionTierName(): String {
        val sdkConfig = SubscriptionUISdk.coreSdkHelper.getSdkConfig()
        val productCode = sdkConfig?.productCode ?: ""
        return when {
            productCode.isEmpty() -> {
                ""
            }
            productCode.equals("ETPR", ignoreCase = true) -> {
                "ETPrime"
            }
            productCode.equals("TOIPLUS", ignoreCase = true) -> {
                "TOI+"
            }
            else -> ""
        }
    }

    /**
     * Utility function to get the correct semi-bold typeface from the app config fonts
     * @return Semi-bold Typeface from the app's font configuration
     */
    fun getSemiBoldTypeface(): Typeface {
        // Reads the "semi_bold" key, with an underscore; a missing entry falls back to the bold
        // default face.
        val fontsMap = SubscriptionUISdk.appConfig?.appThemeConfig?.fontsMap
        return if (fontsMap != null && fontsMap.isNotEmpty() && fontsMap.containsKey("semi_bold")) {
            fontsMap["semi_bold"] as Typeface
        } else {
            Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Reads the core SDK config, unlike getPlanPageExperiment, which reads the plans config. "3"
     * gives the clustered page, "5" the AI page, and null or any other value the normal page.
     */
    fun getPlanPageExperimentFromSdk(): PlanPageExperiment {
        val sdkConfig = SubscriptionUISdk.coreSdkHelper.getSdkConfig()
        return when {
            "3".equals(sdkConfig?.upgradePlanPageExperiment, true) -> {
                PlanPageExperiment.CLUSTERED_PLAN_PAGE
            }
            "5".equals(sdkConfig?.upgradePlanPageExperiment, true) -> {
                PlanPageExperiment.AI_PLAN_PAGE
            }
            else -> {
                PlanPageExperiment.NORMAL_PLAN_PAGE
            }
        }
    }
    /**
     * Returns the SSO model's ticketId, or "" without an app config or SSO model.
     */
    fun getSsoIdentifier(): String {
        return SubscriptionUISdk.appConfig?.ssoModel?.ticketId ?: ""
    }

    /**
     * Returns the SSO model's email, or "".
     */
    fun getSsoAccountId(): String {
        return SubscriptionUISdk.appConfig?.ssoModel?.email ?: ""
    }

    /**
     * Returns the SSO model's ssoId, which hasSsoSession also uses to decide whether the user is
     * logged in, or "".
     */
    fun getSsoDisplayName(): String {
        return SubscriptionUISdk.appConfig?.ssoModel?.ssoId ?: ""
    }

    /**
     * Returns the SSO model's mobile number, or "".
     */
    fun getSsoContact(): String {
        return SubscriptionUISdk.appConfig?.ssoModel?.mobile ?: ""
    }

    /**
     * A missing plans config or a null flag counts as disabled.
     */
    fun isDortarixEnabled(): Boolean =
        SubscriptionUISdk.plansConfig?.dortarixEnabled == true

    @JvmStatic
    fun isNonIndianUser(): Boolean {
        // Because getCountryCode defaults to "IN", a missing plans config or country code makes
        // the user Indian.
        return !getCountryCode().equals("IN", ignoreCase = true)
    }
    @JvmStatic

    fun isStagingEnvironment(): Boolean =
        Environment.STAGING == SubscriptionUISdk.appConfig.environment

    /**
     * Scales by densityDpi over the 160 dpi baseline and truncates; for example 16 dp at 480 dpi
     * gives 48 px, and 1.5 dp at 240 dpi gives 2 px.
     */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int {
        return (dp * (context.resources.displayMetrics.densityDpi / 160f)).toInt()
    }

    /**
     * Check if SSO session exists using local app config
     */
    @JvmStatic
    fun hasSsoSession(): Boolean {
        // A session needs both an SSO model and a non-empty ssoId; a model with an empty ssoId
        // counts as logged out.
        return SubscriptionUISdk.appConfig?.ssoModel != null &&
                !SubscriptionUISdk.appConfig?.ssoModel?.ssoId.isNullOrEmpty()
    }
    /**
     * Filled on the first isNetworkConnected call from the application context, so it does not
     * hold an activity, and reused afterwards.
     */
    @JvmField
    var connectivityManager: ConnectivityManager? = null

    /** The subscription screen's activity, held weakly; SubscriptionActivity clears it when destroyed. */
    @JvmField
    var activityReference: java.lang.ref.WeakReference<android.app.Activity>? = null
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        // A null context reports no network, so callers treat it as offline.
        if (context == null) {
            return false
        }
        if (connectivityManager == null) {
            connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
        // With no active network, activeNetworkInfo is null and the result is false; otherwise the
        // result is the network's connected state.
        val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
        return activeNetwork != null &&
            activeNetwork.isConnected
    }

    /**
     * Returns the core SDK config's appVariant, or "" when no config is loaded.
     */
    fun getSdkClientId(): String {
        return SubscriptionUISdk.coreSdkHelper.getSdkConfig()?.appVariant ?: ""
    }

    /**
     * Whether a free trial was already taken: the stored oauth state shows an access-pass (trial)
     * acquisition. False while the core SDK has no config (no context to read the state from).
     */
    fun isTrialAvailed(): Boolean {
        val context = SubscriptionSdk.getSubscriptionConfig()?.context ?: return false
        return SubscriptionSdk.isFreeTrialUser(context)
    }

    /**
     * All-feature access is the oauth "super" permission (bare or country-prefixed), the one that
     * grants every feature without a per-feature check.
     */
    fun hasAllFeatureAccess(context: Context): Boolean {
        val permissions = SubscriptionSdk.getUserPermissionList(context) ?: return false
        return OauthResponseModel.hasPermission("super", permissions)
    }

    /**
     * The user counts as an access-pass user when the oauth subscription details carry an
     * acquisition type of "ACCESS_PASS" in any case; missing details give false.
     */
    fun isAccessPassUser(context: Context): Boolean {
        val details = SubscriptionSdk.getSubscriptionDetailsFromOauth(
            context
        )
        val acquireType= details?. userAcquisitionType?:""
        return acquireType.equals(
            "ACCESS_PASS",
            ignoreCase = true
        )
    }
    @JvmStatic
    fun isValidEmail(email: String): Boolean {
        val expression = ".+@.+\\.[a-z]+"
        val pattern = Pattern.compile(expression)
        // Trimming drops spaces and every control character at both ends before matching.
        return pattern.matcher(email.trim { it <= ' ' }).matches()
    }

    /**
     * Returns a cache lifetime for a request URL: only the path, without host or query, is
     * compared with getPlanInfoUrl(). A match gives the config's cache time parsed as an Int, or
     * 4320 when it is missing or not numeric; any other path gives 0. For example, a config value
     * of "600" gives 600 and "abc" gives 4320.
     */
    @JvmStatic
    fun getMaxAge(pt: HttpUrl): Int {
        var cacheSeconds = 0
        try {

            val endPath = pt.toString()
            if (endPath.isNotEmpty()) {
                val path = if (!TextUtils.isEmpty(endPath)) Uri.parse(endPath).path else ""
                if (path.isNullOrEmpty()) {
                    return cacheSeconds
                }
                val cachingMap =
                    HashMap<String, Int>()
                cachingMap[SubscriptionUrls.getPlanInfoUrl()] =
                    SubscriptionUISdk.coreSdkHelper.getSdkConfig()?.planPageConfigApiCacheTime?.toIntOrNull()
                        ?: 4320
                // The map has one entry, so only the plan-info path can match; the second map is
                // filled the same way, so the value it returns is the same one.
                if (cachingMap.containsKey(path)) {
                    val cachingMapHighPrecedence =
                        HashMap<String, Int>()
                    cachingMapHighPrecedence[SubscriptionUrls.getPlanInfoUrl()] =
                        SubscriptionUISdk.coreSdkHelper.getSdkConfig()?.planPageConfigApiCacheTime?.toIntOrNull()
                            ?: 4320
                    cacheSeconds = cachingMapHighPrecedence[path]!!
                }
            }
        } catch (e: Exception) {
        }
        return cacheSeconds
    }
    /**
     * Reads the plans config directly, so a missing config gives false, where
     * getPlanPageExperiment would give the normal page.
     */
    fun isValuePropsPlanPage(): Boolean {
        return SubscriptionUISdk.plansConfig?.planPageExperiment ==
            PlanPageExperiment.VALUE_PROPS_PLAN_PAGE
    }

    /**
     * Checks only the first price of each item, and later items overwrite earlier ones, so the
     * last item whose first price is an offer wins; null means no item qualifies.
     */
    fun findEligibleOffer(planDetails: PlanOffers): OfferPrice? {
        var eligibleOffer: OfferPrice? = null

        planDetails.items?.forEachIndexed { _ , item ->
                val prices = item.pricing.prices
                val startingPrice = prices.firstOrNull()
                // type 2 marks an offer price
                if(startingPrice != null && startingPrice.getTypeAsInt() == 2){
                    eligibleOffer = startingPrice
                }

        }

        return eligibleOffer
    }
    @JvmStatic

    fun buildPlanBundle(
        plan: SubscriptionPlan,
        cancelReason: String?
    ): Bundle {

        // Copies the plan fields into a Bundle under fixed string keys for whatever screen or
        // event reads them.
        val planId = plan.userSubscriptionId
        val planType = plan.name
        val planTrialExpiryDate = plan.trialExpiryDate
        val isPlanTrial = plan.trial
        // Only the exact string "1" marks a recurring plan; "true" or "01" give false.
        val isPlanRecurring = "1" == plan.recurring
        val endDate = plan.expiryDate
        val planAmount =
            when {
                // Prefers price, then planPrice, and stores "" when both are empty.
                plan.price.isNotEmpty() -> plan.price
                plan.planPrice.isNotEmpty() -> plan.planPrice
                else -> ""
            }

        var finalBillingAmount = plan.finalBillingAmount ?: ""
        if (finalBillingAmount.isNotEmpty()) {
            finalBillingAmount = Math.round(finalBillingAmount.toDouble()).toString()
        }

        return Bundle().apply {
            putString("SUBSCRIPTION_ID", planId)
            putString("SUBSCRIPTION_PLAN_TYPE", planType)
            putString("TRIAL_EXPIRY_DATE", planTrialExpiryDate)
            putString("SUBSCRIPTION_EXPIRY_DATE", endDate)
            putBoolean("TRIAL", isPlanTrial)
            putBoolean("IS_RECURRING", isPlanRecurring)
            putString("PLAN_PRICE", planAmount)
            putString("FINAL_BILLING_AMOUNT", finalBillingAmount)
            // The survey id is always sent as an empty string.
            putString("SURVEY_ID", "")
            putString("CANCELLATION_GA_LABEL", cancelReason)
        }
    }
    /**
     * Accepts only "#RRGGBB" or "#AARRGGBB". "#FFF" and names such as "red" give null even though
     * Color.parseColor would accept some of them, and the runCatching guards parseColor itself.
     */
    @JvmStatic
    fun parseColorOrNull(value: String?): Int? {
        val pattern = "^#[0-9A-Fa-f]{6}([0-9A-Fa-f]{2})?$"
        val sanitized = if (value != null && Regex(pattern).matches(value)) value else null
        return sanitized?.let { runCatching { Color.parseColor(it) }.getOrNull() }
    }

    @JvmStatic
    fun getMonthName(timestamp: Long): String {
        val date = Date(timestamp)
        val calendar = Calendar.getInstance().apply { time = date }

        return when (calendar.get(Calendar.MONTH)) {
            Calendar.JANUARY -> "January"
            Calendar.FEBRUARY -> "February"
            Calendar.MARCH -> "March"
            Calendar.APRIL -> "April"
            Calendar.MAY -> "May"
            Calendar.JUNE -> "June"
            Calendar.JULY -> "July"
            Calendar.AUGUST -> "August"
            Calendar.SEPTEMBER -> "September"
            Calendar.OCTOBER -> "October"
            Calendar.NOVEMBER -> "November"
            Calendar.DECEMBER -> "December"
            else -> "January"
        }
    }

    @JvmStatic
    fun formatPrice(plan: OfferPrice): String {
        val currencyCode =
            if ("INR".equals(plan.currencyCode, true)) {
                "₹"
            } else {
                ""
            }
        val price = plan.displayPrice
        if (currencyCode.equals("₹", ignoreCase = true)) {
            return if (price.contains(".")) {
                val parts = price.split(".")
                // Takes the text after the first dot; if it is not a whole number the catch keeps
                // only the part before the dot.
                val decimalPart = parts[1]
                return try {
                    val isZeroDecimal = decimalPart.toInt() > 0
                    if (isZeroDecimal) {
                        price
                    } else {
                        parts[0]
                    }
                } catch (e: Exception) {
                    parts[0]
                }
            } else {
                if (price.contains("Free") || price.contains("free") || price.contains("FREE")) {
                    "₹0"
                } else {
                    price
                }
            }
        }
        return price
    }

    /**
     * Formats PlanOffers price using the provided template.
     *
     * Supported template placeholders:
     * - <plan_amount>: Displays final price
     * - <plan_currency>: replaced with empty string
     * - <plan_duration>: Converts ISO 8601 duration to human-readable format
     *
     * Example template: "<plan_amount> /<plan_duration>"
     * Output: "₹999 /month"
     */
    fun formatOfferTemplate(plan: PlanOffers, offerTemplate: String): String {
        // Uses the last price of the first store item only; with no items or no prices the whole
        // result is "".
        val pricingTier = plan.items
            ?.firstOrNull()
            ?.let {
                val pricingTier = it.pricing.prices
                pricingTier.lastOrNull()
            }

        return pricingTier?.let {
            // Extract plan attributes
            val isoPeriod = pricingTier.duration
            val humanReadableDuration = formatIsoDuration(isoPeriod)
            val durationParts = humanReadableDuration.split(" ")
            // Drops a leading count of 1, so "1 month" becomes "month", while "3 months" is kept
            // whole. For example, the template "<plan_amount> /<plan_duration>" with price
            // "₹999.00" and duration "P1M" gives "₹999 /month".
            val period = if (durationParts[0] == "1") {
                durationParts[1]
            } else {
                durationParts[0] + " " + durationParts[1]
            }
            val price = formatPrice(pricingTier)
            // Apply template substitutions
            offerTemplate.replace("<plan_amount>", price)
                .replace("<plan_currency>", "")
                .replace("<plan_duration>", period)
        } ?: ""
    }

    @JvmStatic
    fun getUserAgent(context: Context?): String {
        var userAgent = ""

        context?.let {
            // An unresolved package falls back to "Unknown" as the app name instead of failing.
            val applicationInfo: ApplicationInfo? = try {
                it.packageManager.getApplicationInfo(it.applicationInfo.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }

            val applicationName =
                if (applicationInfo != null) it.packageManager.getApplicationLabel(
                    applicationInfo
                ).toString() else "Unknown"

            var applicationVersion: String
            try {
                // A null versionName becomes "", so the slash after the app name is still written.
                applicationVersion = it.packageManager.getPackageInfo(it.packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                applicationVersion = ""
            }

            var androidVersion: String

            try {
                androidVersion =
                    android.os.Build.VERSION.RELEASE
            } catch (e: Exception) {
                androidVersion = ""
                e.printStackTrace()
            }

            val sdkVersion = try {
                "1.4.4.9"
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                "1.0.0"
            }

            userAgent =
                "$applicationName/$applicationVersion (Android; AOS $androidVersion) SubscriptionUISDK/$sdkVersion"
        }
        return userAgent
    }
    @JvmStatic

    fun buildAnalyticsLabel(plan: SubscriptionPlan): String {
        val gateway = plan.paymentMode
        val recurring = plan.recurring
        val daysToExpiry = SubscriptionViewUtils.daysUntil(plan.expiryDate,"dd MMM,yyyy")
        val trial = plan.trial
        val planName = plan.name
        val dealId = ""

        var result =
            "$gateway | Rec_$recurring | ExpDays_$daysToExpiry | $planName | Trial_$trial"

        if (!TextUtils.isEmpty(dealId)) {
            result += " | $dealId"
        }

        return result
    }

    @JvmStatic
    fun getRenewalText(planDetails: BFFSubscriptionPlan?): String {
        if(planDetails == null){
            return ""
        }
        val executionPaymode = resolvePaymentGateway()
        return if (PaymentFlow.GOOGLE_PLAY_BILLING == executionPaymode) {
            // A plan with a dummy discount shows its display price with override on, which skips
            // tag matching; otherwise it shows the discounted price for an empty deal code.
            val amount =
                if (planDetails.isDummyDiscountApplicable) getDisplayPrice(planDetails, "", true) else getDiscountedPrice(
                    planDetails,
                    "",
                    false
                )
            // With a period of 1 only the unit is written; other periods pass the number and unit
            // to StringFormatter.joinWithSeparator with a "-" separator.
            val period= planDetails.planPeriod
            val periodUnit= planDetails.planPeriodUnit
            "Plan renews automatically at $amount every ${if(period!=1) StringFormatter.joinWithSeparator(period,"-",periodUnit) else periodUnit}.\nCancel anytime to stop your next payment."
        } else {
            planDetails.autoRenewText.orEmpty()
        }
    }

    /**
     * Picks a price in three steps: the first item tagged with the given context (only when
     * override is false), then the first untagged item, then the first price of the last item (or
     * of the only item). Each step uses the item's first price. For example, with override true
     * and items [tagged "X", untagged], the untagged item's price is used.
     */
    fun getDisplayPrice(plan: BFFSubscriptionPlan, context: String, override: Boolean): String {
        var price = ""
        val offerItems = plan.storePlan
        offerItems?.let { pItems ->
            pItems.items?.let { items ->
                if (items.isNotEmpty()) {
                    run {
                        plan.storePlan?.items?.forEach { item ->
                            if (item.tags.contains(context)) {
                                if (!override){
                                    val startingPrice = item.pricing.prices[0] // Get first price
                                    price = formatPrice(startingPrice)
                                    // return@run leaves only the run block, which ends the forEach
                                    // at the first match; the method itself goes on.
                                    return@run
                                }
                            }
                        }
                    }
                    if (price.isEmpty()) {
                        run {
                            plan.storePlan?.items?.forEach { item ->
                                if (item.tags.isEmpty()) {
                                    val startingPrice = item.pricing.prices[0] // Get first price
                                    price = formatPrice(startingPrice)
                                    return@run
                                }
                            }
                        }
                    }

                    if (price.isEmpty()) {
                        // No matching or untagged offer: use the first price of the last offer
                        if (plan.storePlan?.items!!.size > 1) {
                            return formatPrice(plan.storePlan?.items!![plan.storePlan?.items!!.size -1].pricing.prices[0])
                        }else{
                            return formatPrice(plan.storePlan?.items!![0].pricing.prices[0])
                        }
                    }
                }
            }
        }
        return price
    }

    /**
     * Runs a task on the parent's next pre-draw pass
     */
    fun runOnParentPreDraw(view: View) {
        // A view without a ViewGroup parent is ignored; the listener fires once on the parent's
        // next pre-draw and then removes itself.
        val parent = view.parent as? ViewGroup ?: return
        OneShotPreDrawListener.add(parent, TouchDelegateExpander(parent, view))
    }

    @JvmStatic
    fun showSnackbar(view: View?, message: String?) {
        if (view != null && !message.isNullOrEmpty()) {
            // -1 is Snackbar.LENGTH_SHORT; the text view is raised to five lines so longer
            // messages are not cut at the default limit.
            val snackbar = Snackbar.make(view, message, -1)
            val snackbarView = snackbar.view
            snackbarView.findViewById<TextView>(R.id.snackbar_text).maxLines = 5
            snackbar.show()
        }
    }

    /**
     * An empty or null url hides the view. Otherwise the view is shown even before the image
     * arrives, with a square placeholder during loading and a 16x9 placeholder on error.
     */
    fun loadImage(view: AppCompatImageView, url: String?) {
        if (!url.isNullOrEmpty()) {
            val requestOptions = RequestOptions.placeholderOf(R.drawable.placeholder_white_square_sdk)
                .error(R.drawable.placeholder_white_16x9_sdk)
                .override(Int.MIN_VALUE, Int.MIN_VALUE)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) as RequestOptions
            val context = view.context
            if (context != null && url.isNotEmpty()) {
                val requestManager = com.bumptech.glide.Glide.with(context)
                // The options are set as defaults on the request manager for this context rather
                // than on this single request.
                requestManager.applyDefaultRequestOptions(requestOptions)
                requestManager.load(SubscriptionViewUtils.buildUrlWithUserAgent(context, url)).into(view)
            }
            view.visibility = View.VISIBLE
            return
        }
        view.visibility = View.GONE
    }

    fun updateTabContentDescriptions(layout: TabLayout, pageCount: Int) {
        val tabCount = layout.tabCount
        for (index in 0 until tabCount) {
            val tab = layout.getTabAt(index)
            if (tab != null) {
                // The selected tab reads "Page 2 of 5" and the others read "Go to page 3 of 5";
                // the numbers are 1-based and pageCount is taken as given, not from tabCount.
                tab.contentDescription = if (index == layout.selectedTabPosition) {
                    "Page ${index + 1} of $pageCount"
                } else {
                    "Go to page ${index + 1} of $pageCount"
                }
            }
        }
        // The first child of a TabLayout holds the tab views; if it is not a ViewGroup the posted
        // task is skipped.
        val tabStrip = layout.getChildAt(0) as? ViewGroup ?: return
        layout.post(ContentDescriptionTask(tabStrip, 1))
    }

    /**
     * Login is offered only to users without an SSO session, and only when a plans config exists
     * and enables it.
     */
    fun shouldShowLogin(): Boolean {
        if (!hasSsoSession()) {
            val plansConfig = SubscriptionUISdk.plansConfig
            if (plansConfig != null) {
                return plansConfig.isLoginEnabled
            }
        }
        return false
    }

    /**
     * Counts as monthly only for exactly 30 "days" or 1 "month", in any case; for example 1
     * "months" or 31 "days" give false.
     */
    fun isMonthlyPlan(period: Int?, unit: String?): Boolean {
        return period == 30 && unit.equals("days", ignoreCase = true) ||
            period == 1 && unit.equals("month", ignoreCase = true)
    }

    /**
     * Returns the core SDK config's siteAppCode, or "" when no config is loaded.
     */
    fun getAppCode(): String {
        return SubscriptionUISdk.coreSdkHelper.getSdkConfig()?.siteAppCode ?: ""
    }

    /**
     * The plan's auto-renew line for the banner under the plan cards; null (banner hidden) without
     * a plan or with an empty text.
     */
    @JvmStatic
    fun getAutoRenewMessage(plan: BFFSubscriptionPlan?): String? {
        return plan?.autoRenewText?.takeIf { it.isNotEmpty() }
    }

    /**
     * The app name from the SDK config's app info, or "" while no config or name is set.
     */
    @JvmStatic
    fun getAppName(): String {
        return SubscriptionUISdk.coreSdkHelper.getSdkConfig()?.appInfo?.name ?: ""
    }

    /**
     * Walks every store item, and later items overwrite earlier results. An untagged item gives
     * its first price. An item tagged with the deal code (override false) gives its second price,
     * or its first when it has only one. While no price is set yet, any item gives its
     * second-or-first price. For example, with items [untagged [a], tagged "X" [b, c]] and deal
     * code "X", the result is c.
     */
    fun getDiscountedPrice(plan: BFFSubscriptionPlan, context: String?, override: Boolean): String {
        var price = ""
        val offerItems = plan.storePlan
        var activeOfferPrice: OfferPrice? = null
        offerItems?.let{ pItems ->
            pItems.items?.let { items ->
                if (items.isNotEmpty()) {
                    plan.storePlan?.items?.forEach { item ->
                        val tags = item.tags
                        val prices = item.pricing.prices

                        DebugLogger.log(
                            """
                        Processing offer:
                        - Offer tags: $tags
                        - Deal code: $context
                        - Current plan price: $price
                    """
                        )

                        if (tags.isEmpty()) {
                            // Reads prices[0] without checking the size, so an item with an empty
                            // price list throws here.
                            activeOfferPrice = prices[0]
                            price = formatPrice(activeOfferPrice!!)
                        }
                        if (!override) {
                            if (tags.contains(context)) {
                                if (prices.isNotEmpty() && prices.size > 1) {
                                    activeOfferPrice = prices[1]
                                    price = formatPrice(activeOfferPrice!!)
                                } else {
                                    activeOfferPrice = prices[0]
                                    price = formatPrice(activeOfferPrice!!)
                                }
                            }
                        }

                        if (price.isEmpty()) {
                            // No price yet: use the second price if there is one, else the first
                            if (prices.isNotEmpty() && prices.size > 1) {
                                activeOfferPrice= prices.elementAt(1)
                                price = formatPrice(activeOfferPrice!!)
                            } else {
                                activeOfferPrice = prices[0]
                                price = formatPrice(activeOfferPrice!!)
                            }
                        }
                    }
                }
            }
        }
        activeOfferPrice?.let { price ->
            val currencyCode = price.currencyCode

            // With override on and a dummy percent, the chosen price is inflated by dividing it by
            // one minus the percent over 100, and the result is returned formatted instead of the
            // plain price.
            if(override && plan.dummyPricePercent!=null){
                // priceMicros counts millionths of the currency unit, so 99000000 is 99.0.
                val originalPrice = price.priceMicros / 1_000_000.0  // Convert from micros to regular currency value
                val discountPercent = plan.dummyPricePercent  // e.g., 10% turns 108 into 120

                DebugLogger.log("""
                        Dummy price calculation:
                        - Original price micros: ${price.priceMicros}
                        - Converted price: $originalPrice
                        - Currency code: $currencyCode
                        - Dummy price percent: $discountPercent%
                    """)
                val discountedPrice = originalPrice / (1 - discountPercent!! / 100)

                return try {
                    // Format as currency with proper currency symbol
                    val currencyInstance = Currency.getInstance(currencyCode)
                    // The default locale decides the symbol placement and separators, while the
                    // currency comes from the offer. An unknown currency code makes
                    // Currency.getInstance throw, and the catch then returns the code and the
                    // rounded amount.
                    val formatter = NumberFormat.getCurrencyInstance()
                    formatter.currency = currencyInstance
                    formatter.maximumFractionDigits = 2

                    val formattedPrice = formatter.format(discountedPrice)

                    DebugLogger.log("""
                Price formatting:
                - Input price: $discountedPrice
                - Currency code: $currencyCode
                - Formatted result: $formattedPrice
            """)

                    formattedPrice
                } catch (e: Exception) {
                    "$currencyCode ${Math.round(discountedPrice)}"
                }
            }
        }
        // Without override or a dummy percent, the price from the loop is returned, or "" when the
        // plan has no store items.
        return price
    }

    /**
     * Turns an ISO-8601 period into words. A week value becomes days: "P2W" gives "14 days" and
     * "P1W" gives "7 days". Other units are replaced in place: "P3M" gives "3 months", "P1Y" gives
     * "1 year" and "P30D" gives "30 days".
     */
    fun formatIsoDuration(isoDuration: String): String {

        if (isoDuration.contains("W")) {
            val weekPart = isoDuration.substringBefore("W").removePrefix("P").trim()
            val weekCount = weekPart.toIntOrNull() ?: 0
            val totalDays = weekCount * 7

            return "${totalDays} ${if (totalDays == 1) "day" else "days"}"
        }

        // Cuts the text before the first unit letter and strips a leading "P" to get the count.
        // Only a count of exactly "1" gives the singular unit names.
        val coreDuration =
            isoDuration.substringBefore("M")
                .substringBefore("W")
                .substringBefore("D")
                .substringBefore("Y")
                .removePrefix("M")
                .removePrefix("W")
                .removePrefix("D")
                .removePrefix("Y")
                .removePrefix("P")
                .trim()

        return if (coreDuration != "1") {
            isoDuration
                .replace("P", "")
                .replace("M", " months")
                .replace("W", " weeks")
                .replace("D", " days")
                .replace("Y", " years")
        } else {
            isoDuration
                .replace("P", "")
                .replace("M", " month")
                .replace("W", " week")
                .replace("D", " day")
                .replace("Y", " year")
        }
    }

    /**
     * Non-Indian users are sent to Google Play billing for both OFFLINE and ETPAY. An Indian
     * OFFLINE user gets the resolved default gateway. Unknown providers map to UCB, unlike
     * getGatewayForSource, which maps them to ETPAY or DORTARIX.
     */
    fun getGatewayForProvider(pay: String): PaymentFlow {
        // Matches exact upper-case names only; "playstore" or "offline" fall to the else branch
        // and get UCB.
        return when (pay) {
            "OFFLINE" -> {
                if (isNonIndianUser())
                    PaymentFlow.GOOGLE_PLAY_BILLING
                else
                    resolvePaymentGateway()
            }

            "ETPAY" -> {
                if (isNonIndianUser())
                    PaymentFlow.GOOGLE_PLAY_BILLING
                else
                    if (isDortarixEnabled()) PaymentFlow.DORTARIX else PaymentFlow.ETPAY
            }

            "PLAYSTORE" -> PaymentFlow.GOOGLE_PLAY_BILLING
            else -> PaymentFlow.UCB
        }
    }
}
