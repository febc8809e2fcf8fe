/*
 * Runs a step-by-step mobile-number capture flow inside one container. onCreate applies the SDK's
 * dark-mode choice, binds the layout, pads the content for the system bars and copies the caller's
 * extras into fields. It then opens either the plan page, when an SSO session already exists, or
 * the mobile-number entry fragment. Hosted fragments call back into the public methods to move the
 * step indicators, toggle overlays, handle the keyboard, submit plan assistance or end the flow
 * with a result. Back presses and the benefit view click both go through handleBackNavigation, and
 * viewBinding is non-null only between a successful bind and onDestroy, so the !! accesses rely on
 * that window.
 */
package `in`.til.ui.subscription.sso.views.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.et.markets.traderecos.binding.PlanViewBinding
import com.et.reader.activities.R
import `in`.til.subscription.plans.model.PlanGroup
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.LoginInfoModel
import `in`.til.ui.subscription.model.pojo.PlanAssistanceSubmitDataRequest
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.sso.views.fragment.MobileNumberFragment
import `in`.til.ui.subscription.sso.views.fragment.PlansFullPageFragment
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel
import unnamed.ActivityBase
import unnamed.ErrorHelper
import unnamed.FlowWaiter
import androidx.core.view.ViewCompat
import unnamed.ViewFinder

class MobileCaptureFlowActivity : ActivityBase() {
    /**
     * Set only when every required view is found, and cleared again in onDestroy.
     */
    var viewBinding: PlanViewBinding? = null
    /**
     * Null when the caller did not pass the "login_info" extra.
     */
    var loginInfo: LoginInfoModel? = null
    var planGroup: PlanGroup? = null
    var isPlanTypeOld: Boolean = false
    var isCurrencyCodeMismatch = false
    private var insetsListener: OnApplyWindowInsetsListener? = null
    private val viewModel: SelectedPlanViewModel by viewModels()

    /**
     * These stay empty when the matching string extras are absent, because only non-null extras
     * overwrite them.
     */
    var palHeader = ""
    var palSubHeader = ""
    var currencyCodeFromPlayStore = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is set before super.onCreate so the theme is settled before the layout below
        // is inflated.
        val enableDarkMode = SubscriptionUtils2.isDarkMode(baseContext)
        if (enableDarkMode) {
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        } else {
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        }
        FlowWaiter.configureWindow(window, false)
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_mobile_capture_flow, null, false)
        // Tracks the id currently being looked up, so the failure message names the first view
        // that was missing; it starts with close_cta because that lookup comes first.
        var missingViewId = R.id.close_cta
        // Binds the layout's views, or gives null as soon as a required one is missing
        val binding = run bind@{
            val closeCta = ViewFinder.findChildViewById(rootView, R.id.close_cta) as AppCompatImageView?
                ?: return@bind null
            missingViewId = R.id.container
            // The container is only checked here, not kept; fragments are later placed into it by
            // id.
            ViewFinder.findChildViewById(rootView, R.id.container) as FrameLayout? ?: return@bind null
            val root = rootView as ConstraintLayout
            missingViewId = R.id.overlay_view
            val overlayView = ViewFinder.findChildViewById<View>(rootView, R.id.overlay_view) ?: return@bind null
            missingViewId = R.id.progress_container
            val progressContainer = ViewFinder.findChildViewById(rootView, R.id.progress_container) as LinearLayout?
                ?: return@bind null
            missingViewId = R.id.progress_loader
            val progressLoader = ViewFinder.findChildViewById(rootView, R.id.progress_loader) as ProgressBar?
                ?: return@bind null
            missingViewId = R.id.step1_view
            val step1View = ViewFinder.findChildViewById<View>(rootView, R.id.step1_view) ?: return@bind null
            missingViewId = R.id.step2_view
            val step2View = ViewFinder.findChildViewById<View>(rootView, R.id.step2_view) ?: return@bind null
            missingViewId = R.id.step3_view
            val step3View = ViewFinder.findChildViewById<View>(rootView, R.id.step3_view) ?: return@bind null
            PlanViewBinding(
                root,
                closeCta,
                overlayView,
                progressContainer,
                progressLoader,
                step1View,
                step2View,
                step3View,
                2
            )
        }
        // On a failed bind the activity returns before setContentView, so viewBinding stays null
        // and nothing else in onCreate runs.
        if (binding == null) {
            ErrorHelper.fail("Missing required view with ID: " + rootView.resources.getResourceName(missingViewId))
            return
        }
        viewBinding = binding
        setContentView(rootView)
        if (SubscriptionUISdk.enableLogging) {
        }
        // Pads the top and bottom by the system bar insets, keeps the left and right padding at
        // zero, and returns the insets unchanged.
        insetsListener = OnApplyWindowInsetsListener { view, insets ->
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        // Attached to android.R.id.content, the parent that setContentView puts rootView into.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content), insetsListener!!)

        if (SubscriptionUISdk.enableLogging) {
        }
        // API 33 and later use the class-typed overload, and older releases use the untyped one;
        // both give null when the extra is absent.
        loginInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "login_info",
                LoginInfoModel::class.java
            )
        } else {
            intent.getParcelableExtra<LoginInfoModel>(
                "login_info"
            )
        }
        // The nullable cast accepts a missing "plan_list" extra and leaves planGroup null.
        planGroup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "plan_list",
                PlanGroup::class.java
            ) as PlanGroup?
        } else {
            intent.getSerializableExtra(
                "plan_list"
            ) as PlanGroup?
        }
        val pal_heading = intent.getStringExtra("pal_header")
        val pal_subheading = intent.getStringExtra("pal_sub_header")
        val is_plan_type_old = intent.getBooleanExtra("is_plan_type_old", false)
        val is_currency_code_mismatch = intent.getBooleanExtra("is_currency_code_mismatch", false)
        val currency_code = intent.getStringExtra("currency_code_from_play_store")
        val has_user_signed_up_from_pal =
            intent.getBooleanExtra("has_user_signed_up_from_pal", false)

        pal_heading?.let { palHeader = it }
        pal_subheading?.let { palSubHeader = it }
        currency_code?.let { currencyCodeFromPlayStore = it }
        isPlanTypeOld = is_plan_type_old
        isCurrencyCodeMismatch = is_currency_code_mismatch
        // Step 0 starts the flow with all three step views hidden.
        updateStepViews(0)

        // With an SSO session the number-entry screen is skipped: the plan page opens with the
        // step name hidden and the stored contact number, and has_user_signed_up_from_pal is
        // passed as isNewUser.
        if (SubscriptionUtils2.hasSsoSession()) {
            showMobileNumberStep(
                true,
                SubscriptionUtils2.getSsoContact(),
                has_user_signed_up_from_pal
            )
        } else {
            SubscriptionUISdk.enableLogging
            addFragmentToStack(MobileNumberFragment())
        }

        // A tap here acts like a back press, but the keyboard is dismissed first.
        viewBinding!!.benefitView.setOnClickListener {
            hideKeyboard()
            handleBackNavigation(false)
        }
    }

    /**
     * super is not called, so the default back handling never runs and all routing goes through
     * handleBackNavigation.
     */
    override fun onBackPressed() {
        handleBackNavigation(false)
    }

    /**
     * Opens PlansFullPageFragment with these values packed under the bundle keys below; the
     * optional flags default to false.
     */
    fun showMobileNumberStep(
        hideStepName: Boolean = false,
        mobileNumber: String,
        isNewUser: Boolean,
        oauthPermissionFailed: Boolean = false,
        userDetailsFetchFailed: Boolean = false
    ) {
        SubscriptionUISdk.enableLogging
        val fragment: Fragment = PlansFullPageFragment()
        val bundle = Bundle()
        bundle.putBoolean("hide_step_name", hideStepName)
        bundle.putString("mobile_number", mobileNumber)
        bundle.putBoolean("is_new_user", isNewUser)
        bundle.putBoolean("oauth_permission_failed", oauthPermissionFailed)
        bundle.putBoolean("user_details_fetch_failed", userDetailsFetchFailed)
        fragment.arguments = bundle
        addFragmentToStack(fragment)
    }

    /**
     * The plan-page check comes first, so on that page even forceFinish ends the flow through
     * finishWithResult. Otherwise, for example, a back stack of [MobileNumberFragment, next step]
     * with count 2 pops back to the first fragment. With a count of 1, popping would leave the
     * container empty, so the activity finishes instead.
     */
    fun handleBackNavigation(forceFinish: Boolean) {
        SubscriptionUISdk.enableLogging
        val currentFragment: Fragment? =
            supportFragmentManager.findFragmentById(R.id.container)
        val backStackEntryCount: Int = supportFragmentManager.backStackEntryCount
        if (currentFragment is PlansFullPageFragment) {
            SubscriptionUISdk.enableLogging
            // The host activity is matched by type, so a detached fragment (activity null) does
            // nothing, but the method still returns without popping.
            val activity = currentFragment.activity
            when (activity) {
                is MobileCaptureFlowActivity -> activity.finishWithResult(
                    false,
                    false,
                    false,
                    "",
                    "",
                    false
                )
            }
            return
        }
        if (forceFinish) {
            finish()
            return
        }
        if (backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * The result is always RESULT_OK, so the caller tells outcomes apart by the extras. The
     * dismissal event is sent after setResult and before finish, and it carries only userType.
     */
    fun finishWithResult(
        isSubscribedUser: Boolean,
        isUserExpired: Boolean,
        initiatePayment: Boolean,
        plancode: String,
        fallbackCode: String,
        userType: Boolean
    ) {
        SubscriptionUISdk.enableLogging
        val resultIntent = Intent().apply {
            putExtra("is_subscribed_user", isSubscribedUser)
            putExtra("is_user_expired", isUserExpired)
            putExtra("initiate_payment", initiatePayment)
            putExtra("plan_code", plancode)
            putExtra("is_new_user", userType)
        }
        setResult(RESULT_OK, resultIntent)
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.MOBILE_CAPTURE_ACTIVITY_DISMISSED,
                SDKEventData.MobileCaptureFlowData("", "", userType)
            )
        )
        finish()
    }

    /**
     * Every fragment replaces the previous one and adds one back-stack entry, which
     * handleBackNavigation counts. commitAllowingStateLoss lets the commit go through after state
     * is saved, but the transaction can be lost if that state is later restored.
     */
    fun addFragmentToStack(fragment: Fragment) {
        SubscriptionUISdk.enableLogging
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment, null)
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Visibility is cumulative: step n shows the first n of title, price and trial. For example,
     * step 2 shows title and price and keeps the trial section invisible. Any index outside 0..3
     * changes nothing, and INVISIBLE keeps each view's space in the layout.
     */
    fun updateStepViews(stepIndex: Int) {
        SubscriptionUISdk.enableLogging
        with(viewBinding!!) {
            when (stepIndex) {
                0 -> {
                    titleText.visibility = View.INVISIBLE
                    priceText.visibility = View.INVISIBLE
                    trialSection.visibility = View.INVISIBLE
                }

                1 -> {
                    titleText.visibility = View.VISIBLE
                    priceText.visibility = View.INVISIBLE
                    trialSection.visibility = View.INVISIBLE
                }

                2 -> {
                    titleText.visibility = View.VISIBLE
                    priceText.visibility = View.VISIBLE
                    trialSection.visibility = View.INVISIBLE
                }

                3 -> {
                    titleText.visibility = View.VISIBLE
                    priceText.visibility = View.VISIBLE
                    trialSection.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sets both containers to GONE; showOtpProcessingLoader sets the same pair back to VISIBLE.
     */
    fun hideCloseAndLoader() {
        SubscriptionUISdk.enableLogging
        with(viewBinding!!) {
            benefitContainer.visibility = View.GONE
            planContainer.visibility = View.GONE
        }
    }

    /** Shows the progress overlay while an OTP is verified; hideCloseAndLoader removes it. */
    fun showOtpProcessingLoader() {
        with(viewBinding!!) {
            benefitContainer.visibility = View.VISIBLE
            planContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Needs a focused view because the window token comes from it. HIDE_NOT_ALWAYS leaves the
     * keyboard up if the user opened it explicitly.
     */
    fun hideKeyboard() {
        SubscriptionUISdk.enableLogging
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        if (imm.isActive && view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Builds the request with empty first and third fields, the fixed source "PAL_OTP" and the app
     * name. The view model makes the call, and this activity does not read its result.
     */
    fun submitPlanAssistance(mobileNumber: String, isNewUser: Boolean) {
        SubscriptionUISdk.enableLogging
        val requestData = PlanAssistanceSubmitDataRequest(
            "",
            isNewUser,
            "",
            mobileNumber,
            "PAL_OTP",
            SubscriptionUtils2.getAppName()
        )
        viewModel.planListSubmitAPI(applicationContext, requestData)
    }

    fun openSoftKeyBoard(editText: View) {
        if (SubscriptionUISdk.enableLogging) {
        }
        val impm =
            (this.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard as an implicit request, and the view passed in
        // should be focused for it to appear.
        impm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Drops the binding and insets listener; any later call to a method that uses viewBinding!!
     * would throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
        insetsListener = null
        SubscriptionUISdk.enableLogging
    }
}
