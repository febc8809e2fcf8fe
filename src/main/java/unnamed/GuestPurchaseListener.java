package unnamed;

/**
 * Outcome of the guest purchase popup: the user continued as guest, or the SSO check failed.
 */
public interface GuestPurchaseListener {
    void onGuestContinue();

    void onSsoError();
}
