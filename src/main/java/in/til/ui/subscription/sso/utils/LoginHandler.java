/*
 * Forwards SSO login results to an SsoLoginListener, mapping login failures and SDK failures alike
 * to onError with their message text, and a successful login to onLoginSuccess.
 */
package in.til.ui.subscription.sso.utils;

import com.login.nativesso.callback.LoginCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;
import in.til.ui.subscription.sso.models.listener.SsoLoginListener;

public final class LoginHandler implements LoginCb {

    public final SsoLoginListener listener;

    public LoginHandler(SsoLoginListener ssoLoginListener) {
        this.listener = ssoLoginListener;
    }

    @Override
    public final void onLoginFailure(ExceptionDTO dto) {
        listener.onError(dto.errorMessage);
    }

    @Override
    public final void onLoginSuccess() {
        listener.onLoginSuccess();
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto exception) {
        // Reads the SDK exception's message field, the counterpart of dto.errorMessage in the
        // login-failure path.
        listener.onError(exception.message);
    }
}
