package com.login.nativesso.utils

import android.content.Context
import com.login.nativesso.preferences.SsoPreferences
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import kotlin.coroutines.cancellation.CancellationException

/** Clears the stored credential state and always marks the restore key as not created. */
internal suspend fun clearRestoreCredentials(context: Context) {
    try {
        try {
            val credentialManager: CredentialManager = CredentialManager.create(context)
            // Clearing errors are only printed; cancellation is passed on to the caller.
            credentialManager.clearCredentialState(ClearCredentialStateRequest())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } finally {
        // The finally block resets the flag even when clearing fails or the coroutine is
        // cancelled.
        SsoPreferences.getInstance().setValue(context, "IS_RESTORE_KEY_CREATED", false)
    }
}
