/*
 * Reacts to a user-details lookup by starting restore-key creation through
 * SSOPasskeyUtils.getChallengeAndCreateRestoreKey with the stored context. A successful lookup
 * passes the user's first name and ssoid. An ordinary failure passes empty strings. An SDK failure
 * only writes a log line.
 */
package com.login.nativesso.utils

import android.content.Context
import com.login.nativesso.callback.GetUserDetailsCb
import com.login.nativesso.model.ExceptionDTO
import com.login.nativesso.model.GetUserDetailDTO
import `in`.til.core.integrations.TILSDKExceptionDto

/**
 * Receives the current user's details and starts creating a restore key with them;
 * on failure it starts with empty values instead.
 */
class CreateNewRestoreKeyCallback(private val context: Context) : GetUserDetailsCb {
    override fun onFailure(error: ExceptionDTO) {
        LibLog.d("Passkey", "getUserDetails :- onFailure")
        SSOPasskeyUtils.getChallengeAndCreateRestoreKey(
            firstName = "",
            ssoid = "",
            context = context
        )
    }

    /**
     * Unlike onFailure, this path starts no restore-key creation, so the flow stops after the log
     * line.
     */
    override fun onSdkFailure(error: TILSDKExceptionDto) {
        LibLog.d("Passkey", "getUserDetails :- onSdkFailure")
    }

    override fun onSuccess(user: GetUserDetailDTO) {
        LibLog.d("Passkey", "getUserDetails :- onSuccess")
        SSOPasskeyUtils.getChallengeAndCreateRestoreKey(
            firstName = user.firstName,
            ssoid = user.ssoid,
            context = context
        )
    }
}
