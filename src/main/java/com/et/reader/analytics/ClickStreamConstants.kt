/*
 * Holds string constants for click-stream analytics: property keys such as event_category or
 * plan_id, and fixed values that go with them, such as click, paid or google. Every member is a
 * const val in the companion object, so each is a compile-time String that Kotlin inlines at call
 * sites and exposes to Java as a static field of ClickStreamConstants; an edited value reaches
 * callers only once they are recompiled. There is no state and no method, so no call order
 * applies. Many strings repeat under different names, so changing one constant leaves its twins
 * sending the old text.
 */
package com.et.reader.analytics

/**
 * The class body declares nothing but the companion object, so an instance has no members of its
 * own and every read goes through the type name.
 */
public class ClickStreamConstants {
    companion object {
        //Common
        const val url = "url"
        const val loggedin = "loggedin"
        /**
         * The values y and n are single lowercase letters, and Kotlin string equality is
         * case-sensitive, so Y or yes is not equal to either.
         */
        const val loggedinYes = "y"
        const val loggedinNo = "n"
        const val paywalled = "paywalled"
        const val business = "business"
        const val monetizable = "monetizable"
        const val businessName = "et"
        const val level1 = "level_1"
        const val level2 = "level_2"
        const val level3 = "level_3"
        const val level_full = "level_full"
        const val referralUrl = "referral_url"
        const val email = "email"
        const val phone = "phone"
        const val pageTemplate = "page_template"
        const val subscriptionType = "subscription_type"
        const val subscriptionStatus = "subscription_status"
        const val lastWidget = "last_widget"
        const val lastClickSource = "last_click_source"
        const val contentId = "content_id"
        const val darkMode = "dark_mode"
        const val product = "product"
        const val loginMethod = "login_method"
        const val campaignId = "campaign_id"
        const val campaignName = "campaign_name"
        const val utmSource = "utm_source"
        const val utmMedium = "utm_medium"
        const val utmCampaign = "utm_campaign"

        // Product
        const val EVENT_ET_PRODUCT = "product"
        const val PRODUCT_OTHERS = "other"

        // Level1
        const val LEVEL1_FUND_HOUSE = "Fund House"
        const val LEVEL_COMPANY_DETAIL = "Company Detail"
        const val LEVEL_QUICKREAD = "Quick Reads"
        /**
         * QuickRead has no space, so it is a different string from LEVEL_QUICKREAD's Quick Reads.
         */
        const val PAGE_QUICK_READ = "QuickRead"

        // Level2
        const val ARTICLESHOW = "articleshow"

        //Common Events and properties
        const val EVENT_CATEGORY = "event_category"
        const val EVENT_NATURE = "event_nature"
        /**
         * click and impression are the two values defined here beside the EVENT_NATURE key.
         */
        const val EVENT_NATURE_CLICKED = "click"
        const val EVENT_NATURE_IMPRESSION = "impression"
        const val EVENT_NAME = "event_name"
        const val EVENT_NAME_CTA = "cta"
        const val EVENT_NAME_SCREEN_VIEW_URL = "url"
        const val EVENT_NAME_PLAN_PAGE_LOADED = "plan_page_loaded"
        /**
         * EVENT_NAME_PAYMENT_INITIATE and EVENT_NAME_PAYMENT_INITIATED both hold
         * payment_initiated, so an event built with either name carries the same string.
         */
        const val EVENT_NAME_PAYMENT_INITIATE = "payment_initiated"
        const val EVENT_NAME_PAYMENT_INITIATED = "payment_initiated"
        const val EVENT_NAME_PAYMENT_RETRY = "payment_retry"
        const val EVENT_NAME_PAYMENT_PENDING = "payment_pending"
        const val EVENT_NAME_PAYMENT_INITIATE_SUCCESS = "payment_intiatate_success"
        const val EVENT_NAME_SUCCESS = "success"
        const val EVENT_NAME_PAYWALL = "paywall"
        const val EVENT_NAME_LOGIN_INITIATED = "login_initiated"
        const val EVENT_NAME_LOGIN_COMPLETED = "login_completed"
        const val EVENT_NAME_LOGIN_PAGE_LOADED = "login_page_loaded"
        const val EVENT_NAME_LOGIN_FAILURE = "login_failure"
        /**
         * EVENT_CATEGORY_LOGOUT and EVENT_NAME_LOGOUT are both log_out, while the initiated and
         * failure names use logout with no inner underscore.
         */
        const val EVENT_CATEGORY_LOGOUT = "log_out"
        const val EVENT_NAME_LOGOUT = "log_out"
        const val EVENT_NAME_LOGOUT_INITIATED = "logout_initiated"
        const val EVENT_NAME_LOGOUT_FAILED = "logout_failure"
        const val EVENT_NAME_SUBSCRIPTION_FEATURE = "subscription_feature"
        const val EVENT_NAME_BENEFIT_SCROLL = "benefit_scroll"
        const val EVENT_NAME_PLAN_SELECTED = "plan_selected"
        const val EVENT_NAME_PLAN_SWITCHED = "plan_switched"
        const val EVENT_PAYMENT_FAILED = "payment_failed"
        const val EVENT_NAME_DEAL_CODE_APPLIED = "deal_code_applied"
        const val EVENT_NAME_ERRORS = "errors"

        /**
         * Each value here is the constant name without EVENT_NAME_, lowercased, except
         * OTHERPLAN_CLICKED, which maps to other_plan_clicked, so deriving strings from names
         * would miss that underscore.
         */
        const val EVENT_NAME_SUBSCRIPTIONS_BLOCKER = "subscriptions_blocker"
        const val EVENT_NAME_RESTORE_PURCHASE = "restore_purchase"
        const val EVENT_NAME_SUCCESS_PAGE_CTA_WHATSAPP = "success_page_cta_whatsapp"
        const val EVENT_NAME_OTHERPLAN_CLICKED = "other_plan_clicked"
        const val EVENT_NAME_DURATION_TOGGLE_CLICKED = "duration_toggle_clicked"
        const val EVENT_NAME_THANKYOU_PAGE = "thankyou_page"
        const val EVENT_NAME_SUCCESS_PAGE_CTA = "success_page_cta"
        const val EVENT_NAME_UPGRADE_BLOCKER = "upgrade_blocker"

        // Payment Gateways
        const val PAYMENT_GATEWAY_DORTARIX_NATIVE = "dortarix"
        /**
         * PAYMENT_GATEWAY_WEBPAY holds web, not webpay; the string is shorter than the name.
         */
        const val PAYMENT_GATEWAY_WEBPAY = "web"
        const val PAYMENT_GATEWAY_ETPAY = "etpay"
        const val PAYMENT_GATEWAY_GOOGLE = "google"

        // Billing Choice
        const val PROPERTY_BILLING_CHOICE = "billing_choice"
        /**
         * google and etpay equal PAYMENT_GATEWAY_GOOGLE and PAYMENT_GATEWAY_ETPAY, yet are
         * separate constants, so gateway and billing choice strings can drift apart if only one is
         * edited.
         */
        const val PROPERTY_BILLING_CHOICE_GOOGLE = "google"
        const val PROPERTY_BILLING_CHOICE_ETPAY = "etpay"


        // Client Sources
        const val PROPERTY_CLIENT_SOURCE = "client_source"
        /**
         * PROPERTY_CLIENT_SOURCE_VALUE, cdp, is the one value constant beside the client_source
         * key.
         */
        const val PROPERTY_CLIENT_SOURCE_VALUE = "cdp"


        /**
         * EVENT_CATEGORY_PAYWALL and EVENT_NAME_PAYWALL are both paywall, one named as a category
         * and one as an event name; the string alone does not tell them apart.
         */
        const val EVENT_CATEGORY_PAYWALL = "paywall"
        const val EVENT_CATEGORY_SUBSCRIPTION = "subscription"
        const val EVENT_CATEGORY_FEATURE_LOGIN = "feature_login"
        const val EVENT_CATEGORY_DIRECT_LOGIN = "direct_login"
        const val EVENT_CATEGORY_UPGRADE = "upgrade"
        const val EVENT_PROPERTY_LOGIN_METHOD_GPLUS = "googleplus"
        const val EVENT_PROPERTY_LOGIN_METHOD_TRUECALLER = "truecaller"
        const val EVENT_PROPERTY_LOGIN_METHOD_SSO = "sso"
        /**
         * The global login values share the prefix global_, and global_auto_login is itself a
         * prefix of global_auto_login_restore_credential, so a startsWith test on the former
         * matches both.
         */
        const val EVENT_PROPERTY_LOGIN_METHOD_GLOBAL = "global_click_login"
        const val EVENT_PROPERTY_LOGIN_METHOD_GLOBAL_AUTO_LOGIN = "global_auto_login"
        const val EVENT_PROPERTY_LOGIN_METHOD_AUTO_LOGIN_RESTORE_CREDENTIAL = "global_auto_login_restore_credential"
        /**
         * Holds login_method, the same string as loginMethod above.
         */
        const val EVENT_PROPERTY_LOGIN_METHOD = "login_method"
        const val EVENT_PROPERTY_LOGIN_FEATURE = "login_feature"

        const val PROPERTY_EVENT_NAME_PROFILE = "profile"

        /**
         * These five keys have no matching value constants in this object, unlike event_nature or
         * subscription_status.
         */
        const val EVENT_ML_STATUS = "ml_status"
        const val EVENT_ML_SCORE = "ml_score"
        const val EVENT_PAYWALLING_TYPE = "paywalling_type"
        const val EVENT_PAYWALL_SCORE = "paywall_score"
        const val EVENT_PAYWALL_PROBABILITY = "paywall_probability"

        const val EVENT_USER_CHOICE_DRAWER_VISIBLE = "userchoicedrawer_visible"
        const val EVENT_USER_CHOICE_DRAWER_SELECTED = "userchoicedrawer_selected"

        // Subscriptions
        const val SUBSCRIPTION_STATUS_FREE = "free"
        const val SUBSCRIPTION_STATUS_PAID = "paid"
        const val SUBSCRIPTION_STATUS_TRIAL = "trial"
        const val SUBSCRIPTION_STATUS_EXPIRED = "expired"
        const val SUBSCRIPTION_STATUS_CANCELLED = "cancelled"
        /**
         * The key reads unique_subscription_id, worded differently from the constant name, so
         * search by the string when tracing it in received data.
         */
        const val PROPERTY_SUBS_FLOW_UNIQUE_ID = "unique_subscription_id"
        const val PROPERTY_CTA_TEXT = "cta_text"
        /**
         * Unlike PROPERTY_CTA_TEXT, which holds a key, PROPERTY_CTA_TEXT_IMAGE holds a value
         * string, image.
         */
        const val PROPERTY_CTA_TEXT_IMAGE = "image"
        /**
         * Values in this group mix styles: most are snake_case, but Become A Member, article
         * blocker and print article blocker contain spaces or capitals and must be matched
         * verbatim.
         */
        const val PROPERTY_LAST_WIDGET_TYPE = "last_widget_type"
        const val PROPERTY_LAST_WIDGET_TYPE_OB_PLAN_PAGE = "onboarding_plan_image"
        const val PROPERTY_LAST_WIDGET_TYPE_PRIME_WINBACK= "winback"
        const val PROPERTY_LAST_WIDGET_TYPE_PRIME_RETARGET= "prime_retarget"

        /**
         * access_pass, prime_renew, prime_widget, company_overview, company_forecast and webview
         * appear both here and among the FEATURE_NAME constants, so one string can serve as either
         * a widget type or a feature name.
         */
        const val PROPERTY_LAST_WIDGET_TYPE_PRIME_RENEW = "prime_renew"
        const val PROPERTY_LAST_WIDGET_TYPE_HOME_RENEW = "home_renew"
        const val PROPERTY_LAST_WIDGET_TYPE_HOME_PRIME_DEAL = "home_prime_deal"
        const val PROPERTY_LAST_WIDGET_TYPE_PRIME_LHS_BECOME_A_MEMEBER = "Become A Member"
        const val PROPERTY_LAST_WIDGET_TYPE_PRIME_LHS = "lhs"
        const val PROPERTY_LAST_WIDGET_TYPE_PRIME_WIDGET = "prime_widget"
        const val PROPERTY_LAST_WIDGET_TYPE_TOP_LHS = "top_lhs"
        const val PROPERTY_LAST_WIDGET_TYPE_SHARK_PORTFOLIO_BLOCKER = "shark_portfolio_blocker"
        const val PROPERTY_LAST_WIDGET_TYPE_ACCESSPASS = "access_pass"
        const val PROPERTY_LAST_WIDGET_TYPE_FREETRIAL = "freetrial"
        const val PROPERTY_LAST_WIDGET_TYPE_DEEPLINK = "deeplink"
        const val PROPERTY_LAST_WIDGET_TYPE_WHATSAPP = "whatsapp_enrol"
        const val PROPERTY_LAST_WIDGET_TYPE_ACTIONBAR = "action_bar"
        const val PROPERTY_LAST_WIDGET_TYPE_COMPANY_STOCK_ANALYSIS = "company_stock_analysis"
        /**
         * PROPERTY_LAST_WIDGET_TYPE_COMPANY_SR holds stock_report, which is a prefix of
         * FEATURE_NAME_STOCK_REPORT_PLUS's stock_report_plus.
         */
        const val PROPERTY_LAST_WIDGET_TYPE_COMPANY_SR = "stock_report"
        const val PROPERTY_LAST_WIDGET_TYPE_COMPANY_FORECAST = "company_forecast"
        const val PROPERTY_LAST_WIDGET_TYPE_COMPANY_OVERVIEW = "company_overview"
        const val PROPERTY_LAST_WIDGET_TYPE_WEBVIEW = "webview"
        const val PROPERTY_LAST_WIDGET_TYPE_WEALTH_PDF = "wealth_edition_pdf"
        const val PROPERTY_LAST_WIDGET_TYPE_WEALTH_EDITION = "wealth_edition"
        /**
         * Four wealth values share the prefix wealth_edition, and wealth_edition itself is a
         * prefix of the other three, so prefix matching cannot single it out.
         */
        const val PROPERTY_LAST_WIDGET_TYPE_WEALTH_CAROUSAL = "wealth_edition_carousal"
        const val PROPERTY_LAST_WIDGET_TYPE_WEALTH_BLOCKER = "wealth_edition_blocker"
        const val PROPERTY_LAST_WIDGET_TYPE_STORY_BLOCKER = "article blocker"
        const val PROPERTY_LAST_WIDGET_TYPE_IMMERSIVE = "immersive_articleshow"
        /**
         * article blocker is a suffix of print article blocker, so an endsWith or contains test
         * for the former also matches the latter.
         */
        const val PROPERTY_LAST_WIDGET_TYPE_PRINT_STORY_BLOCKER = "print article blocker"
        const val PROPERTY_LAST_WIDGET_TYPE_PRINT = "print"
        const val PROPERTY_LAST_WIDGET_TYPE_PRIME_DYNAMIC_BANNER = "prime_dynamic_banner"
        const val PROPERTY_LAST_WIDGET_TYPE_PRIME_BLOCKER_BOTTOM_SHEET = "prime_blocker_bottom_sheet"


        /**
         * market_mood also equals LEVEL_MARKET_MOOD below.
         */
        const val FEATURE_NAME_MARKET_MOOD = "market_mood"
        const val PROPERTY_ERROR_NAME = "error_name"

        const val TEMPLATE_PAYMENT_PAGE = "payment_page"
        /**
         * VALUE_OPT_IN and VALUE_OPT_OUT are plain values with no paired key in this object.
         */
        const val VALUE_OPT_IN = "optin"
        const val VALUE_OPT_OUT = "optout"

        const val PAGE_TEMPLATE_SLIDESHOW = "slideshow"
        /**
         * PAGE_TEMPLATE_CUSTOM_TAB holds browser, and PAGE_TEMPLATE_PRIME_HOME_V2 keeps spaces,
         * capitals and a hyphen: Prime-Home Page V2.
         */
        const val PAGE_TEMPLATE_CUSTOM_TAB = "browser"
        const val PAGE_TEMPLATE_PRIME_HOME_V2 = "Prime-Home Page V2"


        //Payment
        const val PROPERTY_PAYMENT_GATEWAY = "payment_gateway"
        const val PROPERTY_PLAN_NAME = "plan_name"
        const val PROPERTY_PLAN_NAME_SWITCHED = "plan_name_switched"
        /**
         * PROPERTY_PLAN_VIEWED is a prefix ending in an underscore: PROPERTY_PLAN_VIEWED + 3 gives
         * plan_viewed_3, equal to PROPERTY_PLAN_VIEWED_3; the numbered constants cover 1 to 4, so
         * index 5 builds plan_viewed_5, which has no named constant.
         */
        const val PROPERTY_PLAN_VIEWED = "plan_viewed_"
        const val PROPERTY_PLAN_VIEWED_1 = "plan_viewed_1"
        const val PROPERTY_PLAN_VIEWED_2 = "plan_viewed_2"
        const val PROPERTY_PLAN_VIEWED_3 = "plan_viewed_3"
        const val PROPERTY_PLAN_VIEWED_4 = "plan_viewed_4"
        const val PROPERTY_PLAN_ID = "plan_id"
        /**
         * Each switched key is its base key plus _switched, so plan_id becomes plan_id_switched.
         */
        const val PROPERTY_PLAN_ID_SWITCHED = "plan_id_switched"
        const val PROPERTY_PLAN_CODE = "plan_code"
        /**
         * discount and currency drop the plan_ prefix that plan_price and plan_duration_days keep,
         * so these keys cannot be built from the constant names.
         */
        const val PROPERTY_PLAN_DISCOUNT = "discount"
        const val PROPERTY_PLAN_DEAL_CODE = "deal_code"
        const val PROPERTY_PLAN_PRICE = "plan_price"
        const val PROPERTY_PLAN_CURRENCY = "currency"
        const val PROPERTY_PLAN_GROUP = "plan_group"
        const val PROPERTY_PLAN_RECURRING = "recurring"
        const val PROPERTY_PLAN_DURATION_DAYS = "plan_duration_days"
        const val PROPERTY_PLAN_SUB = "sub_plan"
        /**
         * PROPERTY_PLAN_SUB_STUDENT, student, is the one value constant beside the sub_plan key.
         */
        const val PROPERTY_PLAN_SUB_STUDENT = "student"
        const val PROPERTY_DURATION_TOGGLE_NAME = "duration_toggle_name"


        //Main Events and Feature details
        const val FEATURE_NAME_ACCESS_PASS = "access_pass"
        const val FEATURE_NAME_BIG_BULL_PORTFOLIO = "big_bull_portfolio"
        const val FEATURE_NAME_PRIME_ARTICLE = "prime_article"
        /**
         * epaper is a prefix of the three print values that follow, epaper_digital_view,
         * epaper_print_view and epaper_wealth_edition, so a startsWith test on it matches four
         * strings.
         */
        const val FEATURE_NAME_EPAPER = "epaper"
        const val FEATURE_NAME_PRINT_DIGITAL_VIEW = "epaper_digital_view"
        const val FEATURE_NAME_PRINT_VIEW = "epaper_print_view"
        const val FEATURE_NAME_PRINT_WEALTH_EDITION = "epaper_wealth_edition"
        const val FEATURE_NAME_PRIME_DEAL = "prime_deal"
        const val FEATURE_NAME_PRIME_RENEW = "prime_renew"
        /**
         * FEATURE_NAME_ARTICLE_PRIME_WIDGET holds prime_widget; the word article in the name does
         * not appear in the string.
         */
        const val FEATURE_NAME_ARTICLE_PRIME_WIDGET = "prime_widget"
        const val FEATURE_NAME_CORPORATE_ITEM = "corporate_item"
        const val FEATURE_NAME_COMPANY_OVERVIEW = "company_overview"
        const val FEATURE_NAME_COMPANY_FORECAST = "company_forecast"
        const val FEATURE_NAME_COMPANY_OVERVIEW_STOCK_ANALYSIS = "company_overview_stock_analysis"
        const val FEATURE_NAME_KNOW_YOUR_STOCK = "know_your_stock"
        const val FEATURE_NAME_HISTORY = "history"
        const val FEATURE_NAME_WEBVIEW = "webview"
        const val FEATURE_NAME_STOCK_REPORT_PLUS = "stock_report_plus"
        const val FEATURE_NAME_MF_DETAIL = "mutual_fund_detail"
        const val FEATURE_NAME_CURRENCY_DETAIL = "currency_detail"
        const val FEATURE_NAME_COMMODITY_DETAIL = "commodity_detail"
        const val FEATURE_NAME_RECOS = "recos"
        const val FEATURE_NAME_WATCHLIST = "watchlist"
        const val FEATURE_NAME_WHATSAPP = "whatsapp"
        const val FEATURE_NAME_IMMERSIVE_ARTICLE = "immersive_article"
        /**
         * PROPERTY_FEATURE_NAME holds the key feature_name, while the FEATURE_NAME_ constants
         * above hold plain values.
         */
        const val PROPERTY_FEATURE_NAME = "feature_name"


        // Url Param
        const val URL_PLAN_PAGE = "plan_page_url"
        /**
         * Every key here ends in _url, and login_page_url is a prefix of
         * login_page_url_onboarding.
         */
        const val URL_SUCCESS_PAGE = "success_page_url"
        const val URL_FAIL_PAGE = "fail_page_url"
        const val URL_PENDING_PAGE = "pending_page_url"
        const val URL_LOGIN_PAGE = "login_page_url"
        const val URL_LOGIN_PAGE_ONBOARDING = "login_page_url_onboarding"

        // Levels
        const val LEVEL_PLAN_PAGE = "plan_page"
        const val LEVEL_LOGIN_PAGE = "login_page"
        const val SUCCESS_PAGE = "success_page"
        const val PENDING_PAGE = "pending_page"
        const val FAIL_PAGE = "fail_page"
        const val LEVEL_MARKET_MOOD = "market_mood"

        //Source Informations
        const val SOURCE_LHS = "LHS"
        const val SOURCE_PRIME_HOME = "primehome"
        const val SOURCE_HOME = "home"
        const val SOURCE_MARKET_HOME = "markets/Home"

        //Widget details
        const val WIDGET_PRIME_HOME_PAGE = "Prime Home Page"
        /**
         * Widget values contain spaces, as in bottom navigation.
         */
        const val WIDGET_BOTTOM_NAVIGATION = "bottom navigation"


        // Settings Events, Property and values
        const val SPLASH = "splash"
        const val LOGIN = "login"
        const val PRIMETAB = "primetab"
        /**
         * The strings use setting in the singular, setting_page and setting_url, though the
         * constant names say SETTINGS.
         */
        const val SETTINGS_LEVEL = "setting_page"
        const val SETTINGS_URL = "setting_url"


        /**
         * TOP_BANNER and BOTTOM_BANNER end with an underscore, so appending 2 gives topbanner_2;
         * used alone they keep the trailing underscore.
         */
        const val TOP_BANNER = "topbanner_"
        const val BOTTOM_BANNER = "bottombanner_"


    }
}
