/*
 * Runs a Google sign-in through the Credential Manager and reports failures to the callback stored
 * under "SsoGoogleLoginOptionsCb". onCreate passes the intent extras to initParams, which reads
 * the client id and flags, creates the CredentialManager and asks the view model to build a
 * request. Each request the view model's LiveData emits is fetched in an IO coroutine. A result
 * goes to the view model's handleSignIn and the activity finishes. A missing credential triggers
 * one retry with the default sign-in option, and other failures become error codes sent to
 * onLoginFailure, after which the callback is cleared and the activity finishes.
 */
package com.login.nativesso.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.login.nativesso.callback.SsoGoogleLoginOptionsCb
import com.login.nativesso.model.entities.GoogleLoginOptions
import com.login.nativesso.handler.CallbackHandler
import com.login.nativesso.utils.LibLog
import com.login.nativesso.utils.LoginUtility
import com.login.nativesso.viewmodels.SSOGoogleLoginActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.CredentialManager
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import androidx.credentials.exceptions.NoCredentialException

class SsoGoogleLoginDummyActivity : AppCompatActivity() {
    /**
     * Kept for the fallback request; when null or empty, a missing credential is reported instead
     * of retried.
     */
    private var webClientId: String? = null
    /**
     * Set in initParams before the observer is registered, so no fetch can run before it exists.
     */
    private lateinit var credentialManager: CredentialManager
    private val ssoGoogleLoginActivityViewModel by viewModels<SSOGoogleLoginActivityViewModel>()

    /**
     * The fallback call passes false for tryDefaultSignIn, so a NoCredentialException can lead to
     * at most one retry.
     */
    fun fetchGoogleCredential(request: GetCredentialRequest, tryDefaultSignIn: Boolean) =
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val result = credentialManager.getCredential(
                    this@SsoGoogleLoginDummyActivity, request
                )
                // Switches to the main thread before handing the result to the view model and
                // finishing the activity.
                withContext(Dispatchers.Main) {
                    ssoGoogleLoginActivityViewModel.handleSignIn(result)
                    finish()
                }
            } catch (e: GetCredentialException) {
                // No saved credential: retry once with the default Google sign-in option
                if (e is NoCredentialException && tryDefaultSignIn && !webClientId.isNullOrEmpty()) {
                    // Starts a separate coroutine for the retry; the return keeps this failure
                    // from being reported and from finishing the activity.
                    googlePlusDefaultSignIn(webClientId!!)
                    return@launch
                }
                LibLog.logException(e)
                withContext(Dispatchers.Main) {
                    handleCredentialException(e)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    LibLog.logException(e)
                    handleException(4028, e.message, CallbackHandler
                        .getCallback("SsoGoogleLoginOptionsCb") as? SsoGoogleLoginOptionsCb)
                }
            }
        }

    /**
     * Maps the exception type to an error code, with every branch ending in onLoginFailure,
     * clearing the callback and finish.
     */
    fun handleCredentialException(e: GetCredentialException) {
        val callback =
            CallbackHandler.getCallback("SsoGoogleLoginOptionsCb") as? SsoGoogleLoginOptionsCb
        // Compares only the text before the first "/"; for example
        // "android.credentials.GetCredentialException.TYPE_USER_CANCELED/x" becomes the
        // user-cancel string and maps to 4033.
        when (e.type.substringBefore("/")) {
            "android.credentials.GetCredentialException.TYPE_USER_CANCELED" -> handleException(
                4033, e.message, callback
            )

            "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION" -> handleException(
                4037, e.message, callback
            )

            "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL" -> handleException(
                4039, e.message, callback
            )

            "android.credentials.GetCredentialException.TYPE_INTERRUPTED" -> handleException(
                4034, e.message, callback
            )

            "android.credentials.GetCredentialException.TYPE_UNKNOWN" -> handleException(
                4036, e.message, callback
            )

            "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION" -> handleException(
                4035, e.message, callback
            )

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION" -> handleException(
                4038, e.message, callback
            )

            else -> {
                // Unlike handleException, this passes the raw type string in the DTO as well.
                callback?.onLoginFailure(
                    LoginUtility.getExceptionDto(
                        4028, e.message, e.type
                    )
                )
                CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb")
                finish()
            }
        }
    }

    /**
     * When callback is null, nothing is reported, but the stored callback is still cleared and the
     * activity still finishes.
     */
    fun handleException(errorCode: Int, errorMessage: String?, callback: SsoGoogleLoginOptionsCb?) {
        callback?.onLoginFailure(
            LoginUtility.getExceptionDto(
                errorCode, errorMessage
            )
        )
        CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb")
        finish()
    }

    /**
     * Builds a request holding only the Sign in with Google option for the given client id.
     */
    private fun googlePlusDefaultSignIn(serverClientId: String) {
        val googleIdOption = GetSignInWithGoogleOption.Builder(
            serverClientId = serverClientId
        ).build()
        val request = GetCredentialRequest(
            credentialOptions = listOf(googleIdOption).toList(),
            preferIdentityDocUi = false,
        )

        fetchGoogleCredential(request, false)
    }

    /**
     * Used when the extras or the login options are missing; the DTO gets an empty code string.
     */
    private fun handleFailure() {
        val loginCallback =
            CallbackHandler.getCallback("SsoGoogleLoginOptionsCb") as? SsoGoogleLoginOptionsCb
        loginCallback?.onLoginFailure(
            LoginUtility.getExceptionDto("", "login options null")
        )
        CallbackHandler.clearCallback("SsoGoogleLoginOptionsCb")
        finish()
    }

    private fun initParams(bundle: Bundle?) {

        if (bundle == null) {
            handleFailure()
            return
        }

        webClientId = bundle.getString("clientId")
        val autoSelect =
            bundle.getBoolean("GOOGLE_ONE_TAP_AUTO_SELECT", true)

        val preferImmediate =
            bundle.getBoolean("PREFER_IMMEDIATE_CREDS", true)

        // The as? cast gives null when the extra is absent or is not a List, which goes to
        // handleFailure.
        val googleLoginOptions = bundle.getSerializable("LOGIN_OPTIONS") as? List<GoogleLoginOptions>

        if (googleLoginOptions == null) {
            handleFailure()
            return
        }
        val context = this@SsoGoogleLoginDummyActivity.applicationContext
        // Created from the application context rather than from the activity itself.
        credentialManager = CredentialManager.create(context)
        ssoGoogleLoginActivityViewModel.processLoginOptions(
            googleLoginOptions, webClientId, preferImmediate, autoSelect
        )
        observeGoogleRequestCreation()
    }

    private fun observeGoogleRequestCreation() {
        // Bound to this activity's lifecycle; each emitted request starts a fetch with the retry
        // allowed.
        ssoGoogleLoginActivityViewModel.requestLiveData.observe(this) { request ->
            fetchGoogleCredential(request, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras can be null, in which case initParams reports a failure and finishes.
        initParams(this.intent.extras)
    }
}
