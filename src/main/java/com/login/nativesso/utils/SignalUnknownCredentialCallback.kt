/*
 * Tells Credential Manager that the credential whose id was given at construction is unknown, once
 * onSuccess supplies a non-empty rpId. The request runs on an IO coroutine, and any exception it
 * throws is only printed.
 */
package com.login.nativesso.utils

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.SignalUnknownCredentialRequest
import com.login.nativesso.callback.SignalUnknownCredentialCb
import com.login.nativesso.model.ExceptionDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class SignalUnknownCredentialCallback(
    private val context: Context,
    private val credentialId: String
) : SignalUnknownCredentialCb {


    /**
     * A failed lookup sends no signal, and its error is ignored.
     */
    override fun onFailure(dto: ExceptionDTO) {

    }

    override fun onSuccess(rpId: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (rpId.isNullOrEmpty()) return@launch

                // The request body is a JSON object carrying rpId and credentialId.
                val json = JSONObject().apply {
                    put("rpId", rpId)
                    put("credentialId", credentialId)
                }
                CredentialManager.create(context)
                    .signalCredentialState(SignalUnknownCredentialRequest(json.toString()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
