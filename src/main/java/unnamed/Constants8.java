package unnamed;

/**
 * Fixed feed addresses of the market screens (placeholder host; the feed config carries no
 * forex news address).
 */
public final class Constants8 {
    /** News listing shown on the forex screen's news page. */
    public static final String newsUrl = "https://www.newsreader.example/forex/newslisting.cms?feedtype=etjson";

    private Constants8() {
    }
}
