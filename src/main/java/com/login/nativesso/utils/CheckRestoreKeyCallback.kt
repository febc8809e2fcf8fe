package com.login.nativesso.utils
import kotlinx.coroutines.Dispatchers

import android.content.Context
import com.login.nativesso.callback.LoginPasskeyAuthFromServerCb
import com.login.nativesso.callback.RestorePasskeyCb
import com.login.nativesso.handler.CallbackHandler
import com.login.nativesso.model.ExceptionDTO
import com.login.nativesso.model.SSOPasskeyAuthenticationDTO
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetRestoreCredentialOption
import androidx.credentials.exceptions.GetCredentialException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles the restore flow that runs after the passkey authentication options are received:
 *
 * 1. Fetches the restore credential from the platform credential store via [og2].
 * 2. Delivers the result to [restorePasskeyCb] via [cs1.M] on [im7.a].
 * 3. Triggers [autoLoginFromServerCall] when auto-login is enabled.
 *
 * @param context           Activity / application context used to access the credential manager.
 * @param autoLoginEnabled  When `true`, auto-login runs after the passkey is retrieved.
 * @param restorePasskeyCb  Callback that receives the outcome of each phase (success / failure / error).
 */
internal class CheckRestoreKeyCallback(
    private val context: Context,
    private val autoLoginEnabled: Boolean,
    private val restorePasskeyCb: RestorePasskeyCb
) : LoginPasskeyAuthFromServerCb {

    /** Forwards the failure to the passkey callback, using a default error when none is given. */
    override fun onFailure(dto: ExceptionDTO?) {
        // A null dto is replaced by a generic "Unknown error" so the callback always receives a
        // non-null failure.
        restorePasskeyCb.onLoginFailure(
            dto ?: LoginUtility.getExceptionDto("Unknown error", "Auto-login failed")
        )
        // The registration is cleared only after the failure has been delivered, and only on this
        // failure path.
        CallbackHandler.clearCallback("RestorePasskeyCb")
    }

    /**
     * Retrieves the restore credential in a coroutine launched on [gx2.c].
     *
     * On success  → delivers the credential to [restorePasskeyCb] and
     *               optionally triggers the auto-login.
     * On failure  → delivers a numeric error code, or the error itself, to [restorePasskeyCb].
     */
    override fun onSuccess(ssoPasskeyAuthenticationDTO: SSOPasskeyAuthenticationDTO?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // With a null DTO the safe call yields null and toString() gives the text "null",
                // so no exception is thrown here.
                val json = ssoPasskeyAuthenticationDTO?.publicKeyCredentialCreationOptions.toString()
                val request = GetRestoreCredentialOption(json)
                val getCredentialRequest =
                    GetCredentialRequest(listOf(request))
                // Anything thrown from here up skips both deliveries below and lands in one of the
                // catch blocks.
                val key = CredentialManager.create(context).getCredential(context, getCredentialRequest).credential

                withContext(Dispatchers.Main) {
                    checkRestoreKeySuccessFetch(restorePasskeyCb, key)
                }
                LibLog.d("Passkey", "Passkey retrieved successfully: $key")

                // Auto-login receives the same DTO, which may still be null.
                if (autoLoginEnabled) {
                    withContext(Dispatchers.Main) {
                        checkRestoreKeySendSignIn(restorePasskeyCb, key, ssoPasskeyAuthenticationDTO)
                    }
                }
            } catch (error: GetCredentialException) {
                // Each credential error type maps to a fixed code; any type not listed here gets
                // 4028.
                val errorCode = when (error.type.substringBefore("/")) {
                    "android.credentials.GetCredentialException.TYPE_UNKNOWN" -> 4036
                    "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION" -> 4037
                    "android.credentials.GetCredentialException.TYPE_INTERRUPTED" -> 4034
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION" -> 4038
                    "android.credentials.GetCredentialException.TYPE_USER_CANCELED" -> 4033
                    "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL" -> 4039
                    "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION" -> 4035
                    else -> 4028
                }
                withContext(Dispatchers.Main) {
                    checkRestoreKeyFetchFailure(restorePasskeyCb, errorCode, error)
                }

            } catch (error: Exception) {
                withContext(Dispatchers.Main) {
                    checkRestoreKeyLoginFailure(restorePasskeyCb, error)
                }
            }
        }
    }

}
