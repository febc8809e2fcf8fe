/*
 * Shows a non-cancelable bottom sheet offering a free-trial account switch, drawn with Compose and
 * seeded from three string arguments plus blocker texts from DynamicDiscountManager. The SMS
 * receiver is registered in onStart and removed in onStop. When a retrieved SMS arrives, it
 * launches the consent intent through the launcher that onCreate registers, so onCreate must run
 * before any broadcast is handled. proceedToOtpScreen sends logged-out users straight to the view
 * model's OTP step, while logged-in users are signed out first. Analytics names depend on
 * freeTrialType, which is set in onCreateView.
 */
package com.et.reader.fragments

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.et.reader.activities.R
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.models.GADimensions
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.activities.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.ComposableContent
import unnamed.SwitchLambda2 as SheetComposable
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.CallbackDispatcher5 as ConsentResultCallback
import com.et.markets.traderecos.views.BottomSheetDismissListener
import com.et.markets.traderecos.views.BottomSheetShowListener as DialogShowListener
import com.et.reader.viewmodel.FreeTrialSwitchViewModel
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.Utils
import com.et.reader.manager.FirebaseAnalyticsManager
import unnamed.ResultContract
import androidx.activity.result.ActivityResultLauncher
import unnamed.SheetObserver
import com.et.reader.util.Utility

class FreeTrialSwitchBottomSheet : BottomSheetDialogFragment() {
    /**
     * Holds the "free_trial_type" argument and stays empty until onCreateView runs, so earlier
     * calls to getBottomSheetName get the generate name.
     */
    private var freeTrialType = ""
    val viewModel: FreeTrialSwitchViewModel by viewModels()
    /**
     * Assigned in onCreate, which the fragment lifecycle runs before onStart registers the
     * receiver, so the receiver never sees it uninitialized.
     */
    lateinit var consentLauncher: ActivityResultLauncher<Any?>
    private val smsBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any other action, or a null intent, is ignored.
            if (intent != null && "com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
                val extras = intent.extras
                // The safe cast yields null when the extra is missing or is not a Status, and the
                // broadcast is then dropped.
                val status = extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as? Status
                // Only a SUCCESS status carries a consent intent; any other status code is
                // ignored.
                if (status != null && status.statusCode == CommonStatusCodes.SUCCESS) {
                    val consentIntent =
                        extras?.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
                    if (consentIntent != null) {
                        try {
                            // If no activity can handle the consent intent, the exception is
                            // swallowed and the sheet stays as it is.
                            consentLauncher.launch(consentIntent)
                        } catch (_: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }
    }

    fun getBottomSheetName(): String {
        // For example, "ftactive" gives "trial_mwebtoapp_bottomsheet", while any other value,
        // including "", gives "generate_trial_mwebtoapp_bottomsheet".
        return if (this.freeTrialType == "ftactive") "trial_mwebtoapp_bottomsheet" else "generate_trial_mwebtoapp_bottomsheet"
    }

    /**
     * When the user is logged out, the OTP step starts at once. When logged in, the OTP step runs
     * only from the sign-out success callback. The failure callback is empty, so a failed sign-out
     * leaves the sheet where it is.
     */
    fun proceedToOtpScreen() {
        val loggedIn: Boolean = Utils.isUserLoggedIn()
        if (!loggedIn) {
            // Reset the OTP input and request a new OTP
            val vm: FreeTrialSwitchViewModel = this.viewModel
            val digits = ArrayList<String>(6)
            for (i in 0 until 6) {
                digits.add("")
            }
            // clearOtp, reset of the invalid flag, loading and the status check
            vm.proceedToOtp()
            return
        }
        // Logged-in users have their session validated before the OTP step
        val loginManager: TILSDKSSOManager = TILSDKSSOManager.getInstance()
        val requireContext = this.requireContext()
        Utility
        // The subscription state is passed into signOutUser together with the context.
        val sub: Boolean = SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
        loginManager.signOutUser(requireContext, sub, object : TILSDKSSOManager.OnSSOLogout {
            override fun onSSOLogoutFailed(isFailed: Boolean) {}

            override fun onSSOLogoutSuccess(isSuccess: Boolean) {
                // The progress dialog is hidden only when the host is a BaseActivity. If the
                // fragment is detached, context is null and the check is false.
                if (context is BaseActivity) {
                    (context as BaseActivity).hideProgressDialog()
                }
                val sheetViewModel: FreeTrialSwitchViewModel = viewModel
                val digits = ArrayList<String>(6)
                for (i in 0 until 6) {
                    digits.add("")
                }
                sheetViewModel.proceedToOtp()
            }
        })
    }

    /**
     * The same event name feeds the GA4 fields, the Firebase dimensions and the CDP properties.
     * All three are bundled into one GaModel and sent with the GA_SELDELIX strategy.
     */
    fun sendGaEvent(event: String) {
        val irs = LoginFlowGa4Model()
        val screenName: String = getBottomSheetName()
        // Event properties use the category "Free Trial" and the screen name from
        // getBottomSheetName, so they reflect freeTrialType at the time of the call.
        val ga4Fields = ClickStreamCustomDimension.getLoginFlowEventProperties(
            "Free Trial",
            event,
            getBottomSheetName(),
            "sso - Mobile"
        )
        val fbDimensions = GADimensions.getLoginMandatoryGaDimension(
            event, irs, null, "SSO - Mobile"
        )
        val properties =
            ClickStreamCustomDimension.getLoginMandatoryCDPProperties(event, irs, ga4Fields, "SSO - Mobile", "")
        FirebaseAnalyticsManager.getInstance()
        val appflyertypes = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(irs)
        val seldeLixEvent = GaModel(
            "Free Trial",
            event,
            screenName,
            fbDimensions,
            null,
            properties,
            appflyertypes,
            null
        )
        AnalyticsTracker.getInstance()
        AnalyticsTracker.getInstance().trackEvent(seldeLixEvent, AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * The Activity Result API requires registration before the fragment is started, which is why
     * the launcher is created here rather than when an SMS arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.consentLauncher =
            this.registerForActivityResult(ResultContract(1), ConsentResultCallback(this, 11))
    }

    /**
     * ADJUST_RESIZE makes the window resize when the soft keyboard opens instead of leaving it to
     * cover the sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog =
            BottomSheetDialog(this.requireContext(), R.style.CustomBottomSheetDialogTheme)
        val window: Window? = dialog.window
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        dialog.setOnShowListener(DialogShowListener(5))
        dialog.setOnDismissListener(BottomSheetDismissListener(4))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each missing argument falls back to "", so the view model always receives non-null
        // strings.
        val currentEmailStr: String =
            this.arguments?.getString("current_account") ?: ""
        val trialEmailStrMaxOrNull: String =
            this.arguments?.getString("free_trial_account") ?: ""
        val trialTypeStrMaxOrNull: String =
            this.arguments?.getString("free_trial_type") ?: ""
        freeTrialType = trialTypeStrMaxOrNull
        var breakdownForEvent: String
        // The blocker key comes from the type and the login state. For example, "ftactive" with a
        // logged-in user gives "trialMWebSheet", and with a logged-out user gives
        // "trialMWebSheetNL". Any other type gives "mWebTrialGenerateSheet" or
        // "mWebTrialGenerateSheetNL".
        if (trialTypeStrMaxOrNull == "ftactive") {
            val trialSheetBlockerName: Boolean = Utils.isUserLoggedIn()
            breakdownForEvent = if (trialSheetBlockerName) "trialMWebSheet" else "trialMWebSheetNL"
        } else {
            val trialSheetBlockerName: Boolean = Utils.isUserLoggedIn()
            breakdownForEvent = if (trialSheetBlockerName) "mWebTrialGenerateSheet" else "mWebTrialGenerateSheetNL"
        }
        val baseblockerName: DynamicBlockerData = DynamicDiscountManager.getBlocker(
            "other", breakdownForEvent
        )
        val bkd = baseblockerName.header
        // A null or empty header requests dismissal, using the state-loss-tolerant variant. The
        // method still initializes the view model and returns the view afterwards.
        if (bkd == null || bkd.length == 0) {
            this.dismissAllowingStateLoss()
        }
        val vm: FreeTrialSwitchViewModel =
            this.viewModel
        // The view model takes both accounts and the blocker texts in one call
        vm.initializeState(currentEmailStr, trialEmailStrMaxOrNull, baseblockerName)
        // Back presses and outside touches do not dismiss the sheet, so only code paths can close
        // it.
        this.setCancelable(false)
        val composeView: ComposeView =
            ComposeView(this.requireContext())
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the ComposeView is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent(ComposableContent(409_535_454, SheetComposable(this, 4), true))
        return composeView
    }

    /**
     * The receiver is registered on the activity and exported, since the broadcast comes from Play
     * services. The SEND permission restricts delivery to senders that hold it. A registration
     * failure with IllegalArgumentException is swallowed.
     */
    override fun onStart() {
        super.onStart()
        try {
            val activity = requireActivity()
            val receiver: BroadcastReceiver = this.smsBroadcastReceiver
            val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            ContextCompat.registerReceiver(
                activity,
                receiver,
                intentFilter,
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        } catch (_: IllegalArgumentException) {
        }
    }

    /**
     * This pairs with the registration in onStart. Unregistering a receiver that was never
     * registered throws IllegalArgumentException, which is ignored here.
     */
    override fun onStop() {
        super.onStop()
        try {
            this.requireActivity().unregisterReceiver(this.smsBroadcastReceiver)
        } catch (_: IllegalArgumentException) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The impression is sent after onCreateView has set freeTrialType, so it carries the
        // correct sheet name.
        sendGaEvent("impression")
        // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are added again if it is recreated.
        viewModel.getLoginOtpEvent().observe(viewLifecycleOwner, SheetObserver(this, 0))
        viewModel.getLoginOtpEvent().observe(viewLifecycleOwner, SheetObserver(this, 1))
    }

    companion object
}
