/*
 * Enumerates the screens of the login flow, from login and signup to passkey pages.
 */
package com.login.nativesso.model.event

enum class SSOScreenType {
    LOGIN,
    SIGNUP,
    PROFILE,
    VERIFY_OTP,
    PASSWORD,
    FORGOT_PASSWORD,
    FORGOT_PASSWORD_SUCCESS,
    CROSS_APP_LOGIN,
    CREATE_PASSKEY_PAGE,
    PASSKEY_LIST_PAGE
}
