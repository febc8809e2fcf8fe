package unnamed;

/**
 * Tests a MatchTarget, pulls a name from it, and describes itself.
 */
public interface FormatMatcher {
    public boolean matches(MatchTarget target);

    public String extractName(MatchTarget target);

    public String getDescription();
}
