/*
 * Drives the two stages with Compose state. sendOtp moves stage to OtpInput only when SSO reports
 * success; on failure the stage stays where it was and inputError returns the SSO message.
 * submitOtp sends mobileNumber and fullOtp, reports its result only through loginStatus and never
 * changes stage. isLoading is set true when a request starts and false again in its callback.
 */
package com.et.reader.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User

/**
 * State of the two-step mobile sign-in screen (AuthScreen): the mobile number is registered
 * through SSO, which sends an OTP, and the six-digit OTP then verifies the sign-up.
 * loginStatus gets "login_completed" or "login_error" when verification ends.
 */
class AuthViewModel : ViewModel() {

    /**
     * Private setter: stage changes only in goBackToMobileInput, showOTPPreview and the success
     * callback of sendOtp.
     */
    var stage by mutableStateOf(AuthStage.MobileInput)
        private set

    var isLoading by mutableStateOf(false)

    var mobileNumber by mutableStateOf("")
        private set

    private var errorText by mutableStateOf("")

    /**
     * One slot per OTP digit, each "" or a single digit. With slots "1","2" and the rest empty,
     * fullOtp is "12", so it is six characters only once every slot is filled.
     */
    val otp = mutableStateListOf("", "", "", "", "", "")

    val fullOtp: String
        get() = otp.joinToString("")

    val loginStatus = MutableLiveData<String>()

    var blockerData: DynamicBlockerData? = null

    /**
     * The blocker is fetched on first read and kept in blockerData; setting blockerData back to
     * null makes the next read fetch it again.
     */
    val dynamicData: DynamicBlockerData
        get() = blockerData ?: DynamicDiscountManager.getBlocker("other", "trialMobileActivation").also {
            blockerData = it
        }

    fun inputError(): String = errorText

    /** Keeps at most 10 digits; other input leaves the previous number. */
    fun onMobileNumberChange(number: String) {
        // "98765" is accepted and clears errorText, but "98765432101" (11 characters) or "98a" is
        // dropped and errorText stays. An empty string passes both checks and clears the number.
        if (number.length <= 10 && number.all { it.isDigit() }) {
            mobileNumber = number
            errorText = ""
        }
    }

    fun onOtpDigitChange(index: Int, digit: String) {
        // An empty digit clears its slot; an index outside 0..5 or a multi-character paste is
        // ignored.
        if (index in otp.indices && digit.length <= 1 && digit.all { it.isDigit() }) {
            otp[index] = digit
        }
    }

    fun proceedToOtpInput() {
        sendOtp()
    }

    fun resendOtp() {
        sendOtp()
    }

    fun goBackToMobileInput() {
        // Every digit is cleared so the next OTP step starts empty; mobileNumber is kept for
        // editing.
        for (i in otp.indices) otp[i] = ""
        stage = AuthStage.MobileInput
    }

    /** Shows the OTP step without sending anything (previews). */
    fun showOTPPreview() {
        stage = AuthStage.OtpInput
    }

    private fun sendOtp() {
        isLoading = true
        // The old message is cleared before the request, so inputError shows only this request's
        // failure.
        errorText = ""
        TILSDKSSOManager.getInstance().signUPWithMobileOnly(mobileNumber, "",
            object : TILSDKSSOManager.OnSignUpMobileProcessed {
                override fun onSignUpMobileSuccess() {
                    stage = AuthStage.OtpInput
                    isLoading = false
                }

                override fun onSignUpMobileFailure(ssoResponse: SSOResponse?) {
                    // A null response or a null message leaves errorText empty.
                    errorText = ssoResponse?.errorMsg.orEmpty()
                    isLoading = false
                }
            })
    }

    fun submitOtp() {
        // errorText is left as it is here; a failed verification shows up only as "login_error".
        isLoading = true
        TILSDKSSOManager.getInstance().verifySignUpUserUsingOTP("", mobileNumber, fullOtp,
            object : TILSDKSSOManager.OnSSOProcessed {
                override fun onSSOSuccess(user: User?) {
                    // postValue hands the status to the main thread before observers see it.
                    loginStatus.postValue("login_completed")
                    isLoading = false
                }

                override fun onSSOFailure(ssoResponse: SSOResponse?) {
                    loginStatus.postValue("login_error")
                    isLoading = false
                }
            })
    }
}
