package unnamed

import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.login.nativesso.callback.CreatePasskeyCb
import com.login.nativesso.model.ExceptionDTO
import `in`.til.core.integrations.TILSDKExceptionDto

/**
 * Hands the passkey creation result to [callback]; failures reach it as an SSOResponse whose
 * errorMsg is the error code as text.
 */
internal class PasskeyCallback(
    val callback: SsoCallback,
    val dataSource: SsoSessionManager
) : CreatePasskeyCb {

    override fun onSuccess() {
        callback.onSuccess()
    }

    override fun onFailure(exception: ExceptionDTO) {
        val response = CompatHelpers.errorToResponse(exception)
        response.setErrorMsg(exception.errorCode.toString())
        callback.onFailure(response)
        // Code 4000 also re-initialises the SSO SDK.
        if (exception.errorCode == 4000) {
            dataSource.initSsoSdk()
        }
    }

    override fun onSdkFailure(exception: TILSDKExceptionDto) {
        val response = TILSDKSSOManager.toResponse(exception)
        response.setErrorMsg(exception.code.toString())
        callback.onFailure(response)
    }
}
