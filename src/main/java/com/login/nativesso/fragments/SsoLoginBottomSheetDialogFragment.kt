/*
 * Hosts the native SSO login flow inside a full-height bottom sheet whose child screens are driven
 * by a NavHostFragment and an activity-scoped view model. Once the view exists, observers on the
 * view model's LiveData streams move the nav graph between screens, show the loader, snackbars and
 * the phone-number hint picker, and pause or restore the keyboard while other UI is on top.
 * Whether the user may leave the flow is read once from SSONativeLoginManager. That flag controls
 * dragging, hiding, outside touch, back press and the close button. Every exit path records an
 * SSODismissType, which onDismiss reports once before it clears the timer, the activity state and
 * the login session.
 */
package com.login.nativesso.fragments

import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.login.nativesso.R
import com.login.nativesso.databinding.SsoFragmentLoginBottomSheetBinding
import com.login.nativesso.listener.SSOMessageViewListener
import com.login.nativesso.manager.SSONativeLoginManager
import com.login.nativesso.model.entities.SSOLOGINSCREENS
import com.login.nativesso.model.event.SSODismissType
import com.login.nativesso.model.event.SSOErrorModel
import com.login.nativesso.model.event.SSOMessageModel
import com.login.nativesso.utils.SsoLoginUtils
import com.login.nativesso.viewmodels.SSOLoginActivityViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class SsoLoginBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Guard so applyInitialHeight configures the sheet only once per view. It is reset in
     * onDestroyView so a recreated view gets configured again.
     */
    private var initialHeightApplied: Boolean = false
    /**
     * Kept so that only one state callback is ever attached to the sheet behavior, and so that
     * removeBottomSheetCallback can detach that same instance later.
     */
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    private var binding: SsoFragmentLoginBottomSheetBinding? = null

    private val viewModel: SSOLoginActivityViewModel by activityViewModels<SSOLoginActivityViewModel>()
    /**
     * Set the first time the cross-app sheet is shown and never cleared, so that sheet opens at
     * most once for this fragment instance.
     */
    private var crossAppSheetShownInSession: Boolean = false
    /**
     * Evaluated once, on first use, for the lifetime of this fragment instance. Later changes in
     * SSONativeLoginManager are not picked up by the sheet behavior, cancelability or the close
     * button.
     */
    private val isFlowDismissAllowed: Boolean by lazy {
        SSONativeLoginManager.allowBackPressDismiss()
    }
    /**
     * Created disabled; onViewCreated registers it with the activity's dispatcher under the view
     * lifecycle and then enables it.
     */
    private val backPressCallBack: OnBackPressedCallback = createBackPressCallback()
    /**
     * Starts at DISMISS_UNKNOWN, the only value that lets a non-forced updateDismissType write a
     * reason. It becomes null after notifyDismissEvent has reported it.
     */
    private var dismissType: SSODismissType? = SSODismissType.DISMISS_UNKNOWN

    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, before it reaches STARTED, as the Activity Result API requires.
     */
    private val phoneNumberHintIntentResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        onPhoneNumberHintResult(result)
    }

    /**
     * Applies the initial height and behavior configuration to the bottom sheet.
     * This method:
     * 1. Sets the sheet height to MATCH_PARENT for full display
     * 2. Configures the sheet's BottomSheetBehavior
     * 3. Sets up listeners to detect when the user drags the sheet to close it
     * 4. Tracks this state to prevent duplicate configuration
     */
    private fun applyInitialHeight() {
        // If the dialog or its sheet view is not there yet, the method returns without setting the
        // flag, so the next call from onStart or the show listener tries again.
        if (this.initialHeightApplied.not()) {
            val dialog: Dialog? = this.dialog
            if (dialog != null) {
                val bottomSheet: View? = dialog.findViewById<View?>(com.et.reader.activities.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    // Clear the default sheet background
                    bottomSheet.setBackground(ColorDrawable(Color.TRANSPARENT))

                    // Get the behavior controller for managing sheet interactions
                    val behavior: BottomSheetBehavior<View?> =
                        BottomSheetBehavior.from<View?>(bottomSheet)

                    // Peek height is the 5% of the screen that lies outside the visible ratio: for
                    // a screen 2000 px tall, 2000 × (1 − 0.95) ≈ 100 px.
                    val peekHeight: Int = (resources.displayMetrics.heightPixels * (1 - SHEET_VISIBLE_HEIGHT_RATIO)).toInt()
                    // Force the sheet to take MATCH_PARENT height
                    val layoutParams: ViewGroup.LayoutParams = bottomSheet.getLayoutParams()
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.setLayoutParams(layoutParams)
                    bottomSheet.requestLayout()

                    // Configure the sheet behavior and expand it
                    behavior.isFitToContents = false
                    behavior.peekHeight = peekHeight
                    // Hiding and dragging both follow the dismiss flag. When dismissal is not
                    // allowed, the user cannot swipe the sheet away.
                    behavior.isHideable = this.isFlowDismissAllowed
                    behavior.isDraggable = this.isFlowDismissAllowed
                    behavior.skipCollapsed = true
                    // With skipCollapsed set, a downward swipe goes from expanded straight to
                    // hidden instead of stopping at the peek height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    ensureBottomSheetCallback(behavior)
                    this.initialHeightApplied = true
                }
            }
        }
    }

    private fun createBackPressCallback(): OnBackPressedCallback {
        return object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                this@SsoLoginBottomSheetDialogFragment.handleBackPress()
            }
        }
    }

    /**
     * Configures swipe-to-dismiss behavior for the bottom sheet.
     *
     * When the user swipes the sheet down and it fully hides (disappears off-screen),
     * this dismisses the entire bottom sheet dialog if dismissing is allowed;
     * otherwise the sheet is expanded again.
     */
    private fun ensureBottomSheetCallback(behavior: BottomSheetBehavior<View?>) {
        // Prevents a second callback from being added when applyInitialHeight runs again after a
        // view rebuild that has not yet removed the old one.
        if (this.bottomSheetCallback != null) {
            return
        }
        this.bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            /**
             * Called when the sheet starts moving (swipe down motion).
             * Currently not used.
             */
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            /**
             * Called when the sheet's state changes (opening/closing animations).
             *
             * When STATE_HIDDEN is reached, it means the sheet has been swiped completely
             * off-screen, so we dismiss the entire dialog.
             */
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (this@SsoLoginBottomSheetDialogFragment.isFlowDismissAllowed) {
                        this@SsoLoginBottomSheetDialogFragment.updateDismissType(SSODismissType.DISMISS_DRAG)
                        this@SsoLoginBottomSheetDialogFragment.dismissAllowingStateLoss()
                    }else{
                        // If the sheet still reaches STATE_HIDDEN while dismissal is not allowed,
                        // it is put back to expanded so the flow stays on screen.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
        // Removed again in removeBottomSheetCallback during onDestroyView.
        behavior.addBottomSheetCallback(this.bottomSheetCallback!!)
    }

       //   NAVIGATION SETUP
    /**
     * Retrieves the NavController for navigation between different screens in the SSO flow.
     *
     * The NavController manages which screen (LoginFragment, OtpFragment, etc.) is
     * currently displayed and handles navigation between them.
     */
    private fun getNavController(): NavController {
        // Find the navigation host fragment that contains the navigation graph
        val navHostFragment: NavHostFragment =
            this.childFragmentManager.findFragmentById(R.id.nav_host_fragment_content_sso_login) as NavHostFragment
        // The cast throws if the container holds no NavHostFragment. handleBackPress and
        // proceedToScreenFromExpectedDestination wrap this call in runCatching for that reason.
        return navHostFragment.navController
    }

    /**
     * Gets the currently visible screen fragment
     * Used to determine which screen is active (e.g., LoginFragment, OtpFragment)
     *
     * @return Current fragment instance or null if not found
     */
    private fun getCurrentScreenFragment(): Fragment? {
        val navHostFragment: NavHostFragment? =
            this.childFragmentManager.findFragmentById(R.id.nav_host_fragment_content_sso_login) as? NavHostFragment
        // Unlike getNavController, this uses a safe cast and returns null instead of throwing when
        // the host or its primary fragment is missing.
        return navHostFragment?.getChildFragmentManager()?.getPrimaryNavigationFragment()
    }

    /**
     * Back presses from the dialog and from the activity dispatcher both come here. The checks run
     * in priority order: a visible loader is closed first, then the nav stack is popped unless the
     * current screen is LoginFragment, and only then is the whole sheet dismissed.
     */
    private fun handleBackPress(): Boolean {
        val binding: SsoFragmentLoginBottomSheetBinding? = this.binding
        if (binding != null) {
            val progressGroup: View? = binding.progressGroup
            // A visibility of 0 is View.VISIBLE. The back press only hides the loader by passing a
            // blank message and stops there.
            if (progressGroup != null && (progressGroup.visibility == 0)) {
                this.updateLoaderData("")
                return true
            }
        }
        // A missing nav host turns into null here, so back handling falls through to the dismiss
        // step instead of crashing.
        val navController: NavController? = runCatching<NavController> {
            this.getNavController()
        }.getOrNull()

        if (navController != null) {
            val currentDestination: Int? = navController.currentDestination?.id
            // On LoginFragment, or with no current destination, back is not used for navigation
            // and goes on to the dismiss check.
            if (currentDestination != null && currentDestination != R.id.LoginFragment) {
                // When popBackStack() returns false, the stack is rebuilt with LoginFragment as its only
                // entry by popping the start destination inclusively.
                if (navController.popBackStack() == false) {
                    val startDestinationId: Int = navController.graph.startDestinationId
                    navController.navigate(
                        R.id.LoginFragment,
                        null as Bundle?,
                        navOptions({
                            popUpTo(startDestinationId) {
                                this.inclusive = true
                            }
                        })
                    )
                }
                return true
            }
        }
        // When dismissal is not allowed, none of the branches apply and the press is swallowed, so
        // the sheet stays open.
        if (this.isFlowDismissAllowed) {
            this.updateDismissType(SSODismissType.DISMISS_BACK_PRESS)
            this.hideKeyboardAndDismiss()
            return true
        }
        return true
    }

    // Hide keyboard before dismissing
    private fun hideKeyboardAndDismiss() {
        val context: Context? = this.context
        if (context == null) {
            this.dismissAllowingStateLoss()
            return
        }

        // Prefers the view that currently holds focus in the activity and falls back to this
        // sheet's root, so the keyboard is hidden from whichever view owns it.
        val targetView: View? = this.activity?.getCurrentFocus()
            ?: this.binding?.root

        if (targetView != null) {
            viewModel.hideKeyboard(context, targetView)
        }
        this.dismissAllowingStateLoss()
    }

    // For Debugging
    private fun logMessage(message: String) {
        SSONativeLoginManager.logMessageDebug("SsoLoginBottomSheet $message")
    }

    /**
     * First reason wins: a new reason is stored only while the current one is DISMISS_UNKNOWN,
     * unless force is true. For example, a drag sets DISMISS_DRAG, and a later onCancel with
     * DISMISS_TOUCH leaves it unchanged.
     */
    private fun updateDismissType(newDismissType: SSODismissType, force: Boolean = false) {
        val isUpdateEligible: Boolean = this.dismissType == SSODismissType.DISMISS_UNKNOWN || force
        this.logMessage("updateDismissType $newDismissType $isUpdateEligible")
        if (isUpdateEligible) {
            this.dismissType = newDismissType
        }
    }

    private fun notifyDismissEvent() {
        val reason: SSODismissType? = this.dismissType
        // Reports at most once. Clearing to null means later non-forced updates cannot set a new
        // reason, and a repeated call sends nothing.
        if (reason != null) {
            this.viewModel.notifyDismissClickEvent(reason)
            this.dismissType = null
        }
    }

    // Observe all ViewModel LiveData streams and forward events to appropriate handlers.
    private fun observeData() {
        // The activity-created event is sent before any observer is attached, so the view model
        // knows the activity before it delivers LiveData values.
        this.sendActivityCreatedEvent()
        this.observeLoaderState()
        this.observeExternalUiVisibility()
        this.observePublishMessages()
        this.observeErrorMessages()
        this.observeFragmentScreens()
        this.observePhoneHint()
    }

    private fun observeErrorMessages() {
        // Observe error events
        this.viewModel.publishErrorLiveData.observe(this.viewLifecycleOwner) { error: SSOErrorModel ->
            this.showErrorMessage(error)
        }
    }

    private fun showErrorMessage(error: SSOErrorModel) {
        val handler: SSOMessageViewListener? = SSONativeLoginManager.getErrorListener()
        var errorMessage: String? = handler?.convertErrorMessage(error)
        // A message from the registered error listener takes priority. The utility's failure text
        // is used only when the listener is absent or returns null or an empty string.
        if (errorMessage.isNullOrEmpty()) {
            errorMessage = SsoLoginUtils.prepareFailureResponse(error).errorMsg
        }
        this.showSnackBar(errorMessage)
    }

    private fun observeExternalUiVisibility() {
        this.viewModel.externalUiVisibleLiveData
            .observe(this.viewLifecycleOwner) { isOpen: Boolean? ->
                this.onExternalUiVisibilityChanged(isOpen)
            }
    }

    private fun onExternalUiVisibilityChanged(isOpen: Boolean?) {
        // Only an explicit true counts as open. False and null both lead to the keyboard-restore
        // path.
        if (isOpen == true) {
            this.suspendKeyboardForCurrentScreen()
        } else {
            this.restoreKeyboardForCurrentScreen()
        }
    }

    private fun observeFragmentScreens() {
        this.viewModel.screenNameLiveData.observe(this.viewLifecycleOwner) { screenName: SSOLOGINSCREENS? ->
            this.navigateToScreen(screenName)
        }
    }

    private fun navigateToScreen(screenName: SSOLOGINSCREENS?) {
        // Each screen value maps to one navigation helper. Null and any value not listed are
        // ignored.
        when (screenName) {
            SSOLOGINSCREENS.LOGIN_FRAGMENT -> this.proceedToLoginFragment()
            SSOLOGINSCREENS.CROSS_APP_LOGIN_BOTTOMSHEET -> this.showCrossAppLoginBottomSheet()
            SSOLOGINSCREENS.OTP_FRAGMENT -> this.proceedToOtpFragment()
            SSOLOGINSCREENS.PASSWORD_FRAGMENT -> this.proceedToPasswordFragment()
            SSOLOGINSCREENS.FORGOT_PASSWORD -> this.proceedToForgotPasswordFragment()
            SSOLOGINSCREENS.FORGOT_PASSWORD_SUCCESS -> this.proceedToForgotPasswordSuccessFragment()
            SSOLOGINSCREENS.SIGNUP_SUCCESS -> this.proceedToSignUpSuccessFragment()
            SSOLOGINSCREENS.FINISH -> this.processToFinish()
            else -> {}
        }
    }

    companion object {
        /**
         * Used in applyInitialHeight, where one minus this ratio gives the peek height.
         */
        private const val SHEET_VISIBLE_HEIGHT_RATIO = 0.95f // 95% of screen height visible
        /**
         * Together with the delay below, restoreKeyboardForCurrentScreen waits at most 10 × 80 ms
         * = 800 ms for a screen to appear.
         */
        private const val KEYBOARD_RESTORE_MAX_RETRIES = 10
        private const val KEYBOARD_RESTORE_RETRY_DELAY_MS = 80L
        /**
         * Together with the delay below, proceedToScreenFromExpectedDestination retries for at
         * most 10 × 50 ms = 500 ms while the current destination is still null.
         */
        private const val NAV_DESTINATION_MAX_RETRIES = 10
        private const val NAV_DESTINATION_RETRY_DELAY_MS = 50L
        /**
         * Fragment tag for the cross-app sheet, used both to show it and to check whether it is
         * already added.
         */
        private const val CROSS_APP_TAG: String = "crossApp"

        /**
         * Creates a new instance of the bottom sheet dialog.
         */
        @JvmStatic
        fun newInstance(): SsoLoginBottomSheetDialogFragment {
            return SsoLoginBottomSheetDialogFragment()
        }

        /** The close button's tap (closeButton's click listener). */
        @JvmStatic
        fun onCloseButtonClicked(fragment: SsoLoginBottomSheetDialogFragment, view: View) {
            // Forwards to the instance's private handler, which returns early when dismissal is
            // not allowed.
            fragment.onCloseButtonClicked(view)
        }
    }

    private fun observeLoaderState() {
        this.viewModel.isLoaderShowing().observe(
            this.viewLifecycleOwner,
            Observer { title: String ->
                this.onLoaderStateChanged(
                    title
                )
            }
        )
    }

    private fun onLoaderStateChanged(title: String) {
        this.updateLoaderData(title)
    }

    private fun observePhoneHint() {
        this.viewModel.phoneHintTriggerLiveData
            .observe(this.viewLifecycleOwner) { shouldCheck: Boolean? ->
                this.onPhoneHintTriggered(shouldCheck)
            }

        this.viewModel.phoneHintRequestLiveData
            .observe(this.viewLifecycleOwner) { intentSender: PendingIntent? ->
                this.launchPhoneHintIntent(intentSender)
            }
    }

    private fun onPhoneHintTriggered(shouldCheck: Boolean?) {
        // The trigger is reset to false after being handled. Because LiveData gives its last value
        // to a new observer, a recreated view would otherwise start the hint check again.
        if (shouldCheck == true) {
            this.viewModel.markExternalUiVisible(true)
            this.viewModel.checkForPhoneNumberHint(this.requireContext())
            this.viewModel.phoneHintTriggerLiveData.value = false
        }
    }

    private fun launchPhoneHintIntent(intentSender: PendingIntent?) {
        if (intentSender != null) {
            try {
                this.viewModel.markExternalUiVisible(true)
                this.phoneNumberHintIntentResultLauncher.launch(
                    IntentSenderRequest.Builder(intentSender.getIntentSender())
                        .build()
                )
                // Cleared after launching so that the same PendingIntent is not launched again
                // when the observer is re-attached.
                this.viewModel.phoneHintRequestLiveData.value = null
            } catch (e: Exception) {
                this.logMessage("Launching the PendingIntent failed: ${e.message}")
                // If the launch fails, the view model gets a null result and the external-UI flag
                // is cleared, so the screen does not stay in its external-UI state.
                this.viewModel.handlePhoneNumberHintResult(null)
                this.viewModel.phoneHintRequestLiveData.value = null
                this.viewModel.markExternalUiVisible(false)
            }
        }
    }

    private fun observePublishMessages() {
        this.viewModel.publishMessageLiveData.observe(this.viewLifecycleOwner) { messageModel: SSOMessageModel ->
            this.showPublishMessage(messageModel)
        }
    }

    private fun showPublishMessage(messageModel: SSOMessageModel) {
        val handler: SSOMessageViewListener? = SSONativeLoginManager.getErrorListener()
        var message: String? = handler?.handleSSOMessageEvent(messageModel.messageType)
        if (message.isNullOrEmpty()) {
            message = messageModel.message
        }
        this.showSnackBar(message)
    }

    private fun onPhoneNumberHintResult(result: ActivityResult) {
        // On cancel, handlePhoneNumberHintResult is not called at all. Only the external-UI flag
        // is cleared, which lets the current screen restore its keyboard.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            this.logMessage("Phone Number Hint cancelled by user")
            this.viewModel.markExternalUiVisible(false)
            return
        }
        try {
            val activity = this.requireActivity()
            // The Identity sign-in client reads the chosen number from the result intent. Any
            // exception it throws is caught below and handled as a null number.
            val phoneNumber: String? =
                Identity.getSignInClient(activity)
                    .getPhoneNumberFromIntent(result.data)
            this.logMessage("Phone number hint fetched $phoneNumber")
            this.viewModel.handlePhoneNumberHintResult(phoneNumber)
            this.viewModel.markExternalUiVisible(false)
        } catch (e: Exception) {
            this.logMessage("Phone Number Hint failed: ${e.message}")
            this.viewModel.handlePhoneNumberHintResult(null)
            this.viewModel.markExternalUiVisible(false)
        }
    }

                //SCREEN NAVIGATION METHODS
    // Each method navigates to a specific screen in the SSO flow

    private fun proceedToForgotPasswordFragment() {
        this.proceedToScreenFromExpectedDestination(
            expectedDestinationId = R.id.PasswordFragment,
            actionId = R.id.action_PasswordFragment_to_ForgotPasswordFragment
        )
    }

    private fun proceedToForgotPasswordSuccessFragment() {
        // Used directly, without runCatching, so a missing nav host throws here.
        val navController: NavController = getNavController()
        val startDestinationId: Int = navController.graph.startDestinationId
        navController.navigate(
            R.id.SSOForgotPasswordSuccessFragment,
            null as Bundle?,
            navOptions({
                // Non-inclusive popUpTo keeps the start destination below the success screen and
                // removes everything above it.
                popUpTo(startDestinationId) {
                    this.inclusive = false
                }
            })
        )
    }

    private fun proceedToLoginFragment() {
        val navController: NavController = getNavController()
        val currentDestination: Int? = navController.currentDestination?.id
        // Already on LoginFragment, so nothing is rebuilt. Otherwise the stack is cleared,
        // including the start destination, leaving LoginFragment as its only entry.
        if (currentDestination?.toInt() == R.id.LoginFragment) {
            return
        }
        val startDestinationId: Int = navController.graph.startDestinationId
        navController.navigate(R.id.LoginFragment, null as Bundle?, navOptions({
            popUpTo(startDestinationId) {
                inclusive = true
            }
        }))
    }

    private fun proceedToOtpFragment() {
        this.proceedToScreenFromExpectedDestination(
            expectedDestinationId = R.id.LoginFragment,
            actionId = R.id.action_Login_to_OtpFragment
        )
    }

    private fun proceedToPasswordFragment() {
        this.proceedToScreenFromExpectedDestination(
            expectedDestinationId = R.id.OtpFragment,
            actionId = R.id.action_OtpFragment_to_PasswordFragment
        )
    }

    /**
     * Only navigates if we're on the expected source screen using navigation actions.
     */
    private fun proceedToScreenFromExpectedDestination(
        expectedDestinationId: Int,
        actionId: Int,
        retryCount: Int = 0
    ) {
        val navController: NavController? = runCatching<NavController> {
            this.getNavController()
        }.getOrNull()
        if (navController != null) {
            // Navigation happens only when the current destination matches the source screen that
            // the action expects, because running an action from any other destination would fail.
            val currentId: Int? = navController.currentDestination?.id
            if (currentId != null && currentId == expectedDestinationId) {
                navController.navigate(actionId)
                return
            }
            // It retries only while the destination is still null, for example while the graph is
            // being set up. A different, non-null destination drops the request without retrying,
            // and a null binding also stops retries.
            if (currentId == null && retryCount < NAV_DESTINATION_MAX_RETRIES) {
                binding?.root?.postDelayed({
                    this.proceedToScreenFromExpectedDestination(
                        expectedDestinationId,
                        actionId,
                        retryCount + 1
                    )
                }, NAV_DESTINATION_RETRY_DELAY_MS)
            }
        }
    }

    private fun proceedToSignUpSuccessFragment() {
        this.proceedToScreenFromExpectedDestination(
            expectedDestinationId = R.id.OtpFragment,
            actionId = R.id.action_OtpFragment_to_SignUpSuccessFragment
        )
    }

    private fun processToFinish() {
        // Forced so that DISMISS_SUCCESS replaces any reason set earlier, and onDismiss reports
        // success.
        this.updateDismissType(SSODismissType.DISMISS_SUCCESS, true)
        this.viewModel.notifyActivityFinished()
        this.dismissAllowingStateLoss()
    }

    private fun removeBottomSheetCallback() {
        // Returns when no callback was ever added. Runs from onDestroyView before super, while the
        // dialog and its sheet view can still be looked up.
        val callback: BottomSheetBehavior.BottomSheetCallback = this.bottomSheetCallback ?: return
        val bottomSheet: View? = this.dialog?.findViewById(com.et.reader.activities.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).removeBottomSheetCallback(callback)
        }
        this.bottomSheetCallback = null
    }

    // Retries until the current screen is available
    private fun restoreKeyboardForCurrentScreen(retryCount: Int = 0) {
        // If the screen fragment is not attached yet, for example during navigation, it is looked
        // up again every 80 ms, up to 10 times.
        val screen: BaseSSOFragment? = getCurrentScreenFragment() as? BaseSSOFragment
        if (screen != null) {
            screen.onExternalUiClosed()
            return
        }
        if (retryCount < KEYBOARD_RESTORE_MAX_RETRIES) {
            binding?.root?.postDelayed(
                { restoreKeyboardForCurrentScreen(retryCount + 1) },
                KEYBOARD_RESTORE_RETRY_DELAY_MS
            )
        }
    }

   // Notifies the view model that the host activity is created
    private fun sendActivityCreatedEvent() {
        this.viewModel.notifyActivityCreated(this.requireActivity())
    }

    private fun showCrossAppLoginBottomSheet() {
        // Two guards: once per fragment instance, and not while a fragment with the same tag is
        // still added to the parent manager.
        if (this.crossAppSheetShownInSession) {
            return
        }
        val existingSheet: Fragment? = this.parentFragmentManager.findFragmentByTag(CROSS_APP_TAG)
        if (existingSheet?.isAdded == true) {
            return
        }
        this.crossAppSheetShownInSession = true
        // External UI is marked visible before the sheet is shown. onCrossAppDismissed clears it
        // when the sso_cross_app_dismissed fragment result arrives.
        this.viewModel.markExternalUiVisible(true)
        SSOBottomSheetDialogFragment.newInstance("CROSSAPP")
            .show(this.parentFragmentManager, CROSS_APP_TAG)
    }

    private fun showSnackBar(message: String?) {
        SsoLoginUtils.showSnackbar(
            this.binding?.root as CoordinatorLayout?,
            this.binding?.snackbarAnchor,
            message
        )
    }

    // send suspend to current child fragment
    private fun suspendKeyboardForCurrentScreen() {
        val screen: BaseSSOFragment? = getCurrentScreenFragment() as? BaseSSOFragment
        if (screen == null) {
            return
        }
        screen.onExternalUiOpening()
    }

    // Shows the loader with the given text, or hides it when the text is blank.
    private fun updateLoaderData(message: String) {
        val isMessageBlank: Boolean = message.isBlank()
        val progressGroup: View? = this.binding?.progressGroup
        // For example, "Verifying" shows the loader with that text, while "" or "  " hides it. The
        // text view is updated in both cases.
        progressGroup?.visibility = if (!isMessageBlank) View.VISIBLE else View.GONE
        val loadingText: TextView? = this.binding?.loadingText
        loadingText?.text = message
    }

    /**
     * Returns the dark or light bottom sheet theme depending on the view model.
     *
     * Dark Theme: Theme_SsoBottomSheet_Dark
     * Light Theme: Theme_SsoBottomSheet_Light
     */
    override fun getTheme(): Int {
        // Read in onCreate, onCreateDialog and onGetLayoutInflater, so the dialog, its style and
        // the inflated views all use the same dark or light theme.
        return if (this.viewModel.isDarkTheme()) {
            R.style.Theme_SsoBottomSheet_Dark
        } else {
            R.style.Theme_SsoBottomSheet_Light
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Recorded only if no other reason was set first, so an earlier drag or back press keeps
        // its own reason.
        this.updateDismissType(SSODismissType.DISMISS_TOUCH)
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, this.getTheme())
        // When dismissal is not allowed, the dialog cannot be cancelled by back or by an outside
        // touch at the dialog level.
        this.setCancelable(this.isFlowDismissAllowed)
        // Resets the shared view model state at the start of each sheet instance, before any
        // observer is attached in onViewCreated.
        this.viewModel.resetForNewSession()
    }

    /**
     * Called when the bottom sheet dialog window is created.
     * Binds back press handler and applies the initial height once the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog: BottomSheetDialog = object : BottomSheetDialog(
            this.requireContext(), this.getTheme()
        ) {
            // Routes the dialog's own back key to the same handler as the activity dispatcher
            // callback, so the loader, nav and dismiss rules apply in both places.
            override fun onBackPressed() {
                this@SsoLoginBottomSheetDialogFragment.handleBackPress()
            }
        }
        val window = bottomSheetDialog.window
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // The height setup runs when the dialog is shown. onStart calls it too, and the
        // initialHeightApplied flag keeps it to a single application.
        bottomSheetDialog.setOnShowListener { dialog ->
            this.onDialogShown(dialog ); }
        return bottomSheetDialog
    }

    fun onDialogShown(dialog: DialogInterface) {
        this.applyInitialHeight()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field and cleared in onDestroyView. Later callbacks use it
        // through null checks, so they do nothing once the view is gone.
        val binding: SsoFragmentLoginBottomSheetBinding = SsoFragmentLoginBottomSheetBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.getRoot()
    }

    override fun onDestroyView() {
        // Removes the callback before super tears down the view, then resets the height flag so a
        // new view is configured again.
        this.removeBottomSheetCallback()
        super.onDestroyView()
        this.binding = null
        this.initialHeightApplied = false
    }

    /**
     * Called when the bottom sheet is being dismissed.
     * Reports the dismiss reason, finishes the flow and clears the login session.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Order after super: report the stored reason once, clear the external-UI flag, stop the
        // timer, tell the view model the flow finished, and clear the native login session.
        super.onDismiss(dialog)
        this.notifyDismissEvent()
        this.viewModel.markExternalUiVisible(false);
        this.viewModel.finishTimer()
        this.viewModel.notifyActivityFinished()
        SSONativeLoginManager.clearNativeLoginSession()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Child views are inflated through a context that carries the sheet theme, so screens in
        // the nav host match the dialog's dark or light style.
        val themeWrapper: ContextThemeWrapper = ContextThemeWrapper(this.requireContext(), this.getTheme())
        return baseInflater.cloneInContext(themeWrapper)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = this.dialog
        if (dialog != null) {
            val window: Window? = dialog.getWindow()
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                val layoutParams: WindowManager.LayoutParams? = window.getAttributes()
                // The dim amount is set both through the window attributes and with setDimAmount,
                // each time with 0.7 (70% dimming behind the sheet).
                layoutParams?.dimAmount = 0.7f
                window.setAttributes(layoutParams)
                window.setDimAmount(0.7f)
            }
        }
        this.dialog?.setCanceledOnTouchOutside(this.isFlowDismissAllowed)
        // Also called from the show listener. Whichever call first finds the sheet view applies
        // the setup, and later calls are skipped by the flag.
        this.applyInitialHeight()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback automatically when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            this.backPressCallBack
        )
        this.backPressCallBack.isEnabled = true
        // The result key listened for here is sso_cross_app_dismissed. Receiving it clears the
        // external-UI flag that showCrossAppLoginBottomSheet set.
        this.parentFragmentManager
            .setFragmentResultListener(
                "sso_cross_app_dismissed",
                this.viewLifecycleOwner,
                FragmentResultListener { requestKey: String?, result: Bundle? ->
                    this.onCrossAppDismissed(
                        requestKey,
                        result
                    )
                }
            )
        this.binding?.let {
            // The close button is shown and enabled only when dismissal is allowed.
            // onCloseButtonClicked checks the same flag again before acting.
            it.closeButton?.apply {
                visibility =
                    if (this@SsoLoginBottomSheetDialogFragment.isFlowDismissAllowed) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                isEnabled = this@SsoLoginBottomSheetDialogFragment.isFlowDismissAllowed
                setOnClickListener { onCloseButtonClicked(it) }
            }
        }
        this.observeData()
    }

    private fun onCrossAppDismissed(requestKey: String?, result: Bundle?) {
        // The request key and result bundle are not used; only the fact that the result arrived
        // matters.
        this.viewModel.markExternalUiVisible(false)
    }

    private fun onCloseButtonClicked(view: View) {
        if (!this.isFlowDismissAllowed) {
            return
        }
        // Forced so that a tap on the close button overrides any reason recorded earlier.
        this.updateDismissType(SSODismissType.DISMISS_CROSS, true)
        this.hideKeyboardAndDismiss()
    }
}
