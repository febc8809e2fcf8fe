/*
 * Maps social login options to short provider label strings through an extension function.
 */
package com.login.nativesso.utils

fun SSOSocialLoginOptions.toType() =
    when (this) {
        // Both Google options share the same label.
        SSOSocialLoginOptions.GOOGLE_PLUS, SSOSocialLoginOptions.GOOGLE_PLUS_WITH_TOGGLE_LOGIN -> "Google"
        SSOSocialLoginOptions.FACEBOOK -> "Facebook"
        SSOSocialLoginOptions.TRUECALLER -> "Truecaller"
        SSOSocialLoginOptions.PASSKEY -> "Passkeys"
    }
