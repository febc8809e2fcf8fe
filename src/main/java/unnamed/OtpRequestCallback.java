/*
 * Passes the outcome of a forgot-password OTP request to an SsoResponseListener. Success calls
 * onUserLoaded with null, because no user data comes back. Library failures are converted by
 * CompatHelpers and SDK failures by TILSDKSSOManager. Both carry the numeric code as the message
 * text.
 */
package unnamed;

import com.et.reader.sso.library.manager.TILSDKSSOManager;

import com.et.reader.sso.library.models.SSOResponse;
import com.login.nativesso.callback.GetForgotPassOtpCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

/**
 * Forgot-password OTP request result (kind 0 email, 1 mobile): success reports a loaded user,
 * failures report the error code as an SSO response.
 */
public final class OtpRequestCallback implements GetForgotPassOtpCb {
    public final int kind;
    public final SsoResponseListener listener;
    public final SsoSessionManager navigator;

    public OtpRequestCallback(SsoResponseListener ssoResponseListener, SsoSessionManager ssoSessionManager, int i) {
        this.kind = i;
        this.listener = ssoResponseListener;
        this.navigator = ssoSessionManager;
    }

    @Override
    public final void onSuccess() {
        this.listener.onUserLoaded(null);
    }

    @Override
    public final void onFailure(ExceptionDTO exceptionDTO) {
        SSOResponse response = CompatHelpers.errorToResponse(exceptionDTO);
        // Replaces the message with the code as text, so errorCode 4000 gives "4000".
        response.setErrorMsg(String.valueOf(exceptionDTO.errorCode));
        this.listener.onSsoResponse(response);
        // For code 4000 the SSO SDK is set up again, after the listener has already heard of the
        // failure.
        if (exceptionDTO.errorCode == 4000) {
            this.navigator.initSsoSdk();
        }
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto tILSDKExceptionDto) {
        SSOResponse response = TILSDKSSOManager.toResponse(tILSDKExceptionDto);
        response.setErrorMsg(String.valueOf(tILSDKExceptionDto.code));
        this.listener.onSsoResponse(response);
    }
}
