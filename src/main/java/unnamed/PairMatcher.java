package unnamed;

public interface PairMatcher {
    /**
     * Decides whether the two items match.
     */
    boolean matches(Item3 first, Item3 second);
}
