/*
 * Lists three sign-in choices: one-tap, passkey, and email with password.
 */
package com.login.nativesso.model.entities

enum class GoogleLoginOptions {
    GOOGLE_ONE_TAP,
    GOOGLE_PASSKEY,
    EMAIL_PASSWORD
}
