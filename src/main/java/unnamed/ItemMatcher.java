package unnamed;

public abstract class ItemMatcher {
    /**
     * Returns true when the two candidates match under the subclass's rule.
     */
    public abstract boolean matches(org.jsoup.nodes.Element first, org.jsoup.nodes.Element second);
}
