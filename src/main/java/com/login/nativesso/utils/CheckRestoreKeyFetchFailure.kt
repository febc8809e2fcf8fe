/*
 * Reports a failed restore-passkey credential fetch to onFetchFailure, building the error DTO from
 * the given code plus the exception's message and type.
 */
package com.login.nativesso.utils

import com.login.nativesso.callback.RestorePasskeyCb
import androidx.credentials.exceptions.GetCredentialException

internal suspend fun checkRestoreKeyFetchFailure(
    restorePasskeyCb: RestorePasskeyCb,
    eCode: Int,
    e: GetCredentialException
) {
    restorePasskeyCb.onFetchFailure(
        LoginUtility.getExceptionDto(
            eCode,
            e.message,
            e.type
        )
    )
}
