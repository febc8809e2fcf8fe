package unnamed;

/**
 * Result of checking a login identifier: the next step the server asks for
 * (e.g. VERIFIED_MOBILE, UNREGISTERED_MOBILE, INVALID_IDENTIFIER) or an error.
 */
public interface IdentifierCheckListener {
    void onNextStep(String nextStep);

    void onStatusError(String error);
}
