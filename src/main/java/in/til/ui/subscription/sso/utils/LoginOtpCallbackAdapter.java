/*
 * Turns the SSO login-OTP request callback into an OtpSendCallback. The DTO failure and the SDK
 * failure both end in onOtpSendFailed with their message, so the listener sees one failure path
 * with text only.
 */
package in.til.ui.subscription.sso.utils;

import com.login.nativesso.callback.GetLoginOtpCb;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.GetLoginOtpDTO;

import in.til.core.integrations.TILSDKExceptionDto;
import in.til.ui.subscription.sso.models.listener.OtpSendCallback;

/**
 * Passes the SSO login-OTP request result to an OtpSendCallback, with the error message on
 * failure.
 */
public final class LoginOtpCallbackAdapter implements GetLoginOtpCb {
    public final OtpSendCallback listener;

    public LoginOtpCallbackAdapter(OtpSendCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(ExceptionDTO dto) {
        listener.onOtpSendFailed(dto.errorMessage);
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto exception) {
        listener.onOtpSendFailed(exception.message);
    }

    /**
     * The returned GetLoginOtpDTO is dropped, so the listener learns only that the OTP went out.
     */
    @Override
    public final void onSuccess(GetLoginOtpDTO t) {
        listener.onOtpSent();
    }
}
