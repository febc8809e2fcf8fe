package com.login.nativesso.utils

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetRestoreCredentialOption
import com.login.nativesso.callback.CreateRestoreKeyCb
import com.login.nativesso.callback.LoginPasskeyAuthFromServerCb
import com.login.nativesso.callback.RegAuthFromServerForCreatePassKeyCb
import com.login.nativesso.handler.CallbackHandler
import com.login.nativesso.model.ExceptionDTO
import com.login.nativesso.model.SSOPasskeyAuthenticationDTO
import com.login.nativesso.model.SSOPasskeyRegistrationDTO
import com.login.nativesso.preferences.SsoPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.py4
import unnamed.vf2

class SSOPasskeyUtils {

    companion object {

        internal fun getChallengeAndCreateRestoreKey(context: Context)  {
            LibLog.d("Passkey", "getChallengeAndCreateRestoreKey :- Started")
            val passKeyLoginCb = CreateRestoreKeyRegCb(context)
            // The challenge callback is stored in CallbackHandler before the request starts.
            CallbackHandler.addCallback(passKeyLoginCb, "LoginPasskeyAuthFromServerCb")
            LoginUtility.getChallengeForCreatePasskey(passKeyLoginCb)
        }

        class DeleteRestoreKeyCb(
            private val context: Context,
            private val callback: (() -> Unit)?
        ) : LoginPasskeyAuthFromServerCb {

            override fun onSuccess(data: SSOPasskeyAuthenticationDTO?) {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // If data or its options are null, toString() yields the text "null", and
                        // whatever getCredential then throws lands in the catch blocks below.
                        val cr = GetRestoreCredentialOption(data?.publicKeyCredentialCreationOptions.toString())
                        val crs = listOf(cr)
                        val request = GetCredentialRequest(crs)
                        val credentialResponse = CredentialManager.create(context).getCredential(context, request)
                        val jsonString = credentialResponse.credential.data.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE")
                        // With no response JSON or an empty id, no delete request is sent and
                        // callback is not invoked.
                        if (!jsonString.isNullOrEmpty()) {
                            val id = JSONObject(jsonString).getString("id")
                            if (!id.isNullOrEmpty())
                                LoginUtility.deleteRestoreKey(id, deleteRestoreKeyCallback(callback))
                        }
                    } catch (ex: py4) {
                        withContext(Dispatchers.Main) {
                            notifyDeleteError(callback)
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            notifyDeleteFailure(callback)
                        }
                    }
                }
            }

            /**
             * callback takes no arguments, so a server failure reaches the caller the same way as
             * the error paths above.
             */
            override fun onFailure(exception: ExceptionDTO?) {
                callback?.invoke()
            }
        }

        private fun notifyDeleteError(callback: (() -> Unit)?) {
            callback?.invoke()
        }

        private fun notifyDeleteFailure(callback: (() -> Unit)?) {
            callback?.invoke()
        }

        class CreateRestoreKeyRegCb(
            private val context: Context
        ) : RegAuthFromServerForCreatePassKeyCb {

            override fun onSuccess(data: SSOPasskeyRegistrationDTO) {
                LibLog.d("Passkey", "getChallengeAndCreateRestoreKey :- onSuccess")

                val registrationResponseJson = data.getPublicKeyCredentialCreationOptions().toString()

                val cr = GetRestoreCredentialOption(registrationResponseJson)

                val crs = listOf(cr)

                val request = GetCredentialRequest(crs)

                // getCredential suspends, so it runs on IO while caller callbacks are switched to
                // Main.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val getCredResponse = CredentialManager.create(context).getCredential(context, request)
                        LibLog.d("Passkey", "Restore Key Exists, returning " + getCredResponse.credential)
                        // An existing restore key counts as success: the preference flag is set
                        // and CreateRestoreKeyCb is notified without registering a new key.
                        val callback =
                            CallbackHandler.getCallback("CreateRestoreKeyCb") as? CreateRestoreKeyCb
                        SsoPreferences.getInstance().setValue(context, "IS_RESTORE_KEY_CREATED", true)
                        withContext(Dispatchers.Main) {
                            callback?.onSuccess()
                        }
                        // Cleared only after onSuccess has run on Main, so the callback fires
                        // once.
                        CallbackHandler.clearCallback("CreateRestoreKeyCb")
                    } catch (e: Exception) {
                        // No restore key could be fetched, so register a new one
                        getUserDetailsAndCreateRegistrationJson(data, context)
                    }
                }
            }

            override fun onFailure(exception: ExceptionDTO?) {
                LibLog.d("Passkey", "getChallengeAndCreateRestoreKey :- onFailure")
                val callback =
                    CallbackHandler.getCallback("CreateRestoreKeyCb") as? CreateRestoreKeyCb
                callback?.onFailure(exception)
                // Removed after notifying so a later run cannot reuse this callback.
                CallbackHandler.clearCallback("CreateRestoreKeyCb")
            }
        }



        private fun sendRegistrationResult(
            it: vf2, data: SSOPasskeyRegistrationDTO
        ) {
            sendResultToServer(it, data)
        }

        private fun notifyRegistrationFailure(callback: CreateRestoreKeyCb?) {
            // Failures surface to the caller as code 4002 with "REQUEST_FAILED".
            callback?.onFailure(LoginUtility.getExceptionDto(4002, "REQUEST_FAILED"))
        }

    }
}
