package in.til.ui.subscription.sso.models.listener;

/**
 * Result of a signup OTP request (mobile registration). The failure carries no reason.
 */
public interface OtpSentListener {
    void onOtpSent();

    void onOtpSendFailed();
}
