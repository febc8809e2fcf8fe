/*
 * Lets a user type a six-digit email OTP into six one-character boxes and checks it through
 * TILSDKSSOManager. onCreateView reads the user id, ssoUuid, mapping flag and subscription status
 * code from the arguments. It then wires watchers that move focus forward and key listeners that
 * step back on delete, and starts a 30-second countdown that hides the resend link until it ends.
 * Resend runs through ResendOtpCallback, which may call addEmailWithSSOAccount and store a new
 * ssoUuid on the fragment. verifyEmailIdUsingOTP sends the joined digits with that ssoUuid and, on
 * success, returns session details to LoginActivity; progressDialog is shared by all these paths.
 */
package com.et.reader.fragments

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.sso.library.models.SSOResponse
import androidx.databinding.DataBindingUtil
import unnamed.HostActivity
import com.et.reader.activities.databinding.FragmentEmailOtpVerifyBinding
import unnamed.ResponseCallback
import com.et.reader.sso.library.manager.TILSDKSSOManager
import unnamed.SsoSessionManager
import com.et.reader.util.Utils

class EmailOtpVerifyFragment : BaseFragment() {

    lateinit var binding: FragmentEmailOtpVerifyBinding
    private var emailMappingFlow: Boolean = false
    /**
     * Built in onCreateView before setResendEnabled(true) runs; setResendEnabled calls start or
     * cancel on it, so calling it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var countDownTimer: CountDownTimer

    lateinit var userid: String
    private var subsStatusCode: String? = null
    var progressDialog: ProgressDialog? = null
    /**
     * Starts as the value from the arguments and is overwritten by a successful resend, so
     * verification always sends the most recent one.
     */
    private lateinit var ssoUuid: String

    override fun getSectionIndex(): Int {
        return R.drawable.et_prime_logo_93
    }

    /**
     * Acts only when the host is a HostActivity; any other host leaves the toolbar untouched.
     */
    override fun updateToolbarState() {
        (hostContext as? HostActivity)?.apply {
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(false)
                show()
            }
            setSupportActionBar(toolbar)
        }
    }

    override fun initViews() {

    }

    override fun onRefresh() {


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_email_otp_verify, container, false, null)
        // userid and ssoUuid are lateinit, so arguments must be present before tvUserEmail reads
        // userid; keys that are missing give empty strings rather than null.
        arguments?.apply {
            userid = getString("user", "")
            ssoUuid = getString("extra_param_bundle_uuid", "")
            emailMappingFlow = getBoolean("email_mapping_flow")
            subsStatusCode = getString("ETPAY_SUBS_STATUSCODE")
        }
        val isNightMode = Utils.isNightTheme(context)
        if (isNightMode) {
            binding.ivPaymentSuccess.setBackgroundResource(R.drawable.verifyemail_drkmode)
        } else {
            binding.ivPaymentSuccess.setBackgroundResource(R.drawable.verifyemail_bg)
        }
        // Not cancelable, so the user cannot dismiss it during an SDK call; each success, failure
        // and exception path cancels it instead.
        progressDialog = ProgressDialog(hostContext).apply {
            setMessage(hostContext.resources.getString(R.string.signup_otp_verify_message))
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        binding.tvUserEmail.text = userid
        // Set up the CountDownTimer
        var countdownInterval: Long = 1000

        // Runs 30000 ms in 1000 ms ticks; a tick with 29500 ms left gives 29500 / 1000 = 29, and %
        // 60 leaves 29, so the label reads "Resend in 29 sec".
        countDownTimer = object : CountDownTimer(30000, countdownInterval) {
            override fun onFinish() {
                // Passing false is what reveals the resend link: in setResendEnabled the flag
                // means "countdown running", not "resend allowed".
                setResendEnabled(false)
            }
            override fun onTick(millisUntilFinished: Long) {
                val remainingTime = millisUntilFinished / 1000 % 60
                val resendText = "Resend in $remainingTime sec"
                binding.otpTimer.text = resendText
            }
        }
        // Starts the countdown at once, so the resend link stays hidden for the first 30 seconds.
        setResendEnabled(true)

        binding.otpBlockOne.addTextChangedListener(GenericTextWatcher(binding.otpBlockOne))
        binding.otpBlockTwo.addTextChangedListener(GenericTextWatcher(binding.otpBlockTwo))
        binding.otpBlockThree.addTextChangedListener(GenericTextWatcher(binding.otpBlockThree))
        binding.otpBlockFour.addTextChangedListener(GenericTextWatcher(binding.otpBlockFour))
        binding.otpBlockFive.addTextChangedListener(GenericTextWatcher(binding.otpBlockFive))
        binding.otpBlockSix.addTextChangedListener(GenericTextWatcher(binding.otpBlockSix))

        // Box one gets no key listener because there is no earlier box to step back to.
        binding.otpBlockTwo.setOnKeyListener(GenericKeyListener(binding.otpBlockTwo, binding.otpBlockOne))
        binding.otpBlockThree.setOnKeyListener(GenericKeyListener(binding.otpBlockThree, binding.otpBlockTwo))
        binding.otpBlockFour.setOnKeyListener(GenericKeyListener(binding.otpBlockFour, binding.otpBlockThree))
        binding.otpBlockFive.setOnKeyListener(GenericKeyListener(binding.otpBlockFive, binding.otpBlockFour))
        binding.otpBlockSix.setOnKeyListener(GenericKeyListener(binding.otpBlockSix, binding.otpBlockFive))

        binding.tvUserEmail.setOnClickListener { v ->
            run {
                (activity as? LoginActivity)?.apply {
                    // With flags 0, the back stack is popped down to the entry named
                    // "email_verify" but not including it, which returns the user to that screen
                    // to change the email.
                    supportFragmentManager.popBackStack("email_verify", 0) }
            }
        }

        binding.tvContinueToVerify.setOnClickListener { v ->
            run {
                verifyEmailIdUsingOTP()
            }
        }

        // The dialog text is changed to the sent message before showing, since the same dialog is
        // reused for verification with a different message.
        binding.tvResendOtp.setOnClickListener {
            hideKeyboard(hostContext)
            progressDialog?.apply {
                setMessage(getString(R.string.otp_sent_msg))
                show()
            }
            if(!emailMappingFlow) {
                TILSDKSSOManager.getInstance().checkUserExistingStatusFromSSOSDK(userid, ResendOtpCallback(userid, this))
            } else {
                // No separate resend exists for the mapping flow; the status check resends the OTP
                // through addEmailWithSSOAccount as well.
                TILSDKSSOManager.getInstance().checkUserExistingStatusFromSSOSDK(
                    userid,
                    ResendOtpCallback(userid, this)
                )
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (hostContext as? HostActivity)?.hidePaymentToast()
    }

    override fun onDestroyView() {
        // Cancelling stops onTick from writing to binding after the view is gone; the guard covers
        // a view that is destroyed before onCreateView finished.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        super.onDestroyView()
    }


    /**
     * Nested rather than inner, so it holds the fragment only through the explicit reference and
     * updates ssoUuid and the dialog through it.
     */
    class ResendOtpCallback (private val email: String, private val fragment: EmailOtpVerifyFragment) : TILSDKSSOManager.OnUserStatusChecked {
        override fun onUserStatusFailed(message: String?) {
            if (fragment.progressDialog?.isShowing == true) {
                fragment.progressDialog?.cancel()
            }
            (fragment.hostContext as? HostActivity)?.showToast(message)
        }

        override fun onUserStatusSuccess(status: String?) {
            // Only these two statuses lead to addEmailWithSSOAccount, which sends the OTP; any
            // other status, including null (String?.equals returns false), just closes the dialog
            // without a toast.
            if (status.equals("UNREGISTERED_EMAIL", ignoreCase = true) ||
             status.equals("UNVERIFIED_EMAIL", ignoreCase = true)) {
                TILSDKSSOManager.getInstance().addEmailWithSSOAccount(email,object : TILSDKSSOManager.OnUpdateEmail {
                    override fun onEmailUpdateSuccess(ssoUuid: String?) {
                        // A null uuid from the SDK is stored as an empty string so the lateinit
                        // field stays set.
                        fragment.ssoUuid = ssoUuid ?: ""
                        val msg = fragment.getString(R.string.otp_sent_msg)
                        if (fragment.progressDialog?.isShowing == true) {
                            fragment.progressDialog?.cancel()
                        }
                        (fragment.hostContext as? HostActivity)?.showToast(msg)
                    }

                    // The SDK's errorMsg is not shown; the user always sees the fixed generic
                    // message.
                    override fun onEmailUpdateFailure(response: SSOResponse) {
                        response.errorMsg
                        if (fragment.progressDialog?.isShowing == true) {
                            fragment.progressDialog?.cancel()
                        }
                        TILSDKSSOManager.getInstance()
                        response.errorMsg
                        (fragment.hostContext as? HostActivity)?.showToast("There is some error occurred while processing. Kindly try after sometime.")
                    }

                })
            } else if (fragment.progressDialog?.isShowing == true) {
                fragment.progressDialog?.cancel()
            }
        }

    }

    /**
     * true shows the timer, hides the link and divider and restarts the countdown from 30 s; false
     * does the reverse and stops it. INVISIBLE keeps each view's layout space, so the row does not
     * shift.
     */
    fun setResendEnabled(enabled: Boolean) {
        if (enabled) {
            binding.otpTimer.visibility = View.VISIBLE
            binding.tvResendOtp.visibility = View.INVISIBLE
            binding.viewDivider.visibility = View.INVISIBLE
            countDownTimer.start()
        } else {
            binding.otpTimer.visibility = View.INVISIBLE
            binding.tvResendOtp.visibility = View.VISIBLE
            binding.viewDivider.visibility = View.VISIBLE
            countDownTimer.cancel()
        }
    }

    /**
     * Inner so it can reach binding and verifyEmailIdUsingOTP; it picks the next box by the
     * watched view's id, so every box needs a distinct id.
     */
    inner class GenericTextWatcher(private val watchedView: View) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            val text = s.toString()
            when (watchedView.id) {
                // Focus moves only when exactly one character is present; clearing a box or
                // pasting several characters leaves focus where it is.
                binding.otpBlockOne.id -> if (text.length == 1) binding.otpBlockTwo.requestFocus()
                binding.otpBlockTwo.id -> if (text.length == 1) binding.otpBlockThree.requestFocus()
                binding.otpBlockThree.id -> if (text.length == 1) binding.otpBlockFour.requestFocus()
                binding.otpBlockFour.id -> if (text.length == 1) binding.otpBlockFive.requestFocus()
                binding.otpBlockFive.id -> if (text.length == 1) binding.otpBlockSix.requestFocus()
                // Filling the sixth box submits at once, the same as tapping continue.
                binding.otpBlockSix.id -> if (text.length == 1) verifyEmailIdUsingOTP()
            }
        }
    }

    private fun verifyEmailIdUsingOTP() {
        hideKeyboard(hostContext)
        // The leading "" makes this String concatenation of the Editables; empty boxes add
        // nothing, so five filled boxes give a five-character OTP such as "12345".
        val otp = ("" + binding.otpBlockOne.text
                + binding.otpBlockTwo.text
                + binding.otpBlockThree.text
                + binding.otpBlockFour.text
                + binding.otpBlockFive.text
                + binding.otpBlockSix.text)

        var emailAddress = userid
        try {
            // When Utils.isNotNull rejects the joined OTP, an invalid-OTP toast is shown and no
            // SDK call is made.
            if (!Utils.isNotNull(otp)) {
                if (progressDialog?.isShowing == true) {
                    progressDialog?.cancel()
                }
                (hostContext as? HostActivity)?.showToast(getString(R.string.invalid_otp_msg))
                return
            }

            progressDialog?.apply {
                setMessage(getString(R.string.signup_otp_verify_message))
                show()
            }

            val callback = object : TILSDKSSOManager.OnVerifyEmail {

                override fun onEmailVerifySuccess() {
                    val passDataIntent = Intent()
                    // Each value is read through safe calls, so missing user details put null
                    // extras into the intent rather than throwing.
                    passDataIntent.putExtra("sso_ticket_id", TILSDKSSOManager.getInstance().getCurrentUserDetails()?.userSession?.sessionTickedId)
                    passDataIntent.putExtra("sso_id", TILSDKSSOManager.getInstance().getCurrentUserDetails()?.ssoid)
                    passDataIntent.putExtra("email_id", TILSDKSSOManager.getInstance().getCurrentUserDetails()?.emailId)
                    passDataIntent.putExtra("first_name_sso", TILSDKSSOManager.getInstance().getCurrentUserDetails()?.firstName)
                    passDataIntent.putExtra("ETPAY_SUBS_STATUSCODE", subsStatusCode)
                    passDataIntent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true)
                    passDataIntent.putExtra("email_mapping_flow", emailMappingFlow)
                    (activity as? LoginActivity)?.setResult(Activity.RESULT_OK, passDataIntent)
                    progressDialog?.cancel()
                    (activity as? LoginActivity)?.finish()
                }

                override fun onEmailVerifyFailure(response: SSOResponse) {
                    if (progressDialog?.isShowing == true) {
                        progressDialog?.cancel()
                    }
                    TILSDKSSOManager.getInstance()
                    response.errorMsg
                    val msg = "There is some error occurred while processing. Kindly try after sometime."
                    (hostContext as? HostActivity)?.showToast(msg)

                }
            }

            // Sends the ssoUuid held now, which is the resend's value if a resend succeeded.
            TILSDKSSOManager.getInstance().verifyEmailWithSSOAccount(emailAddress, otp, ssoUuid, callback)
        } catch (e: Exception) {
            if (progressDialog?.isShowing == true) {
                progressDialog?.cancel()
            }
            e.localizedMessage
            val msg = getString(R.string.sso_error_msg)
            (hostContext as? HostActivity)?.showToast(msg)
        }
    }

    // On delete, clears the current box, or moves back to the previous box when the current one is empty.
    inner class GenericKeyListener(
        private val currentView: EditText, private val previousView: EditText,
    ) : View.OnKeyListener {
        /**
         * Only the ACTION_DOWN of delete is handled; returning true consumes it, so the EditText
         * does not also delete. The matching ACTION_UP and all other keys return false and take
         * default handling.
         */
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                if (currentView.text.isEmpty()) {
                    previousView.requestFocus()
                    previousView.text.clear()
                } else {
                    currentView.text.clear()
                }
                return true
            }
            return false
        }
    }

    companion object {
         const val DEFAULT_CODE =  0
    }
}
