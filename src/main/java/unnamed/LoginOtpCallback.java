/*
 * Adapts the SSO SDK's three callback outcomes to the two-method LoginOtpListener. A success
 * reports true and discards the returned DTO. Both failure kinds pass on a single integer error
 * code.
 */
package unnamed;

import com.login.nativesso.callback.GetLoginOtpCb;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.GetLoginOtpDTO;

import in.til.core.integrations.TILSDKExceptionDto;

/**
 * SDK callback of SsoSessionManager.requestLoginOtp: a sent OTP or the SSO error code reaches the
 * LoginOtpListener.
 */
public final class LoginOtpCallback implements GetLoginOtpCb {
    public final LoginOtpListener listener;

    public LoginOtpCallback(LoginOtpListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(GetLoginOtpDTO getLoginOtpDTO) {
        listener.onLoginOtpForUser(true);
    }

    @Override
    public final void onFailure(ExceptionDTO exceptionDTO) {
        // A null exception DTO is reported as error code 0.
        listener.onLoginOtpFailed(exceptionDTO != null ? exceptionDTO.errorCode : 0);
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
        // SDK-level failures map the same way: the code is taken from the SDK exception's code
        // field, and is 0 when that exception is null.
        listener.onLoginOtpFailed(tilsdkExceptionDto != null ? tilsdkExceptionDto.code : 0);
    }
}
