/*
 * Callback pair signalling when an SSO session starts and when it ends.
 */
package in.til.ui.subscription.sso.models.listener;

public interface SsoSessionListener {

    void onStart();

    void onEnd();
}
