package in.til.ui.subscription.sso.models.listener;

/**
 * Result of verifying a signup OTP.
 */
public interface OtpListener {
    void onVerifySuccess();

    void onVerifyFailed(String error);
}
