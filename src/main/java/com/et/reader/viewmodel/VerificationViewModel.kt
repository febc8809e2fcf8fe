/*
 * Drives a verification step that collects the identifier the user lacks: a mobile number when the
 * user is not a verified mobile-only user, otherwise an email. It sends that identifier to the SSO
 * manager to get an OTP, then verifies the six-digit code. SSO callbacks write Compose state
 * fields (stage, otp, isLoading, error text) that the UI reads, and analytics event names go out
 * through a SingleLiveEvent. initializeState should run first so isEmailLogin and the header are
 * set, and proceedToOtpInput stores the ssoUuid that submitOtp later sends back. A failed add or
 * update call falls back to checkForReAuth, which can switch submitOtp onto the re-authentication
 * verify path.
 */
package com.et.reader.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utility
import com.et.reader.util.Utils

class VerificationViewModel : ViewModel() {
    /**
     * Only the read-only LiveData view below is exposed; SSO callbacks post names such as
     * form_filled_mobile or form_submitted here.
     */
    private val _analyticsEvent = SingleLiveEvent<String>()
    val analyticsEvent: LiveData<String>
        get() = _analyticsEvent
    /**
     * Current screen step: Welcome moves to OtpInput after a successful add or update, to ThankYou
     * after OTP verification, and back to Welcome after re-auth verification or editInput.
     */
    var stage by mutableStateOf(VerificationStage.Welcome)

    var userInput by mutableStateOf("")

    /**
     * Six slots, one per OTP digit; the whole list is replaced rather than mutated, so the state
     * holder sees a new value and the UI recomposes.
     */
    var otp by mutableStateOf(List(6) { "" })
        private set

    /**
     * Set by every verify-failure callback and cleared by any accepted edit in onOtpChange.
     */
    private var invalidOtp by mutableStateOf(false)
    fun invalidOtp(): Boolean {
        return invalidOtp
    }

    var isLoading by mutableStateOf(false)
        private set

    private var userInputError by mutableStateOf("")
    fun inputError(): String {
        return userInputError
    }

    /**
     * A plain var, not Compose state, so changing it does not by itself trigger recomposition.
     */
    var previewHeaderText: String = "Welcome to your Free Trial"
    fun headerText(): String {
        return previewHeaderText
    }

    var previewUserEmailOrMobile: String? = ""

    /**
     * True unless the user is a verified mobile-only user; it decides which identifier is
     * validated and which SSO add and verify calls run.
     */
    var isEmailLogin = false

    /**
     * Set from the profileForm blocker's show value; only the exact string "true" enables it.
     */
    var isSkipEligible = false

    /**
     * While true, submitOtp verifies through verifyUpdateOTP instead of the mobile or email verify
     * call, until that verification succeeds.
     */
    var isReAuthProcess by mutableStateOf(false)

    /**
     * Returned by the SSO add, update or re-auth call and passed back by submitOtp; it stays null
     * until one of those succeeds.
     */
    private var ssoUuid: String? = null

    /**
     * On success, stores the uuid and opens OtpInput in re-auth mode; on failure, sets error text
     * whose wording depends on isEmailLogin.
     */
    private fun startReAuthenticationFlow(emailId: String, mobileNo: String) {
        TILSDKSSOManager.getInstance().getUpdateOTP(object : TILSDKSSOManager.OnUpdateOtpProcessed {
            override fun onUpdateOtpFailed(isFailed: Boolean, errorCode: Int) {
                userInputError = if(isEmailLogin) "Mobile Update fail" else "Email Update fail"
            }

            override fun onUpdateOtpSuccess(uuid: String) {
                ssoUuid = uuid
                _analyticsEvent.value = "form_filled_reauth"
                isReAuthProcess = true
                stage = VerificationStage.OtpInput
                isLoading = false
            }
        })
    }

    /**
     * Turns on loading, then asks the SSO manager whether re-authentication is required; if it is,
     * startReAuthenticationFlow takes over, and otherwise, or on failure, the update-failure text
     * shown by inputError is set.
     */
    fun checkForReAuth() {
        isLoading = true
        TILSDKSSOManager.getInstance().checkIfReAuthRequired(object : TILSDKSSOManager.OnUpdateUserDetails {
            override fun onUpdateUserDetailsFailure(ssoResponse: SSOResponse?) {
                userInputError = if(isEmailLogin) "Mobile Update fail" else "Email Update fail"
            }

            override fun onUpdateUserDetailsSuccess(reAuthRequired: Boolean) {

                if(reAuthRequired) {
                    startReAuthenticationFlow(
                        TILSDKSSOManager.getInstance().verifiedEmailId,
                        TILSDKSSOManager.getInstance().verifiedMobileNo
                    )
                } else {
                    userInputError = if (isEmailLogin) "Mobile Update fail" else "Email Update fail"
                }
            }
        })
    }

    fun clearOtpDigits() {
        otp = List(6){""}
    }

    /**
     * Subscribed users preview their email (email-login) or verified mobile; the header falls back
     * to the default text when the blocker's header is null.
     */
    fun initializeState() {
        isEmailLogin = Utils.verifiedMobileOnlyUser().not()

        previewUserEmailOrMobile = if (PrimeHelper.getInstance().isUserSubscribed()) {
            if (isEmailLogin) {
                Utils.getUserEmailId()
            } else {
                Utils.getVerifiedMobileNumber()
            }
        } else {
            "@gmail.com"
        }

        val profileFormBlocker =
            DynamicDiscountManager.getBlocker("other", "profileForm", false)
        val header = profileFormBlocker.header
        previewHeaderText = header ?: "Welcome to your Free Trial"
        isSkipEligible = profileFormBlocker.show == "true"
    }

    fun editInput() {
        stage = VerificationStage.Welcome
    }

    /**
     * Clears digits and error, then inside viewModelScope validates userInput and starts the add
     * or update call for the missing identifier; each callback branch resets isLoading when it
     * finishes.
     */
    fun proceedToOtpInput() {
        clearOtpDigits()
        userInputError = ""
        viewModelScope.launch {
            isLoading = true

            // A false result stops here with "Invalid Details" before any SSO call is made.
            if (validInput().not()) {
                userInputError = "Invalid Details"
                isLoading = false
                return@launch
            }

            if (isEmailLogin) {
                // Mobile Number flow
                TILSDKSSOManager.getInstance().addUpdateMobileNo(userInput, object : TILSDKSSOManager.OnUpdateMobile {
                    override fun onMobileUpdateFailure(ssoResponse: SSOResponse?) {
                        // Add failure may mean re-authentication is needed; checkForReAuth decides
                        // and may open the OTP step in re-auth mode.
                        checkForReAuth()
                        isLoading = false
                    }

                    override fun onMobileUpdateSuccess(ssoUuid: String) {
                        this@VerificationViewModel.ssoUuid = ssoUuid
                        _analyticsEvent.value = "form_filled_mobile"
                        stage = VerificationStage.OtpInput
                        isLoading = false
                    }
                })
            } else {
                // Only UNREGISTERED_EMAIL or UNVERIFIED_EMAIL, matched ignoring case, go on to
                // attach the email; the other known statuses set an error, and unknown ones just
                // stop loading.
                TILSDKSSOManager.getInstance().checkUserExistingStatusFromSSOSDK(userInput, object : TILSDKSSOManager.OnUserStatusChecked{
                    override fun onUserStatusFailed(failedReason: String?) {
                        userInputError = "Email status fail"
                        isLoading = false
                        val errorMessage = TILSDKSSOManager.getInstance().getErrorMessage(failedReason?:"")
                    }

                    override fun onUserStatusSuccess(statusValue: String?) {
                        if(statusValue.equals("UNREGISTERED_EMAIL", true) || statusValue.equals("UNVERIFIED_EMAIL", true)) {
                            // Email not yet verified: attach it to the SSO account and send an OTP
                            TILSDKSSOManager.getInstance().addEmailWithSSOAccount(userInput, object : TILSDKSSOManager.OnUpdateEmail {
                                override fun onEmailUpdateFailure(ssoResponse: SSOResponse?) {
                                    checkForReAuth()
                                    isLoading = false
                                }

                                override fun onEmailUpdateSuccess(ssoUuid: String?) {
                                    _analyticsEvent.value = "form_filled_email"
                                    this@VerificationViewModel.ssoUuid = ssoUuid
                                    stage = VerificationStage.OtpInput
                                    isLoading = false
                                }
                            })
                        } else if (statusValue.equals("VERIFIED_EMAIL", true)) {
                            userInputError = "Email already registered"
                            isLoading = false
                        } else if (statusValue.equals("PROXY_OR_DEFUNC_EMAIL", true)) {
                            userInputError = "PROXY_OR_DEFUNC_EMAIL"
                            isLoading = false
                            val errorMessage = TILSDKSSOManager.getInstance().getErrorMessage(statusValue?:"")
                        } else if (statusValue.equals("INVALID_IDENTIFIER", true)) {
                            userInputError = "INVALID_IDENTIFIER"
                            isLoading = false
                        } else {
                            isLoading = false
                        }
                    }
                })
            }
        }
    }

    /**
     * Re-runs the full add or update call with the current userInput to request a new code, which
     * also replaces ssoUuid on success.
     */
    fun resendOtp() {
        clearOtpDigits()
        proceedToOtpInput()
    }

    /**
     * Writes each character into the slot at its index through onOtpChange; for example, "123456"
     * fills slots 0 to 5, and the sixth digit makes onOtpChange call submitOtp. Characters past
     * index 5 fail onOtpChange's range check.
     */
    fun fillOtp(otpString: String) {
        var index = 0
        for (char in otpString) {
            onOtpChange(index, char.toString())
            index++
        }
        if (otpString.length < 6) submitOtp()
    }

    fun onUserInputChange(input: String) {
        userInput = input
    }

    /**
     * Accepts only indices 0 to 5 with an empty or one-character value, so a deleted digit is
     * stored as "". A single character at index 5 submits right away, and submitOtp then checks
     * that all six slots are filled.
     */
    fun onOtpChange(index: Int, digit: String) {
        if (index in 0..5 && digit.length <= 1) {
            otp = otp.toMutableList().apply { set(index, digit) }
            invalidOtp = false
        }
        if (index == 5 && digit.length == 1) {
            submitOtp()
        }
    }

    /**
     * Verification is chosen in this order: re-auth first, then mobile for email-login users,
     * otherwise email.
     */
    fun submitOtp() {
        userInputError = ""
        val otpString = otp.joinToString("")
        // Each slot holds at most one character, so a length of 6 means every slot is filled; for
        // example, ["1","2","","4","5","6"] joins to length 5 and nothing is sent.
        if (otpString.length == 6) {
            viewModelScope.launch {
                isLoading = true
                if (isReAuthProcess) {
                    TILSDKSSOManager.getInstance().verifyUpdateOTP(otpString, ssoUuid, object : TILSDKSSOManager.OnVerifyOtpProcessed {
                        override fun onVerifyOtpFailed(isFailed: Boolean, errorCode: Int) {
                            invalidOtp = true
                            isLoading = false
                        }

                        override fun onVerifyOtpSuccess() {
                            _analyticsEvent.value = "reAuth_form_submitted"
                            // Clearing re-auth mode makes the next submission use the mobile or
                            // email verify path again.
                            isReAuthProcess = false
                            isLoading = false
                            // Re-auth success returns to Welcome rather than ThankYou, so the add
                            // or update for the identifier can be run again.
                            stage = VerificationStage.Welcome
                        }
                    })
                } else if(isEmailLogin) {
                    TILSDKSSOManager.getInstance().verifyUpdateMobileWithSSO(userInput, otpString, ssoUuid, object : TILSDKSSOManager.OnVerifyMobile {
                        override fun onVerifyMobileFailed(ssoResponse: SSOResponse?) {
                            invalidOtp = true
                            isLoading = false
                        }

                        override fun onVerifyMobileSuccess() {
                            _analyticsEvent.value = "form_submitted"
                            stage = VerificationStage.ThankYou
                            isLoading = false
                        }
                    })
                } else {
                    TILSDKSSOManager.getInstance().verifyEmailWithSSOAccount(userInput, otpString, ssoUuid, object : TILSDKSSOManager.OnVerifyEmail {
                        override fun onEmailVerifyFailure(ssoResponse: SSOResponse?) {
                            invalidOtp = true
                            isLoading = false
                        }

                        override fun onEmailVerifySuccess() {
                            _analyticsEvent.value = "form_submitted"
                            stage = VerificationStage.ThankYou
                            isLoading = false
                        }
                    })
                }
            }
        }
    }

    // Email-login users enter a mobile number; the others enter an email address
    fun validInput(): Boolean {
        // Empty input fails before any format check.
        if (userInput.isEmpty()) return false
        return if (isEmailLogin) {
            Utility.isValidMobileNumber(userInput)
        } else {
            unnamed.AppUtilities.isValidEmail(userInput)
        }
    }
}
