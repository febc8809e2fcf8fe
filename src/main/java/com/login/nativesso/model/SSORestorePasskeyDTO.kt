package com.login.nativesso.model

import unnamed.CredentialOption2

/**
 * Both fields are non-null, so a passkey must be supplied even when success is false.
 */
data class SSORestorePasskeyDTO(
    val success: Boolean,
    val passkey: CredentialOption2
)
