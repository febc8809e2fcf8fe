package unnamed;

/**
 * Site root that relative links from the feeds (for example "abc.cms") are resolved against;
 * model getters put it in front of a url that does not start with "http".
 */
public final class BaseUrlConfig {

    public static String baseUrl = "https://news.example/";

    /** The same site root without the trailing slash, for paths that start with "/". */
    public static String domainUrl = "https://news.example";

    private BaseUrlConfig() {
    }
}
