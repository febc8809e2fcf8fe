package unnamed;

/**
 * Three independent checks on one subscription; each method returns its own verdict.
 */
public interface CheckPredicate {
    boolean accepts(final Subscription subscription);

    boolean rejects(final Subscription subscription);

    boolean defers(final Subscription subscription);
}
