/*
 * Turns the SSO mobile registration callback into an OtpSentListener. It keeps only whether the
 * signup OTP was sent, because OtpSentListener's failure method takes no reason.
 */
package in.til.ui.subscription.sso.utils;

import com.login.nativesso.callback.RegisterMobileCb;
import com.login.nativesso.model.ExceptionDTO;

import in.til.core.integrations.TILSDKExceptionDto;
import in.til.ui.subscription.sso.models.listener.OtpSentListener;

/**
 * Passes the SSO mobile registration (signup OTP send) result to an OtpSentListener.
 */
public final class SignUpCallbackAdapter implements RegisterMobileCb {
    public final OtpSentListener listener;

    public SignUpCallbackAdapter(OtpSentListener listener) {
        this.listener = listener;
    }

    /**
     * Both failure paths drop their error details. This matches MobileCaptureFragment, which also
     * calls onOtpSendFailed with no argument when the SDK is not initialised.
     */
    @Override
    public final void onFailure(ExceptionDTO dto) {
        listener.onOtpSendFailed();
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto exception) {
        listener.onOtpSendFailed();
    }

    @Override
    public final void onSuccess() {
        listener.onOtpSent();
    }
}
