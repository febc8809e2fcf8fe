package in.til.ui.subscription.sso.models.listener;

/**
 * Result of a mobile-number OTP login.
 */
public interface LoginCallback {
    void onLoginSuccess();

    void onLoginFailed(String error);
}
