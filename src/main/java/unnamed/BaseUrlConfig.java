package unnamed;

/**
 * Site root that relative links from the feeds (for example "abc.cms") are resolved against;
 * model getters put it in front of a url that does not start with "http".
 */
public final class BaseUrlConfig {

    public static String baseUrl = "https://news.example/";

    /** The same site root without the trailing slash, for paths that start with "/". */
    public static String domainUrl = "https://news.example";

    /** Built-in sparkline chart URLs, used when the root feed gives no sparkline domain and path. */
    public static final String FOREX_SPARKLINE_URL = "https://marketcharts.newsportal.example/forexSparkline?width=240&height=80&currencyCode={currencypairname}&Filter=Intraday";
    public static final String COMMODITY_SPARKLINE_URL = "https://charts.newsreader.example/commoditySparkline?symbol={symbol}&width=240&height=80";
    public static final String COMMODITY_SPREAD_SPARKLINE_URL = "https://charts.newsreader.example/commoditySpreadSparkline?symbol={symbol}&numberofdays=30&expirydate={expiry}&width=240&height=80";
    public static final String COMMODITY_PREM_DISC_SPARKLINE_URL = "https://charts.newsreader.example/commodityPremiumDiscountSparkline?symbol={symbol}&numberofdays=30&expirydate={expiry}&width=240&height=80";

    private BaseUrlConfig() {
    }
}
