package unnamed;

/**
 * Site root that relative links from the feeds (for example "abc.cms") are resolved against;
 * model getters put it in front of a url that does not start with "http".
 */
public final class BaseUrlConfig {

    public static String baseUrl = "https://news.example/";

    /** The same site root without the trailing slash, for paths that start with "/". */
    public static String domainUrl = "https://news.example";

    /** Prefix of ad keywords built from a section name (AppUtilities.prefixWithAppName). */
    public static String appName = "https://news.example/";

    /** Content url sent with an MREC request when no section overrides it. */
    public static final String DEFAULT_DFP_ID = "https://www.news-portal.example/";

    /** Built-in sparkline chart URLs, used when the root feed gives no sparkline domain and path. */
    public static final String FOREX_SPARKLINE_URL = "https://marketcharts.newsportal.example/forexSparkline?width=240&height=80&currencyCode={currencypairname}&Filter=Intraday";
    public static final String COMMODITY_SPARKLINE_URL = "https://charts.newsreader.example/commoditySparkline?symbol={symbol}&width=240&height=80";
    public static final String COMMODITY_SPREAD_SPARKLINE_URL = "https://charts.newsreader.example/commoditySpreadSparkline?symbol={symbol}&numberofdays=30&expirydate={expiry}&width=240&height=80";
    public static final String COMMODITY_PREM_DISC_SPARKLINE_URL = "https://charts.newsreader.example/commodityPremiumDiscountSparkline?symbol={symbol}&numberofdays=30&expirydate={expiry}&width=240&height=80";
    /** Spot detail defaults (as RootFeedManager getCommoditySpotDetailSparklineUrl / getCommoditySpotPremDiscSparklineUrl). */
    /**
     * Commodity detail news feed used when the feed config has no detail news url (the same default
     * as RootFeedManager.getCommodityDetailNewsUrl); "<symbol>" is replaced by the commodity.
     */
    public static final String defaultNewsUrl = "https://www.newsreader.example//commoditynewsfeed.cms?feedtype=etjson&keyword=<symbol>";
    public static final String DEFAULT_SPARKLINE_URL = "https://charts.newsreader.example/commoditySparkline?width=240&height=80&symbol={spotSymbol}&type=spot&noofdays=7";
    public static final String DEFAULT_PREM_DISC_SPARKLINE_URL = "https://charts.newsreader.example/commodityPremiumDiscountIntradaySparkline?symbol={symbol}&expirydate={expiry}&width=240&height=80";

    /** Index-list type of IndexFragment, one per exchange segment ("bse"/"nse" as its segment argument). */
    public static final String BSE_INDEX_TYPE = "bse";
    public static final String NSE_INDEX_TYPE = "nse";

    /**
     * Equity gainers/losers/movers feeds of MoversFragment and the home markets widgets; callers
     * append "&pagesize=", "&exchange=" and "&marketcap=" (or the page parameters).
     */
    public static final String GAINERS_URL = "https://mfeeds.businessdaily.example/ETFeeds/marketgainerloser?pagenumber=1&statstype=gainers";
    public static final String LOSERS_URL = "https://mfeeds.businessdaily.example/ETFeeds/marketgainerloser?pagenumber=1&statstype=losers";
    public static final String MOVERS_URL = "https://mfeeds.businessdaily.example/ETFeeds/marketgainerloser?pagenumber=1&statstype=movers";

    private BaseUrlConfig() {
    }
}
