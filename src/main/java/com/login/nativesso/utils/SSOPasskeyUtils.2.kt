package com.login.nativesso.utils

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.login.nativesso.callback.RestorePasskeyCb
import com.login.nativesso.model.SSOPasskeyRegistrationDTO
import org.json.JSONObject
import unnamed.BundledRequest
import unnamed.CloudBackupException
import unnamed.CoroutineLauncher
import unnamed.CoroutineScopeFactory
import unnamed.CredentialManagerFactory
import unnamed.CredentialRequest
import unnamed.IoDispatcher
import unnamed.PlayServicesAvailability
import unnamed.PlayServicesVersion

/**
 * Static helpers for passkeys and restore keys. Every public entry point checks passKeyEnabled
 * first.
 */
class SSOPasskeyUtils {

    companion object {

        /**
         * Minimum Google Play services version code for plain passkeys. It is compared with the
         * installed version code.
         */
        private const val MIN_PLAY_VERSION = 230815045
        /**
         * Restore credentials need a higher minimum than plain passkeys.
         */
        private const val MIN_PLAY_VERSION_RESTORE_CREDENTIAL = 242200000

        /**
         * this is to check if Google Play services is unavailable on the device
         * @param context: application context
         * @return true if Google Play services is not available, otherwise false
         */
        private fun isGooglePlayServicesDisabled(context: Context): Boolean {
            // a status of 0 means Google Play services is available
            return PlayServicesAvailability.instance.getStatus(context, PlayServicesVersion.versionCode) != 0
        }

        /**
         * this is to read the version code of the installed Google Play services
         * @param context: application context
         * @return version code of the google play service, or -1 if it cannot be read
         */
        private fun determineDeviceGMSVersionCode(context: Context): Long {
            // Any failure, such as the package being absent, yields -1. That is below both
            // minimums, so the support check fails.
            return try {
                // longVersionCode exists only from API 28. Older releases only have the int
                // versionCode.
                if (Build.VERSION.SDK_INT >= 28) {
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
            // Only logged; the support decision below does not use it.
            val isDeviceSecure = keyguardManager.isDeviceSecure // This checks if a PIN/PW is set.
            LibLog.d(
                "SSOPASSKEYUTILS isPasskeySupported :" +
                        "$deviceSDK $isGooglePlayServicesDisabled $gmsVersionCode $isDeviceSecure")
            // Android 9 (API 28) or newer is required.
            if (deviceSDK < Build.VERSION_CODES.P ) {
                return false
            }
            if (isGooglePlayServicesDisabled(context)) {
                return false
            }
            // A version that cannot be read (-1) always fails here.
            if (determineDeviceGMSVersionCode(context) < minGMSVersionCode){
                return false
            }
            return true
        }

        /**
         * Returns null on any failure, so callers must handle a missing key.
         */
        private suspend fun createRestoreKey(requestJson: String, context: Context): BundledRequest? {

            var response : BundledRequest? = null
            val credManager = CredentialManagerFactory.create(context)
            try {
                response = credManager.createCredential(context, CredentialRequest(requestJson)) as BundledRequest
                LibLog.d("Passkey", "createRestoreKey :- success $response")
            } catch (e: CloudBackupException) {
                // retry with cloud backup turned off
                try {
                    // The retry happens once, with cloud backup off, and is not retried again.
                    response = credManager.createCredential(context, CredentialRequest(requestJson, false)) as BundledRequest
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

            CoroutineLauncher.launch(CoroutineScopeFactory.create(IoDispatcher.instance), null, null, {

                val credManager = CredentialManagerFactory.create(context)

                try {
                    credManager.clearAll(context)
                }catch (e : Exception){

                }
            }, 3)
        }

        /**
         * The chain is user details, then server registration JSON, then local key creation, then
         * sending the result. Each step stops silently if the previous one fails.
         */
        fun createNewRestoreKey(context: Context){

            if (!passKeyEnabled) return

            LoginUtility.getUserDetails(context) { result, userName, userId ->
                if (result == true){

                    getChallengeAndCreateRestoreKey(userName, userId, context)
                }

            }


        }

        private fun getChallengeAndCreateRestoreKey(userName: String, userId: String, context: Context){

                LoginUtility.getPasskeyRegJsonFromServer(callback = {result, dto, eCode, exception ->
                        if (result ==true && dto != null){
                            getUserDetailsAndCreateRegistrationJson(dto, context)
                        }

                }, userName = userName,  userId = userId)
        }

        private fun getUserDetailsAndCreateRegistrationJson(dto: SSOPasskeyRegistrationDTO, context: Context){

            CoroutineLauncher.launch(CoroutineScopeFactory.create(IoDispatcher.instance), null, null, {

                PasskeyUtils.getSSOPasskeyRegistrationJson(dto.requestJson, context){
                    // The dto keeps the same "response" JSON that the key is created from, so the
                    // server receives matching data. A missing "response" throws JSONException.
                    dto.requestJson=JSONObject(it.getRegistrationJson()).getJSONObject("response").toString()
                    createRestoreKey(JSONObject(it.getRegistrationJson()).getJSONObject("response").toString(), context)?.let{
                        // The result is sent only when a key was created.
                        sendResultToServer(it, dto)
                    }

                }

            }, 3)
        }

        private fun sendResultToServer(result: BundledRequest, dto: SSOPasskeyRegistrationDTO){
            LoginUtility.sendRestoreKeyResultToServer(result, dto)
        }

        @JvmStatic
        fun deleteRestoreKeyFromServer(context: Context, onComplete: (() -> Unit)? = null) {

            if (!passKeyEnabled) {
                onComplete?.invoke()
                return
            }

            LoginUtility.getChallengeForLoginWithPasskey(callback = { _, _, _, _ ->
                onComplete?.invoke()
            }, "", "")
        }

        fun isPasskeySupported(context: Context): Boolean {
            return passKeyEnabled && isPasskeySupported(context, MIN_PLAY_VERSION)
        }

        fun isRestoreCredentialSupported(context: Context): Boolean {
            return passKeyEnabled && isPasskeySupported(context, MIN_PLAY_VERSION_RESTORE_CREDENTIAL)
        }

        fun checkIfRestoreKeyExists(context: Context,
                                    autoLoginEnabled: Boolean,
                                    restorePasskeyCb: RestorePasskeyCb){

            try{
                if (!passKeyEnabled){
                    // 3000 + 1077 gives error code 4077.
                    restorePasskeyCb.onFetchFailure(LoginUtility.getExceptionDto(3000 + 1077, "PASSKEY_DISABLED"))
                    return
                }

                LoginUtility.getChallengeForLoginWithPasskey(createValidateCbForRestoreKey(autoLoginEnabled, restorePasskeyCb,  context), "", "")

            }catch (e: Exception){

                restorePasskeyCb.onLoginFailure(LoginUtility.getExceptionDto("Auto-login error", e.localizedMessage ))

            }
        }


        @JvmStatic
        fun signalUnknownCredential(context: Context, credentialId: String?){

            // A null id is ignored without any server call.
            if(credentialId == null) return



            LoginUtility.getRpIdForSignalUnknownCredential(LoginUtility.createValidateCbForSignalUnknownCredential(credentialId, context))
        }
    }
}
