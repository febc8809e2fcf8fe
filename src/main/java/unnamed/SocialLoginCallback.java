/*
 * Relays the outcome of a social login to an SsoResponseListener. Each failure becomes an
 * SSOResponse whose error message is the numeric code as text. Success starts an app-session fetch
 * with a SessionFetchCallback that carries the presenter, provider, redirect and listener.
 */
package unnamed;

import com.et.reader.sso.library.manager.TILSDKSSOManager;

import com.et.reader.sso.library.models.SSOResponse;
import com.login.nativesso.callback.SocialLoginCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

public final class SocialLoginCallback implements SocialLoginCb {
    public final SsoResponseListener resultHandler;
    public final SsoSessionManager loginPresenter;
    public final String provider;
    public final String redirect;

    public SocialLoginCallback(SsoResponseListener listener, SsoSessionManager presenter, String providerName, String redirectUrl) {
        this.resultHandler = listener;
        this.loginPresenter = presenter;
        this.provider = providerName;
        this.redirect = redirectUrl;
    }

    @Override
    public final void onLoginFailure(ExceptionDTO exceptionDTO) {
        SSOResponse ok = CompatHelpers.errorToResponse(exceptionDTO);
        ok.setErrorMsg(String.valueOf(exceptionDTO.errorCode));
        resultHandler.onSsoResponse(ok);

        // Code 4000 also runs initSsoSdk, after the listener already has the failure; other codes
        // only report.
        if (exceptionDTO.errorCode == 4000) {
            this.loginPresenter.initSsoSdk();
        }
    }

    @Override
    public final void onLoginSuccess() {
        this.loginPresenter
                .fetchAppSession(
                        true,
                        new SessionFetchCallback(
                                this.loginPresenter,
                                this.provider,
                                this.redirect,
                                this.resultHandler,
                                0));
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto tILSDKExceptionDto) {
        // SDK failures are reported the same way but never trigger initSsoSdk, whatever the code.
        SSOResponse ok = TILSDKSSOManager.toResponse(tILSDKExceptionDto);
        ok.setErrorMsg(String.valueOf(tILSDKExceptionDto.code));
        resultHandler.onSsoResponse(ok);
    }
}
