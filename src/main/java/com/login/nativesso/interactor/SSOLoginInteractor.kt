/*
 * Forwards each login, sign-up, OTP, account-linking, passkey and session request to the object
 * returned by LoginManager.getInstance(), adding only small routing logic of its own. Most methods
 * take one emailMobile string and use TextUtils.isDigitsOnly to decide whether it is a mobile
 * number or an email. The unused slot gets an empty string, or the mobile or email variant of the
 * call is chosen. The class keeps no fields, and results come back only through the callback each
 * method passes along.
 */
package com.login.nativesso.interactor

import android.text.TextUtils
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
import com.login.nativesso.manager.LoginManager
import com.login.nativesso.manager.SSONativeLoginManager
import com.login.nativesso.model.BaseSignUpParams
import com.login.nativesso.model.SignUpParams

class SSOLoginInteractor {

  fun performFbLogin(socialLoginCb: SocialLoginCb) {
    LoginManager.getInstance().fbLogin(socialLoginCb)
  }

  fun performTruecallerLogin(trueCallerLoginCb: TrueCallerLoginCb) {
    // The first argument is always an empty string here, so the caller cannot supply it.
    LoginManager.getInstance().loginViaTrueCaller("", trueCallerLoginCb)
  }

  fun googlePlusOneTapLogin(webClientId: String?, allowedPasswords: Boolean, callback: GoogleOneTapLoginCb) {
    // When webClientId is null the call is dropped and the callback is never invoked, so the
    // caller gets no response at all. The second argument is always true.
    if(webClientId != null)
      LoginManager.getInstance().googlePlusOneTapLogin(webClientId, true, allowedPasswords, callback)
  }

  fun verifySignUpUserEmailMobile(emailMobile: String, otp: String?, verifySignUpOtpCb: V1VerifySignUpOtpCb) {
    // The email goes in the first slot and the mobile in the second. For example, "9876543210"
    // becomes ("", "9876543210"), while "+919876543210" contains '+', fails the digit check and is
    // sent as an email. An empty input also passes isDigitsOnly and takes the mobile route.
    if (TextUtils.isDigitsOnly(emailMobile))
      LoginManager.getInstance().v1verifySignUpUser("", emailMobile, otp, verifySignUpOtpCb)
    else
      LoginManager.getInstance().v1verifySignUpUser(emailMobile, "", otp, verifySignUpOtpCb)
  }

  fun updateUserDetails(
    firstName: String,
    lastName: String,
    password: String,
    signUpUUIDPassword: String?,
    updateUserCb: UpdateUserCb,
  ) {
    // The three empty strings between lastName and password are always sent as they are.
    // signUpUUIDPassword may be null and is passed through unchanged.
    LoginManager.getInstance().v1UpdateUserDetails(firstName, lastName, "", "", "", password,
      signUpUUIDPassword, updateUserCb)
  }

  fun registerUser(emailMobile: String, cb: SignUpCb) {
    // Only one of mobile or email is set on the params object, chosen by the same digit check as
    // the other methods.
    val signUpUserObj = SignUpParams()
    if (TextUtils.isDigitsOnly(emailMobile))
      signUpUserObj.mobile = emailMobile
    else
      signUpUserObj.email = emailMobile

    val userLocation = SSONativeLoginManager.getUserLocation()
    // The city, state and country fields are copied only when a location is available. Otherwise
    // they keep whatever SignUpParams starts with.
    if(userLocation != null) {
      signUpUserObj.city = userLocation.city
      signUpUserObj.state = userLocation.state
      signUpUserObj.country = userLocation.country
    }
    // The callback travels inside the params object rather than as a separate argument, so it must
    // be set before signUpUser is called.
    signUpUserObj.callback = cb
    LoginManager.getInstance().signUpUser(signUpUserObj)
  }

  fun resendSignupOtpEmailMobile(emailMobile: String, resendSignUpOtpCb: ResendSignUpOtpCb) {
    if(TextUtils.isDigitsOnly(emailMobile))
      LoginManager.getInstance().resendSignUpOtp("", emailMobile, resendSignUpOtpCb)
    else
      LoginManager.getInstance().resendSignUpOtp(emailMobile, "", resendSignUpOtpCb)
  }

  fun loginWithEmailMobile(emailMobile: String, otp: String?, loginCb: LoginCb) {
    // A digits-only value logs in by mobile and anything else by email. The otp may be null and is
    // passed through unchanged.
    if(TextUtils.isDigitsOnly(emailMobile))
      LoginManager.getInstance()
        .loginWithMobile(emailMobile, otp, loginCb)
    else
      LoginManager.getInstance().loginWithEmail(emailMobile, otp, loginCb)
  }

  fun checkIfUserExists(emailMobile: String, cb: CheckUserExistCb) {
    LoginManager.getInstance().checkUserExist(emailMobile, cb)
  }

  fun getOtpForLogin(emailMobile: String, loginOtpCb: GetLoginOtpCb) {
    // Uses the same argument layout as verifySignUpUserEmailMobile: email first, mobile second,
    // with an empty string in the unused slot.
    if(TextUtils.isDigitsOnly(emailMobile))
      LoginManager.getInstance().getLoginOtp("", emailMobile, loginOtpCb)
    else
      LoginManager.getInstance().getLoginOtp(emailMobile, "", loginOtpCb)
  }

  fun addUpdateMobile(phoneNumber: String, v1AddUpdateEmailMobileCb: V1AddUpdateEmailMobileCb) {
    LoginManager.getInstance().v1AddUpdateMobile(phoneNumber, v1AddUpdateEmailMobileCb)
  }

  fun verifyUpdateMobileOtp(phoneNumber: String, emailMobileOtpUUID: String?, otp: String,
                            verifyEmailAndMobileCb: VerifyEmailAndMobileCb) {
    // emailMobileOtpUUID may be null and is forwarded without checks.
    LoginManager.getInstance().v1VerifyUpdateMobile(phoneNumber, emailMobileOtpUUID, otp,
      verifyEmailAndMobileCb)
  }

  fun requestForgotPasswordOTP(emailMobile: String, getForgotPassOtpCb: GetForgotPassOtpCb) {
    // Chooses the mobile or email forgot-password call instead of filling in empty slots.
    if (TextUtils.isDigitsOnly(emailMobile))
      LoginManager.getInstance().sendFPOtpMobile(emailMobile, getForgotPassOtpCb)
    else
      LoginManager.getInstance().sendFPOtpEmail(emailMobile, getForgotPassOtpCb)
  }

  fun verifyForgotPasswordOTP(emailMobile: String, otp: String,
                              password: String, verifyForgotPassOtpCb: VerifyForgotPassOtpCb) {
    if (TextUtils.isDigitsOnly(emailMobile))
      // The single password fills both password arguments, so the two values are always identical.
      LoginManager.getInstance().verifyFPOtpMobile(emailMobile, otp,
        password, password, verifyForgotPassOtpCb)
    else
      LoginManager.getInstance().verifyFPOtpEmail(emailMobile, otp,
        password, password, verifyForgotPassOtpCb)
  }

  fun linkMobileToUser(phoneNumber: String, updateEmailMobileCb: UpdateEmailAndMobileCb) {
    // Unlike the sign-up and login methods, the link methods do no digit check. The caller must
    // pass a phone number here and an email to the email variants.
    LoginManager.getInstance().updateMobile(phoneNumber, updateEmailMobileCb)
  }

  fun verifyLinkUpdateMobileOtp(phoneNumber: String, otp: String,
                                verifyEmailAndMobileCb: VerifyEmailAndMobileCb) {
    LoginManager.getInstance().verifyMobile(phoneNumber, otp, verifyEmailAndMobileCb)
  }

  fun linkEmailToUser(email: String, updateEmailMobileCb: UpdateEmailAndMobileCb) {
    LoginManager.getInstance().addEmail(email, updateEmailMobileCb)
  }

  fun verifyLinkUpdateEmailOtp(email: String, otp: String,
                               verifyEmailAndMobileCb: VerifyEmailAndMobileCb) {
    LoginManager.getInstance().verifyEmail(email, otp, verifyEmailAndMobileCb)
  }

  fun performPasskeyLogin(loginPasskeyCb: LoginPasskeyCb,
                          preferImmediatelyAvailableCreds: Boolean? = false) {
    LoginManager.getInstance().loginWithPasskey(loginPasskeyCb, preferImmediatelyAvailableCreds)
  }

  fun isPasskeySupported(): Boolean {
    return LoginManager.getInstance().isPasskeySupported()
  }

  fun getUserDetails(forceRefresh: Boolean, getUserDetailsCb: GetUserDetailsCb) {
    LoginManager.getInstance().getUserDetails(forceRefresh, getUserDetailsCb)
  }

  fun getGlobalSession(forceRefresh: Boolean, cb: GetUserDetailsCb){
    LoginManager.getInstance().getGlobalSession(forceRefresh, cb)
  }

  fun copyGlobalSessionToApp(copyGlobalSessionCb: CopyGlobalSessionCb){
    LoginManager.getInstance().copyGlobalSessionToApp(copyGlobalSessionCb)
  }

  fun signUpWithIndiaTimesMobileOnly(emailMobile: String, termsAccepted: String?,
                                     sharedDataAllowed: String?, timesPointsPolicy: String?, cb: RegisterMobileCb) {
    val signUpUserObj = BaseSignUpParams()
      // The emailMobile value is stored as mobile without the digit check. Name and gender are
      // always sent as empty strings.
      signUpUserObj.mobile = emailMobile
      signUpUserObj.name = ""
      signUpUserObj.gender = ""
      signUpUserObj.termsAccepted = termsAccepted
      signUpUserObj.shareDataAllowed = sharedDataAllowed
      signUpUserObj.timespointsPolicy = timesPointsPolicy
      LoginManager.getInstance().signUpUsingMobile(signUpUserObj, cb)
  }
}
