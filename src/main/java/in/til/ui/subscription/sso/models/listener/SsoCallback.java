/*
 * Callback with a no-argument onComplete and an onFailure2 that takes a reason string.
 */
package in.til.ui.subscription.sso.models.listener;

public interface SsoCallback {
    void onComplete();
    void onFailure2(String reason);
}
