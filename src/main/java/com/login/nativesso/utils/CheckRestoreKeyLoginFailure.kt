/*
 * Tells the callback that restore-passkey auto-login failed, passing a fixed label and the
 * exception's localized message to onLoginFailure.
 */
package com.login.nativesso.utils

import com.login.nativesso.callback.RestorePasskeyCb

internal suspend fun checkRestoreKeyLoginFailure(
    restorePasskeyCb: RestorePasskeyCb,
    e: Exception
) {
    restorePasskeyCb.onLoginFailure(
        LoginUtility.getExceptionDto("Auto-login failed", e.localizedMessage)
    )
}
