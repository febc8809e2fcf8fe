package in.til.ui.subscription.sso.models.listener;

/**
 * Result of a login OTP request. The failure carries the SDK's error message.
 */
public interface OtpSendCallback {
    void onOtpSent();

    void onOtpSendFailed(String error);
}
