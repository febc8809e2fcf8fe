/*
 * Receives the result of a forgot-password OTP check from the SSO SDK and passes it on to an
 * SsoResponseListener. Success reports a null user. An SSO or SDK failure is turned into an
 * SSOResponse whose error message is the numeric error code as text. kind is stored, but both
 * branches of each switch do the same work.
 */
package unnamed;

import com.et.reader.sso.library.manager.TILSDKSSOManager;

import com.et.reader.sso.library.models.SSOResponse;
import com.login.nativesso.callback.VerifyForgotPassOtpCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

public final class OtpVerifyCallback implements VerifyForgotPassOtpCb {
    public final int kind;
    public final SsoResponseListener listener;
    public final SsoSessionManager navigator;

    @Override // com.login.nativesso.callback.VerifyForgotPassOtpCb
    public final void onSuccess() {
        switch (this.kind) {
            case 0:
                // The listener gets null, not a user object, on success.
                this.listener.onUserLoaded(null);
                return;
            default:
                this.listener.onUserLoaded(null);
                return;
        }
    }

    @Override // com.login.nativesso.callback.VerifyForgotPassOtpCb
    public final void onFailure(ExceptionDTO exceptionDTO) {
        switch (this.kind) {
            case 0:
                SSOResponse errorToResponse = CompatHelpers.errorToResponse(exceptionDTO);
                // The code as text replaces whatever message errorToResponse set; for errorCode
                // 4000 the message becomes "4000".
                errorToResponse.setErrorMsg(String.valueOf(exceptionDTO.errorCode));
                this.listener.onSsoResponse(errorToResponse);
                // For code 4000 the listener is told of the failure first, and then the session
                // manager runs initSsoSdk.
                if (exceptionDTO.errorCode == 4000) {
                    this.navigator.initSsoSdk();
                    return;
                }
                return;
            default:
                SSOResponse errorToResponse2 = CompatHelpers.errorToResponse(exceptionDTO);
                errorToResponse2.setErrorMsg(String.valueOf(exceptionDTO.errorCode));
                this.listener.onSsoResponse(errorToResponse2);
                if (exceptionDTO.errorCode == 4000) {
                    this.navigator.initSsoSdk();
                    return;
                }
                return;
        }
    }

    @Override // com.login.nativesso.callback.VerifyForgotPassOtpCb
    public final void onSdkFailure(TILSDKExceptionDto tILSDKExceptionDto) {
        switch (this.kind) {
            case 0:
                SSOResponse response = TILSDKSSOManager.toResponse(tILSDKExceptionDto);
                response.setErrorMsg(String.valueOf(tILSDKExceptionDto.code));
                // SDK failures are reported the same way but never call initSsoSdk.
                this.listener.onSsoResponse(response);
                return;
            default:
                SSOResponse response2 = TILSDKSSOManager.toResponse(tILSDKExceptionDto);
                response2.setErrorMsg(String.valueOf(tILSDKExceptionDto.code));
                this.listener.onSsoResponse(response2);
                return;
        }
    }

    public OtpVerifyCallback(SsoResponseListener ssoResponseListener, SsoSessionManager ssoSessionManager, int i) {
        this.kind = i;
        this.listener = ssoResponseListener;
        this.navigator = ssoSessionManager;
    }
}
