/*
 * Shared helpers for the subscription screens, kept in one stateless object and exposed to Java
 * through @JvmStatic. They build analytics labels and property maps from the user's subscription
 * state and the message config holder's custom properties. They also format prices, months and
 * dates for display, decide whether a plan offers a trial, show snackbars with wrapping text and
 * count cancel events in shared preferences. Several methods read global singletons such as the
 * application instance, the feed config and the message config holder, so their results depend on
 * what those hold at call time.
 */
package com.et.reader.subscription.model.common

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import `in`.til.subscription.model.pojo.SubscriptionPlan
import `in`.til.subscription.model.pojo.SubscriptionPurchase
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.HashMap
import java.util.Locale
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.AppUtils
import unnamed.FeedConfigRepository
import unnamed.MessageConfigHolder
import unnamed.AppUtilities
import com.google.android.material.snackbar.Snackbar
import com.et.reader.util.Utility
import com.et.reader.helper.PrimeHelper
import `in`.til.ui.subscription.model.common.SubscriptionUtils2

object SubscriptionUtils {

    /**
     * Returns a cancel event name and advances a counter kept in shared preferences for each kind,
     * or returns null when the feed flag is off or missing. An unset counter reads as 1, so the
     * first trial call yields "TrialRenew_Cancel_1" and stores 2. At a stored 3 the call yields
     * "_3" and stores 4, after which calls return null and write nothing, as long as no other code
     * rewrites the key.
     */
    @JvmStatic
    fun getTalsanoEventName(context: Context?, isTrial: Boolean): String? {

        val isEligible: Boolean =
            FeedConfigRepository.instance.rootFeedItems
                ?.isTalsanoEnabled ?: false
        if (!isEligible) return null

        val talsanoPreference: Int
        var event: String? = null

        if (isTrial) {
            talsanoPreference = SharedPrefsUtil.getIntPreferences(context, "TALSANO_TRIAL_CANCEL_COUNT", 1)
        } else {
            talsanoPreference = SharedPrefsUtil.getIntPreferences(context, "TALSANO_PLAN_CANCEL_COUNT", 1)
        }
        // A counter outside 1..3, including zero or a negative value, yields null and leaves the
        // stored counter untouched.
        if(talsanoPreference in 1..3){
            event = (if(isTrial)"TrialRenew_Cancel_" else "PlanRenew_Cancel_") + talsanoPreference
            if (isTrial) {
                SharedPrefsUtil.writeToPreferences(context, "TALSANO_TRIAL_CANCEL_COUNT", talsanoPreference + 1)
            } else {
                SharedPrefsUtil.writeToPreferences(context, "TALSANO_PLAN_CANCEL_COUNT", talsanoPreference + 1)
            }
        }
        return event
    }

    /**
     * The checks run in order, so a subscribed user gets "Active" even if the expired or cancelled
     * checks would also pass; when none match the result is an empty string.
     */
    private fun getUserType(): String {
        if (SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())) return "Active"
        return if (SubscriptionUISdk.isUserExpired(ETApplication.getInstance())) "Expired" else if (SubscriptionUISdk.isUserCanceled(
                ETApplication.getInstance()
            )
        ) "Cancelled" else ""
    }

    @JvmStatic
    fun showMessageSnackbar(message: String , view: View?) {
        // With a null view nothing is shown and no error is raised.
        view?.let {
            // -1 is the short display duration
            val snackbar = Snackbar.make(
               view,
                message, -1)
            showMultilineSnackBar(snackbar)
        }

    }

    @JvmStatic
    fun showMessageSnackbar(message: String, view: View, snackBarLength : Int) {
        val snackbar = Snackbar.make(
            view,
            message, snackBarLength)
        showMultilineSnackBar(snackbar)
    }

    private fun showMultilineSnackBar(snackbar: Snackbar) {
        val view = snackbar.view
        val snackBarTextView = view.findViewById<TextView>(R.id.snackbar_text)
        // Up to five lines are allowed, so a long message wraps instead of being cut at the
        // snackbar's default line limit.
        snackBarTextView.maxLines = 5
        snackbar.show()
    }

    /**
     * Tracks the OAuth response of a logged-in user whose permission list is empty
     */

    @JvmStatic
    fun trackOauthErrorUseCaseWithRetry(action: String?) {
        com.et.reader.util.Utils.getmSettings()
        val bPaid: Boolean = AppUtilities.isUserLoggedIn()

        // Only logged-in users whose permission list is empty are tracked; the OAuth JSON response
        // is sent as the event label together with the shared custom properties.
        if (bPaid && SubscriptionUISdk.isUserPermissionListEmpty(ETApplication.getInstance())) {
            val ssoToken = SubscriptionUISdk.getOAuthJsonResponse(ETApplication.getInstance())
            AnalyticsTracker2.trackWithMap(
                "Paid User Issue Tracking", action,
                ssoToken, null, getCustomProperties(), AnalyticsTarget.SELDELIX
            )
        }
    }

    @JvmStatic
    fun trialPeriodBasedOnSubscription(subscriptionPlan: SubscriptionPlan?): Boolean {
        // A null plan or an empty trialPeriod gives false; otherwise trialPeriod is parsed as an
        // integer, so "0" gives false and "7" gives true.
        return if (subscriptionPlan != null && !TextUtils.isEmpty(subscriptionPlan.trialPeriod)) {
            subscriptionPlan.trialPeriod!!.toInt() > 0
        } else false
    }

    @JvmStatic
    fun getLoginGaDimension(gaDimensions: Map<String, String>?): Map<String, String>? {
        // Copies the input, so the caller's map is never changed; a null input starts from an
        // empty map, so the result is never null.
        val newGaDimensions: HashMap<String, String> = if (gaDimensions != null) HashMap(gaDimensions) else HashMap()
        if(MessageConfigHolder.getCustomProperties() != null && !MessageConfigHolder.getCustomProperties().isEmpty()) {
            // Custom properties are added last and replace any dimension that has the same key.
            newGaDimensions.putAll(MessageConfigHolder.getCustomProperties())
        }
        return newGaDimensions
    }

    @JvmStatic
    fun getGaName(isUpgradeFlow: Boolean, isStudentFlow: Boolean, gaName: String): String {
        // Upgrade wins over student when both flags are set, so (true, true, "Plans") gives
        // "Upgrade Plans".
        return if (isUpgradeFlow) {
            "Upgrade " + gaName
        } else if (isStudentFlow) {
            "Student " + gaName
        } else gaName
    }


    @JvmStatic
    fun getRoundedAmountFromDouble(amount: Double): String? {
        // Math.round rounds half up to a Long, so 99.5 gives "100" and 99.4 gives "99".
        return Math.round(amount).toString()
    }

    @JvmStatic
    fun getSubscriptionCategoryName(isUpgradeFlow: Boolean): String {
        return if (isUpgradeFlow) {
            "Upgrade Flow ET -Checkout"
        } else "Subscription Flow ET Prime - Checkout PayU - Loggedin"
    }

    /** 1 for "January" up to 12 for "December", ignoring case; 0 for anything else. */
    @JvmStatic
    fun getMonthValue(month: String?): Int {
        val months = java.text.DateFormatSymbols(Locale.ENGLISH).months
        // The months array has thirteen entries, the last one empty; skipping empty entries stops
        // an empty month from matching that slot and returning 13. When nothing matches, which
        // includes null, indexOfFirst gives -1 and adding 1 turns it into 0.
        return months.indexOfFirst { it.isNotEmpty() && it.equals(month, ignoreCase = true) } + 1
    }

    /** The month number as two digits, e.g. "March" gives "03". */
    @JvmStatic
    fun getMonthValueInString(month: String?): String {
        // An unrecognised month yields "00".
        return String.format(Locale.ENGLISH, "%02d", getMonthValue(month))
    }

    /** The full English month name of a time in milliseconds, e.g. "March". */
    @JvmStatic
    fun getMonth(timeMillis: Long): String {
        // The date is formatted in the device's default time zone, so near a month boundary the
        // same instant can give different months on different devices.
        return SimpleDateFormat("MMMM", Locale.ENGLISH).format(java.util.Date(timeMillis))
    }

    /** The four-digit year of a time in milliseconds. */
    @JvmStatic
    fun getYear(timeMillis: Long): String {
        return SimpleDateFormat("yyyy", Locale.ENGLISH).format(java.util.Date(timeMillis))
    }

    /** The category for the flow the plan page in context is in; other contexts count as not upgrading. */
    @JvmStatic
    fun getSubscriptionCategoryName(context: Context?): String {
        return getSubscriptionCategoryName((context as? SubscriptionFlowOwner)?.isUpgradeFlow == true)
    }

    /** gaName prefixed for the upgrade or student flow of the plan page in context. */
    @JvmStatic
    fun getGaName(context: Context?, gaName: String): String {
        val activity = context as? SubscriptionFlowOwner
        return getGaName(activity?.isUpgradeFlow == true, activity?.isStudentFlow == true, gaName)
    }


    @JvmStatic
    fun getFormattedPrice(price: String):String{
        // Rounds a numeric string half up, so "199.5" gives "200"; an empty price gives "".
        return if(!TextUtils.isEmpty(price)) Math.round(price.toDouble()).toString() else ""
    }

    @JvmStatic
    fun getRoundedAmountFromDoubleString(amount: String): String? {
        // Unlike getFormattedPrice, an empty amount is returned as it was given.
        return if(!TextUtils.isEmpty(amount)) Math.round(amount.toDouble()).toString() else amount
    }

    /**
     * Parses date with dateFormat and formats it again with changedDateFormat, both in the default
     * locale. A null or empty date gives "". A date that fails to parse is returned unchanged,
     * because the swallowed ParseException leaves returnString holding the input.
     */
    fun convertDateToChangedFormat(date: String?, dateFormat: String?, changedDateFormat: String?): String? {
        var sdf: SimpleDateFormat? = null
        if (!TextUtils.isEmpty(date)) {
            var returnString = ""
            returnString = date ?: ""
            try {
                val dataList = SimpleDateFormat(dateFormat, Locale.getDefault()).parse(date)
                sdf = SimpleDateFormat(changedDateFormat, Locale.getDefault())
                returnString = sdf.format(dataList)
            } catch (e: ParseException) {
            }
            return returnString
        }
        return ""
    }

    @JvmStatic
    fun getPriceToShow(currencyName: String?, planPrice: String?): String {
        var result = ""
        var currencyCode = currencyName
        // A null or empty price gives "" whatever the currency.
        if (planPrice == null || planPrice.isEmpty()) {
            return result
        }
        // A known ISO 4217 code is replaced by its symbol for the default locale. For an unknown
        // code getInstance throws, the exception is swallowed and the code itself becomes the
        // prefix.
        if (currencyName != null && !currencyName.isEmpty()) {
            try {
                val currencyInstance = Currency.getInstance(currencyName)
                currencyCode = currencyInstance.symbol
            } catch (e: Exception) {
            }
            result = currencyCode + Utility.formatWithGrouping(planPrice)
        } else {
            currencyCode = ""
            result = currencyCode + Utility.formatWithGrouping(planPrice)
        }
        return result
    }



    @JvmStatic
    fun getCustomProperties(): Map<String, String>? {
        // Stores a fresh empty map in the holder when it has none or only an empty one, before the
        // analytics id is set from the holder's map.
        if(MessageConfigHolder.getCustomProperties() == null || MessageConfigHolder.getCustomProperties().isEmpty()){
            MessageConfigHolder.setCustomProperties(HashMap<String, String>())
        }
        com.et.reader.analytics.AnalyticsUtil.setUserSeldeLixId(MessageConfigHolder.getCustomProperties())
        return MessageConfigHolder.getCustomProperties()
    }

    /**
     * Returns an empty map when subscriptionPurchase is null. A null plan or null field still adds
     * its key with the text "null", because Kotlin's toString on null gives that. Custom
     * properties go in last and replace entries that share a key.
     */
    fun getCustomPropertiesForAnalytics(subscriptionPurchase: SubscriptionPurchase?, subscriptionPlan: BFFSubscriptionPlan?): Map<String, String>
    {
        val analyticData = HashMap<String, String>()
        if(subscriptionPurchase != null) {
            analyticData["user_type"] = getUserType()
            analyticData["plan_id"] = subscriptionPlan?.planId.toString()
            analyticData["price_point"] = subscriptionPurchase.planPrice.toString()
            // AppUtils.daysSince reads the expiry string with this pattern, and the count it
            // returns gets a suffix, giving for example "12 days ago".
            analyticData["date_of_expiry"] = AppUtils.daysSince(subscriptionPurchase.subscrirptionExpiryDate, "yyyy-MM-dd HH:mm:ss").toString() + " days ago"
            analyticData["source_of_payment"] = subscriptionPurchase.paymentMode.toString()
            analyticData["deal_code_applied"] = subscriptionPlan?.dealCodeInfo?.dealCode.toString()
            analyticData["plancode"] = subscriptionPlan?.planCode.toString()
            analyticData["auto_renew"] = subscriptionPurchase.isRecurring.toString()
            if (!MessageConfigHolder.getCustomProperties().isEmpty()) {
                analyticData.putAll(MessageConfigHolder.getCustomProperties())
            }
        }
        return analyticData
    }

    fun getTextFromMessagConfig(key :String?) :String {
       // A missing config, message map or key gives "".
       return MessageConfigHolder.getMessageConfigData()?.messageConfig?.get(key) as String? ?: ""
    }

    /**
     * No trial for a user whose subscription expired or can be renewed; otherwise the plan's own
     * trial period decides.
     */
    @JvmStatic
    fun trialPeriod(subscriptionPlan: SubscriptionPlan?): Boolean {
        if (PrimeHelper.getInstance().userExpiredOrCanRenewSubscription()) {
            return false
        }
        return trialPeriodBasedOnSubscription(subscriptionPlan)
    }

    /** The Play Store price of the plan's offer for dealCode (or its default offer), "" without one. */
    @JvmStatic
    fun getSubscriptionPlanPriceFromProductDetails(plan: BFFSubscriptionPlan, dealCode: String?): String {
        // A null dealCode becomes "" here, whereas the discounted-price method below passes null
        // on unchanged.
        return SubscriptionUtils2.getDisplayPrice(plan, dealCode.orEmpty(), false)
    }

    /** The Play Store price after the dealCode offer's discount, "" without a store plan. */
    @JvmStatic
    fun getSubscriptionDiscountedPriceFromProductDetails(plan: BFFSubscriptionPlan, dealCode: String?): String {
        return SubscriptionUtils2.getDiscountedPrice(plan, dealCode, false)
    }

    /** True when one of the plan's Play Store offers is tagged with dealCode. */
    @JvmStatic
    fun isOfferTagAvailable(plan: BFFSubscriptionPlan, dealCode: String): Boolean {
        // An empty dealCode gives false without scanning. A missing storePlan or items list makes
        // the safe call null, and == true turns that null into false.
        return dealCode.isNotEmpty() && plan.storePlan?.items?.any { it.tags.contains(dealCode) } == true
    }

}
