package com.login.nativesso.model.entities

/**
 * Reordering changes each screen's ordinal(), so add new screens at the end.
 */
enum class SSOLOGINSCREENS {
    LOGIN_FRAGMENT, OTP_FRAGMENT, CROSS_APP_LOGIN_BOTTOMSHEET, SIGNUP_SUCCESS, PASSWORD_FRAGMENT, FORGOT_PASSWORD, FORGOT_PASSWORD_SUCCESS, FINISH
}
