/*
 * Connects the sign-up OTP verification callback to an SsoFailureListener: failures from the
 * server or the SDK pass their message to onFailure, and a successful verification calls
 * onDismiss.
 */
package in.til.ui.subscription.sso.utils;

import com.login.nativesso.callback.VerifySignUpOtpCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;
import in.til.ui.subscription.sso.models.listener.SsoFailureListener;

public final class VerifySignUpOtpHandler implements VerifySignUpOtpCb {
    public final SsoFailureListener listener;

    public VerifySignUpOtpHandler(SsoFailureListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(ExceptionDTO dto) {
        listener.onFailure(dto.errorMessage);
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto exception) {
        listener.onFailure(exception.message);
    }

    @Override
    public final void onSuccess() {
        // Success carries no payload, so the listener is only told to dismiss.
        listener.onDismiss();
    }
}
