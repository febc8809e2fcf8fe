package unnamed;

/**
 * Tells whether a content type fits a registered pattern (the implementer holds the pattern and
 * asks MediaType3.matches).
 */
public interface ContentTypeMatcher {
    boolean matches(MediaType3 contentType);
}
