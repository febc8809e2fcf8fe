/*
 * Runs one passkey operation through the androidx Credential Manager, either creating a passkey or
 * signing in with one, chosen by the action extra read in onCreate. To create a passkey, it looks
 * up user details, asks the server for registration options, hands their JSON to createCredential
 * and sends the response back through LoginUtility. To sign in, it asks the server for a
 * challenge, requests a public-key credential and sends it back with the server's request id. Both
 * flows report failures to a callback stored in CallbackHandler under the callback interface's
 * simple name, then clear it. The credentialManager and spinner set in onCreate are shared by both
 * flows.
 */
package com.login.nativesso.activity

import android.os.Bundle
import android.view.Window
import androidx.lifecycle.lifecycleScope
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.login.nativesso.R
import com.login.nativesso.callback.CreatePasskeyCb
import com.login.nativesso.callback.GetUserDetailsCb
import com.login.nativesso.callback.LoginPasskeyAuthFromServerCb
import com.login.nativesso.callback.LoginPasskeyCb
import com.login.nativesso.callback.RegAuthFromServerForCreatePassKeyCb
import com.login.nativesso.handler.CallbackHandler
import com.login.nativesso.manager.LoginManager
import com.login.nativesso.model.ExceptionDTO
import com.login.nativesso.model.GetUserDetailDTO
import com.login.nativesso.model.SSOPasskeyAuthenticationDTO
import com.login.nativesso.model.SSOPasskeyRegistrationDTO
import com.login.nativesso.utils.LibLog
import com.login.nativesso.utils.LoginUtility
import `in`.til.core.integrations.TILSDKExceptionDto
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialInterruptedException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.CreateCredentialProviderConfigurationException
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential

/**
 * Each instance handles one operation and calls finish once it has a result or a reported failure.
 * The caller hears the outcome only through the CallbackHandler callbacks, not an activity result.
 */
class SsoPasskeyActivity : AppCompatActivity() {
    private val TAG = SsoPasskeyActivity::class.java.simpleName
    /**
     * Created in onCreate before either flow starts. It is nullable, so every use goes through a
     * safe call.
     */
    private var credentialManager: CredentialManager? = null
    /**
     * Shown in onCreate, and no code in this class hides it, so it spins until the activity
     * finishes.
     */
    private var circularProgressIndicator: CircularProgressIndicator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.sso_passkey_activity)
        // Defaults to true when there are no extras or the key is absent. Only the sign-in flow
        // reads it.
        var immediateAvailableCreds = true
        if(intent.extras!=null){
            immediateAvailableCreds = intent.extras!!.getBoolean("PREFER_IMMEDIATE_CREDS", true)
        }
        credentialManager = CredentialManager.create(applicationContext)
        circularProgressIndicator = findViewById(R.id.circularProgressIndicator)
        circularProgressIndicator?.show()
        // A null or unrecognised action matches neither branch, so no flow starts and the activity
        // stays open showing the spinner. The comparison is case-sensitive.
        val action = intent.getStringExtra("PASSKEY_ACTION_KEY")
        if (action.equals("PASSKEY_ACTION_CREATE", false))
            getUserIdAndFetchChallengeForCreatePasskey()
        else if (action.equals("PASSKEY_ACTION_LOGIN", false))
            getUserIdAndFetcheChallengeForSignInPasskey(immediateAvailableCreds)
    }

    /**
     * Hands the platform's creation response to LoginUtility together with the registration DTO it
     * answers.
     */
    private fun sendResultToServer(it: CreateCredentialResponse, ssoPasskeyRegistrationDTO: SSOPasskeyRegistrationDTO?) {
        LoginUtility.sendPasskeyResultToServer(it, ssoPasskeyRegistrationDTO)
    }

    /**
     * Despite its name, this method does not fetch user details; it turns the server's creation
     * options into request JSON and runs the platform call. It runs in lifecycleScope, so the
     * suspend call is cancelled if the activity is destroyed. A null result means createPasskey
     * has already reported the failure and finished, so nothing more happens here.
     */
    private fun getUserDetailsAndCreateRegistrationJson(ssoPasskeyRegistrationDTO: SSOPasskeyRegistrationDTO) {
        lifecycleScope.launch {
            LibLog.d(TAG, "Thread is "+Thread.currentThread().name)
            LibLog.d(TAG, "dto from server is ${ssoPasskeyRegistrationDTO.publicKeyCredentialCreationOptions}")
            // The options object's string form is used as the request JSON, so its toString must
            // produce the creation-options JSON that CreatePublicKeyCredentialRequest expects.
            val requestJson = ssoPasskeyRegistrationDTO.publicKeyCredentialCreationOptions.toString()
            createPasskey(requestJson)?.let {
                sendResultToServer(it, ssoPasskeyRegistrationDTO)
                finish()
            }
        }
    }

    /**
     * Returns the platform response on success. On any exception, it returns null after notifying
     * CreatePasskeyCb, clearing it and calling finish.
     */
    private suspend fun createPasskey(requestJson: String, preferImmediatelyAvailableCredentials: Boolean = false): CreateCredentialResponse? {
        val request: CreateCredentialRequest = CreatePublicKeyCredentialRequest(requestJson)

        try {
            // The activity is passed rather than the application context because the credential
            // request shows its own UI. If credentialManager is null, casting null to the non-null
            // result type throws, and the generic catch below reports the failure and finishes the
            // activity.
            return credentialManager?.createCredential(this, request) as CreateCredentialResponse
        } catch (e: CreateCredentialException) {
            // Credential Manager's own failure types get specific error codes in
            // handlePasskeyFailure before the activity closes.
            LibLog.logException(e)
            handlePasskeyFailure(e)
            finish()
        } catch (e: Exception) {
            LibLog.logException(e)
            val createPasskeyCb =
                CallbackHandler.getCallback(CreatePasskeyCb::class.java.simpleName) as? CreatePasskeyCb
            createPasskeyCb?.onFailure(LoginUtility.getExceptionDto(e.message, e.message))
            CallbackHandler.clearCallback(CreatePasskeyCb::class.java.simpleName)
            finish()
        }
        return null
    }

    /**
     * Picks an error code from the exception's subtype; for example, a user cancellation gives
     * 4042 and an interruption gives 4043. Whichever branch runs, the callback is notified at most
     * once and then cleared. The when checks subtypes in order, so only the first match reports.
     */
    private fun handlePasskeyFailure(e: CreateCredentialException) {
        val createPasskeyCb =
            CallbackHandler.getCallback(CreatePasskeyCb::class.java.simpleName) as? CreatePasskeyCb
        when (e) {
            is CreateCredentialCancellationException -> {
                createPasskeyCb?.onFailure(
                    LoginUtility.getExceptionDto(4042,e.message)
                )
            }
            is CreateCredentialInterruptedException -> {
                createPasskeyCb?.onFailure(
                    LoginUtility.getExceptionDto(4043,e.message)
                )
            }
            is CreateCredentialProviderConfigurationException -> {
                createPasskeyCb?.onFailure(
                    LoginUtility.getExceptionDto(4044,e.message)
                )

            }
            is CreateCredentialUnsupportedException -> {
                createPasskeyCb?.onFailure(
                    LoginUtility.getExceptionDto(4045,e.message)
                )
            }
            is CreateCredentialNoCreateOptionException -> {
                createPasskeyCb?.onFailure(
                    LoginUtility.getExceptionDto(4046,e.message)
                )
            }
            is CreatePublicKeyCredentialDomException ->{
                // Compares the exception's full combined type string, not just the DOM error. An
                // invalid-state error written this way is reported as 4040.
                if(e.type =="androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR") {
                    createPasskeyCb?.onFailure(
                        LoginUtility.getExceptionDto(4040,e.message)
                    )
                } else {
                    // Otherwise the DOM error's own type picks a code between 4048 and 4076. For
                    // example, "androidx.credentials.TYPE_TIMEOUT_ERROR" gives 4072. A null
                    // domError or an unlisted type falls to 4041.
                    val errorCode = when (e.domError?.type) {
                        "androidx.credentials.TYPE_ABORT_ERROR" -> {
                            4048
                        }
                        "androidx.credentials.TYPE_CONSTRAINT_ERROR" -> {
                            4049
                        }
                        "androidx.credentials.TYPE_DATA_CLONE_ERROR" -> {
                            4050
                        }
                        "androidx.credentials.TYPE_DATA_ERROR" -> {
                            4051
                        }
                        "androidx.credentials.TYPE_ENCODING_ERROR" -> {
                            4052
                        }
                        "androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" -> {
                            4053
                        }
                        "androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" -> {
                            4054
                        }
                        "androidx.credentials.TYPE_INVALID_CHARACTER_ERROR"-> {
                            4055
                        }
                        "androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" -> {
                            4056
                        }
                        "androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" -> {
                            4057
                        }
                        "androidx.credentials.TYPE_INVALID_STATE_ERROR" -> {
                            4058
                        }
                        "androidx.credentials.TYPE_NAMESPACE_ERROR" -> {
                            4059
                        }
                        "androidx.credentials.TYPE_NETWORK_ERROR" -> {
                            4060
                        }
                        "androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" -> {
                            4061
                        }
                        "androidx.credentials.TYPE_NOT_ALLOWED_ERROR" -> {
                            4062
                        }
                        "androidx.credentials.TYPE_NOT_FOUND_ERROR" -> {
                            4063
                        }
                        "androidx.credentials.TYPE_NOT_READABLE_ERROR" -> {
                            4064
                        }
                        "androidx.credentials.TYPE_NOT_SUPPORTED_ERROR"-> {
                            4065
                        }
                        "androidx.credentials.TYPE_OPERATION_ERROR" -> {
                            4066
                        }
                        "androidx.credentials.TYPE_OPT_OUT_ERROR" -> {
                            4067
                        }
                        "androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" -> {
                            4068
                        }
                        "androidx.credentials.TYPE_READ_ONLY_ERROR" -> {
                            4069
                        }
                        "androidx.credentials.TYPE_SECURITY_ERROR" -> {
                            4070
                        }
                        "androidx.credentials.TYPE_SYNTAX_ERROR" -> {
                            4071
                        }
                        "androidx.credentials.TYPE_TIMEOUT_ERROR" -> {
                            4072
                        }
                        "androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" -> {
                            4073
                        }
                        "androidx.credentials.TYPE_UNKNOWN_ERROR" -> {
                            4074
                        }
                        "androidx.credentials.TYPE_VERSION_ERROR" -> {
                            4075
                        }
                        "androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" -> {
                            4076
                        }
                        else -> {
                            4041
                        }
                    }
                    createPasskeyCb?.onFailure(
                        LoginUtility.getExceptionDto(errorCode,e.message)
                    )
                }
            }
            else-> {
                createPasskeyCb?.onFailure(
                    LoginUtility.getExceptionDto(4047,e.message)
                )
            }
        }
        // Cleared after reporting so a later operation cannot be delivered to a stale callback.
        CallbackHandler.clearCallback(CreatePasskeyCb::class.java.simpleName)
        return
    }
    /**
     * Fetches the signed-in user's details before asking for registration options. Failure and SDK
     * failure do not stop the flow: it goes on with empty name and id.
     */
    private fun getUserIdAndFetchChallengeForCreatePasskey() {
        LoginUtility.getUserDetails(
            LoginManager.getInstance().appContext,
            object : GetUserDetailsCb {
                override fun onFailure(unSuccessGetUserDetailDTO: ExceptionDTO) {
                    getChallengeAndCreatePasskey("", "")
                }

                override fun onSuccess(getUserDetailDTO: GetUserDetailDTO) {
                    getChallengeAndCreatePasskey(
                        getUserDetailDTO.firstName,
                        getUserDetailDTO.ssoid
                    )
                }

                override fun onSdkFailure(tilsdkExceptionDto: TILSDKExceptionDto) {
                    getChallengeAndCreatePasskey("", "")
                }
            })
    }

    /**
     * Asks the server for registration options for this user. A server failure is passed unchanged
     * to CreatePasskeyCb, which is then cleared before the activity finishes. On success, the flow
     * moves into the coroutine in getUserDetailsAndCreateRegistrationJson.
     */
    private fun getChallengeAndCreatePasskey(userName: String?, userId: String?) {
        LoginUtility.getPasskeyRegJsonFromServer(object : RegAuthFromServerForCreatePassKeyCb {
            override fun onFailure(dto: ExceptionDTO?) {
                val callback = CallbackHandler.getCallback(CreatePasskeyCb::class.java.simpleName) as? CreatePasskeyCb
                callback?.onFailure(dto)
                CallbackHandler.clearCallback(CreatePasskeyCb::class.java.simpleName)
                finish()
            }

            override fun onSuccess(ssoPasskeyRegistrationDTO: SSOPasskeyRegistrationDTO) {
                getUserDetailsAndCreateRegistrationJson(ssoPasskeyRegistrationDTO)
            }

        }, userName, userId)
    }

    /**
     * Passes empty username and username-type strings, so the challenge request carries no user
     * identity. The immediate-credentials flag is forwarded as given.
     */
    private fun getUserIdAndFetcheChallengeForSignInPasskey(immediateAvailableCreds : Boolean) {
        getChallengeAndSignInWithPasskey("","", immediateAvailableCreds)
    }

    private fun getChallengeAndSignInWithPasskey(
        encryptedUserName: String?,
        usernameType: String?,
        immediateAvailableCreds : Boolean
    ) {
        // On a server failure, LoginPasskeyCb gets the server's DTO and the activity closes. On
        // success, the DTO, which may be null, goes on to the credential request.
        LoginUtility.getChallengeForLoginWithPasskey(object : LoginPasskeyAuthFromServerCb {
            override fun onFailure(dto: ExceptionDTO?) {
                val callback = CallbackHandler.getCallback(
                    LoginPasskeyCb::class.java.simpleName
                ) as? LoginPasskeyCb
                callback?.onLoginFailure(dto)
                finish()
            }

            override fun onSuccess(ssoPasskeyAuthenticationDTO: SSOPasskeyAuthenticationDTO?) {
                signInWithSavedCredentials(ssoPasskeyAuthenticationDTO, immediateAvailableCreds)
            }

        }, encryptedUserName,usernameType)
    }

    /**
     * finish runs whether or not a credential came back. When getSavedCredentials returns null, it
     * has already reported any exception. The request id sent with the result is null if the DTO
     * was null.
     */
    private fun signInWithSavedCredentials(ssoPasskeyAuthenticationDTO: SSOPasskeyAuthenticationDTO?, immediateAvailableCreds : Boolean) {
        lifecycleScope.launch {
            getSavedCredentials(ssoPasskeyAuthenticationDTO, immediateAvailableCreds)?.let {
                LoginUtility.sendSignInPasskeyResultToServer(it, ssoPasskeyAuthenticationDTO?.requestId)
            }
            finish()
        }
    }

    /**
     * Returns a PublicKeyCredential or PasswordCredential on success. It returns null for any
     * other credential type, and also after reporting a failure to LoginPasskeyCb and clearing it.
     */
    private suspend fun getSavedCredentials(
        ssoPasskeyAuthenticationDTO: SSOPasskeyAuthenticationDTO?,
        immediateAvailableCreds : Boolean
    ): Credential? {
        val result = try {
            // Despite the variable name, this is a public-key (passkey) option built from the
            // string form of the DTO's options field.
            val getSignInWithGoogleOption = GetPublicKeyCredentialOption(
                ssoPasskeyAuthenticationDTO?.publicKeyCredentialCreationOptions.toString()
            )
            // The result is null when credentialManager is null. When
            // preferImmediatelyAvailableCredentials is true, Credential Manager fails with a
            // no-credential error rather than showing UI if no passkey is available on the device.
            credentialManager?.getCredential(
                context = this,
                request = GetCredentialRequest(
                    credentialOptions = listOf(
                        getSignInWithGoogleOption
                    ),
                    preferImmediatelyAvailableCredentials = immediateAvailableCreds
                )
            )
        } catch (e: GetCredentialException) {
            LibLog.logException(e)
            val callback = CallbackHandler.getCallback(
                LoginPasskeyCb::class.java.simpleName
            ) as? LoginPasskeyCb
            // Only the part of the type before the first "/" is matched; a type without "/" is
            // used whole. For example,
            // "android.credentials.GetCredentialException.TYPE_USER_CANCELED" gives 4033. Unlisted
            // types give 4028, and the raw type is passed as an extra argument.
            when (e.type.substringBefore("/")) {
                "android.credentials.GetCredentialException.TYPE_USER_CANCELED" -> {
                    callback?.onLoginFailure(
                        LoginUtility.getExceptionDto(4033, e.message)
                    )
                }
                "android.credentials.GetCredentialException.TYPE_INTERRUPTED" -> {
                    callback?.onLoginFailure(
                        LoginUtility.getExceptionDto(4034, e.message)
                    )
                }
                "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION" -> {
                    callback?.onLoginFailure(
                        LoginUtility.getExceptionDto(4035, e.message)
                    )
                }
                "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION" -> {
                    callback?.onLoginFailure(
                        LoginUtility.getExceptionDto(4037, e.message)
                    )
                }
                "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION" -> {
                    callback?.onLoginFailure(
                        LoginUtility.getExceptionDto(4038, e.message)
                    )
                }
                "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL" -> {
                    callback?.onLoginFailure(
                        LoginUtility.getExceptionDto(4039, e.message)
                    )
                }
                "android.credentials.GetCredentialException.TYPE_UNKNOWN" -> {
                    callback?.onLoginFailure(
                        LoginUtility.getExceptionDto(4036, e.message)
                    )
                }
                else -> {
                    callback?.onLoginFailure(
                        LoginUtility.getExceptionDto(
                            4028,
                            e.message,
                            e.type
                        )
                    )
                }
            }
            // Cleared once after any branch reports. Returning null keeps the credential handling
            // below from running.
            CallbackHandler.clearCallback(LoginPasskeyCb::class.java.simpleName)
            return null
        } catch (e: Exception) {
            val callback = CallbackHandler.getCallback(
                LoginPasskeyCb::class.java.simpleName
            ) as? LoginPasskeyCb
            callback?.onLoginFailure(
                LoginUtility.getExceptionDto(e.message, e.message)
            )
            CallbackHandler.clearCallback(LoginPasskeyCb::class.java.simpleName)
            return null
        }
        // Only these two credential types are returned; any other type reaches the final null
        // return.
        val credential = result?.credential
        when (credential) {
            is PublicKeyCredential -> {
                LibLog.d("Passkey login response " + credential)
                return credential
            }
            is PasswordCredential -> {
                return credential
            }
        }
        return null
    }

}
