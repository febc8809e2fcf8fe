/*
 * Creates, checks, deletes and clears Android restore credentials through Credential Manager,
 * while LoginUtility fetches server challenges and receives the results. Creation goes from the
 * server challenge into CreateRestoreKeyRegCb, which first tries to read an existing restore
 * credential and only when that throws builds a new one in createRestoreKey and posts it to the
 * server. Deletion reads the stored credential's id and asks the server to delete it. Creation
 * outcomes reach the caller only through a CreateRestoreKeyCb registered in CallbackHandler under
 * "CreateRestoreKeyCb", which is cleared once the flow ends here. Most public functions check
 * passKeyEnabled first.
 */
package com.login.nativesso.utils

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetRestoreCredentialOption
import com.login.nativesso.callback.CreateRestoreKeyCb
import com.login.nativesso.callback.GetUserDetailsCb
import com.login.nativesso.callback.LoginPasskeyAuthFromServerCb
import com.login.nativesso.callback.RegAuthFromServerForCreatePassKeyCb
import com.login.nativesso.callback.RestorePasskeyCb
import com.login.nativesso.handler.CallbackHandler
import com.login.nativesso.model.ExceptionDTO
import com.login.nativesso.model.GetUserDetailDTO
import com.login.nativesso.model.SSOPasskeyAuthenticationDTO
import com.login.nativesso.model.SSOPasskeyRegistrationDTO
import com.login.nativesso.preferences.SsoPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import `in`.til.core.integrations.TILSDKExceptionDto
import androidx.credentials.CreateRestoreCredentialResponse
import androidx.credentials.exceptions.restorecredential.E2eeUnavailableException
import unnamed.CoroutineLauncher
import androidx.credentials.CreateRestoreCredentialRequest
import androidx.credentials.ClearCredentialStateRequest
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import androidx.credentials.exceptions.GetCredentialException

class SSOPasskeyUtils {

    companion object {

        /**
         * Starts the creation flow without checking passKeyEnabled: the registration callback is
         * stored under the "LoginPasskeyAuthFromServerCb" key and the server is asked for a
         * creation challenge. Callers must register a CreateRestoreKeyCb beforehand to learn the
         * outcome.
         */
        internal fun getChallengeAndCreateRestoreKey(context: Context)  {
            LibLog.d("Passkey", "getChallengeAndCreateRestoreKey :- Started")
            val passKeyLoginCb = CreateRestoreKeyRegCb(context)
            CallbackHandler.setCallback("LoginPasskeyAuthFromServerCb", passKeyLoginCb)
            LoginUtility.getChallengeForCreatePasskey(passKeyLoginCb)
        }

        /**
         * Turns the server challenge into a restore-credential read, takes the credential's id
         * from the response JSON and passes it to LoginUtility.deleteRestoreKey; the optional
         * callback runs when a step here fails.
         */
        class DeleteRestoreKeyCb(
            private val context: Context,
            private val callback: (() -> Unit)?
        ) : LoginPasskeyAuthFromServerCb {

            override fun onSuccess(data: SSOPasskeyAuthenticationDTO?) {
                // getCredential suspends, so the work runs on IO. The failure branches switch to
                // Main before invoking the callback, while onFailure invokes it on whatever thread
                // delivers the server error.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val cr = GetRestoreCredentialOption(data?.publicKeyCredentialCreationOptions.toString())
                        val crs = listOf(cr)
                        val request = GetCredentialRequest(crs)
                        val credentialResponse = CredentialManager.create(context).getCredential(context, request)
                        // The restore credential's response JSON sits in the credential's data
                        // bundle under this key. For example, with {"id":"abc", ...} the value
                        // "abc" is sent to the server for deletion.
                        val jsonString = credentialResponse.credential.data.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE")
                        if (!jsonString.isNullOrEmpty()) {
                            // JSONObject.getString throws JSONException when "id" is absent; that
                            // lands in the general catch below and still invokes the callback.
                            val id = JSONObject(jsonString).getString("id")
                            if (!id.isNullOrEmpty())
                                LoginUtility.deleteRestoreKey(id, DeleteRestoreKeyCallback(callback))
                        }
                    } catch (ex: GetCredentialException) {
                        // GetCredentialException, which covers the case where no restore
                        // credential is stored, is caught before the general Exception. Both
                        // branches end by invoking the same callback.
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
             * A failed challenge request ends deletion immediately.
             */
            override fun onFailure(exception: ExceptionDTO?) {
                callback?.invoke()
            }
        }

        /**
         * Both notify helpers only invoke the callback; a null callback makes them no-ops.
         */
        private fun notifyDeleteError(callback: (() -> Unit)?) {
            callback?.invoke()
        }

        private fun notifyDeleteFailure(callback: (() -> Unit)?) {
            callback?.invoke()
        }

        /**
         * Reuses the server's creation options as the request to read an existing restore
         * credential. A key already on the device is therefore reported as success and no second
         * key is created.
         */
        class CreateRestoreKeyRegCb(
            private val context: Context
        ) : RegAuthFromServerForCreatePassKeyCb {

            override fun onSuccess(data: SSOPasskeyRegistrationDTO) {
                LibLog.d("Passkey", "getChallengeAndCreateRestoreKey :- onSuccess")

                val registrationResponseJson = data.publicKeyCredentialCreationOptions.toString()

                val cr = GetRestoreCredentialOption(registrationResponseJson)

                val crs = listOf(cr)

                val request = GetCredentialRequest(crs)

                // getCredential succeeds only when a restore credential already exists. Any
                // exception, whether none is stored or another error occurs, falls into the catch,
                // and a new key is built.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val getCredResponse = CredentialManager.create(context).getCredential(context, request)
                        LibLog.d("Passkey", "Restore Key Exists, returning " + getCredResponse.credential)
                        val callback =
                            CallbackHandler.getCallback("CreateRestoreKeyCb") as? CreateRestoreKeyCb
                        // The flag is written before the callback runs, so a caller reading it
                        // from onSuccess sees true.
                        SsoPreferences.getInstance().setValue(context, "IS_RESTORE_KEY_CREATED", true)
                        withContext(Dispatchers.Main) {
                            callback?.onSuccess()
                        }
                        // withContext suspends until onSuccess returns on Main, so the entry is
                        // removed only after the callback has run.
                        CallbackHandler.clearCallback("CreateRestoreKeyCb")
                    } catch (e: Exception) {
                        // No restore key could be fetched, so register a new one
                        getUserDetailsAndCreateRegistrationJson(data, context)
                    }
                }
            }

            /**
             * Forwards the server error unchanged and removes the entry. A missing or differently
             * typed entry makes the as? cast yield null, and nothing is called.
             */
            override fun onFailure(exception: ExceptionDTO?) {
                LibLog.d("Passkey", "getChallengeAndCreateRestoreKey :- onFailure")
                val callback =
                    CallbackHandler.getCallback("CreateRestoreKeyCb") as? CreateRestoreKeyCb
                callback?.onFailure(exception)
                CallbackHandler.clearCallback("CreateRestoreKeyCb")
            }
        }



        private fun sendRegistrationResult(
            it: CreateRestoreCredentialResponse, data: SSOPasskeyRegistrationDTO
        ) {
            sendResultToServer(it, data)
        }

        /**
         * Reports a failed build as code 4002 with "REQUEST_FAILED"; a null callback makes this a
         * no-op.
         */
        private fun notifyRegistrationFailure(callback: CreateRestoreKeyCb?) {
            callback?.onFailure(LoginUtility.getExceptionDto(4002, "REQUEST_FAILED"))
        }


        /**
         * Minimum Play services version codes, compared against determineDeviceGMSVersionCode. The
         * restore threshold is the higher one, so a device passing the restore check also passes
         * the passkey check.
         */
        private const val MIN_PLAY_VERSION = 230815045
        private const val MIN_PLAY_VERSION_RESTORE_CREDENTIAL = 242200000

        /**
         * this is to check if Google Play services is unavailable on the device
         * @param context: application context
         * @return true if Google Play services is not available, otherwise false
         */
        private fun isGooglePlayServicesDisabled(context: Context): Boolean {
            // a status of 0 means Google Play services is available
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0
        }

        /**
         * this is to read the version code of the installed Google Play services
         * @param context: application context
         * @return version code of the google play service, or -1 if it cannot be read
         */
        private fun determineDeviceGMSVersionCode(context: Context): Long {
            // longVersionCode needs API 28 (P), so older devices read the int versionCode. A
            // missing package throws, and the resulting -1 falls below both thresholds.
            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    context.packageManager.getPackageInfo("com.google.android.gms", 0).longVersionCode
                } else {
                    context.packageManager.getPackageInfo("com.google.android.gms", 0).versionCode.toLong()
                }
            } catch (e: Exception) {
                -1L
            }
        }

        /**
         * this is to check if the device meets the SDK and Google Play services requirements
         * @param context: application context
         * @param minGMSVersionCode : minimum Google Play Services version code required
         * @return true if the requirements are met else false
         */
        private fun isPasskeySupported(context: Context, minGMSVersionCode: Int): Boolean {
            val deviceSDK = Build.VERSION.SDK_INT
            val isGooglePlayServicesDisabled = isGooglePlayServicesDisabled(context)
            val gmsVersionCode = determineDeviceGMSVersionCode(context)
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val isDeviceSecure = keyguardManager.isDeviceSecure // This checks if a PIN/PW is set.
            // All four values are logged together. The decision below rests only on SDK level,
            // Play services status and version code.
            LibLog.d(
                "SSOPASSKEYUTILS isPasskeySupported :" +
                        "$deviceSDK $isGooglePlayServicesDisabled $gmsVersionCode $isDeviceSecure")
            // Checks run in order and return false at the first miss. Example: version code
            // 242199999 fails the restore threshold 242200000 but passes 230815045.
            if (deviceSDK < Build.VERSION_CODES.P ) {
                return false
            }
            if (isGooglePlayServicesDisabled(context)) {
                return false
            }
            if (determineDeviceGMSVersionCode(context) < minGMSVersionCode){
                return false
            }
            return true
        }

        /**
         * Returns the platform response, or null when every attempt fails. A response of another
         * type makes the cast throw ClassCastException, which the general catch turns into null.
         */
        private suspend fun createRestoreKey(requestJson: String, context: Context): CreateRestoreCredentialResponse? {

            var response : CreateRestoreCredentialResponse? = null
            val credManager = CredentialManager.create(context)
            try {
                // The first attempt uses the request's default, with cloud backup enabled.
                response = credManager.createCredential(context, CreateRestoreCredentialRequest(requestJson)) as CreateRestoreCredentialResponse
                LibLog.d("Passkey", "createRestoreKey :- success $response")
            } catch (e: E2eeUnavailableException) {
                // retry with cloud backup turned off
                try {
                    // E2eeUnavailableException means end-to-end encrypted backup is unavailable.
                    // The retry passes isCloudBackupEnabled = false so the key can still be
                    // created without cloud backup.
                    response = credManager.createCredential(context, CreateRestoreCredentialRequest(requestJson, false)) as CreateRestoreCredentialResponse
                    LibLog.d("Passkey", "createRestoreKey :- success $response cloud backup disabled")
                } catch (e: Exception) {
                    LibLog.d("Passkey", "createRestoreKey :- Retry without cloud backup also failed $e")
                }
            } catch (e: Exception) {
                LibLog.d("Passkey", "createRestoreKey :- failure with exception $e")

            }

            return response
        }

        @JvmField
        var passKeyEnabled = false

        @JvmStatic
        fun clearRestoreCredentials(context: Context) {

            if (!passKeyEnabled) return

            // Removes the app's restore credential from the device. Exceptions are swallowed, so
            // no result is reported either way.
            CoroutineLauncher.launch(CoroutineScope(Dispatchers.IO), null, null, {

                val credManager = CredentialManager.create(context)

                try {
                    credManager.clearCredentialState(ClearCredentialStateRequest(ClearCredentialStateRequest.TYPE_CLEAR_RESTORE_CREDENTIAL))
                }catch (e : Exception){

                }
            }, 3)
        }

        /**
         * Fetches user details, then passes the first name and ssoid (empty strings when null) to
         * the server registration request. Unlike CreateRestoreKeyRegCb, this path does not look
         * for an existing restore key first. Failures at the user-details or challenge step report
         * nothing.
         */
        fun createNewRestoreKey(context: Context){

            if (!passKeyEnabled) return

            LoginUtility.getUserDetails(context, object : GetUserDetailsCb {
                override fun onSuccess(getUserDetailDTO: GetUserDetailDTO) {
                val result = true
                val userName = getUserDetailDTO.firstName ?: ""
                val userId = getUserDetailDTO.ssoid ?: ""
                if (result == true){

                    getChallengeAndCreateRestoreKey(userName, userId, context)
                }

                }

                override fun onFailure(exceptionDTO: ExceptionDTO) {
                }

                override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto) {
                }
            })


        }

        /**
         * Asks the server for registration options for this user. A null DTO is ignored, and
         * otherwise the options go to getUserDetailsAndCreateRegistrationJson.
         */
        private fun getChallengeAndCreateRestoreKey(userName: String, userId: String, context: Context){

                LoginUtility.getPasskeyRegJsonFromServer(object : RegAuthFromServerForCreatePassKeyCb {
                    override fun onSuccess(dto: SSOPasskeyRegistrationDTO?) {
                        val result = true
                        if (result ==true && dto != null){
                            getUserDetailsAndCreateRegistrationJson(dto, context)
                        }
                    }

                    override fun onFailure(exception: ExceptionDTO?) {
                    }

                }, userName,  userId)
        }

        /**
         * Builds the restore key from the server options, then either posts the result to the
         * server or reports failure through the registered CreateRestoreKeyCb.
         */
        private fun getUserDetailsAndCreateRegistrationJson(dto: SSOPasskeyRegistrationDTO, context: Context){

            CoroutineLauncher.launch(CoroutineScope(Dispatchers.IO), null, null, {

                // The server's creation options are the registration request of the restore key,
                // as for passkeys; without them no key is created.
                val requestJson = dto.publicKeyCredentialCreationOptions?.toString()
                // Null or empty options skip the platform call and go straight to the failure
                // branch.
                val created = if (!requestJson.isNullOrEmpty()) createRestoreKey(requestJson, context) else null
                if (created != null) {
                    // This branch neither calls nor clears the registered CreateRestoreKeyCb.
                    sendResultToServer(created, dto)
                } else {
                    val callback =
                        CallbackHandler.getCallback("CreateRestoreKeyCb") as? CreateRestoreKeyCb
                    withContext(Dispatchers.Main) {
                        notifyRegistrationFailure(callback)
                    }
                    // Cleared only after the main-thread notification has returned.
                    CallbackHandler.clearCallback("CreateRestoreKeyCb")
                }

            }, 3)
        }

        private fun sendResultToServer(result: CreateRestoreCredentialResponse, dto: SSOPasskeyRegistrationDTO){
            LoginUtility.sendRestoreKeyResultToServer(result, dto)
        }

        /**
         * onComplete runs directly when the feature is disabled, when the challenge fails, and on
         * credential or parse errors inside DeleteRestoreKeyCb. When an id is found, it is handed
         * to DeleteRestoreKeyCallback instead. Java callers must pass both arguments, since no
         * overloads are generated.
         */
        @JvmStatic
        fun deleteRestoreKeyFromServer(context: Context, onComplete: (() -> Unit)? = null) {

            if (!passKeyEnabled) {
                onComplete?.invoke()
                return
            }

            LoginUtility.getChallengeForLoginWithPasskey(object : LoginPasskeyAuthFromServerCb {
                override fun onSuccess(ssoPasskeyAuthenticationDTO: SSOPasskeyAuthenticationDTO?) {
                DeleteRestoreKeyCb(context, onComplete).onSuccess(ssoPasskeyAuthenticationDTO)
                }

                override fun onFailure(ssoPasskeyLoginExcpDTO: ExceptionDTO?) {
                    onComplete?.invoke()
                }
            }, "", "")
        }

        /**
         * Requires the flag plus the lower Play services threshold.
         */
        fun isPasskeySupported(context: Context): Boolean {
            return passKeyEnabled && isPasskeySupported(context, MIN_PLAY_VERSION)
        }

        /**
         * Requires the flag plus the higher restore-credential threshold.
         */
        fun isRestoreCredentialSupported(context: Context): Boolean {
            return passKeyEnabled && isPasskeySupported(context, MIN_PLAY_VERSION_RESTORE_CREDENTIAL)
        }

        /**
         * When disabled, reports onFetchFailure with code 3000 + 1077 = 4077. The catch only sees
         * exceptions thrown while the challenge request starts; later outcomes arrive through
         * CheckRestoreKeyCallback.
         */
        fun checkIfRestoreKeyExists(context: Context,
                                    autoLoginEnabled: Boolean,
                                    restorePasskeyCb: RestorePasskeyCb){

            try{
                if (!passKeyEnabled){
                    restorePasskeyCb.onFetchFailure(LoginUtility.getExceptionDto(3000 + 1077, "PASSKEY_DISABLED"))
                    return
                }

                LoginUtility.getChallengeForLoginWithPasskey(CheckRestoreKeyCallback(context, autoLoginEnabled, restorePasskeyCb), "", "")

            }catch (e: Exception){

                restorePasskeyCb.onLoginFailure(LoginUtility.getExceptionDto("Auto-login error", e.localizedMessage ))

            }
        }


        /**
         * Not gated by passKeyEnabled. A null id returns without any call; otherwise the server is
         * asked for the relying-party id, and SignalUnknownCredentialCallback carries the
         * credential id forward.
         */
        @JvmStatic
        fun signalUnknownCredential(context: Context, credentialId: String?){

            if(credentialId == null) return



            LoginUtility.getRpIdForSignalUnknownCredential(SignalUnknownCredentialCallback(context, credentialId))
        }
    }
}
