/*
 * Shows a bottom sheet that offers the user a one-tap "continue as" cross-app login, driven by the
 * activity-scoped SSOLoginActivityViewModel. The login type argument from newInstance is read in
 * onCreate. onViewCreated dismisses the sheet at once unless that type is "CROSSAPP"; otherwise it
 * fills the button text, wires the clicks and reports login start and page creation. One lazily
 * read manager flag decides both whether the sheet can be cancelled and whether its close icon
 * shows.
 */
package com.login.nativesso.fragments

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.login.nativesso.R
import com.login.nativesso.databinding.SsoFragmentSSOBottomSheetDialogBinding
import com.login.nativesso.manager.SSONativeLoginManager
import com.login.nativesso.model.event.SSOEventType
import com.login.nativesso.model.event.SSOLoginType
import com.login.nativesso.model.event.SSOMessageType
import com.login.nativesso.model.event.SSOScreenType
import com.login.nativesso.viewmodels.SSOLoginActivityViewModel
import com.login.nativesso.widget.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SSOBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private lateinit var ssoBottomSheetDialogBinding: SsoFragmentSSOBottomSheetDialogBinding
    /**
     * Read once on first access and then reused by onCreate, populateData and the close-icon
     * listener, so all three agree even if the manager's setting changes later.
     */
    private val dialogDismissable: Boolean by lazy { SSONativeLoginManager.crossLoginDismissable() }

    private val ssoLoginActivityViewModel: SSOLoginActivityViewModel by activityViewModels()
    /**
     * Default used when there is no argument bundle or no key in it; any other value makes
     * onViewCreated dismiss the sheet without setup.
     */
    private var loginType: String = "CROSSAPP"

    companion object {
        private const val ARG_LOGIN_TYPE = "arg_login_type"

        /**
         * Key of the fragment result published on the parent fragment manager when the dialog
         * is dismissed.
         */
        const val RESULT_KEY_DISMISSED = "sso_cross_app_dismissed"

        @JvmStatic
        fun newInstance(loginType: String) = SSOBottomSheetDialogFragment().apply {
            arguments = bundleOf(ARG_LOGIN_TYPE to loginType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to "CROSSAPP" when the fragment was created without newInstance.
        loginType = arguments?.getString(ARG_LOGIN_TYPE) ?: "CROSSAPP"
        // When false, back press and taps outside the sheet do not close it, so only the
        // listeners' own dismiss calls can.
        isCancelable = dialogDismissable
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        ssoBottomSheetDialogBinding = SsoFragmentSSOBottomSheetDialogBinding.inflate(
            inflater, container, false
        )

        return ssoBottomSheetDialogBinding.root
    }

    /**
     * Notifies the parent fragment manager that the dialog has been dismissed, however it
     * was dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The result carries an empty bundle, so listeners learn only that the sheet closed, not
        // which button or gesture closed it.
        parentFragmentManager.setFragmentResult(RESULT_KEY_DISMISSED, Bundle.EMPTY)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Wrapping the context here means the layout inflated in onCreateView picks up the dark or
        // light bottom-sheet style.
        val themeResId = if (SSONativeLoginManager.isDarkTheme()) {
            R.style.Theme_SsoBottomSheet_Dark
        } else {
            R.style.Theme_SsoBottomSheet_Light
        }
        val contextThemeWrapper = ContextThemeWrapper(
            requireContext(), themeResId
        )

        // cloneInContext keeps the original inflater's setup while swapping in the themed context.
        return inflater.cloneInContext(contextThemeWrapper)
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning to the sheet repeats the page view, unlike the
        // one-time page-create event in onViewCreated.
        ssoLoginActivityViewModel.notifyPageViewGaEvent(SSOScreenType.CROSS_APP_LOGIN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (loginType != "CROSSAPP") {
            // The state-loss variant lets this run even after state was saved; the early return
            // skips all setup and analytics.
            dismissAllowingStateLoss()
            return
        }
        (parentFragment as? BaseSSOFragment)?.hideKeyboardForCurrentInput()
        populateData()
        setClickListeners()
        ssoLoginActivityViewModel.notifyUserLoginStart(SSOLoginType.CROSS_LOGIN)
        ssoLoginActivityViewModel.notifyPageCreateEvent(SSOScreenType.CROSS_APP_LOGIN)
    }

    private fun populateData() {
        // Hide close icon if the configuration is non-dismissable.
        val continueAs = getString(R.string.sso_continue_as)
        // Assumes the string resource contains the placeholder. Example: for "Continue as
        // <userName>" the index is 12, so after the replace the bold span runs from 12 to the end
        // and covers the name plus any text after it.
        val userNameIndex = continueAs.indexOf("<userName>")
        val userName: String = ssoLoginActivityViewModel.getFullName()
        val continueButtons = SpannableString(continueAs.replace("<userName>", userName))
        continueButtons.setSpan(
            StyleSpan(Typeface.BOLD), userNameIndex, continueButtons.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssoBottomSheetDialogBinding.continueButton.text = continueButtons
        ssoBottomSheetDialogBinding.closeIcon.visibility =
            if (dialogDismissable) View.VISIBLE else View.GONE
    }

    private fun setClickListeners() {
        // Close and skip run the same steps and differ only in the analytics event type sent.
        ssoBottomSheetDialogBinding.closeIcon.setSafeOnClickListener { view ->
            // Close icon click is disabled when the configuration is non-dismissable.
            if (!dialogDismissable) return@setSafeOnClickListener
            notifySectionClickGaEvent(SSOEventType.DISMISS)
            ssoLoginActivityViewModel.performHaptic(view)
            ssoLoginActivityViewModel.publishScreenMessage(SSOMessageType.CROSS_LOGIN_DISMISS)
            // dismiss() leads to onDismiss, which publishes the dismissal result.
            dismiss()
        }

        ssoBottomSheetDialogBinding.continueButton.setSafeOnClickListener { view ->
            notifySectionClickGaEvent(SSOEventType.CONTINUE)
            ssoLoginActivityViewModel.performHaptic(view)
            // Unlike close and skip, continue does not dismiss the sheet itself.
            ssoLoginActivityViewModel.copyCrossLoginGlobalSession()
        }

        ssoBottomSheetDialogBinding.skipCrossApp.setSafeOnClickListener { view ->
            notifySectionClickGaEvent(SSOEventType.SKIP)
            ssoLoginActivityViewModel.performHaptic(view)
            ssoLoginActivityViewModel.publishScreenMessage(SSOMessageType.CROSS_LOGIN_DISMISS)
            dismiss()
        }
    }

    /**
     * Ties every click event to the cross-app login screen, so each listener passes only its event
     * type.
     */
    private fun notifySectionClickGaEvent(eventType: SSOEventType) {
        ssoLoginActivityViewModel.notifySectionClickGaEvent(
            SSOScreenType.CROSS_APP_LOGIN, eventType
        )
    }

}
