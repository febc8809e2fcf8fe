/*
 * Lists the sign-in providers a caller can choose from, passkey included.
 */
package com.login.nativesso.utils

enum class SSOSocialLoginOptions {
    GOOGLE_PLUS,
    GOOGLE_PLUS_WITH_TOGGLE_LOGIN,
    FACEBOOK,
    TRUECALLER,
    PASSKEY
}
