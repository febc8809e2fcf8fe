package unnamed;

import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.sso.library.models.SSOResponse;
import com.login.nativesso.callback.ResendFPOtpCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

/**
 * Relays the result of a forgot-password OTP resend (ResetPasswordFragment) to its
 * SsoResponseListener: success as onUserLoaded(null), a failure as an SSOResponse whose message is
 * the numeric error code. Error 4000 re-initialises the SSO SDK after the listener has run.
 */
public final class ResendOtpCallback implements ResendFPOtpCb {
    public final SsoResponseListener view;
    public final SsoSessionManager presenter;

    public ResendOtpCallback(SsoResponseListener view, SsoSessionManager presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(ExceptionDTO exceptionDTO) {
        SSOResponse response = StringUtils2.fromExceptionDto(exceptionDTO);
        response.setErrorMsg(String.valueOf(exceptionDTO.errorCode));
        view.onSsoResponse(response);

        if (exceptionDTO.errorCode == 4000) {
            presenter.initSsoSdk();
        }
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto tILSDKExceptionDto) {
        SSOResponse response = TILSDKSSOManager.toResponse(tILSDKExceptionDto);
        response.setErrorMsg(String.valueOf(tILSDKExceptionDto.code));
        view.onSsoResponse(response);
    }

    @Override
    public final void onSuccess() {
        view.onUserLoaded(null);
    }
}
