/*
 * Turns an SSO failure into user-facing text by checking the server code, then the manager code,
 * then the caller's own message, and returning the first hit. Each code is compared by exact value
 * against SSOErrorResponse constants in a when statement with no else branch, so an unknown code
 * falls through to the next step. The JvmName names the Java facade class SSOErrorResponseKt
 * instead of the default SSOErrorResponseKtKt, so Java callers reach getSSOErrorMsg as a static
 * method of that class.
 */
@file:JvmName("SSOErrorResponseKt")

package com.login.nativesso.model.entities

import com.login.nativesso.model.entities.SSOErrorResponse.Companion.ADD_EMAIL_MAX_LIMIT_EXCEEDED
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.ALREADY_REGISTERED_EMAIL
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.ALREADY_REGISTERED_MOBILE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.ALREADY_REGISTERED_USER
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.ALREADY_VERIFIED
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.BLOCKED_MOBILE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.DEFAULT_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.EMPTY_IMAGE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.ERROR_IMPORTING_IMAGE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.EXPIRED_OTP
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.FIRST_NAME_BLANK
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.GOOGLE_PLUS_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.IMAGE_NOT_FOUND
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.IMAGE_UPLOAD_UNSUCCESSFUL
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.INTERNET_CONNECTION_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.INVALID_DOB
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.INVALID_EMAIL
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.INVALID_GENDER
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.INVALID_IDENTIFIER
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.INVALID_MOBILE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.INVALID_NAME
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.INVALID_OTP
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.INVALID_PASSWORD
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.INVALID_REQUEST
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.INVALID_USERID
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.LIMIT_EXCEEDED
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.NO_INTERNET_CONNECTION
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.PASSKEY_DISABLED
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.PASSWORD_MATCHES_LAST_THREE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.PASSWORD_MISMATCH
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.PROXY_OR_DEFUNC_EMAIL
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SDK_NOT_INITIALIZED
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_ADD_UPDATE_EMAIL_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_ADD_UPDATE_MOBILE_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_CHANGE_PASSWORD_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_GET_FORGOT_PASSWORD_OTP_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_GET_LOGIN_OTP_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_GET_USER_DATA_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_GOOGLE_PLUS_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_INDIATIMES_DEFUNCT_USER
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_INDIATIMES_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_INDIATIMES_LOGIN_EMAIL_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_INDIATIMES_LOGIN_MOBILE_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_INDIATIMES_NEW_USER
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_INDIATIMES_UNVERIFIED_USER
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_LOGIN_CRED_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_LOGIN_WITH_GLOBAL_SESSION_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_RESEND_SIGN_UP_OTP_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_SDK_INIT_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_SIGN_UP_INDIATIMES_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_SIGN_UP_INDIATIMES_MOBILE_ONLY_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_TWITTER_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_UPDATE_PROFILE_PIC_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_UPDATE_USER_DETAIL_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_VARIFICATION_MAIL_SENDING_FAILED
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_VERIFY_ADD_UPDATE_MOBILE_OTP_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_VERIFY_FORGOT_PASSWORD_OTP_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.SSO_VERIFY_SIGN_UP_OTP_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.TWITTER_FAILURE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.UNAUTHORIZED_ACCESS
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.UNREGISTERED_EMAIL
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.UNREGISTERED_MOBILE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.UNVERIFIED_EMAIL
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.UNVERIFIED_MOBILE
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.WRONG_OTP
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.WRONG_OTP_PASSWORD
import com.login.nativesso.model.entities.SSOErrorResponse.Companion.WRONG_PASSWORD

/**
 * The server code takes priority over everything else. For example, server 414 with manager -4023
 * returns "Incorrect OTP entered. Try again!" and the manager code is never read. All three
 * parameters are non-null, and errorMsg is consulted only when neither code has a case.
 */
fun getSSOErrorMsg(mServerErrorCode: Int, mSsoManagerErrorCode: Int, errorMsg: String): String {
    // Only the constants listed here are matched; any other server code, for example 400 or 437,
    // moves on to the manager-code check.
    when (mServerErrorCode) {
        INVALID_NAME -> return ("Invalid name entered")
        INVALID_GENDER -> return ("Please select gender")
        INVALID_EMAIL -> return ("Please enter a valid email id")
        INVALID_MOBILE -> return ("Please enter a valid mobile number")
        INVALID_IDENTIFIER -> return ("Please enter a valid entry")
        INVALID_DOB -> return ("Invalid Date of Birth")
        INVALID_PASSWORD -> return ("Invalid password encountered")
        INVALID_REQUEST -> return ("Invalid request. Try again")
        INVALID_USERID -> return ("Invalid User")
        INVALID_OTP -> return ("Invalid OTP entered")
        WRONG_OTP -> return ("Incorrect OTP entered. Try again!")
        EXPIRED_OTP -> return ("OTP has expired. Try again!")
        LIMIT_EXCEEDED -> return ("You have exceeded the maximum attempts")
        PASSWORD_MATCHES_LAST_THREE -> return ("Your password matches last three. Try again!")
        WRONG_OTP_PASSWORD -> return ("Incorrect Password/OTP Entered. Try again!")
        WRONG_PASSWORD -> return ("You have entered wrong password")
        ALREADY_REGISTERED_EMAIL -> return ("This email is already registered")
        ALREADY_REGISTERED_MOBILE -> return ("This mobile is already registered")
        UNREGISTERED_EMAIL -> return ("This email is unregistered")
        UNREGISTERED_MOBILE -> return ("This mobile is unregistered")
        UNVERIFIED_EMAIL -> return ("Email id is unverified, try with mobile number")
        UNVERIFIED_MOBILE -> return ("This mobile is unverified")
        ALREADY_VERIFIED -> return ("Already verified!")
        FIRST_NAME_BLANK -> return ("First Name is blank")
        ADD_EMAIL_MAX_LIMIT_EXCEEDED -> return ("You have exceeded maximum limits to add email")
        UNAUTHORIZED_ACCESS -> return ("You are not authorized to do the operation")
        PROXY_OR_DEFUNC_EMAIL -> return ("This email is not functioning")
        ALREADY_REGISTERED_USER -> return ("This user already exists")
        PASSWORD_MISMATCH -> return ("Password didn't match")
        // The wording differs slightly from INVALID_MOBILE ("valid" versus "a valid"), so any UI
        // that compares exact text must treat the two separately.
        BLOCKED_MOBILE -> return ("Please enter valid mobile number")
        // NO_INTERNET_CONNECTION (4001) here and INTERNET_CONNECTION_FAILURE (-4001) in the
        // manager branch return identical text.
        NO_INTERNET_CONNECTION -> return ("No Internet, please check to your network connection.")
        // SDK_NOT_INITIALIZED and PASSKEY_DISABLED are 4xxx values, yet they take effect only when
        // passed as mServerErrorCode.
        SDK_NOT_INITIALIZED -> return ("TIL SDK Not Initialized")
        PASSKEY_DISABLED -> return ("Passkey feature is disabled for this SDK")
        IMAGE_UPLOAD_UNSUCCESSFUL -> return ("Image Upload failed. Try again!")
        EMPTY_IMAGE -> return ("Invalid image")
        ERROR_IMPORTING_IMAGE -> return ("Error in downloading image")
        IMAGE_NOT_FOUND -> return ("No image found")
    }
    // Reached only when the server code had no case; a server code of 0 or -4000 always lands
    // here.
    when (mSsoManagerErrorCode) {
        SSO_LOGIN_CRED_FAILURE -> return ("Login with cred")
        // TWITTER_FAILURE (-4004) and SSO_TWITTER_FAILURE (-4007) map to the same text, as do
        // GOOGLE_PLUS_FAILURE (-4003) and SSO_GOOGLE_PLUS_FAILURE (-4006).
        TWITTER_FAILURE -> return ("Twitter Failure")
        GOOGLE_PLUS_FAILURE -> return ("Google Failure while SSO")
        SSO_TWITTER_FAILURE -> return ("Twitter Failure")
        SSO_GOOGLE_PLUS_FAILURE -> return ("Google Failure while SSO")
        SSO_INDIATIMES_NEW_USER -> return ("User doesn't Exist")
        SSO_INDIATIMES_UNVERIFIED_USER -> return ("User account is not verified")
        SSO_INDIATIMES_DEFUNCT_USER -> return ("User account is not functioning")
        SSO_VARIFICATION_MAIL_SENDING_FAILED -> return ("Verification mail sending failed")
        SSO_INDIATIMES_FAILURE -> return ("Indiatims Failure")
        SSO_LOGIN_WITH_GLOBAL_SESSION_FAILURE -> return ("Login with global account failed")
        SSO_SIGN_UP_INDIATIMES_FAILURE -> return ("Sign up failed!")
        SSO_SIGN_UP_INDIATIMES_MOBILE_ONLY_FAILURE -> return "Sign up with mobile failed!"
        SSO_INDIATIMES_LOGIN_MOBILE_FAILURE -> return "Login with mobile failed"
        SSO_INDIATIMES_LOGIN_EMAIL_FAILURE -> return "Login with email failed"
        // Three OTP-request failures share one message, and the three OTP-verification failures on
        // the next case share another. The returned text therefore does not tell which flow
        // failed.
        SSO_RESEND_SIGN_UP_OTP_FAILURE, SSO_GET_LOGIN_OTP_FAILURE, SSO_GET_FORGOT_PASSWORD_OTP_FAILURE -> return ("OTP sending failed")
        SSO_VERIFY_SIGN_UP_OTP_FAILURE, SSO_VERIFY_FORGOT_PASSWORD_OTP_FAILURE, SSO_VERIFY_ADD_UPDATE_MOBILE_OTP_FAILURE -> return ("OTP verification failed")
        SSO_CHANGE_PASSWORD_FAILURE -> return ("Password couldn't be changed")
        SSO_UPDATE_USER_DETAIL_FAILURE -> return ("Details couldn't be updated")
        SSO_UPDATE_PROFILE_PIC_FAILURE -> return ("Picture couldn't be changed")
        SSO_ADD_UPDATE_MOBILE_FAILURE -> return ("Mobile couldn't be updated")
        SSO_ADD_UPDATE_EMAIL_FAILURE -> return "Email id couldn't be updated"
        SSO_GET_USER_DATA_FAILURE -> return ("Failed to fetch user details")
        SSO_SDK_INIT_FAILURE -> return ("SDK Init Failure")
        INTERNET_CONNECTION_FAILURE -> return ("No Internet, please check to your network connection.")
        // DEFAULT_FAILURE returns the generic text directly, so a default-built SSOErrorResponse
        // never reaches the errorMsg check, whatever its errorMsg holds.
        DEFAULT_FAILURE -> return ("We are unable to process your request right now.Please try later.")
    }
    // Uses the caller's message only if it has at least one character and is not the word "null"
    // in any letter case. For example, server 437 with manager -4013 and errorMsg "Token rejected"
    // returns "Token rejected", while "NULL" falls to the generic text and a single space is
    // returned as is.
    if (errorMsg.length > 0 && !errorMsg.equals(
            "null",
            ignoreCase = true
        )
    ) {
        return errorMsg
    }
    // Same wording as SSOErrorResponse.DEFAULT_ERROR_MSG, but written as a separate literal, so a
    // change to one does not carry to the other.
    return "We are unable to process your request right now.Please try later."
}
