/*
 * A post-signup form screen that shows the user's email or mobile and any known first and last
 * name, and lets them add a phone number and password or skip ahead. Edits to the name and phone
 * fields re-run the view model's field check, which enables or disables Continue. Continue takes
 * one of two paths, chosen by the view model's mobileOrEmailOtpSent state. If no OTP has been
 * sent, it submits the entered details. Once an OTP has been sent, an observer reveals the OTP
 * input and relabels the button, and Continue then verifies that OTP against the phone field.
 */
package com.login.nativesso.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.login.nativesso.R
import com.login.nativesso.databinding.SsoFragmentSignUpSuccessBinding
import com.login.nativesso.model.entities.SSOLOGINSCREENS
import com.login.nativesso.model.event.SSOEventType
import com.login.nativesso.model.event.SSOScreenType
import com.login.nativesso.utils.SsoLoginUtils
import com.login.nativesso.widget.setSafeOnClickListener

class SSOSignUpSuccessFragment : BaseSSOFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every helper reaches the views through
     * ?.let, so a call made after the view is torn down does nothing instead of crashing.
     */
    private var binding: SsoFragmentSignUpSuccessBinding? = null
    private val ssoSignUpSuccessFragmentBinding get() = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it to the container.
        binding =
            SsoFragmentSignUpSuccessBinding.inflate(inflater, container, false)
        return ssoSignUpSuccessFragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // populateUi runs before the watchers are added, so filling in the names does not trigger
        // a validation pass; the Continue button keeps its layout state until the user edits a
        // watched field.
        ssoSignUpSuccessFragmentBinding?.let {
            populateUi(it)
            addClickListeners(it)
            setupImageCarousel(it.viewPager)
        }
        // Tied to viewLifecycleOwner, so the observer is removed with the view; on re-creation
        // LiveData delivers the current value again, which restores the OTP input after a
        // rotation.
        observeOtpSentStatus()
    }

    private fun addClickListeners(binding: SsoFragmentSignUpSuccessBinding) {
        // The three watchers differ only in their field; each re-checks the whole form after every
        // edit.
        binding.firstNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                //no-op
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                //no-op
            }

            override fun afterTextChanged(s: Editable?) {
                checkAndEnableContinueBtn()
            }
        })
        binding.lastNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                //no-op
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                //no-op
            }

            override fun afterTextChanged(s: Editable?) {
                checkAndEnableContinueBtn()
            }
        })
        binding.phoneNumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                //no-op
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                //no-op
            }

            override fun afterTextChanged(s: Editable?) {
                checkAndEnableContinueBtn()
            }
        })
        binding.continueButton.setSafeOnClickListener { onContinueClick(it) }
        binding.laterView.setSafeOnClickListener { onLaterClick(it) }
    }

    /**
     * Validation always uses all four fields together, including the password, whatever field
     * triggered it; the button's enabled state is exactly what checkValidFields returns.
     */
    private fun checkAndEnableContinueBtn() {
        ssoSignUpSuccessFragmentBinding?.let {
            val firstName = it.firstNameEt.text.toString()
            val lastName = it.lastNameEt.text.toString()
            val phone = it.phoneNumberEt.text.toString()
            val password = it.passwordEt.text.toString()
            it.continueButton.isEnabled = ssoLoginActivityViewModel.checkValidFields(firstName, lastName, phone, password)
        }
    }

    private fun checkAndHandleContinue(view: View) {
        ssoLoginActivityViewModel.performHaptic(view)
        // Only an explicit true selects verification; false or an unset value (null) falls through
        // to submitting the details, so before any OTP is sent Continue always means update.
        if (ssoLoginActivityViewModel.mobileOrEmailOtpSent.value == true)
            ssoSignUpSuccessFragmentBinding?.let {
                verifyMobile(it)
            }
        else
            ssoSignUpSuccessFragmentBinding?.let {
                updateDetails(it)
            }
    }

    private fun observeOtpSentStatus() {
        ssoLoginActivityViewModel.mobileOrEmailOtpSent.observe(viewLifecycleOwner) {
            // A false value changes nothing here, so once shown, the OTP input and the verify
            // label stay for the life of the view.
            if (it) {
                ssoSignUpSuccessFragmentBinding?.let {
                    it.phoneNumberOtpLayout.visibility = View.VISIBLE
                    it.continueButton.text = getString(R.string.sso_verify_otp)
                }
            }
        }
    }

    private fun populateUi(binding: SsoFragmentSignUpSuccessBinding) {
        ssoLoginActivityViewModel.bindAppLogo(binding.businessLogo)
        binding.emailMobileEt.setText(ssoLoginActivityViewModel.getUserEmailMobile())
        binding.firstNameEt.setText(SsoLoginUtils.validatedString(ssoLoginActivityViewModel.getUserDetailDto()?.firstName))
        binding.lastNameEt.setText(SsoLoginUtils.validatedString(ssoLoginActivityViewModel.getUserDetailDto()?.lastName))
    }

    private fun showGenderDialog(clickListener: DialogInterface.OnClickListener) {
        val builder = AlertDialog.Builder(context)
            .setTitle("Select Gender")

        val array = context?.resources?.getStringArray(R.array.sso_gender)

        builder.setSingleChoiceItems(array, 1, clickListener).show()
    }

    private fun onContinueClick(view: View) {
        checkAndHandleContinue(view)
    }

    private fun updateDetails(binding: SsoFragmentSignUpSuccessBinding) {
        val firstName = binding.firstNameEt.text.toString()
        val lastName = binding.lastNameEt.text.toString()
        val phone = binding.phoneNumberEt.text.toString()
        val password = binding.passwordEt.text.toString()
        // The CONTINUE event is reported before the update is handed to the view model, so it is
        // sent whatever the outcome of the update.
        notifySectionClickGaEvent(SSOEventType.CONTINUE)
        ssoLoginActivityViewModel.checkAndUpdateUserDetails(firstName, lastName, phone, password)
    }

    private fun verifyMobile(binding: SsoFragmentSignUpSuccessBinding) {
        // The number is read from the field at click time, not taken from the number the OTP was
        // sent to, so any edit made after sending is what gets verified.
        val mobile = binding.phoneNumberEt.text.toString()
        val otp = binding.phoneNumberOtpEt.text.toString()
        notifySectionClickGaEvent(SSOEventType.VERIFY_MOBILE)
        ssoLoginActivityViewModel.verifyAddUpdateMobileOtp(otp, mobile)
    }

    private fun onLaterClick(view: View) {
        ssoLoginActivityViewModel.performHaptic(view)
        // Goes straight to the FINISH screen without reading or submitting any field, so anything
        // typed on this form is dropped.
        ssoLoginActivityViewModel.processToScreen(SSOLOGINSCREENS.FINISH)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment holds no destroyed views; this null is what
        // turns later helper calls into no-ops.
        binding = null
    }

    override val logTag: String
        get() = "SSOSignUpSuccessFragment"

    override val screenType: SSOScreenType
        get() = SSOScreenType.SIGNUP
}
