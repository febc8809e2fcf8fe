package unnamed;

/**
 * Result of a user logout started through {@link SsoSessionManager} (signOutUser/logout). Callers
 * implement the success step under one of its names and {@link #onLogoutFailed()}.
 */
public interface LogoutCallback {

    /** The logout finished and the local user data was cleared. */
    default void onLogoutSuccess() {
        onLogoutSucceeded();
    }

    /** Same as {@link #onLogoutSuccess()}, for implementers that use this name. */
    default void onLogoutSucceeded() {
    }

    /** Called by the session manager once all logout steps were issued. */
    default void onLogoutComplete() {
        onLogoutSuccess();
    }

    /** The logout could not be done. */
    void onLogoutFailed();
}
