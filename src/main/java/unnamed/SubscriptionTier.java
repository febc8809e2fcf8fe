package unnamed;

/**
 * Codes do not follow declaration order: PRIME is 2 and PRIME_PLUS is 1.
 */
public enum SubscriptionTier {
    NORMAL(0),
    PRIME(2),
    PRIME_PLUS(1),
    PRINT_EDITION(4);

    public final int code;

    SubscriptionTier(int code) {
        this.code = code;
    }

}
