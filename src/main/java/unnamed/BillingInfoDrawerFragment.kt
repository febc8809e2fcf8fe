/*
 * Shows a billing-information drawer as a dialog fragment. onCreateDialog attaches show and
 * dismiss listeners; onCreateView inflates the layout, requires six child views, wraps them in a
 * binding and posts a visibility event. onViewCreated then records in preferences that the screen
 * was seen. If the subscription SDK has a configuration, it fills the header, sub-header, bottom
 * message and four point rows from configured text, passing paymentModel, and wires both
 * call-to-action views. The binding is assigned only in onCreateView, so onViewCreated relies on
 * that call coming first.
 */
package unnamed

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.et.reader.activities.R
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.common.AnalyticsTracker2 as SessionUtils
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.model.pojo.PaymentModel

class BillingInfoDrawerFragment : BaseViewFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : BillingInfoDrawerBinding
    var viewModel : BillingInfoViewModel? = null
    /**
     * Handed as-is, possibly null, to every configured-text lookup in onViewCreated.
     */
    var paymentModel: PaymentModel? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The superclass dialog is cast to dx0; any other dialog type ends creation with a
        // ClassCastException.
        val dialog =  super.onCreateDialog(savedInstanceState) as dx0
        // The listeners are attached before the dialog is returned, so they are in place for its
        // first show and dismiss.
        dialog.setOnShowListener(DialogShowListener(15))
        dialog.setOnDismissListener(DialogDismissListener(10))
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        val view =  inflater.inflate(R.layout.fragment_billing_info_drawer, container, false)
        // Each required child is looked up in turn, and an absent one is reported by its resource
        // name in a NullPointerException. A layout lacking any of the six ids therefore fails
        // here, not later when the binding is used.
        val continueCta = ViewFinder.findChildById(view, R.id.continue_cta) as AppCompatTextView?
        if (continueCta == null) {
            val missingId = view.resources.getResourceName(R.id.continue_cta)
            throw NullPointerException("Missing required view with ID: $missingId")
            return null
        }
        val headerTextView = ViewFinder.findChildById(view, R.id.header_text_view) as AppCompatTextView?
        if (headerTextView == null) {
            val missingId = view.resources.getResourceName(R.id.header_text_view)
            throw NullPointerException("Missing required view with ID: $missingId")
            return null
        }
        val infoContainer = ViewFinder.findChildById(view, R.id.info_container) as LinearLayout?
        if (infoContainer == null) {
            val missingId = view.resources.getResourceName(R.id.info_container)
            throw NullPointerException("Missing required view with ID: $missingId")
            return null
        }
        val learnMoreCta = ViewFinder.findChildById(view, R.id.learn_more_cta) as AppCompatTextView?
        if (learnMoreCta == null) {
            val missingId = view.resources.getResourceName(R.id.learn_more_cta)
            throw NullPointerException("Missing required view with ID: $missingId")
            return null
        }
        val subHeaderTextView = ViewFinder.findChildById(view, R.id.sub_header_text_view) as AppCompatTextView?
        if (subHeaderTextView == null) {
            val missingId = view.resources.getResourceName(R.id.sub_header_text_view)
            throw NullPointerException("Missing required view with ID: $missingId")
            return null
        }
        val bottomMessage = ViewFinder.findChildById(view, R.id.tvBpttomMessage) as AppCompatTextView?
        if (bottomMessage == null) {
            val missingId = view.resources.getResourceName(R.id.tvBpttomMessage)
            throw NullPointerException("Missing required view with ID: $missingId")
            return null
        }
        // The root must be a ConstraintLayout or the cast throws; the children are passed in the
        // order the binding constructor takes them.
        binding = BillingInfoDrawerBinding(view as ConstraintLayout, continueCta, headerTextView, infoContainer, learnMoreCta, subHeaderTextView, bottomMessage, 1)
        // Posted with no payload each time onCreateView runs.
        `in`.til.subscription.common.SubscriptionUtils2.postEvent(EventName.UCB_INFO_DRAWER_VISIBLE, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // The preferences file name is read from a string resource and opened with mode
            // argument 0; a null result skips the write.
            val preferences: SharedPreferences? = PreferenceUtils.getPreferences(it, R.string.sdk_prime_settings_file, 0)
            if (preferences != null) {
                val editor = preferences.edit()
                // apply() updates the in-memory value at once and writes to disk in the
                // background.
                editor.putBoolean("user_payment_info_screen", true)
                editor.apply()
            }
        }
        // Without a subscription configuration nothing is populated or wired, and a message is
        // handed to ThrowSupport.throwRuntime instead.
        if (SubscriptionSdk.getSubscriptionConfig() != null) {
            (binding.headerTextView as AppCompatTextView).text = SessionUtils.getConfiguredText(context, R.string.user_payment_info_header, paymentModel , "user_payment_info_header")
            // Each text uses a string resource plus a config key of the same name, with
            // paymentModel passed along.
            binding.subHeaderTextView.text        = SessionUtils.getConfiguredText(context, R.string.user_payment_info_sub_header, paymentModel, "user_payment_info_sub_header")
            binding.bottomMessage.text            = SessionUtils.getConfiguredText(context, R.string.user_payment_info_bottom_message, paymentModel, "user_payment_info_bottom_message")
            // Four point rows are inflated separately, filled from pt1 to pt4, then appended to
            // infoContainer in that same order.
            val pointView1 = BillingPointRowBinding.inflate(layoutInflater)
            (pointView1.text as AppCompatTextView).text = SessionUtils.getConfiguredText(context, R.string.user_payment_info_pt1, paymentModel, "user_payment_info_pt1")
            val pointView2 = BillingPointRowBinding.inflate(layoutInflater)
            (pointView2.text as AppCompatTextView).text = SessionUtils.getConfiguredText(context, R.string.user_payment_info_pt2, paymentModel, "user_payment_info_pt2")
            val pointView3 = BillingPointRowBinding.inflate(layoutInflater)
            (pointView3.text as AppCompatTextView).text = SessionUtils.getConfiguredText(context, R.string.user_payment_info_pt3, paymentModel, "user_payment_info_pt3")
            val pointView4 = BillingPointRowBinding.inflate(layoutInflater)
            (pointView4.text as AppCompatTextView).text = SessionUtils.getConfiguredText(context, R.string.user_payment_info_pt4, paymentModel, "user_payment_info_pt4")
            (binding.infoContainer as LinearLayout).addView(pointView1.root as LinearLayout)
            (binding.infoContainer as LinearLayout).addView(pointView2.root as LinearLayout)
            (binding.infoContainer as LinearLayout).addView(pointView3.root as LinearLayout)
            (binding.infoContainer as LinearLayout).addView(pointView4.root as LinearLayout)
            // Both CTAs use one listener class, told apart by the second argument: 0 for
            // learn-more, 1 for continue.
            binding.learnMoreCta.setOnClickListener(BillingInfoClickListener(this,0))
            (binding.continueCta as AppCompatTextView).setOnClickListener(BillingInfoClickListener(this,1))
        }else {
            ThrowSupport.throwRuntime("Subscription could not be initialised. SubscriptionConfig object is null")
        }
    }

}
