/*
 * Enumerates user actions: continue, dismiss, skip, each login method, OTP target change, mobile
 * verification and passkey management.
 */
package com.login.nativesso.model.event

enum class SSOEventType {
    CONTINUE,
    DISMISS,
    SKIP,
    LOGIN_GOOGLE,
    LOGIN_FACEBOOK,
    LOGIN_PASSKEY,
    LOGIN_TRUECALLER,
    LOGIN_EMAIL,
    LOGIN_MOBILE,
    CHANGE_OTP_EMAIL_NUMBER,
    VERIFY_MOBILE,
    CREATE_PASSKEY,
    DELETE_PASSKEY
}
