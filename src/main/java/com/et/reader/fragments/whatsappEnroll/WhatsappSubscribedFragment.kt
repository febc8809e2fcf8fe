/*
 * Shows a closing screen in one of two variants, chosen by a boolean argument. The not-subscribed
 * variant shows unSubscribedScreen copy and logs WA_NonPrime_user. Otherwise it shows
 * subscribedScreen copy with the mobile number put in place of "XXXX" and logs WA_re-entry. Each
 * factory sets only one argument, so the other keeps its default: a missing flag reads as false,
 * and a missing number stays null. Both buttons finish the host activity.
 */
package com.et.reader.fragments.whatsappEnroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.et.reader.activities.R
import com.et.reader.models.GADimensions

import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.et.reader.application.ETApplication
import unnamed.AnalyticsTarget
import com.et.reader.manager.FirebaseAnalyticsManager
import unnamed.AnalyticsTracker2
import unnamed.DataBinderRegistry
import com.et.reader.viewmodel.WhatsAppEnrollViewModel
import unnamed.FeedConfigRepository
import com.et.reader.activities.databinding.FragmentWhatsappSubscribedBinding as SubscriptionBannerBinding

class WhatsappSubscribedFragment : Fragment() {

    private var mobileNumber: String? = null
    private var userNotSubscribed: Boolean = false
    private var viewModel: WhatsAppEnrollViewModel? = null
    private lateinit var dataBinding: SubscriptionBannerBinding

    /**
     * Tracks an analytics event on SeldeLix
     */
    private fun trackEvent(eventName: String) {
        // viewModel is assigned in onCreateView before trackEvent is called, so isPaidArticle
        // comes from the shared activity view model.
        val dim76 = GADimensions.getWADimensions(viewModel?.isPaidArticle, context)
        val labels = AnalyticsParams.buildContentParams<String>("whatsapp")

        // Both FirebaseAnalyticsManager statics are created on demand. The dispatch below
        // force-unwraps mInstance to get the GA4 mandatory screen-view properties, so it would
        // fail without this step.
        if (FirebaseAnalyticsManager.mInstance == null) {
            FirebaseAnalyticsManager.mInstance = FirebaseAnalyticsManager()
        }
        if (FirebaseAnalyticsManager.mFirebaseAnalytics == null) {
            FirebaseAnalyticsManager.mFirebaseAnalytics = FirebaseAnalytics.getInstance(ETApplication.getInstance().applicationContext)
        }

        // Event dispatch
        AnalyticsTracker2.dispatchEvent(AnalyticsScreenViewModel(eventName, dim76, labels, null, FirebaseAnalyticsManager.mInstance!!.getGa4ScreenViewMandatoryProperties("whatsapp", "whatsapp")), AnalyticsTarget.GA_SELDELIX)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean defaults to false when the key is absent, so the number-based factory
            // always leads to the subscribed branch.
            mobileNumber = it.getString("mobile_number")
            userNotSubscribed = it.getBoolean("user_not_subscribed")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        dataBinding = DataBinderRegistry.inflate(inflater, R.layout.fragment_whatsapp_subscribed, container, false, null)

        // ViewModel Initialization
        activity?.let { activity ->
            viewModel = ViewModelProvider(activity).get(WhatsAppEnrollViewModel::class.java)
        }

        // Show data based on user subscription status
        if (userNotSubscribed) {
            // Unsubscribed copy is bound as it is, and any null section of the config leaves the
            // fields null.
            trackEvent("WA_NonPrime_user")
            val unsubscribed = FeedConfigRepository.shared.whatsAppEnroll?.unSubscribedScreen
            dataBinding.header = unsubscribed?.header
            dataBinding.subscribedMessage = unsubscribed?.subHeader
            dataBinding.buttonText = unsubscribed?.btnText
        } else {
            trackEvent("WA_re-entry")
            val subscribed = FeedConfigRepository.shared.whatsAppEnroll?.subscribedScreen
            subscribed?.subHeader?.let { subHeader ->
                val message = subHeader.replace("XXXX", mobileNumber!!)
                dataBinding.subscribedMessage = message
            }
            dataBinding.header = subscribed?.header
            dataBinding.buttonText = subscribed?.btnText
        }

        // Button handlers
        dataBinding.proceedButton.setOnClickListener {
            // Proceed and close both just finish the host activity, with nothing else done.
            activity?.finish()
        }
        dataBinding.closeBtn.setOnClickListener {
            activity?.finish()
        }

        return dataBinding.root
    }

    companion object {
        /** The not-subscribed variant (the flag read in onCreate). */
        @JvmStatic
        fun newInstance(userNotSubscribed: Boolean) = WhatsappSubscribedFragment().apply {
            // Leaves mobile_number unset, so passing false reaches the subscribed branch with a
            // null number.
            arguments = Bundle().apply { putBoolean("user_not_subscribed", userNotSubscribed) }
        }

        /** The already-subscribed variant for the given number. */
        @JvmStatic
        fun newInstance(mobileNumber: String?) = WhatsappSubscribedFragment().apply {
            // Leaves user_not_subscribed unset, so this instance always shows the subscribed
            // variant.
            arguments = Bundle().apply { putString("mobile_number", mobileNumber) }
        }
    }
}
