/*
 * Holds the string constants that the analytics code builds its events from: event names,
 * parameter keys, and the values those keys carry, such as screen names, entry points, product
 * labels and item categories. Every member is a const val in the companion object, so Kotlin
 * inlines each literal where it is used, and nothing here keeps state or needs calls in any order.
 * Whether a constant is a key or a value depends only on how callers pair them. Many constants
 * share the exact same text under different names, and others differ from each other by a single
 * character.
 */
package com.et.reader.analytics

/**
 * The class has no members of its own, so callers reach every constant as GA4Constants.NAME
 * without making an instance.
 */
class GA4Constants {
    /**
     * Each member is a compile-time String constant, and compiled callers hold a copy of the
     * literal rather than a reference. A changed value therefore reaches a caller only when that
     * caller is rebuilt.
     */
    companion object {

        /**
         * Lower-case type words. String equality in Kotlin is exact and case-sensitive, so "Stock"
         * would not match STOCK.
         */
        const val STOCK = "stock"

        const val COMPANY = "company"
        const val CURRENCY = "currency"
        const val COMMODITY = "commodity"

        const val CLICK_STOCK_REPORT_CARD = "Click-Stock Report card"
        const val COMPANY_DETAIL_STOCK_REPORT = "Company Detail_Stock Report"


        /**
         * These three are parameter keys in lower snake case. The title-case action and label
         * texts further down are values, not keys.
         */
        const val EVENT_CATEGORY = "event_category"
        const val EVENT_ACTION = "event_action"
        const val EVENT_LABEL = "event_label"

        /**
         * EVENT_CLICK is "Click" with a capital C, while EVENT_IMPRESSION and EVENT_INTERACTION
         * are all lower case. A check against "click" would not match EVENT_CLICK.
         */
        const val EVENT_CLICK: String = "Click"
        const val EVENT_IMPRESSION: String = "impression"
        const val EVENT_INTERACTION: String = "interaction"
        const val EVENT_NAME: String = "event_name"
        const val EVENT_NAME_LOGIN_JOURNEY: String = "login_journey"
        /**
         * select_item, view_item_list, view_item, add_to_cart, begin_checkout and purchase are
         * Google Analytics 4 recommended e-commerce event names. The login and signup names around
         * them are custom event names.
         */
        const val EVENT_NAME_SELECT_ITEM: String = "select_item"
        const val EVENT_NAME_VIEW_ITEM_LIST: String = "view_item_list"
        const val EVENT_NAME_VIEW_ITEM: String = "view_item"
        const val EVENT_NAME_ADD_TO_CART: String = "add_to_cart"
        const val EVENT_NAME_BEGIN_CHECKOUT: String = "begin_checkout"
        const val EVENT_NAME_PURCHASE: String = "purchase"
        const val EVENT_NAME_SIGNUP_JOURNEY: String = "signup_journey"
        const val EVENT_NAME_SIGN_UP_SCREEN_LOADED: String = "signup_screen_loaded"
        const val EVENT_NAME_LOGIN_PAGE_LOADED: String = "login_page_loaded"
        const val EVENT_NAME_LOGIN_ERROR: String = "login_error"
        const val EVENT_NAME_SIGNUP_ERROR: String = "signup_error"


        /**
         * STOCK_REPORT_PLUS is "SR+", the same text as PAGE_LOCATION_STOCK_REPORT_PLUS. It differs
         * from SCREEN_NAME_SR_PLUS ("sr+") only in case, so the two do not compare equal.
         */
        const val STOCK_REPORTS_PLUS = "Stock Reports Plus"
        const val STOCK_REPORT_PLUS = "SR+"
        const val CARD_CLICK = "Card Click"
        const val CTA_CLICK = "cta_click"
        const val CAROUSEL_IMAGE = "Carousel Image"
        /**
         * "is_monetizable" is written as a snake-case key, unlike the title-case labels around it.
         */
        const val IS_MONETIZABLE = "is_monetizable"
        const val PRIME_PAGE = "Prime Page"
        const val BOTTOM_SCREEN = "Bottom Screen"
        const val HEADER = "header"
        const val LIVEBLOG = "liveblog"
        const val EMBEDDED_BLOCKER_SR_PLUS_CARD = "Embedded Blocker SR+ Card"

        const val WA_ENROLL = "whatsapp_enroll"
        const val REFERRAL_DISCOVERY = "referral_discovery"


        // PROPERTIES
        const val LABEL_HOME_PAGE_BENEFITS_SECTION = "home_page_benefits_section"
        /**
         * LABEL_ARTICLESHOW_HEADER contains a space ("articleshow header"), while the other labels
         * use underscores. Each is matched exactly as written.
         */
        const val LABEL_PRIME_ARTICLE = "prime_article"
        const val LABEL_LHS_MENU = "lhs_menu"
        const val LABEL_ARTICLESHOW_HEADER = "articleshow header"
        /**
         * This has the same text as STOCK_REPORT_PLUS, so the two can be swapped for each other
         * anywhere the string is compared or emitted.
         */
        const val PAGE_LOCATION_STOCK_REPORT_PLUS = "SR+"
        // KEY
        const val SCREEN_NAME = "screen_name"
        /**
         * These texts follow the Google Analytics 4 item and e-commerce parameter names. Note
         * ITEM_CATEGORY_2 holds "item_category2", with no underscore before the digit: the text is
         * what matters, not the constant's name.
         */
        const val PRICE = "price"
        const val DISCOUNT = "discount"
        const val COUPON = "coupon"
        const val PAGE_LOCATION = "page_location"
        const val SECTION_NAME = "section_name"
        const val SITE_SECTION = "site_section"
        const val SITE_SUB_SECTION = "site_sub_section"
        const val STEPS_NAME = "steps_name"
        const val ITEM_CATEGORY = "item_category"
        const val ITEM_CATEGORY_2 = "item_category2"
        const val ITEM_CATEGORY_3 = "item_category3"
        const val ITEM_CATEGORY_4 = "item_category4"
        const val ITEM_VARIANT = "item_variant"
        const val ITEM_NAME = "item_name"
        const val ITEM_ID = "item_id"
        const val SCREEN = "screen"
        const val METHOD = "method"
        const val EMAIL = "email"
        const val PHONE = "phone"
        const val APP_INSTALL_SOURCE = "app_install_source"

        /**
         * transaction_id, value, payment_method and the keys above match GA4 purchase and item
         * parameter names. user_identifier and subscription_type are custom keys.
         */
        const val TRANSACTION_ID = "transaction_id"
        const val SUBSCRIPTION_TYPE = "subscription_type"
        const val PAYMENT_METHOD = "payment_method"
        const val VALUE = "value"
        const val USER_IDENTIFIER = "user_identifier"
        const val ITEM_BRAND = "item_brand"

        const val LABEL_FREE_TRIAL_ACTIVATED = "Free Trial Activated"

        /**
         * Title-case phrases with spaces, in the style of the event action and label values rather
         * than the snake-case keys.
         */
        const val FREE_TRIAL_IMPRESSION = "Free trial screen impression"
        const val LOGIN_ONBOARDING_IMPRESSION = "Login onboarding screen Impression"
        const val FREE_TRIAL_CLICK = "Free trial screen Click"
        const val INAPP_WEBVIEW = "inapp_webview"
        const val ITEM_CATEGORY_IN_APP_POPUP = "in_app_popup"
        const val ITEM_CATEGORY_ADAPTIVE = "adaptive"
        const val SUB_SECTION_NAME = "sub_section_name"
        const val BLOCKER_IMPRESSION = "Blocker Impression"
        const val INSIDE_APP_LOGIN = "Inside App Login"
        /**
         * The names and texts differ here: MID_AD_TYPE holds "mid_type" and FOOTER_AD_TYPE below
         * holds "btf_type". Only the text exists at runtime.
         */
        const val MID_AD_TYPE = "mid_type"

        const val USER_ID = "user_id"

        const val FOOTER_AD_TYPE = "btf_type"

        const val FEATURE_PERMISSION = "feature_permission"
        /**
         * "login_page" also appears as LOGIN_PAGE in the Login group further down, so the two are
         * interchangeable.
         */
        const val SCREEN_LOGIN_PAGE = "login_page"
        const val SCREEN_NAME_SETTINGS = "settings"
        /**
         * OTP_EMPTY_ERROR is readable message text, while LOGIN_ERROR_MESSAGE is the key
         * "error_message".
         */
        const val OTP_EMPTY_ERROR = "OTP is empty"
        const val LOGIN_ERROR_MESSAGE = "error_message"
        const val LOGIN_STATUS = "login_status"

        const val LHS = "lhs"
        const val TOP_VIEW = "top_view"
        const val LHS_TOP_VIEW = "lhs_top_view"
        /**
         * "NA" is a plain two-letter string, not a null or a blank. A check for an absent value
         * will not treat it as missing.
         */
        const val ACTION_NA = "NA"

        const val OTP_ADDED = "OTP Added"

        /**
         * Step values mix styles: "login_initiate" and "login_success" use underscores, while
         * "login via OTP", "otp submit" and "signup success" use spaces. Each is compared
         * verbatim.
         */
        const val STEPS_NAME_LOGIN_INITIATE = "login_initiate"
        const val STEPS_NAME_LOGIN_VIA_OTP = "login via OTP"
        const val STEPS_NAME_LOGIN_OTP_SUBMIT = "otp submit"
        const val STEPS_NAME_LOGIN_PWD_SUBMIT = "password submit"
        const val STEPS_NAME_LOGIN_SUCCESS = "login_success"
        const val STEPS_NAME_SIGNUP_SUCCESS = "signup success"

        /**
         * The login method values are capitalised words such as "Google" and "Mobile".
         */
        const val LOGIN_METHOD_GOOGLE = "Google"
        const val LOGIN_METHOD_TRUECALLER = "Truecaller"
        const val LOGIN_METHOD_MOBILE = "Mobile"
        const val LOGIN_METHOD_EMAIL = "Email"
        const val LOGIN_METHOD_GLOBAL = "Global"

        const val ONBOARDING = "onboarding"
        const val LOGIN_TYPE = "login_type"
        const val SIGNUP = "signup"
        const val HAMBURGER = "Hamburger"
        const val QUANTITY = "quantity"

        /**
         * ET_PRODUCT_FREE, ET_PRODUCT_PREMIUM and ET_PRODUCT_SR_PLUS have the same texts as
         * ITEM_CATEGORY_FREE, ITEM_CATEGORY_PREMIUM and ITEM_CATEGORY_SR_PLUS in the order
         * section, so a value from either group matches the other.
         */
        const val ET_PRODUCT_OTHER = "other"
        const val ET_PRODUCT_FREE = "free"
        const val ET_PRODUCT_PREMIUM = "premium"
        const val ET_PRODUCT_SR_PLUS = "stock_report_plus"

        const val  ET_PRODUCT_IMMERSIVE_ARTICLE ="immersive_article"
        /**
         * The market mood product values use "market_mood_", while the item names further down use
         * "marketmood_". For example, "market_mood_overview" does not equal
         * ITEM_NAME_MARKETMOOD_OVERVIEW ("marketmood_overview").
         */
        const val ET_PRODUCT_MARKET_MOOD_OVERVIEW ="market_mood_overview"
        const val ET_PRODUCT_MARKET_MOOD_ADV_DEC ="market_mood_advance_decline"
        const val ET_PRODUCT_MARKET_MOOD_PERIODIC ="market_mood_periodic"
        const val ET_PRODUCT_MY_ET="my_et"
        const val ET_PRODUCT_COMPANY_OVERVIEW="company_overview"
        const val ET_PRODUCT_BIG_BULL_PORTFOLIO ="big_bull_portfolio"
        const val ET_PRODUCT_SHARK_PORTFOLIO="shark_portfolio"
        const val ET_PRODUCT_MUTUAL_FUND_DETAIL="mutual_fund_detail"
        const val ET_PRODUCT_COMMODITY_DETAIL ="commodity_detail"
        const val ET_PRODUCT_COMPANY_OVERVIEW_STOCK_ANALYSIS="company_overview_stock_analysis"
        const val ET_PRODUCT_PRIME_DEAL="prime_deal"
        const val ET_PRODUCT_KNOW_YOUR_STOCK="know_your_stock"
        const val ET_PRODUCT_ET_CHECKLIST="et_checklist"
        const val ET_PRODUCT_EPAPER_DIGITAL_VIEW="epaper_digital_view"
        const val ET_PRODUCT_EPAPER_PRINT_VIEW ="epaper_print_view"
        const val ET_PRODUCT_EPAPER_WEALTH_EDITION="epaper_wealth_edition"
        const val ET_PRODUCT_CORPORATE_ITEM ="corporate_item"
        const val ET_PRODUCT_COMPANY_FORECAST="company_forecast"
        const val ET_PRODUCT_WHATSAPP ="whatsapp"
        const val ET_PRODUCT_SCREENERS="screeners"
        const val ET_PRODUCT_RECOS="recos"
        const val ET_PRODUCT_WATCHLIST =        "watchlist"
        const val ET_PRODUCT_ACCESS_PASS  =        "access_pass"
        const val ET_PRODUCT_PRIME  =        "prime"
        const val ET_PRODUCT_FREE_TRIAL  =        "free_trial"
        const val ET_PRODUCT_PRIME_RENEW  =        "prime_renew"


        // ORDER SECTION

        const val ITEM_CATEGORY_FREE = "free"
        /**
         * ITEM_CATEGORY_FREE, the first constant of this order section, shares its text "free"
         * with ET_PRODUCT_FREE. ITEM_CATEGORY_PRIME likewise equals ET_PRODUCT_PRIME ("prime").
         */
        const val ITEM_CATEGORY_PREMIUM = "premium"
        const val ITEM_CATEGORY_PRIME = "prime"
        const val ITEM_CATEGORY_SR_PLUS = "stock_report_plus"
        const val ITEM_CATEGORY_REMOVE_ADS = "remove_ads"

        const val ITEM_CATEGORY_STOCK_ANALYZER ="stock_analyzer"
        const val ITEM_CATEGORY_PRINT_VIEW ="print_view"
        const val ITEM_CATEGORY_WEALTH_EDITION= "wealth_edition"
        const val ITEM_CATEGORY_BIGBULL= "bigbull"
        const val ITEM_CATEGORY_DIGITAL_VIEW= "digital_view"
        const val ITEM_CATEGORY_MARKETMOOD= "marketmood"
        const val ITEM_CATEGORY_WHATSAPP="whatsapp"
        const val ITEM_CATEGORY_OTHERS="others"
        const val ITEM_CATEGORY_CLEVERTAP ="clevertap"
        const val ITEM_CATEGORY_SELDELIX="seldelix"
        const val ITEM_CATEGORY_EMAIL_MARKETING_CAMPAIGN  ="email_marketing_campaign"
        const val ITEM_CATEGORY_SOCIAL_MARKETING_CAMPAIGN  ="social_marketing_campaign"
        /**
         * This has the same text, "onboarding_pop_up", as ITEM_CATEGORY_ONBOARDING_POPUP below.
         * ONBOARDING_POPUP is "onboarding_popup", without the second underscore, so it matches
         * neither.
         */
        const val ITEM_CATEGORY_ONBOARDING_POP_UP  ="onboarding_pop_up"
        /**
         * These three values are title-case phrases with spaces, unlike the snake-case categories
         * around them.
         */
        const val ITEM_CATEGORY_MULTIPLE_IMAGE ="Prime Subscription Onboarding Multiple Image"
        const val ITEM_CATEGORY_SINGLE_IMAGE ="Prime Subscription Onboarding Single Image"
        const val ITEM_CATEGORY_PDF_DOWNLOAD_CLICK ="Pdf Download Click"
        /**
         * ITEM_ID_ONBOARDING_POP_UP_PLAN_PAGE and ITEM_NAME_ONBOARDING_POP_UP_PLAN_PAGE hold
         * identical text.
         */
        const val ITEM_ID_ONBOARDING_POP_UP_PLAN_PAGE ="onboarding_pop_up_plan_page"
        const val ITEM_ID_TOPSCORE_COMPANIES ="top_score_companies"
        const val ITEM_ID_HIGH_UPSIDE_POTENTIAL ="high_upside_potential"
        const val ITEM_CATEGORY_BTF ="btf"
        const val ITEM_ID_ATF ="atf"
        const val ITEM_CATEGORY_ATF_OFFER_CTA  ="atf_offer_cta"
        const val ITEM_CATEGORY_ONBOARDING_POPUP ="onboarding_pop_up"
        const val ITEM_CATEGORY_FREE_ARTICLE_PRIME_WIDGET ="free_article_prime_widget"
        const val ITEM_CATEGORY_PRIME_RETARGETING = "prime_retargeting"
        /**
         * "stock_report_plus_overview" is also the text of ITEM_CATEGORY2_SR_OVERVIEW and
         * ITEM_NAME_SR_OVERVIEW. If two of these are used as branches of the same when, only the
         * first branch can match.
         */
        const val ITEM_ID_SR_OVERVIEW = "stock_report_plus_overview"


        /**
         * Each category2 big bull value equals the matching ITEM_NAME_BIGBULL_ value.
         * ITEM_CATEGORY2_BIGBULL_SITE_SECTIONS is the exception: it is just "site_sections", with
         * no "bigbull_" prefix.
         */
        const val ITEM_CATEGORY2_BIGBULL_OTHERS ="bigbull_others"
        const val ITEM_CATEGORY2_BIGBULL_SITE_SECTIONS ="site_sections"

        const val ITEM_CATEGORY2_BIGBULL_INVESTORS ="bigbull_investors"
        const val ITEM_CATEGORY2_BIGBULL_RECENT_DEALS ="bigbull_recent_deals"
        const val ITEM_CATEGORY2_BIGBULL_MOST_HELD = "bigbull_most_held"
        const val ITEM_CATEGORY2_BIGBULL_KEYCHANGES ="bigbull_key_changes"

        /**
         * The text contains both an underscore and a space ("restore_fail popup") and is compared
         * exactly as written.
         */
        const val ITEM_CATEGORY_RESTORE_FAIL_POPUP= "restore_fail popup"

        const val ITEM_CATEGORY2_ATF_OFFER ="atf_offer"
        const val ITEM_CATEGORY3_ATF_CTA ="atf_cta"
        /**
         * These category2 texts equal the ITEM_NAME_SR_ texts under the company section. For
         * example, ITEM_CATEGORY2_SR_STOCK_SCORE and ITEM_NAME_SR_STOCK_SCORE are both
         * "stock_report_plus_stock_score".
         */
        const val ITEM_CATEGORY2_SR_STOCK_FORECAST ="stock_report_plus_stock_forecast"
        const val ITEM_CATEGORY2_SR_PLUS_STOCK_REPORT ="stock_report_plus_stock_report"
        const val ITEM_CATEGORY2_SR_OVERVIEW ="stock_report_plus_overview"
        const val ITEM_CATEGORY2_SR_STOCK_SCORE ="stock_report_plus_stock_score"
        const val ITEM_CATEGORY2_COMPANY_PAGE =  "company_page"
        const val ITEM_CATEGORY2_SR_STOCK_REPORT_DETAIL = "stock_report_plus_stock_report_detail"
        const val ITEM_CATEGORY2_DIGITAL_VIEW_LISTING = "digital_view_listing"
        const val ITEM_CATEGORY2_PRIME_LISTING = "prime_listing"
        const val ITEM_CATEGORY2_WEALTH_EDITION_LISTING = "wealth_edition_listing"
        const val ITEM_CATEGORY2_WEALTH_EDITION_SHOW = "wealth_editionshow"

        /**
         * These category3 values all start with "paywall_blocker_" except
         * ITEM_CATEGORY3_BOTTOM_BANNER, so a prefix check on "paywall_blocker_" would leave that
         * one out.
         */
        const val ITEM_CATEGORY3_PAYWALL_BLOCKER_CTA ="paywall_blocker_cta"

        const val ITEM_CATEGORY3_PAYWALL_BLOCKER_OTHER_CTA ="paywall_blocker_other_cta"
        const val ITEM_CATEGORY3_PAYWALL_BLOCKER_BOTTOM_FOOTER ="paywall_blocker_bottom_footer"

        const val ITEM_CATEGORY3_BOTTOM_BANNER="bottom_banner"
        const val ITEM_CATEGORY3_PAYWALL_BLOCKER_OTHER_BENEFITS_CTA ="paywall_blocker_other_benefits_cta"
        /**
         * "item_dealcode" is an item-level key outside the GA4 standard set, grouped in use with
         * item_plangroup, item_planname and item_duration below.
         */
        const val ITEM_DEALCODE ="item_dealcode"

        /**
         * These hold readable status texts, not booleans. A caller has to pick one of them from
         * its own login state.
         */
        const val loggedinYes  ="Logged In"
        const val loggedinNo ="Not Logged In"

        // ON COMPANY SECTIONS
        const val ITEM_ID_SR_PLUS = "stock_report_plus_"
        /**
         * ITEM_ID_SR_PLUS, just above, ends in an underscore and works as a prefix.
         * "stock_report_plus_" + "overview" gives "stock_report_plus_overview", the same text as
         * ITEM_NAME_SR_OVERVIEW.
         */
        const val ITEM_NAME_SR_ON_COMPANY = "stock_report_plus_on_company_page"
        const val ITEM_NAME_SR_STOCK_FORECAST = "stock_report_plus_stock_forecast"
        const val ITEM_NAME_SR_PLUS_STOCK_REPORT = "stock_report_plus_stock_report"
        const val ITEM_NAME_SR_OVERVIEW = "stock_report_plus_overview"
        const val ITEM_NAME_SR_STOCK_SCORE = "stock_report_plus_stock_score"
        const val ITEM_NAME_SR_DETAIL= "stock_report_plus_stock_report_detail"
        /**
         * This has the same text as ITEM_NAME_SR_PLUS_STOCK_REPORT and
         * ITEM_CATEGORY2_SR_PLUS_STOCK_REPORT.
         */
        const val ITEM_IS_SR_PLUS_STOCK_REPORT="stock_report_plus_stock_report"
        /**
         * Built from the item names by suffix. ITEM_NAME_SR_DETAIL + "_screener_name" gives this
         * text exactly, while the overview screener ID ends in "_screener" with no "_name".
         */
        const val ITEM_ID_SR_DETAIL_SCREENER = "stock_report_plus_stock_report_detail_screener_name"
        const val ITEM_ID_SR_OVERVIEW_SCREENER = "stock_report_plus_overview_screener"
        /**
         * The text has a space in "stock score". ITEM_NAME_SR_STOCK_SCORE + "_screener_name" gives
         * "stock_report_plus_stock_score_screener_name", which is not equal to it, so it must be
         * used verbatim.
         */
        const val ITEM_ID_SR_STOCK_SCORE_SCREENER = "stock_report_plus_stock score_screener_name"
        const val ITEM_ID_SR_STOCK_FORECAST_SCREENER = "stock_report_plus_stock_forecast_screener_name"
        const val ITEM_ID_INVESTORS_NAME ="investors_name"
        const val ITEM_NAME_ONBOARDING_POPUP_OTHERS ="onboarding_pop_up_others"
        /**
         * "onboarding_pop_up_paywall" is also the text of ITEM_NAME_ONBOARDING_POP_UP_PAYWALL,
         * further down.
         */
        const val ITEM_NAME_ONBOARDING_POPUP_PAYWALL= "onboarding_pop_up_paywall"
        const val ITEM_NAME_ONBOARDING_POP_UP_NEW_USERS="onboarding_pop_up_new_users"
        const val ITEM_NAME_STOCK_ANALYZER ="stock_analyzer_on_company_detail"
        const val ITEM_NAME_BIGBULL_MOST_HELD ="bigbull_most_held"
        const val ITEM_NAME_BIGBULL_INVESTOR="bigbull_investors"
        const val ITEM_NAME_BIGBULL_KEY_CHANGES="bigbull_key_changes"
        const val ITEM_NAME_BIGBULL_RECENT_DEALS ="bigbull_recent_deals"
        const val ITEM_NAME_BIGBULL_OTHERS ="bigbull_others"

        const val ITEM_NAME_ONBOARDING_POP_UP_PLAN_PAGE="onboarding_pop_up_plan_page"
        const val ITEM_NAME_MARKETMOOD_OVERVIEW = "marketmood_overview"
        const val ITEM_NAME_MARKETMOOD_ADVANCE_DECLINE = "marketmood_advance_decline"
        const val ITEM_NAME_MARKETMOOD_PERIODIC = "marketmood_periodic"

        const val ITEM_NAME_ONBOARDING_POP_UP_PAYWALL ="onboarding_pop_up_paywall"
        const val ITEM_NAME_MAGAZINE_EDITION = "magazine_edition"
        const val ITEM_NAME_ONBOARDING_POP_UP_PLAN_SELECTED = "onboarding_pop_up_plan_selected"
        const val ITEM_NAME_PRIME_RETARGETING_PLAN_PAGE = "prime_retargeting_plan_page"
        const val ITEM_NAME_PRIME_RETARGETING_POP_UP_OTHERS = "prime_retargeting_pop_up_others"
        /**
         * This value has a space in "pop up", while its neighbour
         * ITEM_NAME_PRIME_RETARGETING_POP_UP_OTHERS uses "pop_up". Compare it verbatim.
         */
        const val ITEM_NAME_PRIME_RETYARGETING_POPUP_PAYWALL = "prime_retargeting_pop up_paywall"
        const val ITEM_NAME_RESTORE_CTA_CLICK = "restore_cta_click"
        const val ITEM_NAME_ACCESS_PASS = "access_pass"
        const val ITEM_NAME_IMMERSIVE_ARTICLE ="immersive_article"



        /**
         * Item-level custom keys that sit beside the standard item_id, item_name and item_category
         * keys.
         */
        const val ITEM_PLANGROUP = "item_plangroup"
        const val ITEM_PLANNAME = "item_planname"

        const val EXPERIMENT_VARIANT_NAME = "experiment_variant_name"

        const val ITEM_DURATION ="item_duration"
        const val BLOCKER_TYPE = "blocker_type"

        //BigBull
        const val BIGBULL_TAB_OVERVIEW="overview"
        /**
         * Tab values have no prefix. ITEM_BIGBULL_ + BIGBULL_TAB_MOST_HELD gives
         * "bigbull_most_held", equal to ITEM_NAME_BIGBULL_MOST_HELD, and the same holds for
         * investors, key_changes and recent_deals.
         */
        const val BIGBULL_TAB_HOLDINGS="holdings"
        const val BIGBULL_TAB_BULK_BLOCK="bulk_block"
        const val BIGBULL_TAB_INVESTORS="investors"
        const val BIGBULL_TAB_MOST_HELD="most_held"
        const val BIGBULL_TAB_KEY_CHANGES="key_changes"
        const val BIGBULL_TAB_RECENT_DEALS="recent_deals"

        // Page Template
        const val PAGE_TEMPLATE = "page_template"
        /**
         * "articleshow" equals SCREEN_NAME_ARTICLESHOW but not ENTRY_POINT_ARTICLE, which is
         * "article_show".
         */
        const val PAGE_TEMPLATE_ARTICLESHOW = "articleshow"


        // LOCATION ID
        const val LOCATION_ID = "location_id"

        //SUBSCRIPTION
        const val SUBSCRIPTION_STATUS ="subscription_status"

        //EXPERIMENT
        const val PROPERTY_EXPERIMENT_NAME ="experiment_name"
        //  Screeners
        const val SCREENER ="screener"

        const val STOCK_TALK="StockTalk"
        const val RESTORE_BOTTOM_SHEET="restore_bottom_sheet"
        const val REDEEM_BENEFITS="redeem_benefits"
        const val BUY_ON_CALL="Buy on Call"

        /*** Free trial ***/
        const val ENTRY_POINT = "entry_point"
        /**
         * Most entry point values repeat a screen name's text, but some differ.
         * ENTRY_POINT_TECHNICAL_SIGNALS is "technical_signal", while SCREEN_NAME_TECHNICAL_SIGNALS
         * is "technical_signals".
         */
        const val ENTRY_POINT_LOGIN_EVENT = "login_event"

        const val ENTRY_POINT_PRINT_VIEW ="print_view"
        const val ENTRY_POINT_DIGITAL_VIEW="digital_view"
        const val ENTRY_POINT_WEALTH_EDITION="wealth_edition"
        const val ENTRY_POINT_SLIDESHOW ="slideshow"
        const val ENTRY_POINT_MY_ET = "my_et"

        const val ENTRY_POINT_ARTICLE = "article_show"
        const val ENTRY_POINT_ARTICLE_BOOKMARK = "article_bookmark"
        const val ENTRY_POINT_ARTICLE_COMMENT = "article_comment"
        const val ENTRY_POINT_ARTICLE_TOP = "article_top"
        const val ENTRY_POINT_TECHNICAL_SIGNALS = "technical_signal"

        const val ENTRY_POINT_FREE_TRIAL ="free_trial"
        const val ENTRY_POINT_PORTFOLIO ="portfolio"
        const val ENTRY_POINT_STOCK_MOVER ="stock_mover"
        /**
         * ENTRY_POINT_WATCHLIST is "watchlist", while SCREEN_NAME_WATCHLIST_HOME is
         * "watchlist_home", so the two do not match.
         */
        const val ENTRY_POINT_WATCHLIST="watchlist"
        const val ENTRY_POINT_SCREENERS="screeners"
        const val ENTRY_POINT_UPGRADE="upgrade"
        const val ENTRY_POINT_MARKET_MOOD ="market_mood"
        const val ENTRY_POINT_CORPORATE_ACTION="corporate_action"
        const val ENTRY_POINT_MARKET_DASHBOARD="market_dashboard"
        const val ENTRY_POINT_WHATSAPP = "whatsapp"
        const val ENTRY_POINT_RECOS = "recos"
        const val ENTRY_POINT_IMMERSIVE = "immersive"
        const val ENTRY_POINT_BIG_BULL = "big_bull"
        const val ENTRY_POINT_ACCESS_PASS = "access_pass"
        const val ENTRY_POINT_QUICK_READ="quick_read"
        const val ENTRY_POINT_STOCK_REPORT_PLUS="stock_report_plus"
        const val ENTRY_POINT_PRIME_MAPPING="prime_mapping"
        const val ENTRY_POINT_PLAN_PAGE = "plan_page"
        const val ENTRY_POINT_SLPASH_LOGIN = "splash_login"
        const val ENTRY_POINT_COMPANY_PAGE="company_page"
        const val ENTRY_POINT_HISTORY="history"
        const val ENTRY_POINT_BOOKMARK="bookmark"
        const val ENTRY_POINT_LIVE_STREAM="live_stream"
        const val ENTRY_POINT_THRESHOLD_BREACH="threshold_breach"
        const val ENTRY_POINT_OB_PLAN_PAGE_ACTIVITY="ob_plan_page_activity"
        const val ENTRY_POINT_RESTORE_PURCHASE="restore_purchase"
        const val ENTRY_POINT_RESTORE_BOTTOM_SHEET_LOGIN= "restore_bottom_sheet_login"
        const val ENTRY_POINT_PLAN_EXTENSION= "plan_extension"

   /**
    * Title-case labels with spaces, unlike the snake-case entry point values just above.
    */
   const val FREE_TRIAL_NUDGE ="Free Trial Nudge"
        const val FREE_TRIAL_LOGIN_ONBOARDING ="Free Trial Login Onboarding"
        const val NUDGE ="Nudge"
        const val NIGHT_MODE="night_mode"



        // Login
        const val LOGIN_PAGE = "login_page"
        const val DEVICE_ID_LOGIN = "Device ID Login"


        /**
         * Holds the plain text "level_1". Nothing here maps it to a number.
         */
        const val LEVEL_1 = "level_1"

        const val FREE_TRIAL_PLAN = "free_trial_plan"


        // ErrorCAtegory
        const val ERROR = "error"


        const val CATEGORY_FREE_TRIAL="Free Trial"

        // PAID TRIAL
        const val CATEGORY_PAID_TRIAL= "Paid Trial"
        /**
         * PAID_TRIAL and CATEGORY_PAID_TRIAL, the line above, are both "Paid Trial" and compare
         * equal.
         */
        const val PAID_TRIAL = "Paid Trial"

        const val ACTIVATION_SUCCESS_POPUP_IMPRESSION = "Activation Success Popup Impression"
        const val ACTIVATION_SUCCESS_POPUP="activation_success_popup"
        const val SUCCESS_ONBOARDING_START="Success Onboarding Start"


        const val PLAN_PAGE_DROP_OFF="Plan Page Drop Off"


        /**
         * "onboarding_popup" has no underscore between "pop" and "up", so it does not match
         * ITEM_CATEGORY_ONBOARDING_POPUP ("onboarding_pop_up").
         */
        const val ONBOARDING_POPUP = "onboarding_popup"

        // Platform Nudge

        const val CATEGORY_PLATFORM_NUDGE ="Platform Nudge"



        /**
         * MY_SUBSCRIPTION_CTA_TEXT holds readable button text, while the other constants here are
         * snake-case keys or values. ET_PRODUCT is the key whose name matches the ET_PRODUCT_
         * values.
         */
        const val IS_PAYWALLED = "is_paywalled"
        const val MY_SUBSCRIPTION = "my_subscriptions"
        const val MY_SUBSCRIPTION_CTA_TEXT = "Subscribe to ETPrime"
        const val ET_PRODUCT="et_product"
        const val SCREEN_NAME_MY_ET ="my_et"

        const val GUEST_PURCHASE = "guest_purchase"
        const val GUEST_PURCHASE_POP_UP = "guest_purchase_pop_up"

        /***
         * Prime Activation
         * ***/
        const val PRIME_SECTION_IMPRESSION="Prime Section Impression"
        /**
         * Activation failure labels in title case, alongside the success labels in the paid trial
         * group.
         */
        const val ACTIVATION_FAILED_CLICK ="Activation Failed Click"
        const val ACTIVATION_FAILED_POPUP = "Activation Failed Popup Impression"

        const val STOCK_REPORT_COMPANY_PAGE= "Stock Report_Company Page"


        /**
         * The text begins with an underscore, so appending it gives joined names. For example,
         * STOCK_TALK + AOS_MAIN gives "StockTalk_AOS_Main".
         */
        const val AOS_MAIN="_AOS_Main"
        const val STOCK_TALK_PRIME_HOME_WIDGET = "StockTalkPrimeHomeWidget"
        const val STOCK_TALK_TEMPLATE = "Stock Talk"
        const val APP_LAUNCH= "App Launch"
        /**
         * SCREEN_NAME_BIG_BULL is "big_bull", the same as ENTRY_POINT_BIG_BULL, while the item
         * names use "bigbull" with no underscore.
         */
        const val SCREEN_NAME_BIG_BULL="big_bull"

        const val SCREEN_NAME_STOCK_MOVERS="stock_mover"
        const val SCREEN_NAME_PRIME_EXTENSION="prime_extension"
        const val SCREEN_NAME_ONBOARDING_MY_ET="onboarding_my_et"
        const val SCREEN_NAME_ONBOARDING_ACCESS_PASS="onboarding_access_pass"

        const val SCREEN_NAME_ARTICLESHOW="articleshow"
        const val SCREEN_NAME_PORTFOLIO="portfolio"
        const val SCREEN_NAME_CORPORATE_ACTION="corporate_action"
        const val SCREEN_NAME_BOOKMARK="bookmark"
        const val SCREEN_NAME_HISTORY="history"
        const val SCREEN_NAME_COMPANY="company_page"
        const val SCREEN_NAME_RESTORE_PURCHASE="restore_purchase"
        const val SCREEN_NAME_SPLASH="splash"
        const val SCREEN_NAME_UPGRADE="upgrade"
        const val SCREEN_NAME_MARKET_HOME="market_home"
        const val SCREEN_NAME_BR_RECOS="recos"
        const val SCREEN_NAME_TECHNICAL_SIGNALS = "technical_signals"
        const val SCREEN_NAME_WATCHLIST_HOME = "watchlist_home"
        const val SCREEN_NAME_WEALTH_EDITION="wealth_edition"
        const val SCREEN_NAME_PRINT_VIEW="print_view"
        const val SCREEN_NAME_DIGITAL_VIEW="digital_view"
        const val SCREEN_NAME_MARKET_MOOD="market_mood"
        const val SCREEN_NAME_SIGNUP_SCREEN="signup_screen"
        const val SCREEN_NAME_COMPANY_FORECAST="company_forecast"
        const val SCREEN_NAME_COMPANY_OVERVIEW="company_overview"
        const val SCREEN_NAME_SCREENER_PARTICULARS="screener"

        const val SCREEN_NAME_STOCK_ANALYSIS_OVERVIEW="stock_analysis_overview"
        /**
         * "sr+_detail" contains a plus sign, and SCREEN_NAME_SR_PLUS is lower-case "sr+". Both are
         * compared exactly.
         */
        const val SCREEN_NAME_SR_DETAIL="sr+_detail"
        const val SCREEN_NAME_SR_PLUS= "sr+"
        const val SCREEN_NAME_STOCK_REPORT = "stock_report"

        const val SCREEN_NAME_SR_OVERVIEW = "sr_overview"
        const val SCREEN_NAME_ACCESS_PASS= "access_pass"
        const val SCREEN_NAME_LHS = "lhs"
        const val SCREEN_NAME_WEB_VIEW ="web_view"
        const val SCREEN_NAME_TOPICS="topics"
        const val SCREEN_NAME_SCRIP_PAGE="scrip_page"
        const val SCREEN_NAME_WHATSAPP="whatsapp"
        const val SCREEN_NAME_IMMERSIVE_ARTICLE="immersive_article"
        const val SCREEN_NAME_PLAN_PAGE="plan_page"
        const val SCREEN_NAME_PRIME_MAPPING_BOTTOM_SHEET="prime_mapping_bottom_sheet"
        const val SCREEN_NAME_SLIDESHOW="slideshow"

        const val FEATURE_NAME ="feature_name"
        const val FEATURE_REMOVE_ADS="Remove Ads"
        /**
         * A prefix ending in an underscore, used with the BIGBULL_TAB_ values as in the example
         * above the tab group.
         */
        const val ITEM_BIGBULL_ ="bigbull_"

        /**
         * These action texts are compared character for character, including their spelling and
         * capitalisation.
         */
        const val ACTION_FREE_TRIAL_INITIATED  = "Activation API initiated"
        const val ACTION_FREE_TRIAL_SUCCESSFUL = "Activation API Succesfull"
        const val ACTION_FREE_TRIAL_FAILED= "Activation API Failed"

        /**
         * These values are named to go with the item_brand key defined above. ITEM_BRAND_EPAPER
         * has the same text as VARIANT_EPAPER.
         */
        const val ITEM_BRAND_PRODUCT_INTERVENTIONS = "product_interventions"
        const val ITEM_BRAND_OFF_PLATFORM  = "off_platform"
        const val ITEM_BRAND_EPAPER = "epaper"
        const val ITEM_BRAND_CONTENT = "content"
        const val ITEM_BRAND_MARKET_TOOLS = "market_tools"

        /**
         * SETTINGS equals SCREEN_NAME_SETTINGS ("settings").
         */
        const val SETTINGS ="settings"
        const val USER_GRX_ID = "user_grx_id"


        const val movers="movers"


        const val FORYOU_TOPIC="topic"
        const val SEARCH="search"
        /**
         * DEEPLINK and SITE_DEEPLINK both hold "deeplink". SPLASH, UPGRADE, PRINT_VIEW and
         * WHATSAPP also repeat texts defined earlier.
         */
        const val DEEPLINK = "deeplink"
        const val SITE_DEEPLINK = "deeplink"
        const val SPLASH = "splash"
        const val UPGRADE = "upgrade"
        const val PRINT_VIEW = "print_view"
        const val WHATSAPP = "whatsapp"
        const val OTHERS = "others"
        const val PRIME_DEAL = "prime_deal"
        const val PRIME_RENEW = "prime_renew"

        /**
         * Lower-case variant values. "epaper" also appears as ITEM_BRAND_EPAPER.
         */
        const val VARIANT_REGULAR = "regular"
        const val VARIANT_STUDENT = "student"
        const val VARIANT_EPAPER = "epaper"


        /**
         * "portfolio" is also the text of ENTRY_POINT_PORTFOLIO and SCREEN_NAME_PORTFOLIO.
         */
        const val PORTFOLIO = "portfolio"

        const val MUTUAL_FUND = "mutual_fund"
        const val LIST_YOUR_BUSINESS = "list_your_business"






        const val AB_EXPERIMENT = "ab_experiment"

        /**
         * "slideshow" equals ENTRY_POINT_SLIDESHOW and SCREEN_NAME_SLIDESHOW.
         */
        const val SLIDESHOW ="slideshow"

        const val WINBACK = "winback"

        const val PRIME_STORY_CLICK = "Prime Story Click"

        /**
         * "adaptive" has the same text as ITEM_CATEGORY_ADAPTIVE, so either constant matches the
         * other.
         */
        const val ET_PRODUCT_ADAPTIVE="adaptive"
        const val NEW_USER="new_user"
    }


}
