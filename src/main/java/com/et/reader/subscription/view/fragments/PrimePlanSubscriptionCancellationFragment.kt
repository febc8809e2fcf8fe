/*
 * Shows a prime subscription cancellation screen and sends the cancellation request. onCreate
 * reads the plan details from the fragment arguments. onViewCreated binds the screen and a
 * benefits list whose text depends on whether the plan is recurring and in trial. Tapping proceed
 * builds a reason code, sends it with the subscription id through SubscriptionSdk, and on a
 * "CANCELLED" status fills the success view, logs analytics and refreshes the OAuth token.
 * isCancellationSuccess is set only in that success path, and it decides whether back closes the
 * activity or pops the back stack.
 */
package com.et.reader.subscription.view.fragments

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentCancelSubscriptionBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.subscription.model.common.SubscriptionUtils
import com.et.reader.subscription.model.listener.RetryHandler
import com.et.reader.subscription.view.activities.SubscriptionActivity
import com.et.reader.subscription.view.adapter.PrimeBenefitsAdapter
import com.et.reader.util.Utils

import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.interfaces.SubscriptionCancellationCallback
import `in`.til.subscription.model.feed.SubscriptionCancellationFeed
import `in`.til.subscription.model.pojo.Token

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap

class PrimePlanSubscriptionCancellationFragment : Fragment(), RetryHandler, View.OnClickListener {

    /**
     * Lazy, so the first access in onCreateView inflates it, and every later setVariable call
     * reaches that same binding instance.
     */
    val binding by lazy {
        FragmentCancelSubscriptionBinding.inflate(layoutInflater)
    }

    private var subscriptionId: String? = null
    private var planType: String? = null
    private var trialExpiryDate: String? = null
    private var subscriptionExpiryDate: String? = null
    private var surveyId: String? = null
    private var cancellationGaLabel: String? = null
    /**
     * Together with recurring, picks one of four text resources in getCancellationText and
     * getCancellationSuccessText.
     */
    private var trial = false
    private var planPrice: String? = null
    private var recurring: Boolean = false
    private var finalBillingAmount: String? = null

    private var selectedReasonText: String? = null
    /**
     * Becomes true only after a response with a cancelled status, and from then on onBackPressed
     * finishes the activity instead of popping back.
     */
    private var isCancellationSuccess = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments every field keeps its default; Bundle.getBoolean also returns false
        // for a missing key, so absent flags mean non-trial and non-recurring.
        this.arguments?.let {
            subscriptionId = it.getString("SUBSCRIPTION_ID")
            planType = it.getString("SUBSCRIPTION_PLAN_TYPE")
            trialExpiryDate = it.getString("TRIAL_EXPIRY_DATE")
            subscriptionExpiryDate = it.getString("SUBSCRIPTION_EXPIRY_DATE")
            surveyId = it.getString("SURVEY_ID")
            cancellationGaLabel = it.getString("CANCELLATION_GA_LABEL")
            trial = it.getBoolean("TRIAL")
            planPrice = it.getString("PLAN_PRICE")
            recurring = it.getBoolean("IS_RECURRING")
            finalBillingAmount = it.getString("FINAL_BILLING_AMOUNT")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as? SubscriptionActivity)?.hideRestore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUI()
        setAnalytics()
    }

    private fun setUI() {
        // Data-binding variable ids: 178 screen state, 402 message config, 54 click handler
        binding.setVariable(178, 0)
        binding.setVariable(402, RootFeedManager.getInstance().getMessageConfigMap())
        binding.setVariable(54, this)
        // The screen state is written twice, and 1 is the value left after setUI; onRetry re-runs
        // setUI and so resets the state to 1.
        binding.setVariable(178, 1)

        //Prime Benefits RV
        binding.root.findViewById<RecyclerView>(R.id.rv_prime_benefits).adapter = PrimeBenefitsAdapter(SubscriptionHelper.getPrimeBenefitData(),getCancellationText()){ v ->
            onClick(v)
        }

        // The benefits adapter built just above forwards its item clicks to onClick, which is how
        // the proceed button inside the list reaches cancelSubscription; backToPrime sits in the
        // success layout.
        binding.fragmentCancelSuccessLayout.backToPrime.setOnClickListener{
            onBackPressed()
        }
    }

    /**
     * With a cancelled plan the activity is finished with the cancel-flow flag. Otherwise, a back
     * stack of two or more entries is popped once, and a stack of one or zero entries finishes the
     * activity.
     */
    fun onBackPressed() {
        if(isCancellationSuccess){
            (activity as? SubscriptionActivity)?.let { activity -> activity.finishSubscriptionActivity(child = false, isPlanSelected = false, from_mysub_cancel_flow = true) }
        }else{
            val supportFragmentManager = (activity as? SubscriptionActivity)?.supportFragmentManager
            supportFragmentManager?.let { fragmentManager ->
                if (fragmentManager.backStackEntryCount > 1) {
                    fragmentManager.popBackStackImmediate()
                } else {
                    (activity as? SubscriptionActivity)?.let { it.finishSubscriptionActivity(false, false) }
                }
            }
        }
    }

    /**
     * Only the proceed_with_cancellation id starts a cancellation, and clicks from any other view
     * are ignored.
     */
    override fun onClick(v: View) {
       if (v.id == R.id.proceed_with_cancellation) {
            cancelSubscription()
        }
    }

    private fun cancelSubscription() {
        // The "Cancel Now" event is sent before any check, so it is logged even when no request
        // goes out.
        setCancelSubscriptionAnalytics()
        val queryParams = HashMap<String, String>()
        if (TextUtils.isEmpty(getListedReason())) {
            SubscriptionUtils.showMessageSnackbar("Please select reason for cancellation", binding.cancelContainer, 0)
        } else {
            // The reason code is always "Talsano", or "Talsano_<surveyId>" when a survey id
            // was passed, so a survey id of "42" sends "Talsano_42".
            queryParams["reasonCode"] = getListedReason()
            // Without a subscription id no request is sent and only a snackbar is shown.
            if(TextUtils.isEmpty(subscriptionId)){
                SubscriptionUtils.showMessageSnackbar("Please select reason for cancellation", binding.cancelContainer, 0)
            }else{
                // The non-empty check just above means this cast never sees null.
                queryParams["userSubscriptionId"] = subscriptionId as String
                cancelSubscriptionApiCall(queryParams)
            }

        }
    }

    private fun cancelSubscriptionApiCall(queryParams: HashMap<String, String>) {
        Utils.log("SubscriptionFlow", " trigger cancel subscription API")
        // The map is copied into nullable key and value types to match the SDK signature; both
        // callbacks touch binding, so they rely on the view still existing.
        SubscriptionSdk.cancelSubscription(HashMap<String?, String?>(queryParams), object : SubscriptionCancellationCallback {
            override fun onFailure(exception: Exception) {
                SubscriptionUtils.showMessageSnackbar("There is some problem in Cancellation Process. Please try after sometime", binding.root)
            }

            override fun onSuccess(response: SubscriptionCancellationFeed?) {
                // A null response is dropped silently, with no snackbar and no state change.
                response?.let {
                    Utils.log("SubscriptionFlow", "getSubscriptionStatus :: ${response.subscriptionStatus}")
                    // The comparison ignores case, so "cancelled" also counts as success; the
                    // failure check below reads the separate status field.
                    if ("CANCELLED".equals(response.subscriptionStatus, true)) {
                        binding.setVariable(178, 3)
                        isCancellationSuccess = true
                        // The success text is built only when the refund amount rounds to a
                        // non-null string and the fragment is still added, because getString needs
                        // an attached context; otherwise null is bound.
                        binding.setVariable(168, SubscriptionUtils.getRoundedAmountFromDouble(response.refundAmount)?.takeIf { isAdded }?.let { getCancellationSuccessText(it) })
                        binding.setVariable(140, Utils.getUserEmailId())
                        binding.setVariable(169, convertDateToFormat(response.expiryDate))
                        binding.setVariable(770, convertDateToFormat(response.trialEndDate))
                        binding.setVariable(308, trial)
                        binding.setVariable(521,response.refundAmount.toString())
                        setGAValues()
                        refreshToken()
                        // Forces the variables set above onto the views at once instead of at the
                        // next frame.
                        binding.executePendingBindings()
                    } else if ("FAILURE".equals(response.status, true)) {
                        SubscriptionUtils.showMessageSnackbar("There is some problem in Cancellation Process. Please try after sometime", binding.root)
                    } else {
                        SubscriptionUtils.showMessageSnackbar("There is some problem in Cancellation Process. Please try after sometime", binding.root)
                    }
                }
            }

        })
    }

    /**
     * Parses text shaped as "yyyy-MM-dd HH:mm:ss" and reformats it as full weekday, two-digit day,
     * short month name and year, using the default locale and time zone. Empty input, text that
     * fails to parse, and a parsed time of exactly epoch zero all give "".
     */
    private fun convertDateToFormat(endDate: String?): String {
        return if (!TextUtils.isEmpty(endDate)) {
            val period = StringBuilder()
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = try {
                df.parse(endDate)
            } catch (e: ParseException) {
                null
            }
            (date?.time ?: 0L)?.let {
                if (it != 0L) {
                    date?.let {
                        SimpleDateFormat("EEEE, dd MMM, yyyy").format(it)
                    }?.let {
                        period.append(it)
                    }
                }
            }
            period.toString()
        } else ""
    }

    /**
     * Only a non-recurring plan in trial passes the refund amount as a second format argument. For
     * example, recurring false and trial true picks
     * cancel_text_confirmation_non_recurring_in_trial with the date and the amount, while every
     * other combination passes only the date.
     */
    private fun getCancellationSuccessText(amount: String): String {
        val cancellationTextStringRes = if(recurring) {
            if(trial){
                R.string.cancel_text_confirmation_recurring_in_trial
            } else {
                R.string.cancel_text_confirmation
            }
        } else {
            if(trial){
                R.string.cancel_text_confirmation_non_recurring_in_trial
            } else {
                R.string.cancel_text_confirmation_non_recurring
            }
        }

        return if(recurring || !trial){
            getString(cancellationTextStringRes, getDate())
        } else{
            getString(cancellationTextStringRes, getDate(), amount)
        }
    }

    /**
     * Uses the same four-way choice as the success text, but the extra amount for a non-recurring
     * trial comes from the FINAL_BILLING_AMOUNT argument.
     */
    private fun getCancellationText(): String {
        val cancellationTextStringRes = if(recurring) {
            if(trial){
                R.string.cancel_text_recurring_in_trial
            } else {
                R.string.cancel_text_recurring
            }
        } else {
            if(trial){
                R.string.cancel_text_non_recurring_in_trial
            } else {
                R.string.cancel_text_non_recurring
            }
        }
        return if(recurring || !trial){
            getString(cancellationTextStringRes, getDate())
        } else{
            getString(cancellationTextStringRes, getDate(), finalBillingAmount)
        }
    }

    /**
     * The trial expiry wins whenever it is non-empty, the subscription expiry is the fallback, and
     * with neither set the result is "".
     */
    private fun getDate() : String {
        return if (!TextUtils.isEmpty(trialExpiryDate)) {
            convertDateToFormat(trialExpiryDate)
        } else if (!TextUtils.isEmpty(subscriptionExpiryDate)) {
            convertDateToFormat(subscriptionExpiryDate)
        } else {
            ""
        }
    }

    private fun getListedReason(): String {
        var str = "Talsano"
        if (!TextUtils.isEmpty(surveyId)) {
            str += "_${surveyId}"
        }
        return str
    }

    /**
     * Rebinds the whole screen and replaces the benefits adapter with a new one.
     */
    override fun onRetry() {
        setUI()
    }

    /**
     * The progress dialog is hidden in both callbacks. If the fragment has no SubscriptionActivity
     * context, the dialog is skipped but the fetch still runs.
     */
    private fun refreshToken() {
        Utils.log("SubscriptionFlow", " refreshToken")
        (context as? SubscriptionActivity)?.showProgressDialog(false,"updating...")
        SubscriptionSdk.fetchOauthData(context, "refresh_token", object : OauthTokenCallback {
            override fun onFailure(exception: Exception) {
                Utils.log("SubscriptionFlow", " refreshToken call failed with exception : ${exception.message}")
                (context as? SubscriptionActivity)?.hideProgressDialog()
            }
            override fun onSuccess(response: Token?) {
                Utils.log("SubscriptionFlow", " refreshToken call success")
                (context as? SubscriptionActivity)?.hideProgressDialog()
            }
        })
    }

    /**
     * Logged once per view creation as "View Details", while "Cancel Now" and "Cancellation
     * Status" mark the tap and a confirmed cancellation. All three use the same label and custom
     * properties.
     */
    private fun setAnalytics() {
        AnalyticsTracker.getInstance().trackEvent("Cancellation Flow",
            "View Details", cancellationGaLabel,
            null,
            SubscriptionUtils.getCustomProperties(),
                AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
          )
      }

    private fun setCancelSubscriptionAnalytics() {
        AnalyticsTracker.getInstance().trackEvent("Cancellation Flow",
            "Cancel Now", cancellationGaLabel,
            null,
            SubscriptionUtils.getCustomProperties()
            ,AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
             )
    }

    /**
     * Called only from the cancelled branch of the SDK success callback.
     */
    private fun setGAValues() {
        //Analytics Values
        AnalyticsTracker.getInstance().trackEvent("Cancellation Flow",
                "Cancellation Status", cancellationGaLabel,
                null,
                SubscriptionUtils.getCustomProperties()
                , AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
        )
    }
}
