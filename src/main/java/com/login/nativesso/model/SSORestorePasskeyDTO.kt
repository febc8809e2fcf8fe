/*
 * Pairs a success flag with a Credential, and neither may be null.
 */
package com.login.nativesso.model

import androidx.credentials.Credential

data class SSORestorePasskeyDTO(
    val success: Boolean,
    val passkey: Credential
)
