/*
 * Bridges the SSO login-OTP callback to an SsoErrorListener: both failure kinds pass their message
 * text to onError, while success discards the returned DTO and calls onCancel.
 */
package in.til.ui.subscription.sso.utils;

import com.login.nativesso.callback.GetLoginOtpCb;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.GetLoginOtpDTO;

import in.til.core.integrations.TILSDKExceptionDto;
import in.til.ui.subscription.sso.models.listener.SsoErrorListener;

public final class GetLoginOtpHandler implements GetLoginOtpCb {
    public final SsoErrorListener listener;

    public GetLoginOtpHandler(SsoErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(ExceptionDTO dto) {
        listener.onError(dto.errorMessage);
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto exception) {
        listener.onError(exception.message);
    }

    @Override
    public final void onSuccess(GetLoginOtpDTO t) {
        // The success payload is never inspected, so the listener only learns that the OTP request
        // finished.
        listener.onCancel();
    }
}
