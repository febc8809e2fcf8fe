/*
 * Hosts the Compose mobile sign-in screen, backed by a fragment-scoped AuthViewModel, and tracks
 * login-journey analytics. onCreateView hands the "trialMobileActivation" blocker to the view
 * model before composing, and dismissing the screen pops the back stack. onViewCreated reads the
 * GA category, login position, dimensions and GA4 model from the arguments, then logs
 * "login_page_loaded". It also watches the view model's login status, opening ETActivity when
 * sign-in completes. trackPageEvent relies on those argument fields being loaded first, since they
 * feed every map it builds.
 */
package com.et.reader.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.et.reader.activities.LoginActivity
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.models.GADimensions
import com.et.reader.analytics.AnalyticsTracker
import unnamed.AppContextProvider2 as AppInstanceProvider
import unnamed.AnalyticsTracker as GaAnalyticsHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.viewmodel.AuthViewModel as LoginPresenter
import com.et.reader.composables.AuthScreen
import com.et.reader.activities.ETActivity
import android.content.Intent
import androidx.compose.ui.platform.ViewCompositionStrategy

class MobileAuthFragment : BaseFragment() {

    /**
     * Read from "LABEL_LOGIN_POSITION". It is the base event label, and it stays null if absent.
     */
    var loginPosition: String? = null
    var gaEventCategory: String? = null
    /**
     * Both this and loginGa4Model stay null if the cast below throws, because the exception skips
     * the rest of the try block.
     */
    var gaDimentions: HashMap<String, String>? = null
    var loginGa4Model: LoginFlowGa4Model? = null
    /**
     * Scoped to this fragment through viewModels(), so it outlives view recreation but not the
     * fragment.
     */
    val viewModel: LoginPresenter by viewModels()

    companion object {}

    override fun initViews() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dynamicBlockerData = DynamicDiscountManager.getBlocker("other", "trialMobileActivation")
        // Assigned before the content is set, so the model already holds the blocker when
        // composition first runs. It is reassigned each time the view is recreated.
        viewModel.blockerData = dynamicBlockerData
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AuthScreen(
                    onDismiss = {
                        parentFragmentManager.popBackStack()
                    },
                    model = viewModel
                )
            }
        }
    }

    override fun onRefresh() {}

    override fun onResume() {
        super.onResume()
        (activity as? LoginActivity)?.setToolbarVisibility(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            gaEventCategory = bundle.getString("GA_EVENT_CATEGORY")
            loginPosition = bundle.getString("LABEL_LOGIN_POSITION")
            bundle.getString("LOGIN_START_FLOW_TYPE")

            bundle.getBoolean("public static final String ", false)
            bundle.getBoolean("is_via_free_trial_flow", false)

            try {
                gaDimentions = bundle.getSerializable("login_flow_ga_dimension") as HashMap<String, String>
                loginGa4Model = bundle.getParcelable("INTENT_EXTRA_LOGIN_GA4")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            trackPageEvent("login_page_loaded")
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack a second observer.
        viewModel.loginStatus.observe(viewLifecycleOwner, Observer {
            // A completed sign-in opens the tab activity; an error stays on this screen.
            if (it == "login_completed") {
                startActivity(Intent(requireContext(), ETActivity::class.java))
            }
        })
    }

    fun trackPageEvent(action: String) {
        var label = loginPosition
        var eventLabel = ""
        // The check ignores case. For example, "login_page_loaded" and "login_error" go to
        // "login_journey", and an action without "login" goes to "signup_journey".
        val category = if (action.contains("login", ignoreCase = true)) "login_journey" else "signup_journey"
        if (action == "login_error") {
            // With loginPosition "home", the label becomes "home | OTP failed". With a null
            // position, Kotlin's nullable string plus gives "null | OTP failed".
            label = label + " | OTP failed"
            eventLabel = "OTP failed"
        }
        // The GA map always gets the unsuffixed loginPosition. Only the logged GaModel gets the
        // suffixed label.
        val map = ClickStreamCustomDimension.getLoginFlowEventProperties(category, action, loginPosition, "sso - Mobile")
        // eventLabel is "" for every action except "login_error", so only that action passes "OTP
        // failed" here and to the CDP map.
        val adDimensions = GADimensions.getLoginMandatoryGaDimension(action, loginGa4Model, gaDimentions, "SSO - Mobile", eventLabel)
        val moEngageMap = ClickStreamCustomDimension.getLoginMandatoryCDPProperties(action, loginGa4Model, map, "SSO - Mobile", eventLabel)
        // Lazily set up the shared analytics helper before building the GA4 map
        if (GaAnalyticsHelper.instance == null) {
            GaAnalyticsHelper.instance = GaAnalyticsHelper(16)
        }
        if (GaAnalyticsHelper.application == null) {
            GaAnalyticsHelper.application = AppInstanceProvider.getApplication()
        }
        val ga4Map = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginGa4Model)
        AnalyticsTracker.getInstance()
        // The label sent here is the suffixed one, and the category comes from the action check
        // above.
        AnalyticsTracker.getInstance().trackEvent(GaModel(category, action, label, adDimensions, null, moEngageMap, ga4Map, null), AnalyticsStrategy.GA_SELDELIX)
    }
}
