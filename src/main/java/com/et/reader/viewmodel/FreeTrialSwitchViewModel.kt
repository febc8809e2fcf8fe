/*
 * Drives a switch into a free-trial account by mobile OTP and exposes Compose state through
 * FreeTrialSwitchState. The host calls initializeState first. proceedToOtp then checks the
 * free-trial number's status with the SSO manager and, only for a verified mobile, requests an
 * OTP, which moves stage to OtpVerification. Digits arrive through onOtpChange or fillOtp, and a
 * complete six-digit entry goes to loginWithOtp, which either sets stage to Success or flags
 * invalidOtp. isLoading stays on across each SDK call, and outcomes are also posted as strings on
 * the login event LiveData.
 */
package com.et.reader.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData

import com.et.markets.traderecos.TradeRecoSdk
import androidx.lifecycle.ViewModel
import androidx.compose.runtime.mutableStateOf
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.helper.PrimeHelper
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utility
import com.et.reader.util.Utils

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

class FreeTrialSwitchViewModel : ViewModel(), FreeTrialSwitchState {
    /**
     * Supplied by initializeState; null selects the default texts in dynamicData.
     */
    private var authData: DynamicBlockerData? = null

    override var stage by mutableStateOf(FreeTrialSwitchStage.SwitchPrompt)
        private set

    override var currentAccount by mutableStateOf("")
        private set
    
    override var freeTrialAccount by mutableStateOf("")
        private set

    // Falls back to the default login prompt texts when no data was supplied
    override val dynamicData: DynamicBlockerData
        get() = authData ?: DynamicBlockerData(
            "Welcome back, let\u2019s pick up your ETPrime journey",
            "Log in to ETPrime free trial for premium stories and market tools.",
            null,
            "Login with OTP",
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            "Stay on current account"
        )

    override var isLoading by mutableStateOf(false)
        private set

    /**
     * Six cells, one per OTP digit; each holds an empty string or a single character.
     */
    override var otp by mutableStateOf(List(6) { "" })
        private set

    /**
     * Set after a failed login and cleared by any digit edit or by clearOtp, so the error shows
     * only until the user edits.
     */
    private var invalidOtp by mutableStateOf(false)

    /**
     * Carries the outcome strings "login_success" and "login_failed", plus a message on continue;
     * it is exposed read-only through getLoginOtpEvent.
     */
    private val _loginOtpEvent = SingleLiveEvent<String>()

    /**
     * Must run before proceedToOtp, resendOtp or submission, because those SDK calls use
     * freeTrialAccount.
     */
    fun initializeState(currentAccount: String, freeTrialAccount: String, data: DynamicBlockerData?) {
        this.currentAccount = currentAccount
        this.freeTrialAccount = freeTrialAccount
        authData = data
    }

    fun getLoginOtpEvent(): LiveData<String> {
        return _loginOtpEvent
    }

    override fun invalidOtp(): Boolean {
        return invalidOtp
    }

    /**
     * The secondary CTA is offered only when an existing account is known and PrimeHelper reports
     * no subscription.
     */
    override fun eligibleForSecondaryCta(): Boolean {
        return currentAccount.isNotEmpty() && !PrimeHelper.getInstance().isUserSubscribed()
    }

    override fun onOtpChange(index: Int, digit: String) {
        // Out-of-range indexes and multi-character input are ignored; an empty digit clears its
        // cell.
        if (index !in 0..5 || digit.length > 1) return
        // A new list is assigned instead of mutating the old one, so the mutableStateOf setter
        // sees the change and recomposes.
        val updated = otp.toMutableList()
        updated[index] = digit
        otp = updated
        invalidOtp = false
        // Filling the last cell triggers submission; submitOtp itself still checks that all six
        // cells hold a digit.
        if (index == 5 && digit.length == 1) submitOtp()
    }

    /**
     * With a six-character string, the sixth onOtpChange submits; characters past index 5 are
     * dropped by its range check. With a shorter string, submitOtp runs but sends nothing unless
     * the remaining cells already held digits.
     */
    fun fillOtp(otpString: String) {
        otpString.forEachIndexed { idx, c -> onOtpChange(idx, c.toString()) }
        if (otpString.length < 6) submitOtp()
    }

    fun clearOtp() {
        otp = List(6) { "" }
        invalidOtp = false
    }

    fun proceedToOtp() {
        clearOtp()
        invalidOtp = false
        isLoading = true
        val ssoSdkInstance = TILSDKSSOManager.getInstance()
        ssoSdkInstance.checkUserExistingStatusFromSSOSDK(
            freeTrialAccount,
            object : TILSDKSSOManager.OnUserStatusChecked {
                // Statuses are compared ignoring case. Only VERIFIED_MOBILE continues to the OTP
                // request, which keeps isLoading on until it answers; every other status, and a
                // failed check, just clears isLoading and leaves stage at SwitchPrompt.
                override fun onUserStatusSuccess(statusValue: String?) {
                    when {
                        statusValue.equals(
                            "VERIFIED_MOBILE",
                            ignoreCase = true
                        ) -> {
                            getOtpForVerifiedMobile()
                        }

                        statusValue.equals(
                            "UNVERIFIED_MOBILE",
                            ignoreCase = true
                        ) -> {
                            isLoading = false
                        }

                        statusValue.equals(
                            "UNREGISTERED_MOBILE",
                            ignoreCase = true
                        ) -> {
                            isLoading = false
                        }

                        statusValue.equals(
                            "INVALID_IDENTIFIER",
                            ignoreCase = true
                        ) -> {
                            isLoading = false
                        }

                        else -> {
                            isLoading = false
                        }
                    }
                }

                override fun onUserStatusFailed(failedReason: String?) {
                    isLoading = false
                }
            }
        )
    }

    private fun getOtpForVerifiedMobile() {
        val ssoSdkInstance = TILSDKSSOManager.getInstance()
        ssoSdkInstance.getLoginOTP(
            "",
            freeTrialAccount,
            object : TILSDKSSOManager.OnLoginOtpProcessed {
                override fun onLoginOtpForUser(isOtpSent: Boolean) {
                    Utils.log(
                        "AuthLogin",
                        "getOtpForVerifiedMobile :: $freeTrialAccount  otp Sent :$isOtpSent"
                    )
                    // The stage advances whenever this callback runs, whether isOtpSent is true or
                    // false.
                    stage = FreeTrialSwitchStage.OtpVerification
                    isLoading = false
                }

                override fun onLoginOtpFailed(isFailed: Boolean, otpFailedCode: Int) {
                    Utils.log(
                        "AuthLogin",
                        "getOtpForVerifiedMobile :: $otpFailedCode  otp Failed :$isFailed"
                    )
                    // A failed OTP request leaves the stage unchanged.
                    isLoading = false
                }
            })
    }

    override fun submitOtp() {
        val joinedOtp = otp.joinToString("")
        // A length below six means a cell is still empty, so nothing is sent.
        if (joinedOtp.length == 6) {
            isLoading = true
            loginWithOtp(joinedOtp)
        }
    }

    private fun loginWithOtp(fullOtp: String) {
        TILSDKSSOManager.getInstance().loginWithMobile(
            freeTrialAccount, fullOtp, object : TILSDKSSOManager.OnSSOProcessed {
                override fun onSSOSuccess(user: User?) {
                    Utils.log("AuthLogin", "loginWithOtp :: Success")
                    // The subscription and trade-reco SDKs receive the new session details before
                    // the stage changes.
                    SubscriptionUISdk.updateLoginDetails(Utility.getSsoModel())
                    TradeRecoSdk.updateLoginInfo(Utility.getTradeRecoUserDetail())
                    stage = FreeTrialSwitchStage.Success
                    isLoading = false
                    // postValue can be called from any thread, and LiveData delivers the value on
                    // the main thread.
                    _loginOtpEvent.postValue("login_success")
                }

                override fun onSSOFailure(ssoResponse: SSOResponse?) {
                    val errMessage = ssoResponse?.errorMsg ?: ""
                    Utils.log("AuthLogin", "loginWithOtp :: SSOFailure : $errMessage")
                    // The entered digits are kept, so the user can correct them.
                    invalidOtp = true
                    isLoading = false
                    _loginOtpEvent.postValue("login_failed")
                }
            })
    }

    /**
     * Requests a fresh OTP for the same number and skips the status check that proceedToOtp makes.
     */
    override fun resendOtp() {
        clearOtp()
        isLoading = true
        getOtpForVerifiedMobile()
    }

    override fun onSuccessContinue() {
        // Unlike the login results, this sets value directly, so it must be called on the main
        // thread.
        _loginOtpEvent.value = "Activation Succesfull"
    }
}
