/*
 * Callback pair for an SSO step: cancellation, or an error with a message.
 */
package in.til.ui.subscription.sso.models.listener;

public interface SsoErrorListener {
    void onCancel();

    void onError(String message);
}
