package unnamed;

import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.sso.library.models.SSOResponse;
import com.login.nativesso.callback.ResendSignUpOtpCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

/**
 * Relays the result of a sign-up OTP resend (OTPVerifyFragment) to its SsoResponseListener, as
 * OtpVerifyCallback does: success as onUserLoaded(null), a failure as an SSOResponse whose message
 * is the numeric error code. Error 4000 re-initialises the SSO SDK after the listener has run.
 */
public final class ResendOtpListener implements ResendSignUpOtpCb {
    public final SsoResponseListener listener;
    public final String emailId;
    public final SsoSessionManager navigator;

    public ResendOtpListener(SsoResponseListener listener, String emailId, SsoSessionManager navigator) {
        this.listener = listener;
        this.emailId = emailId;
        this.navigator = navigator;
    }

    @Override
    public final void onSuccess() {
        this.listener.onUserLoaded(null);
    }

    @Override
    public final void onFailure(ExceptionDTO exceptionDTO) {
        SSOResponse errorToResponse = CompatHelpers.errorToResponse(exceptionDTO);
        errorToResponse.setErrorMsg(String.valueOf(exceptionDTO.errorCode));
        this.listener.onSsoResponse(errorToResponse);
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
