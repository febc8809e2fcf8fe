package unnamed;

/**
 * The ad-measurement partner an {@link HtmlAdSession} is opened for: the integrating SDK's name
 * and version.
 */
public final class Partner {
    public final String name;
    public final String version;

    public Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
