/*
 * Shows a Compose screen telling the user a free trial was found for a phone number, and logs
 * free-trial analytics for it. newInstance packs the phone number and trial type into arguments,
 * and onCreate reads them back. onCreateView uses the trial type to pick a dynamic-discount
 * blocker and builds the screen, whose two callbacks create a FreeTrialFoundClickAction with index
 * 0 or 1. onViewCreated loads the GA dimensions and GA4 model from the arguments and then logs an
 * "impression" through trackEvent. trackEvent needs trialType and the GA fields set first, because
 * they pick the screen name and fill the maps.
 */
package com.et.reader.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.et.reader.activities.R
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.models.GADimensions
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.analytics.AnalyticsTracker
import unnamed.AppContextProvider2 as AppInstanceProvider
import com.et.reader.activities.BaseActivity
import unnamed.AnalyticsTracker as GaAnalyticsHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.et.reader.ui.screens.LoginFreeTrialFoundScreen
import unnamed.FreeTrialFoundClickAction

class LoginFreeTrialFoundFragment : BaseFragment() {

    /**
     * Empty until onCreate copies it from the "phone_number" argument; it is passed unchanged to
     * the screen.
     */
    var phoneNumber = ""
    /**
     * Only the exact value "ftactive" matters: it selects both the blocker key and the analytics
     * screen name.
     */
    var trialType = ""
    /**
     * Stays null if reading the arguments fails. A missing entry makes the non-null cast throw,
     * which also skips reading the GA4 model below.
     */
    var gaDimensions: HashMap<String, String>? = null
    var loginGa4Model: LoginFlowGa4Model? = null

    companion object {
        const val TAG = "LoginFreeTrialFoundFragment"

        @JvmStatic
        fun newInstance(phoneNumber: String, trialType: String): LoginFreeTrialFoundFragment {
            val fragment = LoginFreeTrialFoundFragment()
            val bundle = Bundle()
            bundle.putString("phone_number", phoneNumber)
            bundle.putString("trial_type", trialType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key yields "", which the trialType checks treat like any
        // non-"ftactive" value.
        phoneNumber = arguments?.getString("phone_number") ?: ""
        trialType = arguments?.getString("trial_type") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // For example, trialType "ftactive" requests "trialMWebAppLogin", while "" or any other
        // value requests "mWebTrialGenerateLogin".
        val blocker = DynamicDiscountManager.getBlocker(
            "other",
            if (trialType == "ftactive") "trialMWebAppLogin" else "mWebTrialGenerateLogin"
        )
        // A null or empty blocker header falls back to the string resource.
        val title = if (!blocker.header.isNullOrEmpty()) blocker.header else requireContext().resources.getString(R.string.free_trial_found_title)
        val description = if (!blocker.subHeader.isNullOrEmpty()) blocker.subHeader else ""
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying it to
            // the fragment's view rather than to the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The two callbacks differ only in the index, 0 or 1, given to
                // FreeTrialFoundClickAction. Each tap builds a new action and invokes it at once.
                LoginFreeTrialFoundScreen(
                    phoneNumber,
                    { FreeTrialFoundClickAction(this@LoginFreeTrialFoundFragment, 0).invoke() },
                    { FreeTrialFoundClickAction(this@LoginFreeTrialFoundFragment, 1).invoke() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            bundle.getString("GA_EVENT_CATEGORY")
            bundle.getString("LABEL_LOGIN_POSITION")
            bundle.getString("LOGIN_START_FLOW_TYPE")
            try {
                gaDimensions = bundle.getSerializable("login_flow_ga_dimension") as HashMap<String, String>
                loginGa4Model = bundle.getParcelable("INTENT_EXTRA_LOGIN_GA4")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after the try block, so the impression is logged even when parsing fails, but
            // only when arguments exist.
            trackEvent("impression")
        }
    }

    override fun onRefresh() {}

    /**
     * The casts require the host to be a BaseActivity. Both the support action bar and the app
     * toolbar are hidden.
     */
    override fun setupActionBar() {
        super.setupActionBar()
        (this.hostActivity() as BaseActivity).supportActionBar?.hide()
        (this.hostActivity() as BaseActivity).setToolbarVisibility(false)
    }

    fun trackEvent(action: String) {
        // For example, "ftactive" gives "trial_mwebtoapp_newinstall_screen", and any other value
        // gives "generate_trial_newinstall_mwebtoapp".
        val screenName = if (trialType == "ftactive")
            "trial_mwebtoapp_newinstall_screen"
        else
            "generate_trial_newinstall_mwebtoapp"
        val gaCategory = "Free Trial"

        val map = ClickStreamCustomDimension.getLoginFlowEventProperties(gaCategory, action, screenName, "sso - Mobile")

        val adDimensions = GADimensions.getLoginMandatoryGaDimension(action, loginGa4Model, gaDimensions, "SSO - Mobile")
        // Built after the click-stream map because it takes that map as input.
        val moEngageMap = ClickStreamCustomDimension.getLoginMandatoryCDPProperties(action, loginGa4Model, map, "SSO - Mobile", "")

        // Lazily set up the shared analytics helper before building the GA4 map
        if (GaAnalyticsHelper.instance == null) {
            GaAnalyticsHelper.instance = GaAnalyticsHelper(16)
        }
        if (GaAnalyticsHelper.application == null) {
            GaAnalyticsHelper.application = AppInstanceProvider.getApplication()
        }
        val ga4Map = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginGa4Model)

        AnalyticsTracker.getInstance()
        AnalyticsTracker.getInstance().trackEvent(
            GaModel(
            gaCategory, action, screenName,
            adDimensions, null, moEngageMap, ga4Map, null
        ),
            AnalyticsStrategy.GA_SELDELIX)
        // Set on every call, including the automatic impression, so reaching this screen alone
        // marks the switch sheet as shown.
        SubscriptionTrialManager.setFreeTrialSwitchSheetShown(true)
    }
}
