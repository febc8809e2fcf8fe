/*
 * Holds the subscription feature's shared string literals in one object. These cover keys for
 * passing and storing values; analytics category, action, label and property names; status,
 * payment-mode and reward codes; user-facing messages and titles; placeholder tokens; and two
 * store addresses. Every member is a const val, so Kotlin inlines each value into the code that
 * reads it at compile time, and no instance state is created or shared at runtime. Equality checks
 * on strings are exact and case-sensitive, so the spaces and letter case inside each value are
 * part of what callers match against.
 */
package com.et.reader.subscription.model.common

object SubscriptionConstant {

    const val BUNDLE_KEY_TOAST_MSG = "TOAST_MSG"

    const val KEY_IS_UPGRADE = "key_is_upgrade"
    const val KEY_CURRENT_PLAN = "key_current_plan"
    /**
     * Like many keys below, the value repeats the constant's own name. Code that both writes and
     * reads through the constant stays matched after the text changes, but anything saved earlier
     * under the old text would no longer be found by it.
     */
    const val SUBS_IS_GOOGLEPLAY_FLOW = "SUBS_IS_GOOGLEPLAY_FLOW"
    const val ETPAY_SUBS_SELECTED_PLAN_OBJ = "ETPAY_SUBS_SELECTED_PLAN_OBJ"
    const val PRIME_SUBS_ETPAY_RECURRING = "PRIME_SUBS_ETPAY_RECURRING"
    /**
     * A pattern in the letter scheme of SimpleDateFormat and DateTimeFormatter. MM is the month
     * and mm the minutes, and HH is the hour on a 0 to 23 clock, so changing the case of any
     * letter changes which field is parsed or printed.
     */
    const val DATE_FORMAT_yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss"
    /**
     * If this text keys a persisted value, changing it leaves whatever was saved under the
     * previous text unreachable rather than migrated.
     */
    const val ET_PREFERENCE_SUBSCRIPTION_OFFERS_FETCH_TIME = "subscription_offers_fetch_time"
    const val SUBSCRIPTION_DYNAMIC_OFFER_ITEMS = "subs_dynamic_offer_items"
    /**
     * The leading space lets the value be appended straight after a number: "5" + DAYS_AGO gives
     * "5 days ago". Trimming it would run the number into the word.
     */
    const val DAYS_AGO = " days ago"

    const val ACTION_CANCELLATION_INITIATED = "Initiate Cancellation"
    const val LABEL_SUBSCRIPTION_FLOW = "Subscription Flow"

    const val GA_EVENT_ACTION = "GA_EVENT_ACTION"
    const val GA_EVENT_CATEGORY = "GA_EVENT_CATEGORY"
    /**
     * These keys come in per-state variants for trial, no-trial and expired-renew users. CTA2 has
     * only a plain and an expired-renew form, and the below-CTA texts exist for both CTAs in all
     * three states.
     */
    const val ETPAY_PLAN_CTA1_TRIAL_USER_TEXT = "ETPAY_PLAN_CTA1_TRIAL_USER_TEXT"
    const val ETPAY_PLAN_CTA1_NO_TRIAL_USER_TEXT = "ETPAY_PLAN_CTA1_NO_TRIAL_USER_TEXT"
    const val ETPAY_PLAN_CTA1_EXPIRED_RENEW_USER_TEXT = "ETPAY_PLAN_CTA1_EXPIRED_RENEW_USER_TEXT"
    const val ETPAY_PLAN_CTA2_TEXT = "ETPAY_PLAN_CTA2_TEXT"
    const val ETPAY_PLAN_CTA2_EXPIRED_RENEW_USER_TEXT = "ETPAY_PLAN_CTA2_EXPIRED_RENEW_USER_TEXT"
    const val ETPAY_PLAN_BELOW_CTA1_TRIAL_USER_TEXT = "ETPAY_PLAN_BELOW_CTA1_TRIAL_USER_TEXT"
    const val ETPAY_PLAN_BELOW_CTA1_NO_TRIAL_USER_TEXT = "ETPAY_PLAN_BELOW_CTA1_NO_TRIAL_USER_TEXT"
    const val ETPAY_PLAN_BELOW_CTA1_EXPIRED_RENEW_USER_TEXT = "ETPAY_PLAN_BELOW_CTA1_EXPIRED_RENEW_USER_TEXT"
    const val ETPAY_PLAN_BELOW_CTA2_TRIAL_USER_TEXT = "ETPAY_PLAN_BELOW_CTA2_TRIAL_USER_TEXT"
    const val ETPAY_PLAN_BELOW_CTA2_NO_TRIAL_USER_TEXT = "ETPAY_PLAN_BELOW_CTA2_NO_TRIAL_USER_TEXT"
    const val ETPAY_PLAN_BELOW_CTA2_EXPIRED_RENEW_USER_TEXT = "ETPAY_PLAN_BELOW_CTA2_EXPIRED_RENEW_USER_TEXT"

    const val ETPAY_SUBS_STATUSCODE = "ETPAY_SUBS_STATUSCODE"
    const val ETPAY_SUBS_TRANSACTION_CODE = "ETPAY_SUBS_TRANSACTION_CODE"
    const val IS_RECURRING = "IS_RECURRING"

    /**
     * The ISO 4217 currency code for the Indian rupee.
     */
    const val CURRENCY_CODE_INDIA = "INR"

    const val SITE_APP_CODE_TYPE_ET = "ET"
    const val PAYMENTMODE_ETPAY = "ETPAY"
    /**
     * Holds the same text as PAYMENT_MODE_PLAYSTORE further down, so a value compared against
     * either constant matches both. Editing only one of them would split them.
     */
    const val PAYMENTMODE_PLAYSTORE = "PLAYSTORE"
    /**
     * Status values are upper case with underscores, and a comparison against "payment_success"
     * would not match.
     */
    const val STATUS_PAYMENT_SUCCESS = "PAYMENT_SUCCESS"
    const val STATUS_PAYMENT_FAILED = "PAYMENT_FAILED"
    const val REWARD_CATEGORY_PRICE = "PRICE"
    const val REWARD_CATEGORY_THIRD_PARTY_COUPON = "THIRD_PARTY_COUPON"
    /**
     * Same text as REWARDTYPE_DISCOUNT further down, so the two constants are interchangeable in
     * comparisons for as long as both keep this value.
     */
    const val REWARD_TYPE_DISCOUNT = "DISCOUNT"
    const val KEY_SUBSCRIPTION_PLAN = "subscription_plan"


    const val SCREEN_PLAN_PRIME = "etprime/plans"
    const val KEY_PATH = "path"

    //Category Names for Analytics GA
    const val CATEGORY_PLAN_EXTENSION = "Plan Extension"
    const val CATEGORY_CANCELLATION_PRIME = "Cancellation Flow"
    const val CATEGORY_CHECKOUT_PAYU_LOGIN_PRIME = "Prime - Checkout PayU - Loggedin"
    const val CATEGORY_CHECKOUT_PAYU_NOT_LOGIN_PRIME = "Prime - Checkout PayU - Non Loggedin"


    const val ACTION_CANCELLATION_VIEW_DETAILS = "View Details"
    const val ACTION_CANCELLATION_CANCEL_NOW = "Cancel Now"
    const val ACTION_CANCELLATION_SURVEY_LAUNCHED = "Survey Launched"
    const val ACTION_CANCELLATION_SURVEY_SKIP = "Survey Button Skip"
    const val ACTION_CANCELLATION_SURVEY_COMPLETED = "Survey Completed"
    const val ACTION_CANCELLATION_STATUS = "Cancellation Status"
    const val SUBSCRIPTION_CANCELLATION_REASON_SELECTION = "Please select reason for cancellation"
    const val SUBSCRIPTION_CANCELLATION_ERROR = "There is some problem in Cancellation Process. Please try after sometime"

    const val CANCELLATION_GA_LABEL = "CANCELLATION_GA_LABEL"

    const val   TIMESPOINT_BENEFIT_MSG_PRIME_PLAN_PAGE = "benefit_timesprime"

    const val ACTION_STUDENT_DETAILS_SUBMITTED = "Student Details Submitted"
    /**
     * Ends with a space so a server result can be appended directly:
     * LABEL_STUDENT_DETAILS_SUBMITTED + "200" gives "Response from Server 200".
     */
    const val LABEL_STUDENT_DETAILS_SUBMITTED = "Response from Server "
    const val ACTIONBAR_TITLE_UPGRADE_LOGIN ="Unlock Offer"

    const val ANALYTICS_PROPERTY_USERTYPE= "user_type"
    const val ANALYTICS_PROPERTY_PLANID= "plan_id"
    const val ANALYTICS_PROPERTY_PRICEPOINT= "price_point"
    const val ANALYTICS_PROPERTY_PREVIOUS_PLAN= "previous_plan"
    const val ANALYTICS_PROPERTY_PREVIOUS_PLAN_PRICE_POINT= "previous_price_point_of_the_plan"
    const val ANALYTICS_PROPERTY_DEAL_CODE_APPLIED= "deal_code_applied"
    const val ANALYTICS_PROPERTY_AUTORENEW= "auto_renew"
    const val ANALYTICS_PROPERTY_PLANCODE= "plancode"
    const val ANALYTICS_PROPERTY_DATE_OF_EXPIRY= "date_of_expiry"
    const val ANALYTICS_PROPERTY_SOURCE_OF_PAYMENT= "source_of_payment"
    const val Category_Paid_User_Issue_Tracking_Default = "Paid User Issue Tracking"


    //Talsano Events
    const val SURVEY_ID ="SURVEY_ID"
    const val TALSANO_TRIAL_CANCEL_COUNT ="TALSANO_TRIAL_CANCEL_COUNT"
    const val TALSANO_PLAN_CANCEL_COUNT ="TALSANO_PLAN_CANCEL_COUNT"
    /**
     * Same text as ACTION_PLAN_SELECTED further down, so either constant yields the identical
     * analytics string.
     */
    const val TALSANO_PLAN_SELECTED ="Plan Selected"

    const val ACTIONBAR_TITLE_EXTENSION_MY_PLAN_PRIME="Give us a Last Chance"
    const val ACTION_PAYMENT_MODE_SELECTED="Payment Mode Selected"
    const val LABEL_PAYMENT_MODE_CC="Credit Card"
    const val LABEL_PAYMENT_MODE_OTHERS="Others"
    const val TRAFFIC_SOURCE ="trafficSource"
    const val TRAFFIC_SOURCE_DYNAMIC_DISCOUNT ="dynamicdiscountv3"

    const val REWARD_TYPE_CASHBACK = "CASHBACK"
    const val REWARD_TYPE_COUPONS = "COUPON"
    /**
     * Three distinct deal-status values. ALL is its own literal, not a combination of the other
     * two, so code matching on it has to check for this exact text.
     */
    const val PRIME_DEAL_STATUS_ALL = "ALL"
    const val PRIME_DEAL_STATUS_NON_RECURRING = "NONRECURRING"
    const val PRIME_DEAL_STATUS_RECURRING = "RECURRING"
    const val DEAL_CODE = "deal_code"

    const val KEY_BOLD = "bold"
    /**
     * Written in camel case with a capital B. A lower-case "semibold" coming from elsewhere would
     * not equal this constant.
     */
    const val KEY_SEMI_BOLD = "semiBold"
    const val KEY_NAME = "name"
    const val KEY_REGULAR = "regular"

    const val ACTIONBAR_TITLE_UPGRADE_SUCCCESS ="Congratulations!"
    const val ACTIONBAR_TITLE_UPGRADE_FAILURE ="Transaction Status"

    /**
     * Display labels rather than codes. The second text appears inside the first, so a contains
     * check for "Google Pay" matches both modes, while an equality check tells them apart.
     */
    const val PAYMENT_MODE_ETPAY_GOOGLE_PLAY ="Et Pay + Google Pay"
    const val PAYMENT_MODE_GOOGLE_PLAY_ONLY ="Google Pay"
    const val PAYMENT_MODE_PLAYSTORE ="PLAYSTORE"

    const val ACTION_INITIATE_EXTENSION = "Initiate Extension"
    const val ACTION_EXTENSION_VISIT = "Visit to Plan Extension"
    const val ACTION_EXTENSION_ACTIVATION_STATUS = "Activation - Status"
    const val ACTION_REJECT_EXTENSION = "Extension Offer - Rejected"

    const val SUBSCRIPTION_PAYMENT_MODE_OFFLINE = "offline"

    /**
     * Lower-case "cancelled", unlike SUBSCRIPTION_STATUS_CANCEL's "Cancelled". A case-sensitive
     * equals between the two is false, so each constant only matches input in its own casing.
     */
    const val SUBSCRIPTION_STATUS_CANCELLED = "cancelled"



    const val TIMES_PRIME_VOUCHER_CODE = "TIMES_PRIME_VOUCHER_CODE"

    const val PAY_U_FLOW = "PayUFlow"
    const val TRIAL = "TRIAL"
    const val LOGIN_FLOW_START_FROM_UPGRADE_EXTENSION = "LOGIN_FLOW_START_FROM_UPGRADE_EXTENSION"
    /**
     * All four codes share the "PCO_" prefix. A startsWith check on that prefix would match every
     * one of them, while an equality check picks out a single case.
     */
    const val IN_TRIAL_USER ="PCO_INTRIAL"
    const val NO_PLAN_FOR_UPGRADE ="PCO_NO_PLAN"
    const val EXPIRED_USER_NOT_ELIGIBLE_FOR_UPGRADE ="PCO_EXPUSER_DAYOVER"
    const val INVALID_PG_FOR_UPGRADE ="PCO_INVALIDPGUSER"
    /**
     * These tokens, like DAYS, TRIAL_END_DATE and TRIAL_PERIOD below, include their angle
     * brackets. If they are swapped into template text with String.replace, the brackets are part
     * of the match: "Save <reward_text>".replace(REWARD_TEXT, "10%") gives "Save 10%".
     */
    const val REWARD_TEXT = "<reward_text>"
    const val ORIGINAL_PLAN_PRICE = "<original_plan_price>"
    const val DISCOUNTED_PLAN_PRICE = "<discounted_plan_price>"
    const val CASHBACK_VALUE_FOR_PLAN = "<cashback_value_for_plan>"

    /**
     * This block and the two that follow each hold twelve keys, one per combination of free or no
     * trial, recurring or non-recurring, and CTA number. Recurring entries have only CTA_1,
     * non-recurring ones have CTA_1 and CTA_2, and every CTA key has a paired _MSG key.
     */
    const val CASHBACK_FREE_TRIAL_RECURRING_CTA_1_MSG = "CASHBACK_FREE_TRIAL_RECURRING_CTA_1_MSG"
    const val CASHBACK_FREE_TRIAL_RECURRING_CTA_1 = "CASHBACK_FREE_TRIAL_RECURRING_CTA_1"
    const val CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_1_MSG = "CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_1_MSG"
    const val CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_1 = "CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_1"
    const val CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_2_MSG = "CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_2_MSG"
    const val CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_2 = "CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_2"
    const val CASHBACK_NO_TRIAL_RECURRING_CTA_1_MSG = "CASHBACK_NO_TRIAL_RECURRING_CTA_1_MSG"
    const val CASHBACK_NO_TRIAL_RECURRING_CTA_1 = "CASHBACK_NO_TRIAL_RECURRING_CTA_1"
    const val CASHBACK_NO_TRIAL_NON_RECURRING_CTA_1_MSG = "CASHBACK_NO_TRIAL_NON_RECURRING_CTA_1_MSG"
    const val CASHBACK_NO_TRIAL_NON_RECURRING_CTA_1 = "CASHBACK_NO_TRIAL_NON_RECURRING_CTA_1"
    const val CASHBACK_NO_TRIAL_NON_RECURRING_CTA_2_MSG = "CASHBACK_NO_TRIAL_NON_RECURRING_CTA_2_MSG"
    const val CASHBACK_NO_TRIAL_NON_RECURRING_CTA_2 = "CASHBACK_NO_TRIAL_NON_RECURRING_CTA_2"

    /**
     * Repeats the cashback block key for key under the OTHER_REWARDS prefix, keeping the same
     * twelve combinations.
     */
    const val OTHER_REWARDS_FREE_TRIAL_RECURRING_CTA_1_MSG = "OTHER_REWARDS_FREE_TRIAL_RECURRING_CTA_1_MSG"
    const val OTHER_REWARDS_FREE_TRIAL_RECURRING_CTA_1 = "OTHER_REWARDS_FREE_TRIAL_RECURRING_CTA_1"
    const val OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_1_MSG = "OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_1_MSG"
    const val OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_1 = "OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_1"
    const val OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_2_MSG = "OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_2_MSG"
    const val OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_2 = "OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_2"
    const val OTHER_REWARDS_NO_TRIAL_RECURRING_CTA_1_MSG = "OTHER_REWARDS_NO_TRIAL_RECURRING_CTA_1_MSG"
    const val OTHER_REWARDS_NO_TRIAL_RECURRING_CTA_1 = "OTHER_REWARDS_NO_TRIAL_RECURRING_CTA_1"
    const val OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_1_MSG = "OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_1_MSG"
    const val OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_1 = "OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_1"
    const val OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_2_MSG = "OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_2_MSG"
    const val OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_2 = "OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_2"

    /**
     * Third copy of the same twelve-key layout, under the INSTANT_DISCOUNT prefix.
     */
    const val INSTANT_DISCOUNT_FREE_TRIAL_RECURRING_CTA_1_MSG = "INSTANT_DISCOUNT_FREE_TRIAL_RECURRING_CTA_1_MSG"
    const val INSTANT_DISCOUNT_FREE_TRIAL_RECURRING_CTA_1 = "INSTANT_DISCOUNT_FREE_TRIAL_RECURRING_CTA_1"
    const val INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_1_MSG = "INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_1_MSG"
    const val INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_1 = "INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_1"
    const val INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_2_MSG = "INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_2_MSG"
    const val INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_2 = "INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_2"
    const val INSTANT_DISCOUNT_NO_TRIAL_RECURRING_CTA_1_MSG = "INSTANT_DISCOUNT_NO_TRIAL_RECURRING_CTA_1_MSG"
    const val INSTANT_DISCOUNT_NO_TRIAL_RECURRING_CTA_1 = "INSTANT_DISCOUNT_NO_TRIAL_RECURRING_CTA_1"
    const val INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_1_MSG = "INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_1_MSG"
    const val INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_1 = "INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_1"
    const val INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_2_MSG = "INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_2_MSG"
    const val INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_2 = "INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_2"

    /**
     * Singular and lower case, so text built from it reads "year", not "Year" or "years".
     */
    const val PLAN_TIMEPERIOD_UNIT = "year"
    const val DAYS = "<days>"
    const val TRIAL_END_DATE = "<trial_end_date>"
    const val TRIAL_PERIOD = "<trial_period>"
    const val cancel_within_trial_period_msg = "Cancel within trial period to get full refund."

    const val SUBSCRIPTION_EXPIRY_DATE = "SUBSCRIPTION_EXPIRY_DATE"
    const val SUBSCRIPTION_ID = "SUBSCRIPTION_ID"
    /**
     * The three status values are title case. They are compared exactly, so "active" or "ACTIVE"
     * from another source would not match them.
     */
    const val SUBSCRIPTION_STATUS_ACTIVE = "Active"
    const val SUBSCRIPTION_STATUS_CANCEL = "Cancelled"
    const val SUBSCRIPTION_STATUS_EXPIRED = "Expired"

    const val FINAL_BILLING_AMOUNT = "FINAL_BILLING_AMOUNT"
    const val SUBSCRIPTION_PLAN_MODEL = "Subscription_Plan_Model"
    const val PLAN_PRICE = "PLAN_PRICE"

    const val CANCELLATION_FLOW = "CANCEL_SUBSCRIPTION_FLOW"
    const val CANCELLATION_FLOW_BUNDLE = "Cancellation_Flow_Bundle"

    const val TRIAL_EXPIRY_DATE = "TRIAL_EXPIRY_DATE"
    const val SUBSCRIPTION_PLAN_TYPE = "SUBSCRIPTION_PLAN_TYPE"
    const val SUBSCRIPTION_FLOW = "Subscription_Flow"

    const val LOGIN_START_FLOW_TYPE = "LOGIN_START_FLOW_TYPE"

    const val IN_APP_MESSAGING = "isFromDeepLinkIAM"


    const val ET_PRIME_PAYWALL_TITLE = "paywall_blocker_title"
    const val ET_PRIME_PAYWALL_SUB_TITLE = "paywall_blocker_subtitle"


    /**
     * A format template with two %s slots filled in order, sku first and then package:
     * String.format(PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL, "a", "b") ends in "?sku=a&package=b".
     * Passing the arguments the other way round swaps the query values.
     */
    const val PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s"
    /**
     * The same address as the template above without its query string, so it needs no format
     * arguments.
     */
    const val PLAY_STORE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"

    const val KEY_SHOW_CURRENT_PLAN = "show_current_plan"

    const val STUDENT_CODE = "STUD"
    const val ACTION_UPGRADE_ERROR ="Error"


    /**
     * Identical text to REWARD_TYPE_DISCOUNT, so either constant matches the same reward type.
     */
    const val REWARDTYPE_DISCOUNT = "DISCOUNT"

    const val PLATFORM = "platform"
    /**
     * Lower case "android". A case-sensitive match would reject "Android".
     */
    const val PLATFORM_ANDROID = "android"

    const val ACTION_PLAN_SELECTED ="Plan Selected"
    const val ACTION_STOCK_REPORT_PLUS_EXPLORE_MORE = "SRplusExploreMore"
    const val ARTICLE_LAST_CLICKED_SOURCE = "articleLastClickSource"

}
