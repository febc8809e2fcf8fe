/*
 * Runs the native sign-in screens. It checks the typed email or mobile, then asks
 * SSOLoginInteractor to look up the user, send or verify OTPs, log in with a password, or sign in
 * through social or passkey providers. Results reach the UI through LiveData fields for the
 * screen, messages, errors, loaders and the OTP countdown. A typical path:
 * initLoginUsingEmailMobile stores userEmail or userMobile; the user-check callback picks login
 * OTP or registration and opens the OTP screen; startVerifyOtpScreen checks the code;
 * fetchNotifyUserLoginSuccess loads the profile, tells the manager's listener and navigates. Later
 * calls read identifier and flow state set by earlier steps, so validation must come first;
 * resetForNewSession restores the starting state.
 */
package com.login.nativesso.viewmodels

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.material.textfield.TextInputEditText
import com.login.nativesso.callback.CheckUserExistCb
import com.login.nativesso.callback.CopyGlobalSessionCb
import com.login.nativesso.callback.GetForgotPassOtpCb
import com.login.nativesso.callback.GetLoginOtpCb
import com.login.nativesso.callback.GetUserDetailsCb
import com.login.nativesso.callback.GoogleOneTapLoginCb
import com.login.nativesso.callback.LoginCb
import com.login.nativesso.callback.LoginPasskeyCb
import com.login.nativesso.callback.RegisterMobileCb
import com.login.nativesso.callback.ResendSignUpOtpCb
import com.login.nativesso.callback.SignUpCb
import com.login.nativesso.callback.SocialLoginCb
import com.login.nativesso.callback.TrueCallerLoginCb
import com.login.nativesso.callback.UpdateEmailAndMobileCb
import com.login.nativesso.callback.UpdateUserCb
import com.login.nativesso.callback.V1AddUpdateEmailMobileCb
import com.login.nativesso.callback.V1VerifySignUpOtpCb
import com.login.nativesso.callback.VerifyEmailAndMobileCb
import com.login.nativesso.callback.VerifyForgotPassOtpCb
import com.login.nativesso.interactor.SSOLoginInteractor
import com.login.nativesso.manager.SSONativeLoginManager
import com.login.nativesso.model.CheckUserDTO
import com.login.nativesso.model.ExceptionDTO
import com.login.nativesso.model.GetLoginOtpDTO
import com.login.nativesso.model.GetUserDetailDTO
import com.login.nativesso.model.UserDetailsDto
import com.login.nativesso.model.entities.LocalLoaderState
import com.login.nativesso.model.entities.LoginLoaderScope
import com.login.nativesso.model.entities.SSOLOGINSCREENS
import com.login.nativesso.model.entities.SSOLinkUserType
import com.login.nativesso.model.event.SSODismissType
import com.login.nativesso.model.event.SSOErrorModel
import com.login.nativesso.model.event.SSOEventType
import com.login.nativesso.model.event.SSOLoginType
import com.login.nativesso.model.event.SSOMessageModel
import com.login.nativesso.model.event.SSOMessageType
import com.login.nativesso.model.event.SSORequestType
import com.login.nativesso.model.event.SSOScreenType
import com.login.nativesso.utils.LibLog
import com.login.nativesso.utils.SSOSocialLoginOptions
import com.login.nativesso.utils.SsoLoginUtils
import com.login.nativesso.utils.toType
import `in`.til.core.integrations.TILSDKExceptionDto
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Every UI-facing output is sent with postValue, so interactor callbacks on any thread can update
 * it. When several posts land before the main thread runs, observers see only the latest value.
 */
class SSOLoginActivityViewModel : ViewModel() {

    /**
     * Private Variables
     */
    private val ssoLoginInteractor by lazy {
        // Created on first use and reused by every request this class makes to the interactor.
        return@lazy SSOLoginInteractor()
    }
    /**
     * True from startOtpTimer until the countdown finishes or finishTimer runs. While it is set,
     * resendOTP refuses to send another OTP.
     */
    private var otpTimerRunning: Boolean = false
    /**
     * At most one of userEmail and userMobile is non-empty at a time. When both are empty,
     * getUserEmailMobile falls back to the manager's user ID.
     */
    private var userEmail: String = ""
    private var userMobile: String = ""
    /**
     * Holds the global-session profile from checkForCrossLoginUser, or the profile loaded after
     * signup. getFullName builds its result from it.
     */
    private var userDetailDto: GetUserDetailDTO? = null
    /**
     * Token returned by a successful signup OTP check. It is later passed to updateUserDetails.
     */
    private var signUpUUIDPassword: String? = null
    /**
     * Token returned when the add-mobile OTP is sent. verifyAddUpdateMobileOtp sends it back with
     * the code.
     */
    private var emailMobileOtpUUID: String? = null
    /**
     * Set from the user-check result. It decides whether OTP verification, resend and login
     * success follow the signup path or the login path.
     */
    private var isSignupFlow: Boolean = false
    /**
     * When false, validateLoginUsingEmailMobile no longer auto-submits a valid mobile number as it
     * is typed.
     */
    private var allowAutoLoginMobile = true
    /**
     * One-shot guard: checkForCrossLoginUser does its work only once until resetForNewSession sets
     * this back to true.
     */
    private var shouldShowBottomSheet = true
    /**
     * Decides whether the LOGIN scope drives its own scoped loader. Nothing in this class sets it,
     * so LOGIN requests follow the GLOBAL rules.
     */
    private var overrideLoaderForLogin = false
    /**
     * The login type last announced by notifyUserLoginStart. It is sent along with every success
     * or failure reported to the login listener.
     */
    private var ssoLoginType: SSOLoginType = SSOLoginType.UNDEFINED
    /**
     * Only one countdown exists at a time. startOtpTimer cancels the old one before making a new
     * one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Volatile, so a write on one thread is seen by readers on another. isAnyLocalLoaderVisible
     * reads these flags to hold back the global loader.
     */
    @Volatile
    private var isLoginLoaderVisible = false
    @Volatile
    private var isOtpLoaderVisible = false

    /**
     * Limits the phone-number hint to one try per session. Later global-session failures skip
     * straight to the auto-login option.
     */
    private var phoneHintAlreadyAttempted: Boolean = false

    /**
     * Live Data Variables
     */
    val screenNameLiveData: MutableLiveData<SSOLOGINSCREENS> by lazy {
        return@lazy MutableLiveData<SSOLOGINSCREENS>()
    }

    /**
     * Text for the global loader; a blank string clears it. It is exposed read-only through
     * isLoaderShowing.
     */
    private val showLoader: MutableLiveData<String> by lazy {
        return@lazy MutableLiveData<String>()
    }

    /**
     * Loader state for the LOGIN scope. It starts with a default LocalLoaderState so observers get
     * a value at once.
     */
    private val loginScopedLoader: MutableLiveData<LocalLoaderState> by lazy {
        return@lazy MutableLiveData<LocalLoaderState>(LocalLoaderState())
    }

    /**
     * Loader state for the OTP scope. Only setLoaderStatus with the OTP scope posts to it.
     */
    private val otpScopedLoader: MutableLiveData<LocalLoaderState> by lazy {
        return@lazy MutableLiveData<LocalLoaderState>(LocalLoaderState())
    }

    /**
     * Mirrors otpTimerRunning for observers. It is posted true when a countdown starts and false
     * when it ends or is cancelled.
     */
    val otpTimerRunningState: MutableLiveData<Boolean> by lazy {
        return@lazy MutableLiveData<Boolean>()
    }

    /**
     * Posted true when an OTP check or OTP login fails. resetData sets it back to false.
     */
    val otpErrorState: MutableLiveData<Boolean> by lazy {
        return@lazy MutableLiveData<Boolean>()
    }
    /**
     * Remaining countdown shown as "N Second", or empty when no countdown is running.
     */
    val otpTimerTextLiveData: MutableLiveData<String> by lazy {
        return@lazy MutableLiveData<String>()
    }

    /**
     * True while a social, passkey or phone-hint flow has external UI open. Every result path of
     * those flows posts false.
     */
    val externalUiVisibleLiveData: MutableLiveData<Boolean> by lazy {
        return@lazy MutableLiveData<Boolean>()
    }

    /**
     * Posted true when a password login fails. OTP login failures set otpErrorState instead.
     */
    val passwordErrorState: MutableLiveData<Boolean> by lazy {
        return@lazy MutableLiveData<Boolean>()
    }

    /**
     * Posted true once the add-mobile OTP after a profile update has been sent.
     */
    val mobileOrEmailOtpSent: MutableLiveData<Boolean> by lazy {
        return@lazy MutableLiveData<Boolean>()
    }

    /**
     * Carries success and validation messages. publishScreenMessage is the only writer.
     */
    val publishMessageLiveData: MutableLiveData<SSOMessageModel> by lazy {
        return@lazy MutableLiveData<SSOMessageModel>()
    }

    /**
     * Carries request failures as an SSORequestType paired with the ExceptionDTO, which may be
     * null.
     */
    val publishErrorLiveData: MutableLiveData<SSOErrorModel> by lazy {
        return@lazy MutableLiveData<SSOErrorModel>()
    }

    /**
     * Holds the intent for the system phone-number picker. handlePhoneNumberHintResult receives
     * the number the user picks.
     */
    val phoneHintRequestLiveData: MutableLiveData<PendingIntent> by lazy {
        return@lazy MutableLiveData<PendingIntent>()
    }

    /**
     * Posted true by handleGlobalSessionFailure to start the hint flow. That flow needs a Context,
     * which checkForPhoneNumberHint takes as a parameter.
     */
    val phoneHintTriggerLiveData: MutableLiveData<Boolean> by lazy {
        return@lazy MutableLiveData<Boolean>()
    }

    /**
     * Entry point for a typed OTP. It returns early while the OTP loader is up, so a second submit
     * does nothing until the first one clears the loader. Link type MOBILE or EMAIL verifies a
     * link OTP; anything else goes to autoVerifyOTP.
     */
    fun startVerifyOtpScreen(otp: String) {
        if (isOtpLoaderVisible) {
            return
        }
        // This also sets isOtpLoaderVisible, the guard checked above. Failure callbacks clear it,
        // and fetchNotifyUserLoginSuccess clears it on success.
        setLoaderStatus(LoginLoaderScope.OTP, "Verifying OTP")
        val userEmailMobile = getUserEmailMobile()
        when (SSONativeLoginManager.getSSOLinkUserType()) {
            SSOLinkUserType.MOBILE -> {
                verifyAddMobile(userEmailMobile, otp)
            }
            SSOLinkUserType.EMAIL -> {
                verifyAddEmail(userEmailMobile, otp)
            }
            else -> {
                autoVerifyOTP(userEmailMobile, otp)
            }
        }
    }

    /**
     * Only checks that all three values are non-blank. Format and match checks happen in
     * verifyForgotPasswordOTP.
     */
    fun validateForgotPasswordOTP(otp: String, password: String, confirmPassword: String): Boolean {
        return !otp.isBlank() && !password.isBlank() && !confirmPassword.isBlank()
    }

    /**
     * Returns true only when both names and the mobile number pass the SsoLoginUtils checks.
     */
    fun checkValidFields(firstName: String, lastName: String, phoneNumber: String, password: String): Boolean {
        return SsoLoginUtils.isValidName(firstName)
                && SsoLoginUtils.isValidName(lastName)
                && SsoLoginUtils.isValidMobile(phoneNumber)
    }

    /**
     * Re-validates the stored identifier, which stores it again in userEmail or userMobile. If it
     * is invalid, a message is published and false is returned. Otherwise true is returned as soon
     * as the request is sent, before the server replies.
     */
    fun requestForgotPasswordOTP(): Boolean {
        val userEmailMobile = getUserEmailMobile()
        val messageType = validateUserEmailMobileInput(userEmailMobile)
        if (messageType != null) {
            publishScreenMessage(messageType, messageType.message)
            return false
        }
        // On success the resend countdown starts, using the manager's OTP duration in minutes.
        ssoLoginInteractor.requestForgotPasswordOTP(userEmailMobile, object : GetForgotPassOtpCb {
            override fun onFailure(exceptionDTO: ExceptionDTO?) {
                publishErrorMessage(SSORequestType.GET_FORGOT_PASSWORD_OTP, exceptionDTO)
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {

            }

            override fun onSuccess() {
                startOtpTimer(SSONativeLoginManager.getOtpTimer())
                publishScreenMessage(SSOMessageType.OTP_SENT_SUCCESS, "OTP Sent Successfully")
            }
        })
        return true
    }

    /**
     * Checks run in this order: OTP format, password rules, then confirmation match. The first
     * failure publishes its own message and stops the request.
     */
    fun verifyForgotPasswordOTP(otp: String, password: String, confirmPassword: String) {
        if (!SsoLoginUtils.isValidOTP(otp)) {
            publishScreenMessage(SSOMessageType.INVALID_OTP, SSOMessageType.INVALID_OTP.message)
            return
        }
        // validatePassword returns an empty string when the password passes. Otherwise it returns
        // the text to show the user.
        val passwordErrorMessage =  SsoLoginUtils.validatePassword(password)
        if(passwordErrorMessage.isNotEmpty()){
            publishScreenMessage(SSOMessageType.INVALID_PASSWORD, passwordErrorMessage)
            return
        }
        // String.equals, so the match is exact and case-sensitive.
        if (!password.equals(confirmPassword)) {
            publishScreenMessage(SSOMessageType.PASSWORD_MISMATCH, SSOMessageType.PASSWORD_MISMATCH.message)
            return
        }
        val userEmailMobile = getUserEmailMobile()
        ssoLoginInteractor.verifyForgotPasswordOTP(userEmailMobile, otp, password, object : VerifyForgotPassOtpCb {
            override fun onFailure(exceptionDTO: ExceptionDTO?) {
                publishErrorMessage(SSORequestType.VERIFY_FORGOT_PASSWORD_OTP, exceptionDTO)
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {

            }

            // Shows the reset message, then moves to the forgot-password success screen.
            override fun onSuccess() {
                publishScreenMessage(SSOMessageType.OTP_VERIFY_SUCCESS, "Password Reset Successfully")
                processToScreen(SSOLOGINSCREENS.FORGOT_PASSWORD_SUCCESS)
            }
        })
    }

    /**
     * Sends the names, password and signup token; the phone number is not part of this request. On
     * success, a non-empty number starts the add-mobile OTP request; an empty one finishes the
     * flow.
     */
    private fun updateUserDetails(firstName: String, lastName: String, phoneNumber: String, password: String) {
        ssoLoginInteractor.updateUserDetails(firstName, lastName,password, signUpUUIDPassword,
            object : UpdateUserCb {
                override fun onFailure(exceptionDTO: ExceptionDTO) {
                    publishErrorMessage(SSORequestType.UPDATE_USER_DETAIL, exceptionDTO)
                    SSONativeLoginManager.getProfileUpdateListener()?.onProfileUpdateFailure(exceptionDTO)
                }

                override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {

                }

                override fun onSuccess(userDetailsDto: UserDetailsDto) {
                    SSONativeLoginManager.getProfileUpdateListener()?.onProfileUpdateSuccess(userDetailsDto)
                    publishScreenMessage(SSOMessageType.PROFILE_UPDATE_SUCCESS, "Profile Details Updated Successfully")
                    if (phoneNumber.isNotEmpty()) {
                        ssoLoginInteractor.addUpdateMobile(phoneNumber, v1AddUpdateMobileCb())
                    } else {
                        processToScreen(SSOLOGINSCREENS.FINISH)
                    }
                }
            })
    }

    /**
     * Sorts the input and stores it: a valid mobile sets userMobile and clears userEmail, and a
     * valid email does the reverse. Returns null when it is valid. Otherwise it clears both and
     * returns INVALID_MOBILE for all-digit text, else INVALID_EMAIL. For example, "12345" gives
     * INVALID_MOBILE and "abc@" gives INVALID_EMAIL.
     */
    private fun validateUserEmailMobileInput(emailMobile: String): SSOMessageType? {
        when {
            SsoLoginUtils.isValidMobile(emailMobile) -> {
                logMessage("set user Mobile as $emailMobile")
                userMobile = emailMobile
                userEmail = ""
            }
            SsoLoginUtils.eMailValidation(emailMobile) -> {
                logMessage("set user email as $emailMobile")
                userEmail = emailMobile
                userMobile = ""
            }
            else -> {
                logMessage("invalid email or mobile $emailMobile")
                userEmail = ""
                userMobile = ""
                // TextUtils treats an empty string as digits-only, so rejected empty input is
                // reported as INVALID_MOBILE.
                return if (TextUtils.isDigitsOnly(emailMobile)) {
                    SSOMessageType.INVALID_MOBILE
                } else {
                    SSOMessageType.INVALID_EMAIL
                }
            }
        }
        return null
    }

    /**
     * Prefers the stored email, then the stored mobile, then the manager's user ID. Returns an
     * empty string when that ID is null.
     */
    fun getUserEmailMobile(): String {
        return when {
            userEmail.isNotEmpty() -> userEmail
            userMobile.isNotEmpty() -> userMobile
            else -> SSONativeLoginManager.getUserID() ?: ""
        }
    }

    /**
     * Decides between the email and mobile variants of login type, analytics event and request
     * type.
     */
    private fun isUserEmail(): Boolean {
        return userEmail.isNotEmpty()
    }

    /**
     * Verifies the OTP for linking an email. On failure it flags the OTP error and clears the OTP
     * loader. On success, fetchNotifyUserLoginSuccess loads the profile and clears every loader.
     */
    private fun verifyAddEmail(emailMobile: String, otp: String) {
        ssoLoginInteractor.verifyLinkUpdateEmailOtp(emailMobile, otp, object : VerifyEmailAndMobileCb {
            override fun onFailure(exceptionDTO: ExceptionDTO?) {
                otpErrorState.postValue(true)
                publishErrorMessage(SSORequestType.VERIFY_ADD_UPDATE_MOBILE_OTP, exceptionDTO)
                clearScopedLoader(LoginLoaderScope.OTP)
                publishErrorMessage(SSORequestType.VERIFY_ADD_UPDATE_MOBILE_OTP, exceptionDTO)
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {
                otpErrorState.postValue(true)
                clearScopedLoader(LoginLoaderScope.OTP)
                // The SDK failure is turned into an ExceptionDTO, so the UI gets the same error
                // shape as other failures.
                publishErrorMessage(SSORequestType.VERIFY_ADD_UPDATE_MOBILE_OTP, sdkFailureToException("Link email", tilsdkExceptionDto))
            }

            override fun onSuccess() {
                fetchNotifyUserLoginSuccess(SSOMessageType.LOGIN_SUCCESS, "Login Success")
            }
        })
    }

    /**
     * Mobile version of verifyAddEmail: it verifies the OTP that links a mobile number, then
     * finishes login through fetchNotifyUserLoginSuccess.
     */
    private fun verifyAddMobile(emailMobile: String, otp: String) {
        ssoLoginInteractor.verifyLinkUpdateMobileOtp(emailMobile, otp, object : VerifyEmailAndMobileCb {
            override fun onFailure(exceptionDTO: ExceptionDTO?) {
                otpErrorState.postValue(true)
                publishErrorMessage(SSORequestType.VERIFY_ADD_UPDATE_MOBILE_OTP, exceptionDTO)
                clearScopedLoader(LoginLoaderScope.OTP)
                publishErrorMessage(SSORequestType.VERIFY_ADD_UPDATE_MOBILE_OTP, exceptionDTO)
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {

            }

            override fun onSuccess() {
                fetchNotifyUserLoginSuccess(SSOMessageType.LOGIN_SUCCESS, "Login Success")
            }
        })
    }

    /**
     * Requests an OTP to link the mobile number, clears the LOGIN loader and restarts the
     * countdown. With resendOTP false it opens the OTP screen; with true it stays put and only
     * shows a sent message.
     */
    private fun startAddMobile(emailMobile: String, resendOTP: Boolean) {
        ssoLoginInteractor.linkMobileToUser(emailMobile, object : UpdateEmailAndMobileCb {
            override fun onFailure(exceptionDTO: ExceptionDTO?) {
                clearScopedLoader(LoginLoaderScope.LOGIN)
                publishErrorMessage(SSORequestType.GET_LOGIN_OTP, exceptionDTO)
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {

            }

            override fun onSuccess() {
                clearScopedLoader(LoginLoaderScope.LOGIN)
                startOtpTimer(SSONativeLoginManager.getOtpTimer())
                if (!resendOTP) {
                    processToScreen(SSOLOGINSCREENS.OTP_FRAGMENT)
                } else {
                    publishScreenMessage(SSOMessageType.OTP_SENT_SUCCESS, "OTP Sent Successfully")
                }
            }
        })
    }

    /**
     * Email version of startAddMobile, with the same navigation and resend rules.
     */
    private fun startAddEmail(emailMobile: String, resendOTP: Boolean) {
        ssoLoginInteractor.linkEmailToUser(emailMobile, object : UpdateEmailAndMobileCb {
            override fun onFailure(exceptionDTO: ExceptionDTO?) {
                clearScopedLoader(LoginLoaderScope.LOGIN)
                publishErrorMessage(SSORequestType.GET_LOGIN_OTP, exceptionDTO)
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {

            }

            override fun onSuccess() {
                clearScopedLoader(LoginLoaderScope.LOGIN)
                startOtpTimer(SSONativeLoginManager.getOtpTimer())
                if (!resendOTP) {
                    processToScreen(SSOLOGINSCREENS.OTP_FRAGMENT)
                } else {
                    publishScreenMessage(SSOMessageType.OTP_SENT_SUCCESS, "OTP Sent Successfully")
                }
            }
        })
    }

    /**
     * True while either scoped loader shows text. The GLOBAL rules in setLoaderStatus use this to
     * avoid showing two loaders at once.
     */
    private fun isAnyLocalLoaderVisible(): Boolean {
        return isLoginLoaderVisible || isOtpLoaderVisible
    }

    /**
     * Picks the analytics event and login type from isUserEmail and isOtp. For example, a stored
     * email with OTP gives LOGIN_EMAIL and EMAIL_OTP, and a stored mobile with a password gives
     * LOGIN_MOBILE and MOBILE_PASSWORD. The start is announced before the request, so ssoLoginType
     * is set before any callback reports it.
     */
    private fun startLoginWithEmailMobile(emailMobile: String, passwordOtp: String, isOtp: Boolean) {
        var eventName = SSOEventType.LOGIN_MOBILE
        val loginType = when {
            isUserEmail() -> {
                eventName = SSOEventType.LOGIN_EMAIL
                if (isOtp) SSOLoginType.EMAIL_OTP else SSOLoginType.EMAIL_PASSWORD
            }

            else -> if (isOtp) SSOLoginType.MOBILE_OTP else SSOLoginType.MOBILE_PASSWORD
        }
        notifySectionClickGaEvent(SSOScreenType.VERIFY_OTP, eventName)
        notifyUserLoginStart(loginType)
        // The isOtp flag also tells the callback which error state to raise and which loader to
        // clear.
        ssoLoginInteractor.loginWithEmailMobile(emailMobile, passwordOtp, getLoginCb(isOtp))
    }

    /**
     * Pattern shared by the social logins: announce the start, then call the provider. On failure
     * it clears the external-UI flag and global loader, publishes the error and notifies the
     * listener. On success it fetches the profile.
     */
    private fun performFacebookLogin() {
        notifyUserLoginStart(SSOLoginType.FACEBOOK)
        ssoLoginInteractor.performFbLogin(object : SocialLoginCb {
            override fun onLoginFailure(exceptionDTO: ExceptionDTO?) {
                markExternalUiVisible(false)
                logMessage("Facebook login failure ${exceptionDTO?.errorMessage}")
                setLoaderStatus("")
                publishErrorMessage(SSORequestType.FACEBOOK_LOGIN, exceptionDTO)
                notifyUserLoginFailure(exceptionDTO)
            }

            override fun onLoginSuccess() {
                markExternalUiVisible(false)
                logMessage("Facebook login  success")
                fetchNotifyUserLoginSuccess(SSOMessageType.FB_LOGIN_SUCCESS, "Facebook Login Success")
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {
                handleSocialLoginSdkFailure("Facebook", SSORequestType.FACEBOOK_LOGIN, tilsdkExceptionDto)
            }
        })
    }

    /**
     * Same flow as performFacebookLogin, with its own request type, message type and log text.
     */
    private fun performTruecallerLogin() {
        notifyUserLoginStart(SSOLoginType.TRUECALLER)
        ssoLoginInteractor.performTruecallerLogin(object : TrueCallerLoginCb {
            override fun onLoginFailure(exceptionDTO: ExceptionDTO?) {
                markExternalUiVisible(false)
                logMessage("Truecaller login failure ${exceptionDTO?.errorMessage}")
                setLoaderStatus("")
                publishErrorMessage(SSORequestType.TRUECALLER_LOGIN, exceptionDTO)
                notifyUserLoginFailure(exceptionDTO)
            }

            override fun onLoginSuccess() {
                markExternalUiVisible(false)
                logMessage("Truecaller login success")
                fetchNotifyUserLoginSuccess(SSOMessageType.TRUECALLER_LOGIN_SUCCESS, "Truecaller Login Success")
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {
                handleSocialLoginSdkFailure("Truecaller", SSORequestType.TRUECALLER_LOGIN, tilsdkExceptionDto)
            }
        })
    }

    /**
     * Reads the web client ID and the saved-password setting from the manager and passes both to
     * the one-tap request.
     */
    private fun performGooglePlusOneTapLogin() {
        notifyUserLoginStart(SSOLoginType.GOOGLE_PLUS)
        val googleWebClientId = SSONativeLoginManager.getGoogleWebClientId()
        val allowSavedPasswords = SSONativeLoginManager.allowSavedPasswords()
        ssoLoginInteractor.googlePlusOneTapLogin(googleWebClientId, allowSavedPasswords,
            object : GoogleOneTapLoginCb {
                override fun onLoginFailure(exceptionDTO: ExceptionDTO?) {
                    markExternalUiVisible(false)
                    logMessage("Google login failure ${exceptionDTO?.errorMessage}")
                    setLoaderStatus("")
                    notifyUserLoginFailure(exceptionDTO)
                    publishErrorMessage(SSORequestType.GOOGLEPLUS_LOGIN, exceptionDTO)
                }

                override fun onLoginSuccess() {
                    markExternalUiVisible(false)
                    logMessage("Google login  success")
                    fetchNotifyUserLoginSuccess(SSOMessageType.GOOGLE_LOGIN_SUCCESS, "Google Login Success")
                }

                override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {
                    handleSocialLoginSdkFailure("Google", SSORequestType.GOOGLEPLUS_LOGIN, tilsdkExceptionDto)
                }
            })
    }

    /**
     * Shows a LOGIN loader labelled "Phone" for all-digit input, otherwise "Email", then asks
     * whether the user exists. Status 213 or 212 starts login mode and sends a login OTP. Any
     * other code, or a null result, starts signup mode and registers the user. Both paths open the
     * OTP screen when their request succeeds.
     */
    private fun performLoginUsingEmailMobile(emailMobile: String) {
        val loginVia = if (TextUtils.isDigitsOnly(emailMobile)) "Phone" else "Email"
        setLoaderStatus(LoginLoaderScope.LOGIN, "Logging In via $loginVia...")
        ssoLoginInteractor.checkIfUserExists(emailMobile, object : CheckUserExistCb {
            override fun onFailure(exceptionDTO: ExceptionDTO?) {
                clearScopedLoader(LoginLoaderScope.LOGIN)
                publishErrorMessage(SSORequestType.CHECK_USER_EXISTS, exceptionDTO)
                notifyUserLoginFailure(exceptionDTO)
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {
                val exceptionDTO = sdkFailureToException("User check", tilsdkExceptionDto)
                clearScopedLoader(LoginLoaderScope.LOGIN)
                publishErrorMessage(SSORequestType.CHECK_USER_EXISTS, exceptionDTO)
                notifyUserLoginFailure(exceptionDTO)
            }

            override fun onSuccess(checkUserDTO: CheckUserDTO?) {
                // The loader is cleared before branching, so no loader shows while the follow-up
                // OTP or signup request runs.
                clearScopedLoader(LoginLoaderScope.LOGIN)
                when (checkUserDTO?.statusCode) {
                    213, 212 -> {
                        isSignupFlow = false
                        sendLoginOTP()
                    }
                    206, 205, 214, 215 -> {
                        isSignupFlow = true
                        registerUser(emailMobile)
                    }
                    else -> {
                        isSignupFlow = true
                        registerUser(emailMobile)
                    }
                }
            }
        })
    }

    /**
     * Registers a mobile-only account, passing the terms, data-consent and points-policy values
     * read from the manager. Success opens the OTP screen.
     */
    private fun signUpWithIndiaTimesMobileOnly(emailMobile: String) {
        val termAccepted = SSONativeLoginManager.getTermAccepted()
        val dataAllowed = SSONativeLoginManager.isDataAllowed()
        val timesPointsPolicy = SSONativeLoginManager.getTimesPointsPolicy()
        ssoLoginInteractor.signUpWithIndiaTimesMobileOnly(emailMobile, termAccepted, dataAllowed,
            timesPointsPolicy, object : RegisterMobileCb {
                override fun onFailure(exceptionDTO: ExceptionDTO?) {
                    clearScopedLoader(LoginLoaderScope.LOGIN)
                    publishErrorMessage(SSORequestType.SIGN_UP_INDIATIMES, exceptionDTO)
                    notifyUserSignUpFailure(exceptionDTO)
                }

                override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {

                }

                override fun onSuccess() {
                    clearScopedLoader(LoginLoaderScope.LOGIN)
                    processToScreen(SSOLOGINSCREENS.OTP_FRAGMENT)
                }
            })
    }

    /**
     * Starts a signup for the identifier. isSignupFlow is already true here, so the OTP entered
     * next takes the signup path in autoVerifyOTP.
     */
    private fun registerUser(emailMobile: String) {
        ssoLoginInteractor.registerUser(emailMobile, object : SignUpCb {
            override fun onFailure(exceptionDTO: ExceptionDTO?) {
                clearScopedLoader(LoginLoaderScope.LOGIN)
                publishErrorMessage(SSORequestType.SIGN_UP_INDIATIMES, exceptionDTO)
                notifyUserSignUpFailure(exceptionDTO)
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {

            }

            override fun onSuccess() {
                clearScopedLoader(LoginLoaderScope.LOGIN)
                processToScreen(SSOLOGINSCREENS.OTP_FRAGMENT)
            }
        })
    }

    /**
     * Uses the stored identifier rather than a parameter, so validateUserEmailMobileInput must
     * already have stored it. resendOTP false means success opens the OTP screen.
     */
    private fun sendLoginOTP() {
        ssoLoginInteractor.getOtpForLogin(getUserEmailMobile(), getLoginOtpCb(false))
    }

    /**
     * Marks the external UI as visible before the provider starts. Every option except the two
     * Google one-tap variants shows a global loader; those variants clear it instead. Both Google
     * options run the same one-tap path.
     */
    fun performSocialLogin(loginOption: SSOSocialLoginOptions) {
        markExternalUiVisible(true)
        if (shouldShowSocialLoader(loginOption)) {
            setLoaderStatus("Logging In via ${loginOption.toType()}...")
        } else {
            setLoaderStatus("")
        }
        when (loginOption) {
            SSOSocialLoginOptions.FACEBOOK -> performFacebookLogin()
            SSOSocialLoginOptions.GOOGLE_PLUS -> performGooglePlusOneTapLogin()
            SSOSocialLoginOptions.TRUECALLER -> performTruecallerLogin()
            SSOSocialLoginOptions.GOOGLE_PLUS_WITH_TOGGLE_LOGIN -> performGooglePlusOneTapLogin()
            SSOSocialLoginOptions.PASSKEY -> performPasskeyLogin()
        }
    }

    /**
     * Stores the type so later success and failure reports to the listener carry it.
     */
    fun notifyUserLoginStart(loginType: SSOLoginType) {
        this.ssoLoginType = loginType
        SSONativeLoginManager.getLoginListener()?.onLoginStart(loginType)
    }

    /**
     * Sends nothing to the listener when the profile is null.
     */
    private fun notifyUserLoginSuccess(userDetails: GetUserDetailDTO?) {
        userDetails?.let {
            SSONativeLoginManager.getLoginListener()?.onLoginSuccess(it, ssoLoginType)
        }
    }

    /**
     * Signup mode verifies the signup OTP, stores the returned token and loads the profile. Login
     * mode logs in with the OTP as the secret.
     */
    private fun autoVerifyOTP(emailMobile: String, otp: String) {
        if (isSignupFlow) {
            ssoLoginInteractor.verifySignUpUserEmailMobile(emailMobile, otp, object : V1VerifySignUpOtpCb {
                override fun onFailure(exceptionDTO: ExceptionDTO?) {
                    clearScopedLoader(LoginLoaderScope.OTP)
                    otpErrorState.postValue(true)
                    publishErrorMessage(SSORequestType.VERIFY_SIGN_UP_OTP, exceptionDTO)
                    notifyUserSignUpFailure(exceptionDTO)
                }

                override fun onSuccess(token: String?) {
                    signUpUUIDPassword = token
                    getUserDetailsAndProceedToSignUpSuccess()
                }
            })
        } else {
            startLoginWithEmailMobile(emailMobile, otp, true)
        }
    }

    /**
     * A null exception is not sent to the listener.
     */
    private fun notifyUserSignUpFailure(exceptionDTO: ExceptionDTO?) {
        exceptionDTO?.let {
            SSONativeLoginManager.getLoginListener()?.onSignUpFailure(it)
        }
    }

    /**
     * Loads the profile after the signup OTP check. Success stores it for getFullName, clears the
     * OTP loader and publishes the signup message. It then reports success to the login listener
     * and opens signup success or finish, as openSignUpSuccess decides.
     */
    private fun getUserDetailsAndProceedToSignUpSuccess() {
        ssoLoginInteractor.getUserDetails(true, object : GetUserDetailsCb {
            override fun onFailure(exceptionDTO: ExceptionDTO?) {
                logMessage("onSignUP LoginFailure: ")
                clearScopedLoader(LoginLoaderScope.OTP)
                publishErrorMessage(SSORequestType.SIGN_UP_INDIATIMES, exceptionDTO)
                notifyUserLoginFailure(exceptionDTO)
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {

            }

            override fun onSuccess(userDetails: GetUserDetailDTO?) {
                logMessage("onSignUP LoginSuccess: ")
                setUserDetailDto(userDetails)
                clearScopedLoader(LoginLoaderScope.OTP)
                publishScreenMessage(SSOMessageType.SIGNUP_SUCCESS, "Signup success")
                notifyUserLoginSuccess(userDetails)
                openSignUpSuccess()
            }
        })
    }

    /**
     * Builds the login callback. isOtp decides which error flag goes up and which loader clears:
     * the OTP scope for OTP login, the global one for password login. SDK failures become an
     * ExceptionDTO and follow the normal failure path.
     */
    private fun getLoginCb(isOtp: Boolean): LoginCb {
        return object : LoginCb {
            override fun onLoginFailure(exceptionDTO: ExceptionDTO?) {
                logMessage("onLoginFailure: ")
                if (isOtp) {
                    otpErrorState.postValue(true)
                } else {
                    passwordErrorState.postValue(true)
                }
                // The request type comes from whichever identifier is stored, not from the login
                // method.
                val requestType = if (isUserEmail()) {
                    SSORequestType.INDIATIMES_LOGIN_EMAIL
                } else {
                    SSORequestType.INDIATIMES_LOGIN_MOBILE
                }
                publishErrorMessage(requestType, exceptionDTO)
                if (isOtp) {
                    clearScopedLoader(LoginLoaderScope.OTP)
                } else {
                    setLoaderStatus("")
                }
                notifyUserLoginFailure(exceptionDTO)
            }

            override fun onLoginSuccess() {
                logMessage("onLoginSuccess: ")
                fetchNotifyUserLoginSuccess(SSOMessageType.LOGIN_SUCCESS, "Login Success")
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {
                onLoginFailure(sdkFailureToException("Login", tilsdkExceptionDto))
            }
        }
    }

    /**
     * On success the countdown restarts. With resendOTP false it opens the OTP screen; with true
     * it only shows a sent message.
     */
    private fun getLoginOtpCb(resendOTP: Boolean): GetLoginOtpCb {
        return object : GetLoginOtpCb {
            override fun onFailure(exceptionDTO: ExceptionDTO?) {
                publishErrorMessage(SSORequestType.GET_LOGIN_OTP, exceptionDTO)
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {

            }

            override fun onSuccess(getLoginOtpDTO: GetLoginOtpDTO?) {
                startOtpTimer(SSONativeLoginManager.getOtpTimer())
                if (!resendOTP) {
                    processToScreen(SSOLOGINSCREENS.OTP_FRAGMENT)
                } else {
                    publishScreenMessage(SSOMessageType.OTP_SENT_SUCCESS, "OTP Sent Successfully")
                }

            }
        }
    }

    /**
     * A null exception is not sent; otherwise the failure is reported with the last announced
     * login type.
     */
    private fun notifyUserLoginFailure(exceptionDTO: ExceptionDTO?) {
        exceptionDTO?.let {
            SSONativeLoginManager.getLoginListener()?.onLoginFailure(it, ssoLoginType)
        }
    }

    /**
     * Always posts, even when exceptionDTO is null, so the UI gets an error event carrying only
     * the request type.
     */
    private fun publishErrorMessage(requestType: SSORequestType, exceptionDTO: ExceptionDTO?) {
        publishErrorLiveData.postValue(SSOErrorModel(requestType, exceptionDTO))
    }

    /**
     * Builds an ExceptionDTO with code 4002. The message is the SDK object's toString, or
     * "<source> failed" when it is null; for example, "User check" gives "User check failed".
     */
    private fun sdkFailureToException(source: String, sdkException: TILSDKExceptionDto?): ExceptionDTO {
        return ExceptionDTO(4002, sdkException?.toString() ?: "$source failed")
    }

    /**
     * The cancel is null-guarded, so this also works when no countdown is running. The running
     * flag and both timer LiveData values are reset.
     */
    fun finishTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        otpTimerRunning = false
        otpTimerRunningState.postValue(false)
        otpTimerTextLiveData.postValue("")
    }

    /**
     * Takes minutes and cancels any earlier countdown first. For example, mins = 2 gives 120
     * seconds, and "120 Second" is posted at once. Each tick then posts the remaining whole
     * seconds, rounded down. When it finishes it posts false and empty text and clears
     * otpTimerRunning.
     */
    private fun startOtpTimer(mins: Int) {
        countDownTimer?.cancel()
        otpTimerRunningState.postValue(true)
        val timerDuration = mins * 60
        otpTimerTextLiveData.postValue("$timerDuration Second")
        // Multiplying by a Long makes the millisecond total a Long. For 2 minutes that is 120 ×
        // 1000 = 120000 ms with a 1000 ms tick.
        countDownTimer = object : CountDownTimer(timerDuration * 1000.toLong(), 1000.toLong()) {
            override fun onFinish() {
                otpTimerRunningState.postValue(false)
                otpTimerTextLiveData.postValue("")
                setOtpTimerRunning(false)
            }

            override fun onTick(millisUntilFinished: Long) {
                val timerInSec = millisUntilFinished / 1000
                otpTimerTextLiveData.postValue("$timerInSec Second")
            }
        }
        countDownTimer?.start()
        otpTimerRunning = true
    }

    /**
     * The manager setting chooses between the signup success screen and finishing directly.
     */
    private fun openSignUpSuccess() {
        if (SSONativeLoginManager.openSignUpSuccess()) {
            processToScreen(SSOLOGINSCREENS.SIGNUP_SUCCESS)
        } else {
            processToScreen(SSOLOGINSCREENS.FINISH)
        }
    }

    /**
     * On success the countdown restarts and a sent message is shown; the screen stays the same.
     */
    private fun resendSignUpOtpCb(): ResendSignUpOtpCb {
        return object : ResendSignUpOtpCb {
            override fun onFailure(exceptionDTO: ExceptionDTO?) {
                publishErrorMessage(SSORequestType.RESEND_SIGN_UP_OTP, exceptionDTO)
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {

            }

            override fun onSuccess() {
                startOtpTimer(SSONativeLoginManager.getOtpTimer())
                publishScreenMessage(SSOMessageType.OTP_SENT_SUCCESS, "OTP Sent Successfully")
            }
        }
    }

    /**
     * Stores the OTP token that verifyAddUpdateMobileOtp needs, then signals through
     * mobileOrEmailOtpSent and a message.
     */
    private fun v1AddUpdateMobileCb(): V1AddUpdateEmailMobileCb {
        return object : V1AddUpdateEmailMobileCb {
            override fun onFailure(exceptionDTO: ExceptionDTO?) {
                publishErrorMessage(SSORequestType.ADD_UPDATE_MOBILE, exceptionDTO)
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {

            }

            override fun onSuccess(token: String?) {
                emailMobileOtpUUID = token
                mobileOrEmailOtpSent.postValue(true)
                publishScreenMessage(SSOMessageType.OTP_SENT_SUCCESS, "OTP Sent successfully")
            }
        }
    }

    /**
     * Only the two Google one-tap options are excluded from the loader.
     */
    private fun shouldShowSocialLoader(loginOption: SSOSocialLoginOptions): Boolean {
        return when (loginOption) {
            SSOSocialLoginOptions.GOOGLE_PLUS, SSOSocialLoginOptions.GOOGLE_PLUS_WITH_TOGGLE_LOGIN -> false
            else -> true
        }
    }

    /**
     * Clears the external-UI flag, then runs the manager's auto-login option. Nothing further
     * happens when none is set.
     */
    private fun handlePhoneNumberHintFailure() {
        markExternalUiVisible(false)
        SSONativeLoginManager.getAutoLoginOption()?.let { onKycSdKNotEnabled ->
            performSocialLogin(onKycSdKNotEnabled)
        }
    }

    /**
     * Hides the global loader. If the manager enables the phone-number hint and it has not been
     * tried yet, it asks the UI to start it, once per session. Otherwise it runs the configured
     * auto-login option, if any.
     */
    private fun handleGlobalSessionFailure() {
        setLoaderStatus("")
        if (SSONativeLoginManager.checkForPhoneNumberHint() && !phoneHintAlreadyAttempted) {
            phoneHintAlreadyAttempted = true
            logMessage("checkForPhoneNumberHint started")
            phoneHintTriggerLiveData.postValue(true)
        } else {
            SSONativeLoginManager.getAutoLoginOption()?.let { onKycSdKNotEnabled ->
                performSocialLogin(onKycSdKNotEnabled)
            }
        }
    }

    /**
     * Shared SDK-failure handler for the social and passkey logins. A null SDK object gives the
     * message "<source> login failed", for example "Passkey login failed".
     */
    private fun handleSocialLoginSdkFailure(source: String, requestType: SSORequestType, sdkException: TILSDKExceptionDto?) {
        val exceptionDTO = ExceptionDTO(4002,
            sdkException?.toString() ?: "$source login failed")
        markExternalUiVisible(false)
        setLoaderStatus("")
        logMessage("$source login sdk failure ${exceptionDTO.errorMessage}")
        publishErrorMessage(requestType, exceptionDTO)
        notifyUserLoginFailure(exceptionDTO)
    }

    /**
     * Adds the class name in front of the text before handing it to the manager's debug logger.
     */
    fun logMessage(message: String) {
        SSONativeLoginManager.logMessageDebug("SSOLoginActivityViewModel $message")
    }

    /**
     * Passes the immediate-credentials preference from the manager. On success it ignores the
     * profile the callback gives and loads a fresh one through fetchNotifyUserLoginSuccess.
     */
    fun performPasskeyLogin() {
        notifyUserLoginStart(SSOLoginType.PASSKEY)
        val preferImmediatelyAvailableCreds = SSONativeLoginManager.getPasskeyPreferImmediatelyAvailableCreds()
        ssoLoginInteractor.performPasskeyLogin(object : LoginPasskeyCb {
            override fun onLoginFailure(exceptionDTO: ExceptionDTO?) {
                markExternalUiVisible(false)
                logMessage("Passkey login failure ${exceptionDTO?.errorMessage}")
                setLoaderStatus("")
                publishErrorMessage(SSORequestType.PASSKEY_LOGIN, exceptionDTO)
                notifyUserLoginFailure(exceptionDTO)
            }

            override fun onLoginSuccess(userDetails: GetUserDetailDTO?) {
                markExternalUiVisible(false)
                logMessage("Passkey login success")
                fetchNotifyUserLoginSuccess(SSOMessageType.PASSKEY_LOGIN_SUCCESS, "Passkey Login Success")
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {
                handleSocialLoginSdkFailure("Passkey", SSORequestType.PASSKEY_LOGIN, tilsdkExceptionDto)
            }
        }, preferImmediatelyAvailableCreds)
    }

    init {
        LibLog.d("SSOLoginActivityViewModel : inside viewModel $this")
    }

    /**
     * Exposes the global loader text as read-only LiveData, so only this class can change it.
     */
    fun isLoaderShowing(): LiveData<String> {
        return showLoader
    }

    fun getLoginLoaderState(): LiveData<LocalLoaderState> {
        return loginScopedLoader
    }

    fun getOtpLoaderState(): LiveData<LocalLoaderState> {
        return otpScopedLoader
    }

    /**
     * Public Methods
     */
    fun isPasskeySupported(): Boolean {
        return ssoLoginInteractor.isPasskeySupported()
    }

    fun isDarkTheme() = SSONativeLoginManager.isDarkTheme()

    /**
     * Stops auto-submission of a typed mobile until resetForNewSession turns it back on.
     */
    fun disAllowAutoLoginMobile() {
        allowAutoLoginMobile = false
    }

    /**
     * Runs once per session because of shouldShowBottomSheet. If cross-login is disabled, it goes
     * straight to the fallback. Otherwise it fetches the global session. Success stores the
     * profile and opens the cross-app bottom sheet; any failure goes to
     * handleGlobalSessionFailure.
     */
    fun checkForCrossLoginUser() {
        if (!shouldShowBottomSheet) return
        shouldShowBottomSheet = false
        if (!SSONativeLoginManager.checkCrossLogin()) {
            handleGlobalSessionFailure()
            return
        }
        setLoaderStatus("Checking for Existing User")
        ssoLoginInteractor.getGlobalSession(true, object : GetUserDetailsCb {
            override fun onFailure(exceptionDTO: ExceptionDTO?) {
                logMessage("global session failure ${exceptionDTO?.errorMessage}")
                publishErrorMessage(SSORequestType.GET_GLOBAL_SESSION, exceptionDTO)
                //No session found for logged in user
                handleGlobalSessionFailure()
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {
                logMessage("global session sdk failure $tilsdkExceptionDto")
                handleGlobalSessionFailure()
            }

            override fun onSuccess(userDetails: GetUserDetailDTO?) {
                logMessage("Global session success ${userDetails?.firstName}")
                userDetailDto = userDetails
                setLoaderStatus("")
                processToScreen(SSOLOGINSCREENS.CROSS_APP_LOGIN_BOTTOMSHEET)
            }
        })
    }

    /**
     * Any exception while setting the logo is ignored, so a bad logo resource leaves the image
     * empty instead of failing the screen.
     */
    fun bindAppLogo(appLogo: AppCompatImageView) {
        try {
            SSONativeLoginManager.getScreenTopLogoDrawable()?.let {
                appLogo.setImageResource(it)
            }
        } catch (exception: Exception) {

        }
    }

    /**
     * A null view makes this a no-op.
     */
    fun performHaptic(view: View?) {
        view?.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
    }

    /**
     * Checks the first name, last name, mobile, then password, stopping at the first failure. A
     * password failure uses the validator's own text; the others use their type's default message.
     * For example, valid names with a bad mobile publish INVALID_MOBILE and send no update. When
     * all pass, both values stay null, so the analytics event fires and the update runs.
     */
    fun checkAndUpdateUserDetails(firstName: String, lastName: String, phoneNumber: String, password: String) {
        var errorMessage: String? = null
        val errorType: SSOMessageType? = when {
            !SsoLoginUtils.isValidName(firstName) -> SSOMessageType.INVALID_NAME
            !SsoLoginUtils.isValidName(lastName) -> SSOMessageType.INVALID_NAME
            !SsoLoginUtils.isValidMobile(phoneNumber) -> SSOMessageType.INVALID_MOBILE
            else -> {
                val passwordErrorMessage =  SsoLoginUtils.validatePassword(password)
                if(passwordErrorMessage.isNotEmpty()){
                    errorMessage =  passwordErrorMessage
                    SSOMessageType.INVALID_PASSWORD
                }else{
                    null
                }

            }
        }
        // Fills in the default text when no validator text was set; this stays null when every
        // check passed.
        if (errorMessage.isNullOrEmpty()) {
            errorMessage = errorType?.message
        }
        if (!errorMessage.isNullOrEmpty()) {
            errorType?.let {
                publishScreenMessage(it, errorMessage)
            }
            return
        }
        notifySectionClickGaEvent(SSOScreenType.SIGNUP, SSOEventType.CONTINUE)
        updateUserDetails(firstName, lastName, phoneNumber, password)
    }

    /**
     * Clears loaders, the countdown and the error and sent flags. It keeps the identifier and flow
     * state, which resetForNewSession clears as well.
     */
    fun resetData() {
        finishTimer()
        clearScopedLoader(LoginLoaderScope.LOGIN)
        clearScopedLoader(LoginLoaderScope.OTP)
        setLoaderStatus(LoginLoaderScope.GLOBAL, "")
        otpTimerRunningState.postValue(false)
        otpErrorState.postValue(false)
        otpTimerTextLiveData.postValue("")
        passwordErrorState.postValue(false)
        mobileOrEmailOtpSent.postValue(false)
    }

    /**
     * Returns everything to its starting state: the one-shot guards, flow mode, tokens, identifier
     * and profile. It ends back on the login screen.
     */
    fun resetForNewSession() {
        finishTimer()
        resetData()
        allowAutoLoginMobile = true
        shouldShowBottomSheet = true
        phoneHintAlreadyAttempted = false
        isSignupFlow = false
        signUpUUIDPassword = null
        emailMobileOtpUUID = null
        userEmail = ""
        userMobile = ""
        userDetailDto = null
        screenNameLiveData.postValue(SSOLOGINSCREENS.LOGIN_FRAGMENT)
    }

    /**
     * Every call posts, so asking for the same screen twice still sends a new value.
     */
    fun processToScreen(screenName: SSOLOGINSCREENS) {
        screenNameLiveData.postValue(screenName)
    }


    /**
     * Copies the global session into this app. Success goes through fetchNotifyUserLoginSuccess
     * with an empty message text.
     */
    fun copyCrossLoginGlobalSession() {
        ssoLoginInteractor.copyGlobalSessionToApp(object : CopyGlobalSessionCb {
            override fun onFailure(exceptionDTO: ExceptionDTO?) {
                logMessage("CrossApp login failure ${exceptionDTO?.errorMessage}")
                publishErrorMessage(SSORequestType.LOGIN_WITH_GLOBAL_SESSION, exceptionDTO)
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {

            }

            override fun onSuccess() {
                logMessage("CrossApp Login success")
                fetchNotifyUserLoginSuccess(SSOMessageType.CROSS_LOGIN_SUCCESS)
            }
        })
    }

    /**
     * GLOBAL: a blank message always gets through, but new text is held back while a LOGIN or OTP
     * loader is visible. LOGIN follows the GLOBAL rule unless overrideLoaderForLogin is set; then
     * it drives loginScopedLoader and hides the global loader while shown. OTP always drives its
     * own loader the same way. For example, while "Verifying OTP" shows, GLOBAL "Checking" posts
     * nothing, but GLOBAL "" still posts.
     */
    fun setLoaderStatus(scope: LoginLoaderScope, message: String = "") {
        when (scope) {
            LoginLoaderScope.GLOBAL -> {
                if (message.isBlank() || !isAnyLocalLoaderVisible()) {
                    showLoader.postValue(message)
                }
            }
            LoginLoaderScope.LOGIN -> {
                if (overrideLoaderForLogin) {
                    // The flag is updated before anything is posted, so isAnyLocalLoaderVisible is
                    // already correct for the next call.
                    isLoginLoaderVisible = message.isNotBlank()
                    if (isLoginLoaderVisible) {
                        showLoader.postValue("")
                    }
                    loginScopedLoader.postValue(LocalLoaderState(message.isNotBlank(), message))
                } else {
                    if (message.isBlank() || !isAnyLocalLoaderVisible()) {
                        showLoader.postValue(message)
                    }
                }
            }
            LoginLoaderScope.OTP -> {
                isOtpLoaderVisible = message.isNotBlank()
                if (isOtpLoaderVisible) {
                    showLoader.postValue("")
                }
                otpScopedLoader.postValue(LocalLoaderState(message.isNotBlank(), message))
            }
        }
    }

    /**
     * Shortcut for the GLOBAL scope.
     */
    fun setLoaderStatus(message: String) {
        setLoaderStatus(LoginLoaderScope.GLOBAL, message)
    }

    /**
     * Clearing is the same as setting an empty message, which also resets the matching visibility
     * flag.
     */
    fun clearScopedLoader(scope: LoginLoaderScope) {
        setLoaderStatus(scope, "")
    }

    /**
     * The message text defaults to empty; the UI gets only the type in that case.
     */
    fun publishScreenMessage(messageType: SSOMessageType, message: String = "") {
        publishMessageLiveData.postValue(SSOMessageModel(messageType, message))
    }

    /**
     * Unlike the single-argument version, this adds no class-name prefix.
     */
    fun logMessage(tag: String, message: String) {
        SSONativeLoginManager.logMessageDebug(tag, message)
    }

    /**
     * Only checks that the password is non-empty. Password rules are enforced by the server
     * response, and the identifier comes from stored state.
     */
    fun loginUsingPassword(password: String) {
        if (TextUtils.isEmpty(password)) {
            publishScreenMessage(SSOMessageType.INVALID_PASSWORD, "Password cannot be empty")
        } else {
            startLoginWithEmailMobile(getUserEmailMobile(), password, false)
        }
    }

    /**
     * Joins the first and last names, skipping any that is null, empty, or the literal "null" in
     * any letter case. For example, "A" and "NULL" give "A", and a missing first name with last
     * name "B" gives " B".
     */
    fun getFullName(): String {
        var sName = ""
        if (!userDetailDto?.firstName.isNullOrEmpty() && !userDetailDto?.firstName.equals(
                "null", true
            )
        ) {
            sName = "$sName" + userDetailDto?.firstName
        }
        if (!userDetailDto?.lastName.isNullOrEmpty() && !userDetailDto?.lastName.equals(
                "null", true
            )
        ) {
            sName = "$sName ${userDetailDto?.lastName}"
        }
        return sName
    }

    /**
     * Sends the token saved by v1AddUpdateMobileCb along with the code; it is null if no
     * add-mobile OTP was sent this session. Success shows a message and finishes.
     */
    fun verifyAddUpdateMobileOtp(otp: String, phoneNumber: String) {
        ssoLoginInteractor.verifyUpdateMobileOtp(phoneNumber, emailMobileOtpUUID, otp,
            object : VerifyEmailAndMobileCb {
                override fun onFailure(exceptionDTO: ExceptionDTO?) {
                    publishErrorMessage(SSORequestType.VERIFY_ADD_UPDATE_MOBILE_OTP, exceptionDTO)
                }

                override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {
                }

                override fun onSuccess() {
                    publishScreenMessage(SSOMessageType.OTP_VERIFY_SUCCESS, "OTP Verified Successfully")
                    processToScreen(SSOLOGINSCREENS.FINISH)
                }
            })
    }

    /**
     * Blocked while the countdown runs. Otherwise it uses the same routing as verification: link
     * types resend their link OTP, and the default resends the signup or login OTP. resendOTP =
     * true keeps the current screen.
     */
    fun resendOTP() {
        if (otpTimerRunning) {
            publishScreenMessage(SSOMessageType.OTP_WAIT_AGAIN, "Please wait for sending OTP again")
        } else {
            val userEmailMobile = getUserEmailMobile()

            when (SSONativeLoginManager.getSSOLinkUserType()) {
                SSOLinkUserType.MOBILE -> {
                    startAddMobile(userEmailMobile, true)
                }
                SSOLinkUserType.EMAIL -> {
                    startAddEmail(userEmailMobile, true)
                }
                else -> {
                    if (isSignupFlow) {
                        ssoLoginInteractor.resendSignupOtpEmailMobile(userEmailMobile, resendSignUpOtpCb())
                    } else {
                        ssoLoginInteractor.getOtpForLogin(userEmailMobile, getLoginOtpCb(true))
                    }
                }
            }
        }
    }


    /**
     * Each notify method here forwards to the manager's analytics listener and does nothing when
     * no listener is set.
     */
    fun notifyDismissClickEvent(dismissType: SSODismissType) {
        SSONativeLoginManager.getGaEventsListener()?.onDismissClick(dismissType)
    }

    fun notifyPageCreateEvent(screenType: SSOScreenType) {
        SSONativeLoginManager.getGaEventsListener()?.onPageCreated(screenType)
    }

    fun notifyPageViewGaEvent(screenType: SSOScreenType) {
        SSONativeLoginManager.getGaEventsListener()?.onPageViewed(screenType)
    }

    fun notifySectionClickGaEvent(screenType: SSOScreenType, eventType: SSOEventType) {
        SSONativeLoginManager.getGaEventsListener()?.onSectionClick(screenType, eventType)
    }

    fun notifyActivityFinished() {
        SSONativeLoginManager.getGaEventsListener()?.onActivityFinished()
    }

    fun notifyActivityCreated(activity: Activity) {
        SSONativeLoginManager.getGaEventsListener()?.onActivityCreated(activity)
    }

    /**
     * Auto-submits as the user types, but only for a valid mobile number; emails wait for an
     * explicit submit. The keyboard is hidden before the request starts.
     */
    fun validateLoginUsingEmailMobile(emailMobileEt: TextInputEditText, emailMobile: String) {
        if (allowAutoLoginMobile) {
            if (SsoLoginUtils.isValidMobile(emailMobile)) {
                hideKeyboard(emailMobileEt.context, emailMobileEt)
                initLoginUsingEmailMobile(emailMobile)
            }
        }
    }

    fun isSignupFlow() = isSignupFlow

    fun getOtpTimerRunning(): Boolean = otpTimerRunning

    /**
     * Changes only the flag. It neither stops the countdown nor posts to otpTimerRunningState.
     */
    fun setOtpTimerRunning(otpTimerRunning: Boolean) {
        this.otpTimerRunning = otpTimerRunning
    }

    fun getUserDetailDto() = userDetailDto

    fun setUserDetailDto(userDetailDto: GetUserDetailDTO?) {
        this.userDetailDto = userDetailDto
    }

    /**
     * Checks and stores the input. Invalid input publishes the returned type with a fixed "Invalid
     * Email OR Mobile" text. Valid input with link type MOBILE or EMAIL sends a link OTP under a
     * LOGIN loader; otherwise it checks whether the user exists.
     */
    fun initLoginUsingEmailMobile(emailMobile: String) {
        val errorMessage = validateUserEmailMobileInput(emailMobile)
        errorMessage?.let { message ->
            publishScreenMessage(message, "Invalid Email OR Mobile")
        } ?: run {
            when (SSONativeLoginManager.getSSOLinkUserType()) {
                SSOLinkUserType.MOBILE -> {
                    val loginVia = if (TextUtils.isDigitsOnly(emailMobile)) "Phone" else "Email"
                    setLoaderStatus(LoginLoaderScope.LOGIN, "Logging In via $loginVia...")
                    startAddMobile(emailMobile, false)
                }
                SSOLinkUserType.EMAIL -> {
                    val loginVia = if (TextUtils.isDigitsOnly(emailMobile)) "Phone" else "Email"
                    setLoaderStatus(LoginLoaderScope.LOGIN, "Logging In via $loginVia...")
                    startAddEmail(emailMobile, false)
                }
                else -> {
                    performLoginUsingEmailMobile(emailMobile)
                }
            }
        }
    }

    /**
     * Final step shared by the password, OTP, social, passkey, link and cross-app logins. It loads
     * the profile and clears all three loaders whether that succeeds or fails. On success it
     * notifies the listener. Signup mode then opens signup success; otherwise it shows the message
     * and finishes only if the manager's finishOnLogin setting allows.
     */
    fun fetchNotifyUserLoginSuccess(messageType: SSOMessageType, message: String = "") {
        ssoLoginInteractor.getUserDetails(true, object : GetUserDetailsCb {
            override fun onFailure(exceptionDTO: ExceptionDTO?) {
                clearScopedLoader(LoginLoaderScope.LOGIN)
                clearScopedLoader(LoginLoaderScope.OTP)
                setLoaderStatus(LoginLoaderScope.GLOBAL, "")
                // Maps the success type back to the request that failed. For example,
                // FB_LOGIN_SUCCESS gives FACEBOOK_LOGIN, and plain LOGIN_SUCCESS with a stored
                // email gives INDIATIMES_LOGIN_EMAIL.
                val requestType = when (messageType) {
                    SSOMessageType.FB_LOGIN_SUCCESS -> SSORequestType.FACEBOOK_LOGIN
                    SSOMessageType.TRUECALLER_LOGIN_SUCCESS -> SSORequestType.TRUECALLER_LOGIN
                    SSOMessageType.GOOGLE_LOGIN_SUCCESS -> SSORequestType.GOOGLEPLUS_LOGIN
                    SSOMessageType.PASSKEY_LOGIN_SUCCESS -> SSORequestType.PASSKEY_LOGIN
                    SSOMessageType.CROSS_LOGIN_SUCCESS -> SSORequestType.LOGIN_WITH_GLOBAL_SESSION
                    else -> if (isUserEmail()) SSORequestType.INDIATIMES_LOGIN_EMAIL else SSORequestType.INDIATIMES_LOGIN_MOBILE
                }
                publishErrorMessage(requestType, exceptionDTO)
                notifyUserLoginFailure(exceptionDTO)
            }

            override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto?) {

            }

            override fun onSuccess(userDetails: GetUserDetailDTO?) {
                clearScopedLoader(LoginLoaderScope.LOGIN)
                clearScopedLoader(LoginLoaderScope.OTP)
                setLoaderStatus(LoginLoaderScope.GLOBAL, "")
                notifyUserLoginSuccess(userDetails)
                if (isSignupFlow) {
                    openSignUpSuccess()
                } else {
                    publishScreenMessage(messageType, message)
                    if (SSONativeLoginManager.finishOnLogin()) {
                        processToScreen(SSOLOGINSCREENS.FINISH)
                    }
                }
            }
        })
    }

    /**
     * Posts a value only; it does not open or close anything itself.
     */
    fun markExternalUiVisible(visible: Boolean) {
        externalUiVisibleLiveData.postValue(visible)
    }

    /**
     * Asks the platform sign-in client for a phone-number hint intent and posts it for the UI to
     * launch. On failure it logs the error and falls back to the auto-login option.
     */
    fun checkForPhoneNumberHint(activity: Context) {
        val request = GetPhoneNumberHintIntentRequest.builder().build()
        Identity.getSignInClient(activity)
            .getPhoneNumberHintIntent(request)
            .addOnSuccessListener { result: PendingIntent ->
                phoneHintRequestLiveData.postValue(result)
            }
            .addOnFailureListener { e: Exception ->
                logMessage("Phone Number Hint request failed: ${e.message}")
                LibLog.logException(e)
                handlePhoneNumberHintFailure()
            }
    }

    /**
     * For example, "+91 98765 43210" filters to the 12 digits "919876543210" and keeps the last
     * 10, "9876543210". A number with fewer than 10 digits is kept whole.
     */
    fun handlePhoneNumberHintResult(phoneNumber: String?) {
        logMessage("Phone number retrieved: ${phoneNumber ?: "null"}")
        // Keeps only digits and at most the last 10 of them, so "98765-43210" becomes
        // "9876543210". A null or empty hint falls back to the configured auto-login option.
        phoneNumber?.takeIf { it.isNotEmpty() }?.let { originalPhoneNumber ->
            val trimmedNumber = originalPhoneNumber.filter { it.isDigit() }.let { digits ->
                if (digits.length >= 10) digits.takeLast(10) else digits
            }
            logMessage("Phone number hint successful. Original: $originalPhoneNumber, Cleaned: $trimmedNumber")
            // The cleaned number is stored directly. initLoginUsingEmailMobile then checks it
            // again and clears both fields if it fails the mobile and email checks.
            userMobile = trimmedNumber
            userEmail = ""
            initLoginUsingEmailMobile(trimmedNumber)
        } ?: run {
            logMessage("No phone number retrieved, falling back to auto-login")
            handlePhoneNumberHintFailure()
        }
    }

    /**
     * Any failure to get the input service or hide the keyboard is printed and ignored.
     */
    fun hideKeyboard(context: Context, view: View) {
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the keyboard with SHOW_FORCED. Unlike hideKeyboard, exceptions here propagate to
     * the caller.
     */
    fun showKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }
}
