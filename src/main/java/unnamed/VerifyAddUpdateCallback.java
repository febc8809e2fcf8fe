/*
 * Relays the result of an email or mobile OTP check to the listener type that mode selects. On
 * success the user details are refreshed first, then the listener's success method runs. Both SDK
 * failure paths turn their error object into an SSOResponse carrying the numeric code and share
 * one dispatch in fail.
 */
package unnamed;

import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.sso.library.models.SSOResponse;
import com.login.nativesso.callback.VerifyEmailAndMobileCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;

/**
 * SDK callback of SsoSessionManager.verifyAddUpdateEmail (mode 0, a TILSDKSSOManager.OnVerifyEmail)
 * and verifyUpdateMobile (mode 1, a MobileVerificationListener). A verified OTP changes the
 * account, so the stored user details are fetched again before the listener is told.
 */
public final class VerifyAddUpdateCallback implements VerifyEmailAndMobileCb {
    public final SsoSessionManager session;
    /**
     * Typed as Object because its real type depends on mode; a listener that does not match mode
     * fails with ClassCastException only when a result arrives.
     */
    public final Object listener;
    /**
     * 0 selects the email listener; every other value, not only 1, selects the mobile listener.
     */
    public final int mode;

    public VerifyAddUpdateCallback(SsoSessionManager session, Object listener, int mode) {
        this.session = session;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public final void onSuccess() {
        TILSDKSSOManager.getInstance().fetchAndUpdateUserDetails(false);
        if (mode == 0) {
            ((TILSDKSSOManager.OnVerifyEmail) listener).onEmailVerifySuccess();
        } else {
            ((MobileVerificationListener) listener).onVerifyMobileSuccess();
        }
    }

    @Override
    public final void onFailure(ExceptionDTO exceptionDTO) {
        SSOResponse response = TILSDKSSOManager.toResponse(exceptionDTO);
        // The message becomes the decimal error code, so code 401 reaches the listener as the text
        // "401".
        response.setErrorMsg(String.valueOf(exceptionDTO.errorCode));
        fail(response);
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
        SSOResponse response = TILSDKSSOManager.toResponse(tilsdkExceptionDto);
        response.setErrorMsg(String.valueOf(tilsdkExceptionDto.code));
        fail(response);
    }

    /**
     * Unlike onSuccess, a failure does not refresh the user details.
     */
    private void fail(SSOResponse response) {
        if (mode == 0) {
            ((TILSDKSSOManager.OnVerifyEmail) listener).onEmailVerifyFailure(response);
        } else {
            ((MobileVerificationListener) listener).onVerifyMobileFailed(response);
        }
    }
}
