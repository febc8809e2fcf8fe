/*
 * Shows a bottom sheet for a concurrent-login check. When its view is created, it reads the user's
 * email, fills the binding variables and requests a login OTP from the SSO manager. It also wires
 * the resend, continue and sign-out buttons and a code text watcher, each of which logs an
 * analytics event through trackConcurrentLogin. binding is set in onCreateView and viewModel in
 * onViewCreated, so neither is usable earlier. activityHolder must be assigned from outside before
 * sign-out or showMessage can reach the activity.
 */
package unnamed

import com.et.reader.twofactorauth.viewmodel.TwoFactorAuthViewModel
import com.et.reader.activities.databinding.FragmentTwoFactorAuthBottomSheetBinding
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.sso.library.manager.TILSDKSSOManager

class TwoFactorAuthBottomSheet : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {
    lateinit var viewModel: TwoFactorAuthViewModel
    var email: String? = null
    lateinit var binding: FragmentTwoFactorAuthBottomSheetBinding
    var activityHolder: TaggedHolder? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as com.google.android.material.bottomsheet.BottomSheetDialog).apply {
            setOnShowListener { }

            setOnDismissListener { }

            // Returning true for the back key consumes it, so back cannot close the sheet; other
            // keys pass through.
            setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a binding component and cast to its generated binding
        // type.
        binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            inflater,
            R.layout.fragment_two_factor_auth_bottom_sheet,
            container,
            false,
            null
        ) as FragmentTwoFactorAuthBottomSheetBinding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Every resume forces all bound variables to be re-evaluated.
        binding.invalidateAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        email = com.et.reader.util.Utils.getUserEmailId()
        binding.setUserEmailId(email)
        binding.setCustomerSupportEmailId(context?.getString(R.string.corporate_email))
        binding.setSignoutText(context?.getString(R.string.signout_and_login_as_different_user))

        viewModel = androidx.lifecycle.ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
        )[TwoFactorAuthViewModel::class.java]
        TILSDKSSOManager.getInstance()
        // The first getInstance result is discarded. If getUserEmailId returned null, this !!
        // throws before any observers or listeners are set.
        TILSDKSSOManager.getInstance().getLoginOTP(email!!, "", LoginCallback(this))

        // Values from submitCode replace the displayed email text.
        viewModel.submitCode.observe(viewLifecycleOwner) {
            binding.setUserEmailId(it as String?)
        }

        // Any emission of invalidCode closes the sheet.
        viewModel.invalidCode.observe(viewLifecycleOwner) {
            dismiss()
        }

        binding.resendButton.setOnClickListener {
            TILSDKSSOManager.getInstance().getLoginOTP(email!!, "", LoginCallback(this))
            trackConcurrentLogin("Resend")
        }
        binding.continueButton.setOnClickListener {
            dismiss()
            trackConcurrentLogin("Dismiss")
        }

        // When the holder is empty or not an ETActivity, this tap only logs the event.
        binding.signOutButton.setOnClickListener {
            (activityHolder?.value as? ETActivity)?.openSignIn()
            trackConcurrentLogin("ContactUs")
        }

        binding.verificationCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // This runs after every edit, so each keystroke logs a "Valid OTP" event whatever was
            // typed.
            override fun afterTextChanged(p0: Editable?) {
                trackConcurrentLogin("Valid OTP")
            }

        })

        // The impression is logged once each time the view is created.
        trackConcurrentLogin("Impression")
    }

    companion object {
        @JvmStatic
        fun trackConcurrentLogin(action: String) {
            AnalyticsTracker2.getInstance()
            AnalyticsTracker2.trackEvent("concurrentlogin", "concurrentlogin $action", "PopUp+EmailD", null, AnalyticsTarget.GA_SELDELIX)
        }
    }


    /**
     * Nothing is shown when the holder or anchor view is null. A holder value that is not an
     * ETActivity throws at the cast.
     */
    fun showMessage(message: String) {
        val holder = activityHolder
        if (holder != null) {
            val activity = holder.value as ETActivity
            val anchorView = activity.getMessageAnchorView()
            if (anchorView != null) {
                com.et.reader.util.Utils.showMessageSnackBar(message, anchorView, activity.messageAnchor)
            }
        }
    }

}
