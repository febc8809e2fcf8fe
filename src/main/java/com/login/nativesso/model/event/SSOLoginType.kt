/*
 * Enumerates login and signup methods by channel, plus an UNDEFINED value.
 */
package com.login.nativesso.model.event

enum class SSOLoginType {
    FACEBOOK,
    GOOGLE_PLUS,
    TRUECALLER,
    PASSKEY,
    EMAIL_OTP,
    EMAIL_PASSWORD,
    MOBILE_OTP,
    MOBILE_PASSWORD,
    CROSS_LOGIN,
    SIGNUP_EMAIL,
    SIGNUP_MOBILE,
    UNDEFINED
}
