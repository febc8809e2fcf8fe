/*
 * Turns the SSO login callback into a LoginCallback. Both failure paths, the error DTO and the SDK
 * exception, become onLoginFailed with just a message string, so the listener cannot tell them
 * apart. Success passes through with no data.
 */
package in.til.ui.subscription.sso.utils;

import com.login.nativesso.callback.LoginCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;
import in.til.ui.subscription.sso.models.listener.LoginCallback;

/**
 * Passes the SSO mobile OTP login result to a LoginCallback.
 */
public final class LoginCallbackAdapter implements LoginCb {
    public final LoginCallback listener;

    public LoginCallbackAdapter(LoginCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onLoginFailure(ExceptionDTO dto) {
        listener.onLoginFailed(dto.errorMessage);
    }

    @Override
    public final void onLoginSuccess() {
        listener.onLoginSuccess();
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto exception) {
        listener.onLoginFailed(exception.message);
    }
}
