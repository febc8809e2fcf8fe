/*
 * Stateless helpers for a login flow: input checks for email, mobile, name, OTP and password,
 * keyboard, snackbar and toast display, and turning a failed request into an SSOErrorResponse.
 * Each function reads only its arguments, so there is no shared state and no call order.
 * prepareFailureResponse picks a negative error type from the request type, fills missing server
 * details with defaults and builds the text through getSSOErrorMsg. validatedString is built on
 * isValidString.
 */
package com.login.nativesso.utils

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.login.nativesso.model.entities.SSOErrorResponse
import com.login.nativesso.model.entities.getSSOErrorMsg
import com.login.nativesso.model.event.SSOErrorModel
import com.login.nativesso.model.event.SSORequestType
import java.util.regex.Pattern

class SsoLoginUtils {
    companion object {
        fun eMailValidation(email: String): Boolean {
            val patern =
                Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}\$")
            return patern.matcher(email.trim { it <= ' ' }).matches()
        }


        /**
         * Any exception from the service lookup or cast is swallowed, so the call does nothing
         * instead of crashing.
         */
        fun hideKeyboard(view: View) {
            try {
                val imm =
                    view.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            } catch (e: Exception) {
            }
        }
        /**
         * Needs exactly ten characters, all digits, so "98765 43210" fails because of the space.
         */
        fun isValidMobile(mobile: String): Boolean {
            return !TextUtils.isEmpty(mobile) && TextUtils.isDigitsOnly(mobile) && mobile.length == 10
        }

        /**
         * Because of the star, an empty string returns true, while "ab cd" fails on the space.
         */
        fun isValidName(name: String): Boolean {
            val regex = Regex("^[A-Za-z]*$") // Allows only letters
            return regex.matches(name)
        }

        /**
         * Null or empty returns false; there is no length check, so "1" counts as valid.
         */
        fun isValidOTP(otp: String?): Boolean {
            return !TextUtils.isEmpty(otp) && TextUtils.isDigitsOnly(otp)
        }

        /**
         * Rejects null, empty and the placeholder words "unknown", "null" and "select" in any
         * case; the text is not trimmed, so a lone space passes.
         */
        fun isValidString(text: String?): Boolean {
            return !(text == null || text.isEmpty() || text.equals(
                "unknown",
                ignoreCase = true
            ) || text.equals("null", ignoreCase = true) || text.equals(
                "select",
                ignoreCase = true
            ))
        }

        fun prepareFailureResponse(ssoErrorModel: SSOErrorModel): SSOErrorResponse {
            // Global session failures carry no user-facing message
            var showErrorMessage = true
            // The when is used as an expression over every request type; several sign-in types
            // share -4000.
            val errorType = when (ssoErrorModel.requestType) {
                SSORequestType.CHECK_USER_EXISTS -> -4013
                SSORequestType.SIGN_UP_INDIATIMES -> -4014
                SSORequestType.LOGIN_WITH_GLOBAL_SESSION -> -4016
                SSORequestType.FACEBOOK_LOGIN -> -4000
                SSORequestType.TRUECALLER_LOGIN -> -4000
                SSORequestType.PASSKEY_LOGIN -> -4000
                SSORequestType.GOOGLEPLUS_LOGIN -> -4003
                SSORequestType.INDIATIMES_LOGIN_MOBILE -> -4017
                SSORequestType.GET_GLOBAL_SESSION -> {
                    showErrorMessage = false
                    -4021
                }
                SSORequestType.RESEND_SIGN_UP_OTP -> -4022
                SSORequestType.VERIFY_SIGN_UP_OTP -> -4023
                SSORequestType.GET_LOGIN_OTP -> -4024
                SSORequestType.GET_FORGOT_PASSWORD_OTP -> -4025
                SSORequestType.ADD_UPDATE_MOBILE -> -4031
                SSORequestType.VERIFY_ADD_UPDATE_MOBILE_OTP -> -4027
                SSORequestType.UPDATE_USER_DETAIL -> -4029
                SSORequestType.VERIFY_FORGOT_PASSWORD_OTP -> -4026
                SSORequestType.INDIATIMES_LOGIN_EMAIL -> -4018
            }
            // A missing exceptionDTO or error code gives 4002, and a null or empty message falls
            // back to the generic text.
            val errorCode = ssoErrorModel.exceptionDTO?.errorCode ?: 4002
            val errorMessage =
                ssoErrorModel.exceptionDTO?.errorMessage?.takeIf { it.isNotEmpty() } ?: "We are unable to process your request right now.Please try later."
            val ssoErrorMsg = getSSOErrorMsg(errorCode, errorType, errorMessage)
            // For GET_GLOBAL_SESSION the first field is empty, while the second still carries the
            // full message.
            return SSOErrorResponse(
                if (showErrorMessage) ssoErrorMsg else "",
                ssoErrorMsg,
                errorCode,
                errorType
            )
        }

        fun showSnackbar(rootView: View?, anchorView: View?, message: String?) {
            if(rootView == null || message.isNullOrEmpty()) return
            // Duration 0 is Snackbar's long-duration constant.
            val snackbar = com.google.android.material.snackbar.Snackbar.make(rootView, message, 0)
            anchorView?.let {
                snackbar.setAnchorView(it)
            }
            snackbar.show()
        }

        fun showToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }

        /**
         * Rules run in order and the first failure's message is returned, or an empty string when
         * all pass; "abcdef1" passes length and lower case, then fails on the special character,
         * and upper case is never required.
         */
        fun validatePassword(password: String?): String {
            if (password.isNullOrEmpty()) {
                return "Password should not be Empty"
            } else if (password.length < 6 || password.length > 14) {
                return "Password should be 6-14 characters long"
            } else if (!password.matches(".*[a-z]+.*".toRegex())) {
                return "Password should contain atleast one lower case letter"
            } else if (!password.matches(".*[!@#\$%^&*()]+.*".toRegex())) {
                return "Password should contain atleast one special character[!@#\$%^&*()]"
            } else if (!password.matches(".*[0-9]+.*".toRegex())) {
                return "Password should contain atleast one number"
            }
            return ""
        }

        /**
         * Returns the text unchanged when isValidString accepts it, otherwise an empty string, so
         * "NULL" becomes "".
         */
        fun validatedString(text: String?): String {
            return text?.takeIf { isValidString(it) } ?: ""
        }

    }
}
