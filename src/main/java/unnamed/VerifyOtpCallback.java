/*
 * Forwards SSO OTP verification results to an OtpVerificationListener, reporting success directly
 * and both failure kinds with true and the error code.
 */
package unnamed;

import com.login.nativesso.callback.VerifyUpdateOtpCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

public final class VerifyOtpCallback implements VerifyUpdateOtpCb {
    public final OtpVerificationListener otpListener;

    public VerifyOtpCallback(OtpVerificationListener otpListener) {
        this.otpListener = otpListener;
    }

    @Override
    public final void onSuccess() {
        otpListener.onVerifyOtpSuccess();
    }

    @Override
    public final void onFailure(ExceptionDTO error) {
        otpListener.onVerifyOtpFailed(true, error.errorCode);
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto exception) {
        otpListener.onVerifyOtpFailed(true, exception.code);
    }
}
