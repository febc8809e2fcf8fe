/*
 * Holds feed and API endpoint strings, plus two helpers that add a page number to a URL. Every URL
 * except the sparkline template appends a version code read through Utils.getVersionCode on the
 * application instance during class initialisation, so that instance must exist before these
 * fields are read. Several production endpoints have staging twins whose names contain STG. Many
 * URLs end in an open query key such as msid=, curpg=, section= or timestamp= for the caller to
 * fill, and the wealth edition URLs carry a {msid} placeholder to replace.
 */
package com.et.reader.constants;

import com.et.reader.application.ETApplication;
import com.et.reader.util.Utils;

public class UrlConstants {
    /**
     * Commodity sparkline used when the feed config gives no domain/path; "{symbol}" and
     * "{expiry}" are filled in per row.
     */
    public static final String DEFAULT_SPARKLINE_TEMPLATE = "https://charts.newsreader.example/commoditySparkline?width=240&height=80&symbol={symbol}&noofdays=1&type=FNO&filtertype=Intraday&expirydate={expiry}";

    /**
     * The version code is read once, so these strings keep the same version for the whole life of
     * the process.
     */
    public static final String ET_TOP_NAV_URL = "https://feeds.example/js_feed/homefeed_marketsnew.cms?feedtype=etjson&type=popular&language=ENG&andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android";

    public static final String ET_NEW_FOOTER_TABS = "https://feeds.example/js_feed/dynamicfeed_androidnew.cms?feedtype=etjson&nav=ftabs_new&andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android";
    public static final String ET_MARKET_HOME_URL = "https://feeds.example/js_feed/homefeed_marketsnew.cms?feedtype=etjson&andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android";
    /**
     * Ends in an empty curpg= so the caller appends the page directly, as in page 2 giving
     * ...&curpg=2. Passing it through appendPaginationUrl would add a second curpg key, because
     * the URL already contains "?".
     */
    public static final String ET_MARKET_HOME_FEED_URL = "https://feeds.example/homefeed_marketsdata.cms?feedtype=etjson&andver="+Utils.getVersionCode(ETApplication.getInstance())+"&platform=android&curpg=";
    /**
     * The caller appends the section name after the trailing section=.
     */
    public static final String ET_FILTER_URL = "https://feeds.example/feeds/stats_filterfeed.cms?feedtype=etjson&andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android&section=";
    public static final String ET_STOCK_REPORT_PLUS_TAB_URL = "https://feeds.example/feed_stockreportplus.cms?feedtype=etjson&andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android";

    /**
     * Page size is fixed at 10 in the query itself.
     */
    public static final String ET_MY_FEED_URL = "https://feeds.example/js_feed/myetfeed_feed_alerts.cms?feedtype=etjson&pagesize=10&andver="+Utils.getVersionCode(ETApplication.getInstance())+"&platform=android";
    public static final String ET_MY_FEED_STG_URL = "https://staging.feeds.example/js_feed/myetfeed_feed_alerts.cms?feedtype=etjson&pagesize=10&andver="+Utils.getVersionCode(ETApplication.getInstance())+"&platform=android";

    public static final String MY_ET_ONBOARDING_TOPIC_URL = "https://feeds.example/js_feed/myetfeed_top_keywords.cms?andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android";
    public static final String MY_ET_ONBOARDING_TOPIC_STG_URL = "https://staging.feeds.example/js_feed/myetfeed_top_keywords.cms?andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android";


    public static final String MY_ET_ARTICLE_KEYWORD_URL = "https://feeds.example/js_feed/myetfeed_article_keywords.cms?andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android";
    public static final String MY_ET_ARTICLE_KEYWORD_STG_URL = "https://staging.feeds.example/js_feed/myetfeed_article_keywords.cms?andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android";

    public static final String MY_ET_MENU_OPTIONS_URL = "https://feeds.example/js_feed/myetfeed_menu.cms?feedtype=etjson&andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android";
    public static final String MY_ET_MENU_OPTIONS_STG_URL = "https://staging.feeds.example/js_feed/myetfeed_menu.cms?feedtype=etjson&andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android";

    public static final String ET_CORPORATE_ACTION_URL = "https://feeds.example/feed_corpaction.cms?feedtype=etjson&andver="+Utils.getVersionCode(ETApplication.getInstance())+"&platform=android";
    public static final String ET_SHARK_PORTFOLIO_URL = "https://feeds.example/feed_bigbull.cms?feedtype=etjson&andver="+Utils.getVersionCode(ETApplication.getInstance())+"&platform=android";
    public static final String ET_MARKET_MOOD_URL = "https://feeds.example/feed_marketmood.cms?feedtype=etjson&language=ENG&andver="+Utils.getVersionCode(ETApplication.getInstance())+"&platform=android";
    /**
     * Only a path and query with no scheme or host, so a domain must be put in front before it can
     * be requested.
     */
    public static final String ET_WATCHLIST_URL = "/feed_watchlist.cms?feedtype=etjson&andver="+Utils.getVersionCode(ETApplication.getInstance())+"&platform=android";
    public static final String ET_STOCK_INDEX_FILTER_URL = "https://feeds.example/feed/feed_indexfilterdata.cms?feedtype=etjson&andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android";

    /**
     * The story's msid is appended after the trailing msid=.
     */
    public static final String ET_STORY_FEED_URL = "https://feeds.example/js_feed/et/storyfeed.cms?feedtype=etjson&andver=" + Utils.getVersionCode(ETApplication.getInstance())+ "&platform=android&msid=";

    public static final String MY_ET_USER_TOPIC_URL = "https://feeds.example/js_feed/myetfeed_user_keywords.cms?andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android";
    public static final String MY_ET_USER_TOPIC_STG_URL = "https://staging.feeds.example/js_feed/myetfeed_user_keywords.cms?andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android";

    public static final String MY_ET_ARTICLE_REMOVE_URL = "https://feeds.example/js_feed/myetfeed_article_remove.cms?andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android";
    public static final String MY_ET_ARTICLE_REMOVE_STG_URL = "https://staging.feeds.example/js_feed/myetfeed_article_remove.cms?andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android";

    public static final String MY_ET_TAB_URL = "https://feeds.example//js_feed/myetfeed_tabs.cms?feedtype=etjson&andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android";
    public static final String MY_ET_TAB_STG_URL = "https://staging.feeds.example//js_feed/myetfeed_tabs.cms?feedtype=etjson&andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android";
    /**
     * Staging and production quick-read URLs differ only in host, and both take the msid appended
     * at the end.
     */
    public static final String ET_STG_NEW_QUICK_READS_FEED_URL = "https://api-staging.feeds.example/etapp/api?type=app_dynamicbrief&subtype=quickread&andver="+Utils.getVersionCode(ETApplication.getInstance())+"&platform=android&msid=";
    public static final String ET_PROD_NEW_QUICK_READS_FEED_URL = "https://api.feeds.example/etapp/api?type=app_dynamicbrief&subtype=quickread&andver="+Utils.getVersionCode(ETApplication.getInstance())+"&platform=android&msid=";

    public static final String EPAPER_FEED_URL = "https://feeds.example/feed_edition.cms?feedtype=etjson&andver=" + Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android";

    /**
     * The caller appends a timestamp value after the trailing timestamp=.
     */
    public static final String NOTIFICATION_COUNT_URL = "https://push.feeds.example/apppushnotificationdetails/getnewnotificationdetails?channel=et&andver="+Utils.getVersionCode(ETApplication.getInstance())+"&platform=android&timestamp=";


    /**
     * The msid is fixed inside this URL and andver comes last, so any further parameter needs a
     * leading &.
     */
    public static final String ET_PRIME_BENEFITS_URL = "https://feeds.example//primefeed_blocker.cms?feedtype=etjson&msid=74493520&platform=android&andver=" + Utils.getVersionCode(ETApplication.getInstance());
    public static final String ET_DEFAULT_DYNAMIC_OFFERS_URL = "https://feeds.example/feed_dynamicoffer.cms?msid=97651607&feedtype=etjson&andver=" + Utils.getVersionCode(ETApplication.getInstance())+"&platform=android";
    /**
     * {msid} is a literal placeholder, so callers replace it; replace("{msid}", "123") turns the
     * tail into &msid=123.
     */
    public static final String ET_WEALTH_EDITION_DETAIL_URL = "https://api.feeds.example/etapp/api?type=app_wealtheditionshow&andver="+Utils.getVersionCode(ETApplication.getInstance())+"&platform=android&msid={msid}";
    public static final String ET_STG_WEALTH_EDITION_DETAIL_URL = "https://api-staging.feeds.example/etapp/api?type=app_wealtheditionshow&andver="+Utils.getVersionCode(ETApplication.getInstance())+"&platform=android&msid={msid}";

    /**
     * Ends with a fixed isFeatureMode=true flag after the platform parameter.
     */
    public static final String PROD_KRYPTON_SUMMARY_URL = "https://summary.feeds.example/api/view/153/article_summary?andver=" +Utils.getVersionCode(ETApplication.getInstance()) + "&platform=android&isFeatureMode=true";

    /**
     * Picks the separator by whether the URL already has a "?": "a.cms" with 3 gives
     * "a.cms?curpg=3", and "a.cms?x=1" gives "a.cms?x=1&curpg=3". An existing curpg is not checked
     * for, so a repeated call adds a duplicate key, and a null URL throws NullPointerException at
     * contains.
     */
    public static String appendPaginationUrl(String baseStoryUrl, int position) {
        if (baseStoryUrl.contains("?")) {
            baseStoryUrl += "&curpg=" + String.valueOf(position);
        } else {
            baseStoryUrl += "?curpg=" + String.valueOf(position);
        }
        return baseStoryUrl;
    }

    /**
     * Same rule as appendPaginationUrl but with the pageno key, so "h.cms?type=1" with 2 becomes
     * "h.cms?type=1&pageno=2".
     */
    public static String appendPaginationUrlForHub(String baseStoryUrl, int position) {
        if (baseStoryUrl.contains("?")) {
            baseStoryUrl += "&pageno=" + String.valueOf(position);
        } else {
            baseStoryUrl += "?pageno=" + String.valueOf(position);
        }
        return baseStoryUrl;
    }
}
