/*
 * Maps widget kinds to the string labels that identify them, converting in both directions.
 * toString gives a constant's label, and fromLabel finds the first constant whose label matches
 * exactly, falling back to NEWS. Matching is case-sensitive and scans the constants in declaration
 * order, so that order decides which constant wins when two share a label.
 */
package unnamed;

public enum WidgetType {

    PRIME_PLUS_HERO_TOP_NEWS("primePlusHeroTopNews"),
    PRIME_PLUS_SMALL_TOP_NEWS("primePlusSmallTopNews"),
    PRIME_PLUS_NORMAL_TOP_NEWS("primePlusNormalTopNews"),
    PRIME_LISTING_SECTION_NEWS_LEFT_ALIGNED_HEADING("primeListingSectionNewsLeftAlignedHeading"),
    PRIME_LISTING_SECTION_NEWS_HEADING("primeListingSectionNewsHeading"),
    PRIME_PLUS_NORMAL_TOP_NEWS_WITH_THEME("primePlusNormalTopNewsWithTheme"),
    PRIME_LISTING_ESTEEMED_READERS("primeListingEsteemedReaders"),
    PRIME_LISTING_TOP_CATEGORIES("primeListingTopCategories"),
    /**
     * NEWS is also what fromLabel returns for null and for any label with no match.
     */
    NEWS("News"),
    LIVEBLOG("liveblog"),
    NOTTOMISSED("NotToMissed"),
    BOOKMARKS_NEWS("BookmarksNews"),
    HERO_TEXT_NEWS("Herotext"),
    HERO_LIVE_BLOG("HeroLiveblog"),
    PRIME_GROUP_SUBSCRIPTION_ITEM_VIEW("PrimeGroupSubscription"),
    BOOKMARKS_SLIDESHOW("BookMarksSlideShow"),
    BOOKMARKS_MY_ET_NEWS("BookmarksMyETNews"),
    BRIEF("Brief"),
    SECTIONHEADER("SectionHeader"),
    SHOWCASEHEADER("ShowcaseHeader"),
    TABBEDHEADER("TabbedHeader"),
    BIGIMAGE("BigImage"),
    DISCLAIMER_VIEW("Disclaimer"),
    BIGIMAGE_SYNOPSIS("BigImage_Synopsis") ,
    /**
     * Labels are matched case-sensitively, so "Slide" yields SHOWCASE while "slide" yields SLIDE.
     */
    SHOWCASE("Slide"),
    NOTIFICATION("Notification"),
    NOTIFICATION_BRIEF("Notification_brief"),
    NOTIFICATION_ARTICLE("Notification_article"),
    PRIME_BANNER_SYFT("prime_banner"),
    PRIME_WINBACK("prime_winback"),
    HOME_PRIME_WINBACK("HomePrimeWinback"),
    QUICK_READ_ENTRY_WIDGET("QuickRead_Home"),
    VIDEO("video"),
    SLIDE("slide"),
    MULTIMEDIA("Multimedia"),
    MOREAPPS("MoreApps"),
    RECOMMENDED_APPS("Recommended App"),
    PANACHE("Panache"),
    PARTNER("partner"),
    SLIDESHOWGROUP("slideshowgroup"),
    ETMARKETS("ETMarkets"),
    BENCHMARKS("Benchmarks"),
    PRIME_PLUS_IMAGE_HEADER("primePlusImageHeader"),
    /**
     * Shares its label with PRIME_PLUS_IMAGE_HEADER, which is declared earlier.
     * fromLabel("primePlusImageHeader") therefore returns PRIME_PLUS_IMAGE_HEADER and never this
     * constant, though toString still returns the shared label.
     */
    PRIME_PLUS_BIG_IMAGE("primePlusImageHeader"),
    PRIME_PLUS_BIG_THEME_IMAGE("primePlusBigThemeImage"),
    ET_AUDIO("ETAudio"),
    ET_LIVE_TV("ETLiveTv"),
    COLUMBIA("col"),
    MREC("mrec"),
    TOPMUTUALFUNDS("TopMutualFunds"),
    IFRAME("iframe"),
    PODCAST_WIDGET("Podcast_Widget"),
    PODCAST("Podcast"),
    ETPRIME("etprime"),
    CUSTOMAD("customad"),
    PRIME_WIDGET("prime"),
    /**
     * The label contains a slash; it is compared as a plain string like any other.
     */
    PRIME_WIDGET_SLIDE("slide/prime-widget"),
    FULL_PAGE("fullpageAd"),
    MEDIAWIRE("Mediawire"),
    /**
     * Shares "Mediawire" with MEDIAWIRE above, so fromLabel resolves that label to MEDIAWIRE.
     */
    MEDIAWIRE_NEWS("Mediawire"),
    MEDIAWIRE_BLOG("MediawireBlog"),
    CRYPTO_WIDGET("crypto_widget"),
    PROMO_WIDGET("promo_widget"),
    NEWSITEM_WIDGET("newsItem_widget"),
    PRIME_DEALS_BANNER_TYPE("bannerType"),
    PAYU_BANNER("payuBanner"),
    BIGIMAGEPODCAST("BigImagePodcast"),
    STOCK_SCREENER("stockScreener"),
    PRIME_PLUS_PANACHE_TOP_NEWS("primePlusPanacheTopNews"),
    PRIME_WRITERS_ON_PANEL("primeWritersOnPanel"),
    QUICK_READS_ENTRY("quickread"),
    MARKETS_WIDGET("markets_widget"),
    FOR_YOU("for_you"),
    OPINION_TOP_NEWS("OpinionTopNews"),
    INDICES("Indices"),
    STOCK("Stocks"),
    COMMODITY("Commodity"),
    IPOS("IPO"),
    FOREX("Forex"),
    FIFTY_TWO_WEEKS("52Week"),
    OPINION_BLOG("opinionBlog"),
    OPINION_EXPLORE("opinionExplore"),
    OPINION_HERO_NEWS_ITEM("OPINION_HERO_NEWS"),
    OPINION_HERO_LAYOUT_2_NEWS_ITEM("OPINION_HERO_NEWS_LAYOUT_2"),
    OPINION_HERO_LAYOUT_3_NEWS_ITEM("OPINION_HERO_NEWS_LAYOUT_3"),
    OPINION_NORMAL_NEWS_ITEM("OPINION_NORMAL_NEWS"),
    FOR_YOU_NEWS_WIDGET("for_you_news_widget"),
    PRIME_RETARGET("prime_retarget"),
    NEWSLETTER_WIDGET("newsletterWidget"),
    NEWSLETTER_WIDGET_SECTION("newsletterwidget_sections"),
    CRYPTO_QUIZ_ASK_EXPERT("crypto_quiz"),
    BANNER_CAROUSEL("banner_carousel"),
    MORNING_EVENING_BRIEF("mb"),
    TEXT_CTA("textcta"),
    NEWSLETTER_TRUSTEDWIDGET("newsletter_trustedwidget"),
    PRINT_EDITION_WIDGET("PrintEdition"),
    VIEW_ALL("viewAllCTA"),
    EPAPER_PAGE("epaper_page"),
    LIVE_STREAM("LiveStreaming"),
    GREEN_TOONS("GreenToons"),
    PRINT_EDITION_PRIME_HOME_WIDGET("HomePrintEdition"),
    PRIME_HOME_VIDEO("HomeVideoWidget"),
    HOME_PRIME_WIDGET("HomePrimeWidget"),
    HOME_COMPLIMENTARY_WIDGET("HomeComplimentaryWidget"),
    ET_PRIME_LIVE_TV("HomeLiveTvWidget"),
    PAID_NEWS("Paid_News"),
    HOME_EXPLORE("HomeExplore"),
    HOME_INDUSTRY("HomeIndustry"),
    PRIME_NEWS_ITEM("Prime_News_Item"),
    PRIME_LIVE_BLOG("Prime_live_Blog"),
    PRIME_MORNING_EVENING_BRIEF("HomeMb"),
    HOME_LIVE_STREAMING("HomeLiveStreaming"),
    HOME_ALPHA_TRADES("topProTrades"),
    HOME_MARKET_GPT_VIEW("topMarketGpt"),
    HOME_MARKET_PAID_NEWS("HomeMarketPaidNews"),
    MORE_UPDATES("More_Updates"),
    HOME_MARKETS_WIDGET("HomeMarketsWidget"),
    HOME_CRYPTO_WIDGET("HomeCryptoWidget"),
    LIVETV_WIDGET("liveTvWidget"),

    BRIEF_HOME("briefHome"),
    AD_MREC_PRIME("mrec_prime"),

    BR_AGGREGATE("brAggregate"),
    HOME_TOP_MENU("HomeTopMenu"),
    TOP_NEWS("topnews"),
    TOP_MARKET_BANNER_VIEW("tradeBanner"),
    HOMEBENCHMARK("BenchmarksV3"),
    MARKET_DASHBOARD("market_dashboard"),
    RECOS_VIEW_V3("RecosV3"),
    LIVE_STREAM_V3("LiveStreamingV3"),
    SCREENER_VIEW_V3("screenerV3"),
    ANALYST_REC_V3("analystRecV3"),
    /**
     * "Commodities" differs from COMMODITY's "Commodity", so the two constants resolve separately.
     */
    COMMODITY_V3("Commodities"),
    EXPERT_VIEW_V3("expertViewV3"),
    MUTUAL_FUNDS("MutualFunds"),
    TECHNICAL_SIGNAL("TechnicalSignal"),
    TRADING_VIEW_V3("tradingViewV3"),
    IMAGE_BANNER("image_banner"),
    WEB_STORIES("webstories"),

    /**
     * These labels contain slashes and leading digits, but they are still matched as exact
     * strings.
     */
    SMART_ALERT_THREE_ITEM_WITHOUT_GRAPH_CARD("3_item_w/o_graph"),
    SMART_ALERT_TWO_ITEM_WITHOUT_GRAPH_CARD("2_item_w/o_graph"),
    SMART_ALERT_THREE_ITEM_WITH_GRAPH_CARD("3_item_w_graph"),
    SMART_ALERT_TWO_ITEM_WITH_GRAPH_CARD("2_item_w_graph"),
    /**
     * "LiveStream" is distinct from "LiveStreaming" and "LiveStreamingV3", since only whole-label
     * equality counts, not prefixes.
     */
    SMART_ALERT_LIVE_STREAM_CARD("LiveStream"),
    SMART_ALERT_RECOS_CARD("StockRecos"),
    SMART_ALERT_NEWS_CARD("StockNews"),
    SMART_ALERT_CORPORATE_ANNOUNCEMENT_CARD("Announcement"),
    SMART_ALERT_CORPORATE_ACTION_CARD("Action"),
    SMART_MY_ET_NEWS_EXPLICIT("MyETNews"),
    SMART_MY_ET_NEWS_IMPLICIT("NewsImplicit"),
    SMART_MY_ET_DISCOVER_TOPICS("discover_topics"),

    SMART_MY_ET_CAUGHT_UP("caught_up"),
    MY_ET_FEEDBACK("Feedback"),

    WIDGET_DIVIDER_View("WidgetDivider"),

    PRIME_INVESTMENT("PrimeInvesment"),
    PRIME_EXCLUSIVES("PrimeExclusives"),
    PRIME_HEADER("PrimeHeader"),
    PRIME_VIEW_ALL("PrimeViewAll"),
    STOCK_REPORT_PLUS("StockReportPlus"),
    PRIME_E_PAPER("ePaper"),
    PRIME_WEALTH_EDITION("WealthEdition"),
    SHARK_PORT_FOLIO("sharkPortfolio"),
    PRIME_BENEFIT("PrimeBenefit"),
    STOCK_TALK_WIDGET("stockTalkWidget"),
    MASTER_CLASS_WIDGET("masterclass_widget"),
    TRADE_RECOS_VIEW("pro_trades"),
    SPECIALSTORIES_WIDGET("specialstories_widget"),

    AI_BYTZ_WIDGET("aiBytzWidget"),
    COURSE_WIDGET("exploreCourseWidget");


    /**
     * The external label. Unlike name(), it need not be unique or follow Java naming, so valueOf
     * cannot stand in for fromLabel.
     */
    public final String label;

    /**
     * Each constant stores its label once at class initialization. The field is final and Strings
     * are immutable, so the label never changes afterward.
     */
    WidgetType(String label) {
        this.label = label;
    }
    /**
     * Linear scan over values(), which copies the constant array on each call. For example,
     * fromLabel("mb") returns MORNING_EVENING_BRIEF and fromLabel("MB") returns NEWS.
     */
    public static WidgetType fromLabel(String label) {
        for (WidgetType type : values()) {
            // A null label never matches, so the loop runs to the end and the NEWS fallback
            // applies.
            if (label == null ? false : type.label.equals(label)) {
                return type;
            }
        }
        return NEWS;
    }

    /**
     * Returns the label, so string concatenation and logging show the label instead of the
     * constant name.
     */
    @Override
    public final String toString() {
        return label;
    }

}
