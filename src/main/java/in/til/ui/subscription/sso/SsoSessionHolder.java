/*
 * A mutable holder whose static instance slot is never assigned by this class.
 */
package in.til.ui.subscription.sso;

import java.lang.ref.WeakReference;

/**
 * Holder for SSO-related runtime data.
 */
public final class SsoSessionHolder {
    public static SsoSessionHolder instance;
    /**
     * A weak reference, so holding it does not keep the activity from being collected.
     */
    public WeakReference activityRef;
    public String sessionToken = "";
}
