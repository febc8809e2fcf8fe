/*
 * Shows the subscription cancellation flow. onCreate reads the plan details from the fragment
 * arguments, and setupContent builds the benefits list and the cancellation message once the view
 * exists. Tapping the proceed button goes through onClick, which reports events to the SDK
 * listener and sends a reason code and the subscription id to SubscriptionSdk.cancelSubscription.
 * On success the layout switches to the cancelled stage. Visibility of the cancel, confirm and
 * cancelled sections is set only through updateStageVisibility. The cancelled screen's action
 * button leads to handleBackNavigation, which either finishes the host SubscriptionActivity or
 * pops its back stack.
 */
package `in`.til.ui.subscription.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import `in`.til.subscription.common.Response
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.ui.subscription.databinding.SubscriptionBinding
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.listener.RetryHandler
import `in`.til.ui.subscription.model.pojo.SDKEventData.ErrorData
import `in`.til.ui.subscription.model.pojo.SDKEventData.EventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap
import com.google.android.material.snackbar.Snackbar
import unnamed.CancelBenefitsAdapter

class CancellationFragment : Fragment(), RetryHandler, View.OnClickListener {

    /**
     * Inflated on first access and reused by every later use of binding in this fragment.
     */
    val binding by lazy { SubscriptionBinding.inflate(layoutInflater) }
    private var subscriptionId: String? = null
    /**
     * Public field for Java callers; when true, handleBackNavigation finishes the host activity
     * with finishWithResult(true, false) instead of popping the back stack.
     */
    @JvmField
    var exitToActivity: Boolean = false

    /**
     * Expected in yyyy-MM-dd HH:mm:ss form, since formatDate parses that pattern; a non-empty
     * trial date takes precedence over the subscription date.
     */
    private var trialExpiryDate: String?=null
    private var subscriptionExpiryDate: String?=null
    /**
     * Appended to the reason code only when non-empty.
     */
    private var surveyId: String?=null

    /**
     * Sent with the page-loaded and initiated events, where null becomes an empty string, and
     * appended to the success status event.
     */
    private var cancellationGaLabel: String?=null

    /**
     * isTrial and isRecurring together pick one of four cancellation messages in setupContent.
     */
    @JvmField
    var isTrial = false
    @JvmField
    var isRecurring = false

    /**
     * Used only in the message for a non-recurring plan that is still in trial.
     */
    private var finalBillingAmount: String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments every field keeps its default of null or false, which leads
        // setupContent to the non-recurring message with an empty date.
        arguments?.let { args ->
            subscriptionId = args.getString("SUBSCRIPTION_ID")
            args.getString("SUBSCRIPTION_PLAN_TYPE")
            trialExpiryDate = args.getString("TRIAL_EXPIRY_DATE")
            subscriptionExpiryDate = args.getString("SUBSCRIPTION_EXPIRY_DATE")
            surveyId = args.getString("SURVEY_ID")
            cancellationGaLabel = args.getString("CANCELLATION_GA_LABEL")
            isTrial = args.getBoolean("TRIAL")
            args.getString("PLAN_PRICE")
            isRecurring =  args.getBoolean("IS_RECURRING")
            finalBillingAmount = args.getString("FINAL_BILLING_AMOUNT")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is built before the page-loaded event is sent to the SDK listener.
        setupContent()

        SubscriptionUISdk
            .subscriptionUiSdkEventListener?.onEvent(SDKEventModel(
                SDKEventName.CANCELLATION_PAGE_LOADED,
                EventData(cancellationGaLabel?:"")
            ),null)
    }

    /**
     * Rebuilding the content also resets the visible stage to the cancel view.
     */
    override fun onRetry() {
        setupContent()
    }

    /** Returns the subscription expiry date or trial expiry date (whichever is available) formatted in "EEEE, dd MMM, yyyy" */
    fun getFormattedExpiry(): String {
        // A non-empty trial date wins even if it fails to parse; in that case the result is empty
        // rather than falling back to the subscription date.
        trialExpiryDate?.takeIf { it.isNotEmpty() }?.let { return formatDate(it) }
        subscriptionExpiryDate?.takeIf { it.isNotEmpty() }?.let { return formatDate(it) }
        return "" // Default if no date
    }
    /**
     * Stage 0 shows the cancel view, 1 the confirm view and 3 the cancelled view, while any other
     * value, such as 2, hides all three. Each call sets all three views, so only the last call
     * decides what is visible.
     */
    fun updateStageVisibility(stage: Int) {
        binding.apply {
            subCancelInclude.root.visibility = if (stage == 0) View.VISIBLE else View.GONE
            subConfirmCancelInclude.visibility = if (stage == 1) View.VISIBLE else View.GONE
            subCancelledInclude.root.visibility = if (stage == 3) View.VISIBLE else View.GONE
        }
    }

    private fun setupContent() {
        // The later call wins, leaving the cancel view showing and the other two hidden.
        updateStageVisibility(1)
        updateStageVisibility(0)

        binding.root.findViewById<RecyclerView>(R.id.rv_prime_benefits).apply {
            // Benefits come from the shared SDK payload and are null when that payload is null.
            val benefits = SubscriptionUISdk.coreSdkHelper.payload?.primeBenefits
            // For example, a recurring plan in trial uses cancel_text_recurring_in_trial with the
            // formatted expiry; a non-recurring trial also passes finalBillingAmount as the second
            // format argument.
            val message = when {
                isRecurring && isTrial -> getString(R.string.cancel_text_recurring_in_trial, getFormattedExpiry())
                isRecurring             -> getString(R.string.cancel_text_recurring, getFormattedExpiry())
                isTrial                 -> getString(R.string.cancel_text_non_recurring_in_trial, getFormattedExpiry(),finalBillingAmount)
                else                    -> getString(R.string.cancel_text_non_recurring, getFormattedExpiry())
            }
            // The adapter's click callback routes back into onClick, so a view with id
            // proceed_with_cancellation inside the list starts the cancellation.
            adapter = CancelBenefitsAdapter(
                benefits,
                message,
                { onClick(it) }
            )
        }
        binding.subCancelledInclude.actionButton.setOnClickListener { handleBackNavigation() }
    }

    /**
     * Error events carry the message alone; success events append the GA label after a pipe, as in
     * "Cancellation Success | <label>".
     */
    fun sendCancellationEvent(message: String,isError:Boolean){
        SubscriptionUISdk
            .subscriptionUiSdkEventListener?.onEvent(SDKEventModel(
                SDKEventName.CANCELLATION_STATUS,
                if (isError) ErrorData(message) else EventData("$message | $cancellationGaLabel")
            ),null)
    }
    /**
     * The result always starts with "Talsano" and is never empty. With a survey id it becomes
     * "Talsano_<surveyId>".
     */
    private fun buildReasonCode(): String {
        return StringBuilder().apply {
            append("Talsano")
            if (!surveyId.isNullOrEmpty()) {
                append("_$surveyId")
            }
        }.toString()
    }
    /**
     * Only the proceed_with_cancellation id is handled; clicks on any other id do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.proceed_with_cancellation->{
                SubscriptionUISdk
                    .subscriptionUiSdkEventListener?.onEvent(SDKEventModel(
                        SDKEventName.CANCELLATION_INITIATED,
                        EventData(cancellationGaLabel?:"")
                    ),null)
                // The request map needs both reasonCode and userSubscriptionId before the SDK call
                // is made.
                val map = HashMap<String, String>()
                if (buildReasonCode().isNotEmpty()) {
                    map["reasonCode"] = buildReasonCode()
                } else {
                    // A maxLines of 5 lets longer snackbar text wrap over up to five lines.
                    Snackbar.make(binding.container, "Please select reason for cancellation", 0).apply {
                        this.view.findViewById<TextView>(R.id.snackbar_text).maxLines = 5
                    }.show()
                    return
                }
                // A missing or empty subscription id shows a snackbar and returns, so no
                // cancellation request is sent.
                if (!subscriptionId.isNullOrEmpty()) {
                    map["userSubscriptionId"] = subscriptionId!!
                } else {
                    Snackbar.make(binding.container, "Please select reason for cancellation", 0).apply {
                        this.view.findViewById<TextView>(R.id.snackbar_text).maxLines = 5
                    }.show()
                    return
                }
                // The callback handles Success and Error; any other Response type does nothing.
                SubscriptionSdk.cancelSubscription(map) {
                        when (it) {
                            is Response.Success -> {
                                sendCancellationEvent("Cancellation Success",false)
                                // The restore button is hidden and the stage changed only when the
                                // host is SubscriptionActivity; in any other host only the status
                                // event is sent.
                                activity?.let { act ->
                                    if (act is SubscriptionActivity) {
                                        (act).hideRestoreButton()
                                        updateStageVisibility(1)
                                        updateStageVisibility(3)
                                    }
                                }

                            }
                            is Response.Error -> {
                                // A null error message is reported and shown as an empty string.
                                sendCancellationEvent(it.errorMessage?:"",true)
                                activity?.let { act ->
                                    if (act is SubscriptionActivity) {
                                        Snackbar.make(binding.container, (it.errorMessage?:""), 0).apply {
                                           this.view.findViewById<TextView>(R.id.snackbar_text).maxLines =
                                                5
                                        }.show()
                                    }
                                }
                            }
                            else -> {

                            }
                        }
                    }
            }
        }
    }

    /**
     * With exitToActivity unset, a back stack deeper than one entry is popped, and with one entry
     * or none the activity is finished with finishWithResult(false, false). Nothing happens when
     * the host is not a SubscriptionActivity.
     */
    fun handleBackNavigation() {
        if (exitToActivity) {
            (activity as? SubscriptionActivity)?.run {
                finishWithResult(true,false)
            }
        } else {
            (activity as? SubscriptionActivity)?.supportFragmentManager?.also { fm ->
                if (fm.backStackEntryCount > 1) {
                    fm.popBackStack()
                } else {
                    (activity as? SubscriptionActivity)?.finishWithResult(false,false)
                }
            }
        }
    }

    companion object {
        /**
         * Parses yyyy-MM-dd HH:mm:ss and renders the result as weekday, two-digit day, short month
         * and year. Null, empty, unparseable or epoch-zero input all give an empty string. Both
         * formatters use the default locale and time zone.
         */
        fun formatDate(dateString: String?): String {
            val outputFormatter = SimpleDateFormat("EEEE, dd MMM, yyyy")
            val date = if (!dateString.isNullOrEmpty()) {
                try{
                    val inputFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // A parse that lands exactly on epoch time zero is treated as no date.
                    if (inputFormatter.parse(dateString)!!.time != 0L) (inputFormatter.parse(dateString)) else null
                }catch (e:ParseException){
                    null
                }
            }else{
                null
            }
            val stringBuilder = StringBuilder()
            stringBuilder.append(if (date != null) outputFormatter.format(date) else "")
            return  stringBuilder.toString()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Hides the restore button each time the page resumes, so it stays hidden after returning from
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        (activity as? SubscriptionActivity)?.hideRestoreButton()
    }
}
