/*
 * Callback pair for an SSO logout: success, or an error message.
 */
package in.til.ui.subscription.sso.models.listener;

public interface SsoLogoutListener {

    void onLogoutSuccess();

    void onLogoutError(String message);
}
