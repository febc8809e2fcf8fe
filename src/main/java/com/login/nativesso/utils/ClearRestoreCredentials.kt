package com.login.nativesso.utils

import android.content.Context
import com.login.nativesso.preferences.SsoPreferences
import unnamed.ej1
import unnamed.og2
import unnamed.qg2

/** Clears the stored credential state and always marks the restore key as not created. */
internal suspend fun clearRestoreCredentials(context: Context) {
    try {
        try {
            val credentialManager: og2 = qg2(context)
            // Clearing errors are only printed and never rethrown to the caller.
            credentialManager.b(ej1())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } finally {
        // The finally block resets the flag even when clearing fails or the coroutine is
        // cancelled.
        SsoPreferences.getInstance().setValue(context, "IS_RESTORE_KEY_CREATED", false)
    }
}
