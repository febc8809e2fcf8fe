/*
 * Binds each layout template constant to a fixed name string and resolves names back to constants.
 * fromValue walks values() in declaration order and returns the first constant whose name equals
 * the input exactly and case-sensitively; null or unmatched input yields NEWS. toString returns
 * the stored name, so concatenation and logging print the template name rather than the constant
 * identifier, while name() and valueOf keep working on identifiers.
 */
package com.et.reader.util;

import com.et.reader.constants.Constants;

public enum ViewTemplate {

    PRIME_PLUS_HERO_TOP_NEWS("primePlusHeroTopNews"),
    PRIME_PLUS_SMALL_TOP_NEWS("primePlusSmallTopNews"),
    PRIME_PLUS_NORMAL_TOP_NEWS("primePlusNormalTopNews"),
    PRIME_LISTING_SECTION_NEWS_LEFT_ALIGNED_HEADING("primeListingSectionNewsLeftAlignedHeading"),
    PRIME_LISTING_SECTION_NEWS_HEADING("primeListingSectionNewsHeading"),
    PRIME_PLUS_NORMAL_TOP_NEWS_WITH_THEME("primePlusNormalTopNewsWithTheme"),

    PRIME_LISTING_ESTEEMED_READERS("primeListingEsteemedReaders"),
    PRIME_LISTING_TOP_CATEGORIES("primeListingTopCategories"),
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
    BIGIMAGE_SYNOPSIS("BigImage_Synopsis"),
    /**
     * Case matters in matching: "Slide" resolves here while "slide" resolves to SLIDE further
     * down.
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
     * Shares "primePlusImageHeader" with PRIME_PLUS_IMAGE_HEADER, which is declared first, so
     * fromValue with that name returns PRIME_PLUS_IMAGE_HEADER and never this constant.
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
     * Matched only as the whole string "slide/prime-widget"; the slash is compared literally and
     * "slide" alone resolves to SLIDE.
     */
    PRIME_WIDGET_SLIDE("slide/prime-widget"),
    FULL_PAGE("fullpageAd"),
    MEDIAWIRE("Mediawire"),
    /**
     * Same "Mediawire" name as MEDIAWIRE above, so fromValue("Mediawire") returns MEDIAWIRE and
     * never this constant.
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
     * Plural "Commodities" keeps this apart from COMMODITY's "Commodity"; matching is
     * whole-string, so neither name matches the other.
     */
    COMMODITY_V3("Commodities"),
    EXPERT_VIEW_V3("expertViewV3"),
    MUTUAL_FUNDS("MutualFunds"),
    TECHNICAL_SIGNAL("TechnicalSignal"),
    TRADING_VIEW_V3("tradingViewV3"),
    IMAGE_BANNER("image_banner"),

    WEB_STORIES("webstories"),
    /**
     * Names with slashes such as "3_item_w/o_graph" are stored and compared as written, with no
     * escaping or URL decoding.
     */
    SMART_ALERT_THREE_ITEM_WITHOUT_GRAPH_CARD("3_item_w/o_graph"),
    SMART_ALERT_TWO_ITEM_WITHOUT_GRAPH_CARD("2_item_w/o_graph"),
    SMART_ALERT_THREE_ITEM_WITH_GRAPH_CARD("3_item_w_graph"),
    SMART_ALERT_TWO_ITEM_WITH_GRAPH_CARD("2_item_w_graph"),
    /**
     * Matches only "LiveStream" exactly; "LiveStreaming" belongs to LIVE_STREAM and
     * "LiveStreamingV3" to LIVE_STREAM_V3, as no prefix matching is done.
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
    /**
     * These names come from Constants.Template rather than literals; if one equals a name declared
     * above, the earlier constant wins in fromValue and this one is never returned by it.
     */
    PRIME_INVESTMENT(Constants.Template.PRIME_INVESTMENT),
    PRIME_EXCLUSIVES(Constants.Template.PRIME_EXCLUSIVES),
    PRIME_HEADER(Constants.Template.PRIME_HEADER),
    PRIME_VIEW_ALL(Constants.Template.PRIME_VIEW_ALL),
    STOCK_REPORT_PLUS(Constants.Template.STOCK_REPORT_PLUS),
    PRIME_E_PAPER(Constants.Template.PRIME_E_PAPER),
    PRIME_WEALTH_EDITION(Constants.Template.PRIME_WEALTH_EDITION),
    SHARK_PORT_FOLIO(Constants.Template.SHARK_PORT_FOLIO),
    PRIME_BENEFIT(Constants.Template.PRIME_BENEFIT),
    STOCK_TALK_WIDGET(Constants.Template.STOCK_TALK_WIDGET),
    MASTER_CLASS_WIDGET(Constants.Template.MASTER_CLASS_WIDGET),
    TRADE_RECOS_VIEW(Constants.Template.TRADE_RECOS_VIEW),
    INTELLIGENT_INVESTING_WIDGET(Constants.Template.INVESTING_WIDGET),
    AI_BYTZ_WIDGET(Constants.Template.AI_BYTZ_WIDGET),
    COURSE_WIDGET(Constants.Template.COURSE_WIDGET),
    /**
     * The lone semicolon closes the constant list after a trailing comma, so new constants go just
     * above it.
     */
    ;

    /**
     * Set once in the constructor and never changed; it is both the lookup key and the toString
     * output.
     */
    private final String templateName;

    ViewTemplate(String templateName) {
        this.templateName = templateName;
    }

    // First declared template with this name wins; unknown names fall back to NEWS
    public static ViewTemplate fromValue(String templateName) {
        // values() returns a fresh array each call, so every lookup allocates and costs a scan of
        // the constants; matching stops at the first hit.
        for (ViewTemplate viewTemplate : values()) {
            if (viewTemplate.equalsName(templateName)) {
                return viewTemplate;
            }
        }
        // A null or unmatched name lands here, so callers cannot tell such input from a real
        // "News" template.
        return NEWS;
    }

    public boolean equalsName(String otherName) {
        // Whole-string, case-sensitive equality: "news" or "News " does not match NEWS's "News".
        return (otherName == null) ? false : templateName.equals(otherName);
    }

    @Override
    public String toString() {
        // Returns the template name, not the identifier; valueOf still expects identifiers like
        // "NEWS", so use fromValue for template names.
        return this.templateName;
    }
}
