/*
 * Holds string constants that serve as storage keys and identifiers. Each is a compile-time
 * constant, so the compiler copies its text into every class that uses it. The class has no
 * methods or state, and callers read the fields directly. The string value, not the field name, is
 * what gets stored or compared. Renaming a field is harmless once callers are recompiled, but
 * editing a value means any entry written under the old text is no longer found through that
 * field.
 */
package com.et.reader.util;

import org.jetbrains.annotations.NotNull;

/**
 * Every value declared here is distinct, though some share a prefix, such as DeeplinkBundle and
 * DeeplinkBundleData; a new key must use text not already present, or two fields would address the
 * same entry.
 */
public class PreferenceKeys {
    public static final String MASTER_FEED_ITEMS = "master_feed_items";
    public static final String ROOT_FEED_ITEMS = "root_feed_items";
    public static final String CHECK_FEED_ITEMS = "check_feed_items";
    public static final String HOME_TABS_FEED_ITEMS = "home_tabs_feed_items";
    public static final String FOOTER_FEED_ITEMS = "footer_feed_items";
    public static final String AD_FEED_ITEMS = "ad_feed_items";
    public static final String MY_SUBS_FEED_ITEMS = "my_subs_feed_items";
    public static final String CORPORATE_ACTIONS_FEED_ITEMS = "corporate_actions_feed_items";
    public static final String KEY_PERSONALISATION_TOPICS = "personalisation_topics";
    public static final String LHS_FEED_ITEMS = "lhs_feed_items";
    public static final String EPAPER_TAB_FEED_RESPONSE = "epaper_tab_feed_response";
    /**
     * The text starts with recos rather than the words of the field name, so a search of stored
     * data or logs must use this string, not the constant's name.
     */
    public static final String CORPORATE_ACTIONS_FEED_ITEMS_UPD = "recos_actions_feed_items_upd";
    public static final String APP_BACKGROUND_TIMESTAMP = "background_timestamp";
    public static final String QUICK_READ_LAST_TIMESTAMP = "quick_read_last_timestamp";
    /**
     * Values mix upper case, snake case and camel case, and Java string equality is
     * case-sensitive, so NEW_INSTALL and new_install would be two different keys.
     */
    public static final String NEW_INSTALL = "NEW_INSTALL";
    public static final String CURRENT_VERSION_CODE = "current_version_code";
    public static final String IS_APP_INDEXING = "IS_APP_INDEXING";
    public static final String INTERNAL_APP_LAUNCH = "internal_app_launch";
    /**
     * The field name and its text differ in style: the key actually used is fontSize.
     */
    public static final String PREFERENCE_KEY_FONT_SIZE = "fontSize";
    /**
     * The JetBrains annotation marks the field for nullability analysis in tools; the literal
     * initializer already guarantees a non-null value, and no other field here carries it.
     */
    @NotNull
    public static final String QR_MASTER_DATA = "QR_MASTER_DATA";
    public static final String PREFERENCE_BNEWS_CANCELLED_STATUS = "PREFERENCE_BNEWS_CANCELLED_STATUS";
    public static final String PREFERENCE_BNEWS_VALUE = "PREFERENCE_BNEWS_VALUE";
    public static final String QUICK_READ_REVAMP_NEW_TEXT = "quick_read_revamp_new_text";
    public static final String CASCADED_NOTIFICATION_RECEIVE = "CASCADED_NOTIFICATION_RECEIVE";

    public static final String SUBSCRIPTION_ERROR = "SUBSCRIPTION_ERROR";
    public static final String DMP_PUSHED_LAST_TIME = "DMP_PUSHED_LAST_TIME";
    public static final String NOTIFICATION_RECEIVE = "NOTIFICATION_RECEIVE";
    public static final String NOTIFICATION_RECEIVE_DYNAMIC = "NOTIFICATION_RECEIVE_DYNAMIC";
    public static final String CONSTANT_ARTICLE_RATING_MASTER = "CONSTANT_ARTICLE_RATING_MASTER";
    public static final String CONSTANT_ARTICLE_RATING_USER_RATED = "CONSTANT_ARTICLE_RATING_USER_RATED";
    public static final String PREFERENCE_IS_LANGUAGE_ID_UPDATED = "PREFERENCE_IS_LANGUAGE_ID_UPDATED";
    public static final String LIVE_TV_WIDGET_IN_VIEW_PORT = "live_tv_widget_in_viewport";
    /**
     * Keep this text letter for letter as written, since it, not the field name, is the key
     * itself.
     */
    public static final String QR_CATEGORY_NOTIFICATION_COUNTER = "QR_CATEGORY_NOTIFCATION_COUTNER";
    public static final String QR_READ_ARTICLES = "QUICK_READS_ALREADY_READ_ARTICLES";
    public static final String PLATFORM_GENERIC_NUDGE_SHOW_LATER_CLICK_DATE = "PLATFORM_GENERIC_NUDGE_SHOW_LATER_CLICK_DATE";
    public static final String SETTINGS_NOTIFICATION_PAYLOAD = "SETTINGS_NOTIFICATION_PAYLOAD";
    public static final String SETTINGS_NOTIFICATION_TIME = "SETTINGS_NOTIFICATION_TIME";

    public static final String SETTINGS_NOTIFICATION_MESSAGE_ID = "SETTINGS_NOTIFICATION_MESSAGE_ID";
    public static final String SETTINGS_NOTIFICATION_COUNT = "SETTINGS_NOTIFICATION_COUNT";
    public static final String PREVIOUS_NOTIFICATION_TIME = "PREVIOUS_NOTIFICATION_TIME";
    public static final String TOP_NEWS_PAGE_OPEN_COUNT = "TOP_NEWS_PAGE_OPEN_COUNT";
    public static final String TOP_NEWS_PAGE_ITEM_CLICK_COUNT = "TOP_NEWS_PAGE_ITEM_CLICK_COUNT";
    public static final String SUBSCRIPTION_PLAN_TYPE = "SUBSCRIPTION_PLAN_TYPE";
    public static final String WHATSAPP_FOOTER_CLOSED_TIMESTAMP = "whatsapp_footer_closed_timestamp";
    public static final String MESSAGE_CONFIG_FEEDS = "message_config_feeds";
    public static final String SUBSCRIPTION_STAUS = "SUBSCRIPTION_STAUS";
    public static final String PREFERENCE_OB_ACCESS_PASS_TIMESTAMP = "preference_ob_access_pass_timestamp";
    public static final String ONBOARDING_SAVE_LAST_TIMESTAMP = "onboarding_save_last_timestamp";
    public static final String GUEST_USER_MAPPING_STATUS = "guest_user_mapping_status";
    /**
     * The value is camel case and its wording differs from the field name; copy it letter for
     * letter when matching keys by text.
     */
    public static final String SEARCH_NAVIGATION_CONTROL_BUNDLE = "SearchNaviagtionControlBundle";
    public static final String OAUTH_LAST_VERIFICATION_TIMESTAMP = "oauth_last_verification_timestamp";
    public static final String MARKET_MOOD_TAB_DATA = "market_mood_tab_data";
    public static final String SHARK_PORTFOLIO_TAB_DATA = "shark_portfolio_tab_data";
    public static final String STOCK_REPORT_PLUS_TAB_DATA = "stock_report_plus_tab_data";

    public static final String STOCK_REPORT_PLUS_DISCLAIMER_IMAGE =
            "stock_report_plus_disclaimer_image";
    /**
     * prime_retarget is a prefix of prime_retarget_days, yet the two stay separate keys because
     * they are matched as whole strings.
     */
    public static final String KEY_PRIME_DROPOFF_TS = "prime_dropoff_ts";
    public static final String KEY_PRIME_RETARGET = "prime_retarget";
    public static final String KEY_PRIME_RETARGET_DAYS = "prime_retarget_days";
    public static final String KEY_RECENT_SEARCH_STOCK_REPORT =
            "recent_search_stock_report";

    public static final String KEY_DEEPLINK_BUNDLE_DATA =
            "DeeplinkBundleData";

    public static final String KEY_DEEPLINK_BUNDLE =
            "DeeplinkBundle";

    /**
     * The field name and its value use different words; code sharing this key elsewhere must use
     * the value text NotificationScheme.
     */
    public static final String KEY_DEEPLINK_SHEME =
            "NotificationScheme";

    public static final String BOTTOM_BRIEF_SELECTED =
            "bottom_brief_selected";

    public static final String KEY_IS_FROM_ET_WIDGET =
            "IsFromETWidget";


    public static final String IS_QUICK_READ_TOOLTIP_SHOW = "isQuickReadToolTipShown";
    public static final String LOGIN_SOURCE = "LOGIN_SOURCE";
    public static final String GEO_LOCATION_KEY = "geo_loc_key";

    // Group onboarding dismiss flag for showing group dialog onboarding popup
    public static final String DISMISSED_GROUP_ON_BOARDING_POPUP = "dismissed_on_boarding";
}
