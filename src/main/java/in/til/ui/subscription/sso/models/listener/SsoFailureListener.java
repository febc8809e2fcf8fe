/*
 * Callback pair reporting either an SSO dismissal or a failure message.
 */
package in.til.ui.subscription.sso.models.listener;

public interface SsoFailureListener {

    void onDismiss();

    void onFailure(String message);
}
