/*
 * Registers the callback with CallbackHandler, then passes the passkey and optional request id to
 * LoginUtility to send the sign-in result.
 */
package com.login.nativesso.utils

import com.login.nativesso.callback.RestorePasskeyCb
import com.login.nativesso.handler.CallbackHandler
import com.login.nativesso.model.SSOPasskeyAuthenticationDTO
import androidx.credentials.Credential

internal suspend fun checkRestoreKeySendSignIn(
    restorePasskeyCb: RestorePasskeyCb,
    passkey: Credential,
    dto: SSOPasskeyAuthenticationDTO?
) {
    CallbackHandler.setCallback("RestorePasskeyCb", restorePasskeyCb)
    // A null dto passes a null request id.
    LoginUtility.sendSignInRestoreKeyResultToServer(
        passkey,
        dto?.requestId
    )

}
