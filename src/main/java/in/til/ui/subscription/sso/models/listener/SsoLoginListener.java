/*
 * Callback pair for an SSO login: an error message, or success.
 */
package in.til.ui.subscription.sso.models.listener;

public interface SsoLoginListener {

    void onError(String message);

    void onLoginSuccess();
}
