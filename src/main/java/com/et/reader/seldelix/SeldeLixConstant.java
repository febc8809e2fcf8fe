/*
 * Holds only compile-time String constants, with no behaviour: event names, property keys, fixed
 * action and category values, and a few project, package and campaign fields. Most keys are
 * snake_case, but some are camelCase or run together, so each value must be copied exactly as
 * written.
 */
package com.et.reader.seldelix;

/**
 * String keys and fixed values for SeldeLix events and user properties. Callers use the constant,
 * so renaming a constant is local, while changing a value changes the key itself. Several constant
 * names do not match their values; go by the value.
 */
public class SeldeLixConstant {

    public static final String KEY_ET_MARKETS = "ET Markets";
    /**
     * This value has the dotted form Android uses for application package names.
     */
    public static final String KEY_ET_MARKET_PACKAGE_NAME = "com.et.market";
    /**
     * This is a plain lowercase field name, like the three APPSFLYER_ constants near the end.
     */
    public static final String APPSFLYER_CAMPAIGN = "campaign";

    public static final String EVENT_NAME_PAGE_VIEW = "page_view";
    /**
     * Unlike page_view above, this event name has no underscore. It is also a different string
     * from the event_name property key.
     */
    public static final String EVENT_NAME_EVENT = "eventname";

    public static final String PROPERTY_DEFAULT_VALUE = "";
    /**
     * This is the literal text NA, distinct from PROPERTY_DEFAULT_VALUE, so a comparison against
     * one never matches the other.
     */
    public static final String PROPERTY_DEFAULT_VALUE_NA = "NA";
    /**
     * These three keys lack the PROPERTY_ prefix but are snake_case keys like the rest.
     */
    public static final String FCM_TOKEN = "fcm_token";
    public static final String ET_DEVICE_ID = "device_id";
    public static final String ET_ADV_DEVICE_ID = "adv_device_id";
    public static final String PROJECT_SUB_DOMAIN = "ET";
    /**
     * There are two separate project ids, one per named environment, and nothing in this class
     * chooses between them.
     */
    public static final String PROJECT_ID_STAGING = "YOUR_SELDELIX_STAGING_PROJECT_ID";
    public static final String PROJECT_ID_PROD = "YOUR_SELDELIX_PROD_PROJECT_ID";
    /**
     * et_uuid and the uuid key further down are separate keys.
     */
    public static final String PROPERTY_EVENT_ET_UUID = "et_uuid";
    public static final String PROPERTY_EVENT_USER_LOGIN_STATUS_SESSION = "user_login_status_session";
    public static final String PROPERTY_EVENT_ACTION = "event_action";
    public static final String PROPERTY_EVENT_CATEGORY = "event_category";
    public static final String PROPERTY_EVENT_LABEL = "event_label";
    public static final String PROPERTY_EVENT_NAME = "event_name";
    public static final String PROPERTY_EVENT_TYPE = "event_type";
    public static final String PROPERTY_EVENT_PAGE_TEMPLATE = "page_template";
    /**
     * Values ending in a space or in " - " leave a separator for text appended to them. For
     * example, "Share Medium - " followed by a medium name keeps the two apart, and trimming would
     * change the resulting string.
     */
    public static final String PROPERTY_EVENT_ACTION_SHARE = "Share Medium - ";
    public static final String PROPERTY_EVENT_CATEGORY_SHARE = "Articlepage - Article share";
    public static final String PROPERTY_EVENT_ACTION_BOOKMARK = "Bookmark";
    public static final String PROPERTY_EVENT_CATEGORY_BOOKMARK = "Articlepage - Bookmark";
    public static final String PROPERTY_EVENT_ACTION_GIFT_ARTICLE_CLICK = "Article Gift - Click";
    /**
     * The Sent action keeps a trailing space while the Click action does not, so both must stay
     * exactly as written.
     */
    public static final String PROPERTY_EVENT_ACTION_GIFT_ARTICLE_SENT = "Article Gift - Sent ";
    public static final String PROPERTY_EVENT_CATEGORY_GIFT_ARTICLE = "Articlepage - Gift";
    public static final String PROPERTY_EVENT_ACTION_AUDIO_PLAY = "Audio Title ";
    public static final String PROPERTY_EVENT_CATEGORY_AUDIO_PLAY = "Articlepage - Played Audio";
    /**
     * This action ends in "to " and is followed by the change, while FONT_CHANGE_CLICK below is a
     * complete value under the same category.
     */
    public static final String PROPERTY_EVENT_ACTION_FONT_CHANGE = "Font Size changed to ";
    public static final String PROPERTY_EVENT_ACTION_FONT_CHANGE_CLICK = "Change Font";
    public static final String PROPERTY_EVENT_CATEGORY_FONT_CHANGE = "Articlepage - Change font";
    public static final String PROPERTY_EVENT_ACTION_READ_COMMENT = "Read Comments";
    public static final String PROPERTY_EVENT_ACTION_WRITE_COMMENT = "Wrote Comments";
    public static final String PROPERTY_EVENT_CATEGORY_READ_COMMENT = "Articlepage - Read Comment";
    public static final String PROPERTY_EVENT_CATEGORY_WRITE_COMMENT = "Articlepage - Wrote Comment";
    /**
     * The value reads "Splash FLow" with a capital L. The name says LAUNCH while the value says
     * Flow, so go by the value.
     */
    public static final String PROPERTY_EVENT_ACTION_SPLASH_LAUNCH = "Splash FLow";
    public static final String PROPERTY_EVENT_CATEGORY_SPLASH_LAUNCH = "Splash Launch";
    public static final String PROPERTY_EVENT_ACTION_ARTICLE_ERROR = "Try Again Shown";
    public static final String PROPERTY_EVENT_CATEGORY_ARTICLE_ERROR = "Article Show Error Page";
    /**
     * Success and failure share the Renew Ticket category and differ only in the action value.
     */
    public static final String PROPERTY_EVENT_ACTION_RENEW_TICKET_SUCCESS_SPLASH = "Splash Call Success";
    public static final String PROPERTY_EVENT_ACTION_RENEW_TICKET_FAILURE_SPLASH = "Splash Call Failure";
    public static final String PROPERTY_EVENT_CATEGORY_RENEW_TICKET_SPLASH = "Renew Ticket";
    /**
     * Only a failure action is defined for the Token Call category.
     */
    public static final String PROPERTY_EVENT_ACTION_TOKEN_CALL_FAILURE = "Failure";
    public static final String PROPERTY_EVENT_CATEGORY_TOKEN_CALL = "Token Call";
    /**
     * The key is url, even though the name says screen name.
     */
    public static final String PROPERTY_PAGE_VIEW_SCREEN_NAME = "url";
    public static final String PROPERTY_AUDIO_LENGTH = "audio_length";
    public static final String PROPERTY_VIDEO_LENGTH = "video_length";
    public static final String PROPERTY_COMMENT_LENGTH = "comment_length";
    public static final String PROPERTY_APP_SOURCE = "app_source";
    public static final String PROPERTY_SOURCE_LAST_CLICK_ATTRIBUTION = "source_last_click_attribution";
    public static final String PROPERTY_SOURCE_WIDGET = "source_widget";
    /**
     * The name spells TRAFIC, but the value is traffic_source.
     */
    public static final String PROPERTY_SOURCE_TRAFIC = "traffic_source";
    public static final String PROPERTY_MONTHLY_ARTICLE_COUNT = "monthly_article_count";
    public static final String PROPERTY_MONTHLY_PAID_ARTICLE_COUNT = "monthly_paid_article_count";
    public static final String PROPERTY_DAILY_ARTICLE_COUNT = "daily_article_count";
    public static final String PROPERTY_DAILY_PAID_ARTICLE_COUNT = "daily_paid_article_count";
    public static final String PROPERTY_PAGE_LOCATION = "page_location";
    /**
     * userId, dmpId and osVersion are camelCase, and timeinterval on the next line is one
     * run-together word. Snake_case spellings would be different keys.
     */
    public static final String PROPERTY_EVENT_USERID = "userId";
    public static final String PROPERTY_TIME_INTERVAL = "timeinterval";
    public static final String PROPERTY_ET_APP_USER = "et_app_user";
    public static final String PROPERTY_NEWSLETTER_SUBSCRIBED = "newsletter_subscribed";
    /**
     * This constant and PROPERTY_SUBSCRIBED_NEWSLETTERS both hold subscribed_newsletters, so
     * either one writes the same key.
     */
    public static final String PROPERTY_NEWSLETTER_SUBSCRIPTION = "subscribed_newsletters";
    public static final String PROPERTY_SUBSCRIBED_NEWSLETTERS = "subscribed_newsletters";
    public static final String PROPERTY_UNSUBSCRIBED_NEWSLETTERS = "unsubscribed_newsletters";
    public static final String PROPERTY_USER_AGENT = "user_agent";
    public static final String PROPERTY_LOCALE_LANG = "locale_lang";
    public static final String PROPERTY_OPERATING_SYSTEM = "operating_system";
    public static final String PROPERTY_CLIENT_SOURCE = "client_source";
    public static final String PROPERTY_SSOID = "sso_id";
    public static final String PROPERTY_DMPID = "dmpId";
    public static final String PROPERTY_UUID = "uuid";
    /**
     * The key is app_version, without the et prefix the name carries.
     */
    public static final String PROPERTY_ET_APP_VERSION = "app_version";
    public static final String PROPERTY_PUSH_STATUS = "push_status";
    public static final String PROPERTY_NOTI_ENABLED = "noti_enabled";
    public static final String PROPERTY_LOGGED_IN = "logged_in";
    public static final String PROPERTY_SISTER_APP_INSTALLED = "sister_app_installed";
    public static final String PROPERTY_EMAIL = "email";
    public static final String PROPERTY_WA_MOBILE_NO = "wa_mobile";
    public static final String PROPERTY_STATE = "state";
    public static final String PROPERTY_CITY = "city";
    public static final String PROPERTY_APP_INSTALL_SOURCE = "app_install_source";
    /**
     * The name spells CONTINOUS, but the value is continuous_paywall_hits.
     */
    public static final String PROPERTY_CONTINOUS_PAYWALL_HITS = "continuous_paywall_hits";
    /**
     * The key is trial_status, though the name is only TRIAL.
     */
    public static final String PROPERTY_TRIAL = "trial_status";
    public static final String PROPERTY_RECURRING = "recurring";
    public static final String PROPERTY_COUNTRY = "country";
    public static final String PROPERTY_TIMEZONE = "timezone";
    public static final String PROPERTY_LAST_VISITED_DATE = "last_visited_date";
    public static final String PROPERTY_SUB_START_DATE = "subscription_start_date";
    public static final String PROPERTY_SUB_END_DATE = "subscription_end_date";
    public static final String PROPERTY_SUB_CANCELLATION_DATE = "subscription_cancellation_date";
    public static final String PROPERTY_SUB_CONVERTED_ARTICLE = "converted_article_msid";
    public static final String PROPERTY_SUB_PRIME_USER_ACQUISITION_TYPE = "prime_user_acquisition_type";
    public static final String PROPERTY_SUB_TRIAL_END_DATE = "trial_end_date";
    /**
     * The name ends in PLAN_ID, but the key is past_subscription.
     */
    public static final String PROPERTY_SUB_PAST_SUBSCRIPTION_PLAN_ID = "past_subscription";
    public static final String PROPERTY_SUBSCRIPTION_METHOD = "subscription_method";
    public static final String PROPERTY_FIRST_DATE_ON_ET = "first_date_on_et";
    /**
     * first_date_on_et above and first_visited_date here are two different keys.
     */
    public static final String PROPERTY_FIRST_DATE_ON_ET_USER_PROFILE = "first_visited_date";
    /**
     * night_mode and dark_mode on the next line are separate keys.
     */
    public static final String PROPERTY_EVENT_NIGHT_MODE = "night_mode";
    public static final String PROPERTY_DARK_MODE = "dark_mode";
    public static final String PROPERTY_DEVICE_MANUFACTURER = "device_manufacturer";
    public static final String PROPERTY_OS_VERSION = "osVersion";
    public static final String PROPERTY_LAST_PLAN_ID = "last_plan_id";
    public static final String PROPERTY_PLAN_NAME = "plan_name";
    public static final String PROPERTY_CURRENT_SUBSCRIBER_STATUS = "current_subscriber_status";
    public static final String PROPERTY_ACTIVE_DAY = "active_day";
    /**
     * The value is spelled "dislpay" and must stay that way to address the same key.
     */
    public static final String PROPERTY_PRIME_SLUG_ICON_DISPLAY = "prime_icon_dislpay";
    /**
     * The value ends with a space, and that space is part of the key. Trimming it would address a
     * different key.
     */
    public static final String PROPERTY_FIRST_NAME = "first_name ";
    public static final String PROPERTY_PAGE_URL = "page_url";
    public static final String PROPERTY_COHORT_ID = "cohort_id";
    public static final String PROPERTY_PREVIOUS_PAGE = "previous_page";
    public static final String PROPERTY_SUBSCRIPTION_STATUS = "subscription_status";
    public static final String PROPERTY_WHATSAPP_STATUS = "whatsapp_status";
    /**
     * The key is paywall_signalling, which shares no wording with the constant's name.
     */
    public static final String PROPERTY_PRIME_ICON_WITH_TITLE_DISPLAY = "paywall_signalling";
    /**
     * These three campaign keys have no PROPERTY_ prefix and are spaced differently before the
     * equals sign, but they are ordinary snake_case keys.
     */
    public static final String APPSFLYER_CAMPAIGN_ID= "campaign_id";
    public static final String APPSFLYER_CAMPAIGN_NAME= "campaign_name";
    public static final String APPSFLYER_ADSET_ID= "adset_id";
    /**
     * This has the same value as PROPERTY_EVENT_PAGE_TEMPLATE, so both constants address one key.
     */
    public static final String PROPERTY_PAGE_TEMPLATE = "page_template";
    /**
     * This is the capitalized word None, which is not equal to PROPERTY_DEFAULT_VALUE_NA.
     */
    public static final String KEY_NONE = "None";
}
