/*
 * Turns a passkey-deletion result into an optional completion action. Success, failure and SDK
 * failure all run onComplete the same way, and nothing runs when it is null.
 */
package com.login.nativesso.utils

import com.login.nativesso.callback.DeletePasskeyCb
import com.login.nativesso.model.ExceptionDTO
import `in`.til.core.integrations.TILSDKExceptionDto

class DeleteRestoreKeyCallback(
    private val onComplete: (() -> Unit)?,
) : DeletePasskeyCb {
    override fun onSuccess() {
        onComplete?.invoke()
    }

    override fun onFailure(error: ExceptionDTO?) {
        error.toString()
        onComplete?.invoke()
    }

    override fun onSdkFailure(error: TILSDKExceptionDto?) {
        onComplete?.invoke()
    }

}
