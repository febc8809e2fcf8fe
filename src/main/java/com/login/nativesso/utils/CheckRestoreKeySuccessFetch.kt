/*
 * Reports a successful restore-passkey fetch by giving onFetchSuccess an SSORestorePasskeyDTO
 * holding true and the fetched credential.
 */
package com.login.nativesso.utils

import com.login.nativesso.callback.RestorePasskeyCb
import com.login.nativesso.model.SSORestorePasskeyDTO
import androidx.credentials.Credential

suspend fun checkRestoreKeySuccessFetch(
    restorePasskeyCb: RestorePasskeyCb,
    passkey: Credential
) {
    restorePasskeyCb.onFetchSuccess(SSORestorePasskeyDTO(true, passkey))
}
