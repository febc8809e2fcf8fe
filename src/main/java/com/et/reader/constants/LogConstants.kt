/*
 * Holds the string tags that label log messages, one per feature area or screen, with loose groups
 * separated by blank lines. Each value is a const val, so the string is copied into every caller
 * at compile time, and changing it changes what existing log filters match only once those callers
 * are rebuilt. Tag values do not follow a single case style. Some use CamelCase, some lower snake
 * case and some upper case, so a log filter has to use the exact value and not a guess built from
 * the constant's name.
 */
package com.et.reader.constants

/**
 * Object for maintaining the Log TAGs
 *
 */
object LogConstants {

    const val TAG_AD_ID_META_DATA = "AdIdMetaData"
    const val TAG_SSO = "SSO_FLOW"
    const val TAG_UUID_MAPPING = "UUID_Mapping"
    const val TAG_APPSFLYER_DATA = "AppsFlyerData"
    const val TAG_DEEPLINK = "Deeplink"

    const val TAG_CRASHLYTICS_CUSTOM_KEY = "CrashlyticsCustomKey"
    const val TAG_ERROR_EXCEPTION_CATCH = "ERROR_EXCEPTION_CATCH"
    const val TAG_AD_UTILS = "AdUtility"
    /**
     * TAG_ADMANAGER further down holds the same "AdManager" text, so log lines written with either
     * constant cannot be told apart by tag.
     */
    const val TAG_AD_MANAGER = "AdManager"
    const val TAG_TOTAL_ARTICLE_READ_COUNT = "TotalArticleReadCount"
    const val TAG_PAID_ARTICLE_READ_COUNT = "PaidArticleReadCount"
    const val TAG_LIVE_STREAM = "LiveStream"
    const val TAG_AD_MANAGER_INTERSTITIAL = "AdManager_Interstitial"
    const val TAG_CUBE_AD = "CubeAd"
    const val TAG_AVAIL_BENEFITS = "AvailBenefits"
    const val TAG_NOTI_PERMISSION = "NotificationPermission"
    const val TAG_PASS_CID_IN_GA = "PassCIDInGA"
    /**
     * These two values are lower snake case, unlike most neighbours, so a filter written as "Subs"
     * in CamelCase will not match them.
     */
    const val TAG_SUBS_CANCEL = "subs_cancel"
    const val TAG_SUBS_EXTENSION = "subs_extension"
    const val TAG_GUEST_PURCHASE = "GuestPurchase"

    const val TAG_GIFT_SUBSCRIPTION = "GiftSubscription"
    const val TAG_GIFT_SUBSCRIPTION_TOOLTIP = "GiftSubscriptionToolTip"
    const val TAG_SUBSCRIPTION_FLOW = "SubscriptionFlow"
    const val TAG_SUBSCRIPTION_EVENTS = "SubscriptionEvents"
    const val TAG_MY_ET = "MyET"
    const val TAG_PDF_DOWNLOAD = "PdfDownload"
    const val TAG_MOBILE_FRAME = "MobileFrame"
    const val TAG_NEWS_READ = "NewsRead"
    const val TAG_QUICK_READS = "QuickReads"

    const val TAG_NOTIFICATION_WIDGET = "NotificationWidget"
    const val TAG_SUBSCRIBER_HOME_PAGE = "SubscriberHomePage"
    /**
     * Web view tags share no common value: "genericWebView", "WebView_check", "WebView_inapp" and
     * "WebView_inapp_customtab" are all different. A substring filter on "WebView_inapp" matches
     * both the in-app and the custom-tab tags.
     */
    const val TAG_GENERIC_WEBVIEW = "genericWebView"
    const val TAG_MEMBERSHIP_BENEFITS = "MembershipBenefits"

    const val TAG_IBEAT = "IBEAT_TRACKER"
    const val TAG_CLARITY = "CLARITY"
    const val TAG_COMSCORE = "COMSCORE"
    const val TAG_FIREBASE_TRACKING = "FirebaseAnalyticsTracking"
    /**
     * The value "RemoteConfigHelper" does not contain "Firebase", so filtering logs by "Firebase"
     * catches the two analytics tags but not this one.
     */
    const val TAG_FIREBASE_REMOTE_CONFIG = "RemoteConfigHelper"
    const val TAG_FIREBASE_GA4_TRACKING = "Ga4FirebaseAnalyticsTracking"
    /**
     * The splash tags "splash_flow", "splash_time" and the later "SplashScreen" are three separate
     * tags, and matching one does not match the others.
     */
    const val TAG_SPLASH_FLOW = "splash_flow"
    const val TAG_SPLASH_TIME = "splash_time"
    const val TAG_ADMANAGER_AMAZON = "AdManager_Amazon"

    const val TAG_LOCATION_API = "Location_Info"
    const val TAG_PRINT_EDITION = "PrintEdition"

    const val TAG_GRX_LOG_FILE = "Grx_Log_File"

    const val TAG_WEBVIEW_CUSTOMTAB = "WebView_inapp_customtab"

    const val TAG_FOOTER_TABS = "Footer_Tabs"

    const val TAG_USER_PROFILE = "UserProfile"

    const val TAG_PRIME_PODCAST = "PrimePodcast"

    const val TAG_STORY_VIDEO_ITEM_VIEW = "StoryVideoItemView"
    const val TAG_VIDEO_SHOW = "VideoShow"
    const val TAG_TABOOLA_AD = "TaboolaAd"
    const val TAG_FULL_SCREEN_VIDEO = "FullScreenVideo"
    const val TAG_WEBVIEW = "WebView_check"
    const val TAG_WEBVIEW_INAPP = "WebView_inapp"
    const val TAG_IMMERSIVE_ARTICLE_SHOW = "ImmersiveArticleShow"
    const val TAG_ARTICLE_SHOW = "ArticleShow"
    const val TAG_ARTICLE_REPOSITORY = "ArticleRepository"
    /**
     * FREE_TRIAL_SUCCESS, MOBILE_OTP_VERIFY and EMAIL_OTP_LOGIN_VERIFY lack the TAG_ prefix, so
     * searching callers by that prefix misses them.
     */
    const val FREE_TRIAL_SUCCESS = "free_trial_success"
    const val TAG_EXCEPTION = "Exception"
    const val TAG_ADMANAGER = "AdManager"
    const val TAG_FIREBASE_TRACE_MANAGER = "FirebaseTraceManager"
    const val MOBILE_OTP_VERIFY = "MobileOTPVerifyFragment"
    const val EMAIL_OTP_LOGIN_VERIFY = "EmailOTPLoginVerify"
    const val TAG_PRINT_TOOLTIP = "PrintToolTip"
    const val TAG_MYTIMES_TOOLTIP = "MyTimesToolTip"
    const val TAG_ARTICLE_HOLDER = "ArticleHolder"
    const val TAG_PRIME_TAB = "Prime_Tab"
    const val TAG_FETCH_UUID = "FetchUUID"
    const val TAG_HOME_NUDGE = "HomeNudge"
    const val TAG_LOGIN_WITH_NUMBER = "LoginWithNumber"
    const val TAG_COMPLIANCE = "compliance"
    const val TAG_ACCESS_PASS = "AccessPass"
    const val TAG_WHATSAPP_ENROLL = "WhatsAppEnroll"
    const val TAG_SPLASH_SCREEN = "SplashScreen"
    const val TAG_HOME_HEADER = "HomeHeader"
    const val TAG_DYNAMIC_OFFERS = "DynamicOffers"
    const val TAG_DYNAMIC_DISCOUNT = "DynamicDiscount"
}
