/*
 * Builds a Credential Manager request from a list of login choices, hands it out through a
 * LiveData, and turns the credential the user picks into an SDK login. processLoginOptions gathers
 * Google ID and saved-password options into a CredentialRequestBuilder. When a passkey is among
 * the choices, it first asks the server for a challenge and builds the whole request inside that
 * reply. performRequest turns the builder into a GetCredentialRequest and posts it, or reports
 * failure. handleSignIn then logs in by credential type, and password, Google and error outcomes
 * go to the callback registered under "SsoGoogleLoginOptionsCb", which is cleared once used.
 */
package com.login.nativesso.viewmodels

import com.login.nativesso.callback.GetUserDetailsCb
import com.login.nativesso.callback.GoogleOneTapLoginCb
import com.login.nativesso.callback.LoginCb
import com.login.nativesso.callback.LoginPasskeyAuthFromServerCb
import com.login.nativesso.callback.SsoGoogleLoginOptionsCb
import com.login.nativesso.handler.CallbackHandler
import com.login.nativesso.manager.LoginManager
import com.login.nativesso.model.ExceptionDTO
import com.login.nativesso.model.GetUserDetailDTO
import com.login.nativesso.model.SSOPasskeyAuthenticationDTO
import com.login.nativesso.model.entities.GoogleLoginOptions
import com.login.nativesso.utils.LibLog
import com.login.nativesso.utils.LoginUtility

import `in`.til.core.integrations.TILSDKExceptionDto

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import androidx.lifecycle.ViewModel
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import androidx.credentials.GetCredentialRequest
import unnamed.CredentialRequestBuilder
import androidx.credentials.CustomCredential
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import androidx.credentials.PasswordCredential
import androidx.credentials.GetPasswordOption
import androidx.credentials.PublicKeyCredential
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.GetCredentialResponse
import androidx.lifecycle.MutableLiveData

/**
 * Keeps the passkey request id between the challenge call and the sign-in result, so for a passkey
 * login the same instance must run both processLoginOptions and handleSignIn.
 */
class SSOGoogleLoginActivityViewModel: ViewModel() {
    /**
     * Carries each finished request out of the view model; performRequest is the only place in
     * this class that writes it.
     */
    val requestLiveData = MutableLiveData<GetCredentialRequest>()
    /**
     * Request id from the passkey challenge, sent with the passkey result in handleSignIn. It
     * stays null if the challenge returned no data or was never fetched, and a failed challenge
     * leaves it unchanged.
     */
    private var passkeyLoginRequestId:String? = null
    private val TAG = "SSOGoogleLoginAcitivityViewModel"
    private var passkeyOptionPresent = false
    /**
     * Walks the choices once. For example, [GOOGLE_ONE_TAP, EMAIL_PASSWORD] with a client id adds
     * a Google ID option and a password option and posts the request at once. [GOOGLE_PASSKEY,
     * GOOGLE_ONE_TAP] adds nothing here and only starts the challenge call.
     * preferImmediatelyAvailableCreds takes effect only on the passkey success path.
     */
    fun processLoginOptions(loginOptions:List<GoogleLoginOptions>,webClientId:String?,preferImmediatelyAvailableCreds:Boolean,oneTapAutoSelectEnabled:Boolean){
        val request = CredentialRequestBuilder()
        request.options = mutableListOf()
        // The passkey path performs the request itself once the server challenge arrives
        var passkeyOptionPresent = false
        for (option in loginOptions){
            when(option){
                GoogleLoginOptions.GOOGLE_PASSKEY ->{
                    // The callback closes over this same builder and the same arguments, so
                    // whichever branch of the server reply runs completes and posts the request.
                    LoginUtility.getChallengeForLoginWithPasskey(
                        loginPasskeyAuthFromServerCb(
                            request,
                            loginOptions,
                            webClientId,
                            preferImmediatelyAvailableCreds,
                            oneTapAutoSelectEnabled
                        ), "", "")
                    // This local flag stops the direct performRequest below, so a passkey flow
                    // posts its request once, from the callback, rather than twice.
                    passkeyOptionPresent = true
                }
                GoogleLoginOptions.GOOGLE_ONE_TAP ->{
                    // Skipped when a passkey is also requested, because addRemainingLoginOptions
                    // adds it to the same builder after the challenge; adding it here too would
                    // list it twice. A null or empty client id drops the Google option silently.
                    if (!webClientId.isNullOrEmpty() && GoogleLoginOptions.GOOGLE_PASSKEY !in loginOptions){
                        val googleIdOption = getGoogleIdOption(webClientId,oneTapAutoSelectEnabled)
                        request.addOption(googleIdOption)
                    }
                }
                GoogleLoginOptions.EMAIL_PASSWORD ->{
                    // Deferred for the same reason as the Google option when a passkey is
                    // requested.
                    if (GoogleLoginOptions.GOOGLE_PASSKEY !in loginOptions) {
                        val passwordOption = GetPasswordOption()
                        request.options.add(passwordOption)
                    }
                }
            }
        }
        // With no passkey and no options added, such as one-tap without a client id,
        // performRequest still runs and reports the no-options failure.
        if (!passkeyOptionPresent){
            performRequest(request)
        }
    }
    private fun loginPasskeyAuthFromServerCb(
        request: CredentialRequestBuilder,
        loginOptions:List<GoogleLoginOptions>,
        webClientId:String?,
        preferImmediatelyAvailableCreds:Boolean,
        oneTapAutoSelectEnabled:Boolean
    ) = object : LoginPasskeyAuthFromServerCb {
        // Adds the passkey option before the Google and password options, so it comes first in the
        // request's list. The challenge options reach it as a string produced by toString.
        override fun onSuccess(data: SSOPasskeyAuthenticationDTO?) {
            passkeyLoginRequestId = data?.requestId
            val passkeyCredentialOption = GetPublicKeyCredentialOption(
                data?.publicKeyCredentialCreationOptions.toString()
            )
            request.options.add(passkeyCredentialOption)
            // performRequest passes allowFallback as preferImmediatelyAvailableCredentials, so the
            // caller's flag reaches the request only on this path.
            request.allowFallback = preferImmediatelyAvailableCreds
            addRemainingLoginOptions(request,loginOptions,webClientId,oneTapAutoSelectEnabled)
            performRequest(request)
        }

        // A failed challenge still shows the prompt with only the Google and password choices; if
        // neither was asked for, performRequest reports the no-options failure.
        override fun onFailure(data: ExceptionDTO) {
            addRemainingLoginOptions(request,loginOptions,webClientId,oneTapAutoSelectEnabled)
            performRequest(request)
        }

    }

    /**
     * Repeats the non-passkey branches of processLoginOptions without the passkey check, since it
     * runs only after the passkey step; GOOGLE_PASSKEY falls to the else branch.
     */
    private fun addRemainingLoginOptions(
        request: CredentialRequestBuilder,
        loginOptions: List<GoogleLoginOptions>,
        webClientId: String?,
        oneTapAutoSelectEnabled: Boolean
    ) {
        for (option in loginOptions) {
            when (option) {
                GoogleLoginOptions.GOOGLE_ONE_TAP -> {
                    if (!webClientId.isNullOrEmpty()) {
                        val googleIdOption = getGoogleIdOption(webClientId, oneTapAutoSelectEnabled)
                        request.addOption(googleIdOption)
                    }
                }

                GoogleLoginOptions.EMAIL_PASSWORD -> {
                    val passwordOption = GetPasswordOption()
                    request.options.add(passwordOption)
                }

                else -> {}
            }
        }

    }

    /**
     * Both callers check the id first, so the throwing branch is reached only if a new caller
     * passes an empty id. With filtering by authorized accounts off, any Google account on the
     * device can be offered, not only ones that signed in before.
     */
    private fun getGoogleIdOption(webClientId: String, oneTapAutoSelectEnabled: Boolean): GetGoogleIdOption? {
        return if (webClientId.isNotEmpty()) {
            GetGoogleIdOption.Builder()
                .setServerClientId(webClientId)
                .setFilterByAuthorizedAccounts(false)
                .setAutoSelectEnabled(oneTapAutoSelectEnabled) //when set to false, the option is without auto select, when set to true, the option is with auto select
                .build()
        } else {
            null.also {
                throw IllegalArgumentException("serverClientId should not be empty")
            }
        }
    }

    /**
     * Every failure path fetches the callback, reports code 4028 and clears it, so a request that
     * cannot be built ends the login flow.
     */
    private fun performRequest(request: CredentialRequestBuilder) {
        try {
            // Copies the options so the posted request no longer shares the builder's mutable
            // list.
            val options = request.options.toList()
            val credentialRequest = GetCredentialRequest(options, preferImmediatelyAvailableCredentials = request.allowFallback)

            // Only proceed with credential request if we have valid options
            if (options.isNotEmpty()) {
                // postValue can be called from the server-reply thread, and LiveData delivers the
                // value to observers on the main thread.
                requestLiveData.postValue(credentialRequest)
            } else {
                // If no valid options are available, notify through callback
                val cb = CallbackHandler.getCallback("SsoGoogleLoginOptionsCb") as? SsoGoogleLoginOptionsCb
                cb?.onLoginFailure(LoginUtility.getExceptionDto(4028, "No credential options available"))
                CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb")
            }
        } catch (e: IllegalArgumentException) {
            // Handle case where no valid options are available
            val cb = CallbackHandler.getCallback("SsoGoogleLoginOptionsCb") as? SsoGoogleLoginOptionsCb
            cb?.onLoginFailure(LoginUtility.getExceptionDto(4028, "No credential options available for authentication: ${e.message}"))
            CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb")
        } catch (e: Exception) {
            // Handle any other exceptions
            val cb = CallbackHandler.getCallback("SsoGoogleLoginOptionsCb") as? SsoGoogleLoginOptionsCb
            cb?.onLoginFailure(LoginUtility.getExceptionDto(4028, "Failed to create credential request: ${e.message}"))
            CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb")
        }
    }

    /**
     * Called with the credential the user chose, and picks the login route by its runtime type.
     */
    fun handleSignIn(result: GetCredentialResponse) {
        val credential = result.credential
        logMessage("handleSignIn: in new activity$result")

        // Handle passkey credential
        if (credential is PublicKeyCredential) {
            logMessage(credential.authenticationResponseJson)
            // Sends the request id saved from the challenge, so the server can match this answer
            // to it. This branch reaches no registered callback in this class.
            LoginUtility.sendSignInPasskeyResultToServer(credential,passkeyLoginRequestId)
        }
        // Handle password credential
        else if (credential is PasswordCredential) {
            val username = credential.id
            val password = credential.password
            logMessage("Password credential found for $username")

            LoginManager.getInstance().loginWithEmail(
                username,
                password,
                object : LoginCb {
                    override fun onLoginFailure(data: ExceptionDTO) {
                        val cb = CallbackHandler.getCallback("SsoGoogleLoginOptionsCb") as? SsoGoogleLoginOptionsCb
                        cb?.onLoginFailure(data)
                        CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb")
                    }

                    override fun onLoginSuccess() {
                        // The callback is taken before clearCallback below runs, so the
                        // user-details reply, which may arrive later, still reaches it.
                        val cb = CallbackHandler.getCallback("SsoGoogleLoginOptionsCb") as? SsoGoogleLoginOptionsCb
                        LoginManager.getInstance().getUserDetails(false,object :
                            GetUserDetailsCb {
                            override fun onSuccess(data: GetUserDetailDTO) {
                                cb?.onLoginSuccess(data)
                            }

                            override fun onFailure(data: ExceptionDTO) {
                                cb?.onLoginFailure(data)
                            }

                            override fun onSdkFailure(sdkExceptionDto: TILSDKExceptionDto) {
                                cb?.onSdkFailure(sdkExceptionDto)
                            }

                        })
                        // The registration is cleared right after user details are requested, not
                        // inside their reply, so the captured reference above is the only link
                        // left.
                        CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb")
                    }

                    override fun onSdkFailure(sdkExceptionDto: TILSDKExceptionDto) {
                        val cb = CallbackHandler.getCallback("SsoGoogleLoginOptionsCb") as? SsoGoogleLoginOptionsCb
                        cb?.onSdkFailure(sdkExceptionDto)
                        CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb")
                    }

                }
            )
        }
        // Handle Google credential
        else if (credential is CustomCredential) {
            // This is the Google ID token credential type; any other custom type falls to the else
            // branch and is reported as unexpected.
            if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                try {
                    // Use googleIdTokenCredential and extract id to validate and authenticate on your server
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)

                    val idToken = googleIdTokenCredential.idToken
                    val id = googleIdTokenCredential.id
                    val displayName = googleIdTokenCredential.displayName

                    logMessage(" $id $displayName")
                    // Only the ID token is sent for login; the id and display name are just
                    // logged.
                    LoginUtility.loginWithGoogleOneTap(idToken,object :
                        GoogleOneTapLoginCb {
                        override fun onLoginFailure(data: ExceptionDTO) {
                            val cb = CallbackHandler.getCallback("SsoGoogleLoginOptionsCb") as? SsoGoogleLoginOptionsCb
                            cb?.onLoginFailure(data)
                            CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb")
                        }

                        override fun onLoginSuccess() {
                            // Taken before the clear below for the same reason as in the password
                            // route.
                            val cb = CallbackHandler.getCallback("SsoGoogleLoginOptionsCb") as? SsoGoogleLoginOptionsCb
                            LoginManager.getInstance().getUserDetails(false,object :
                                GetUserDetailsCb {
                                override fun onSuccess(data: GetUserDetailDTO) {
                                    cb?.onLoginSuccess(data)
                                }

                                override fun onFailure(data: ExceptionDTO) {
                                    cb?.onLoginFailure(data)
                                }

                                override fun onSdkFailure(sdkExceptionDto: TILSDKExceptionDto) {
                                    cb?.onSdkFailure(sdkExceptionDto)
                                }

                            })
                            CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb")
                        }

                        override fun onSdkFailure(sdkExceptionDto: TILSDKExceptionDto) {
                            val cb = CallbackHandler.getCallback("SsoGoogleLoginOptionsCb") as? SsoGoogleLoginOptionsCb
                            cb?.onSdkFailure(sdkExceptionDto)
                            CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb")
                        }
                    })
                } catch (e: GoogleIdTokenParsingException) {
                    val cb = CallbackHandler.getCallback("SsoGoogleLoginOptionsCb") as? SsoGoogleLoginOptionsCb
                    cb?.onLoginFailure(LoginUtility.getExceptionDto(e.message,e.localizedMessage))
                    CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb")
                    logMessage("Received an invalid google id token response" + e.message)
                }
            } else {
                val cb = CallbackHandler.getCallback("SsoGoogleLoginOptionsCb") as? SsoGoogleLoginOptionsCb
                cb?.onLoginFailure(LoginUtility.getExceptionDto("Unexpected type of credential","Unexpected type of credential"))
                CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb")

                // Catch any unrecognized credential type here.
                logMessage("Unexpected type of credential")
            }
        } else {
            // A credential that is not a passkey, password or custom credential is rejected the
            // same way as an unknown custom type.
            val cb = CallbackHandler.getCallback("SsoGoogleLoginOptionsCb") as? SsoGoogleLoginOptionsCb
            cb?.onLoginFailure(LoginUtility.getExceptionDto("Unexpected type of credential","Unexpected type of credential"))
            CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb")

            // Catch any unrecognized credential type here.
            logMessage("Unexpected type of credential")
        }
    }

    /**
     * Sends debug output through LibLog, tagged with the class name.
     */
    private fun logMessage(message: String?) {
        LibLog.d("SSOGoogleLoginActivityViewModel", message)
    }
}
