/*
 * Passes the server's passkey creation options to SSOPasskeyUtils.createRestoreKey, then continues
 * on the main thread. A non-null request goes on to completeRegistration, and a null one is
 * reported as a failure.
 */
package com.login.nativesso.utils

import android.content.Context
import com.login.nativesso.callback.CreateRestoreKeyCb
import com.login.nativesso.handler.CallbackHandler
import com.login.nativesso.model.SSOPasskeyRegistrationDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun getUserDetailsAndCreateRegistrationJson(ssoPasskeyRegistrationDTO: SSOPasskeyRegistrationDTO, context: Context){
    LibLog.d("Passkey", "dto from server is ${ssoPasskeyRegistrationDTO.publicKeyCredentialCreationOptions}")
    val bundledRequest = SSOPasskeyUtils.createRestoreKey(ssoPasskeyRegistrationDTO.publicKeyCredentialCreationOptions.toString(), context)
    if (bundledRequest != null) {
        withContext(Dispatchers.Main) {
            completeRegistration(bundledRequest, ssoPasskeyRegistrationDTO)
        }
    } else {
        // The callback is read before it is cleared, so the failure still reaches it while later
        // lookups no longer find it. A stored value of another type casts to null.
        val callback = CallbackHandler
            .getCallback("CreateRestoreKeyCb") as? CreateRestoreKeyCb
        CallbackHandler.clearCallback("CreateRestoreKeyCb")
        withContext(Dispatchers.Main) {
            reportRestoreKeyFailure(callback)
        }
    }
}
