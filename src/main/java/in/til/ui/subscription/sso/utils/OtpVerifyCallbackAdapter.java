/*
 * Turns the SSO signup OTP verification callback into an OtpListener. The DTO failure and the SDK
 * failure both become onVerifyFailed with the error text, and success reaches onVerifySuccess with
 * nothing attached.
 */
package in.til.ui.subscription.sso.utils;

import com.login.nativesso.callback.VerifySignUpOtpCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;
import in.til.ui.subscription.sso.models.listener.OtpListener;

/**
 * Passes the SSO signup OTP verification result to an OtpListener.
 */
public final class OtpVerifyCallbackAdapter implements VerifySignUpOtpCb {
    public final OtpListener listener;

    public OtpVerifyCallbackAdapter(OtpListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(ExceptionDTO dto) {
        listener.onVerifyFailed(dto.errorMessage);
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto exception) {
        listener.onVerifyFailed(exception.message);
    }

    @Override
    public final void onSuccess() {
        listener.onVerifySuccess();
    }
}
