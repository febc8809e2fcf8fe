/*
 * Holds the shared constants of the subscription and payment flows: bundle and intent extra keys,
 * analytics category, action and label texts, remote message-config keys, user-facing templates
 * with replaceable placeholders, payment status codes and activity request codes. The class has no
 * methods and no state beyond these static fields. Where a value is compared with String.equals or
 * used as a map key, the match is exact and case-sensitive, so spacing and letter case in every
 * literal matter. Fields declared static final with a literal initializer are compile-time
 * constants that Java inlines into the classes that read them, so changing such a value takes
 * effect only in classes recompiled afterwards. The fields without final are read at runtime, and
 * an assignment from any code changes them for every later reader in the process.
 */
package com.dortazo.et.common;

/**
 * Only static members are declared and no constructor, so Java supplies a public no-argument one
 * and any instance carries no state of its own.
 */
public class SubscriptionConstant {

    public static final String BUNDLE_ERROR_CODE_LOGIN = "error_code_login";

    /**
     * Not final, unlike the key above, so it is not inlined into callers and can be reassigned at
     * runtime.
     */
    public static String BUNDLE_PARAM_GALABEL = "gaLabel";

    /**
     * The two action texts share the prefix before " - " and differ only in the suffix, which
     * names the screen where the error view was shown.
     */
    public static final String Action_Error_View_Shown_My_Subscription = "Error View Shown - my subscription";

    public static final String Action_Error_View_Shown_Subscription_Plan = "Error View Shown - subscription plan";

    // ga category
    public static final String Category_Paid_User_Issue_Tracking_Default = "Paid User Issue Tracking";
    /**
     * The two labels differ in case as well as wording ("loggedin" against "Non Loggedin"), so
     * each must be used exactly as written when the label is built or compared.
     */
    public static final String LABEL_USER_LOGGED_IN = "loggedin";
    public static final String LABEL_USER_NON_LOGGED_IN = "Non Loggedin";
    public static final String LOG_TAG = "subscription";
    public static final String MERCHANT_CODE = "merchantCode";
    /**
     * Each message-config key is "error" followed by the matching ERROR_ code further down; for
     * example "error" + ERROR_1009 gives "error1009", equal to MESSAGE_CONFIG_ERROR_1009.
     * ERROR_400 and ERROR_OAUTH_EMPTY_PERMISSION_410 have no key of this form.
     */
    public static final String MESSAGE_CONFIG_ERROR_1003 = "error1003";
    public static final String MESSAGE_CONFIG_ERROR_1009 = "error1009";
    public static final String MESSAGE_CONFIG_ERROR_1010 = "error1010";
    public static final String MESSAGE_CONFIG_ERROR_1102 = "error1102";
    /**
     * Same value as general_error, so either constant reads the same entry wherever it is used as
     * a key.
     */
    public static final String MSG_CONFIG_GENERIC_ERROR = "general_error";
    public static final String PRODUCT_CODE = "productCode";
    public static final String PLATFORM = "platform";
    public static final String PLATFORM_ANDROID = "android";
    /**
     * REWARD_CATEGORY_PRICE further down is the other reward category value; the two are distinct,
     * upper-case strings.
     */
    public static final String REWARD_CATEGORY_THIRD_PARTY_COUPON = "THIRD_PARTY_COUPON";
    /**
     * These three reward types have the same values as REWARDTYPE_CASHBACK, REWARDTYPE_DISCOUNT
     * and REWARDTYPE_COUPON further down, so the two sets are interchangeable in any equals test.
     */
    public static final String REWARD_TYPE_CASHBACK = "CASHBACK";
    public static final String REWARD_TYPE_COUPONS = "COUPON";
    public static final String REWARD_TYPE_DISCOUNT = "DISCOUNT";
    /**
     * Placeholders in angle brackets that occur inside the templates below. For example,
     * String.replace(REPLECABLE_TEXT_AMOUNT, "499") on cancel_subscription_refund_msg gives "You
     * will receive a refund of Rs. 499 within 7 working days"; replace substitutes every
     * occurrence, not only the first.
     */
    public static String REPLECABLE_TEXT_AMOUNT = "<amount>";
    public static String REPLECABLE_TEXT_DATE = "<date>";
    /**
     * Bundle keys whose values equal their names; like the placeholders around them they are not
     * final and are therefore read at runtime.
     */
    public static String SUBSCRIPTION_PLAN_TYPE = "SUBSCRIPTION_PLAN_TYPE";
    public static String REPLECABLE_TEXT_PLAN = "<plan>";
    public static String SUBSCRIPTION_ID = "SUBSCRIPTION_ID";
    public static final String PREFERENCE_KEY_NIGHT_MODE = "PREFERENCE_KEY_NIGHT_MODE";

    //COMMON SCREEN NAME
    public static final String SCREEN_PLAN_PRIME = "etprime/plans";
    /**
     * The ad-free screen names begin with "/" while the prime ones begin with "etprime"; the
     * ad-free success name "/checkout/success" is a suffix of the prime one
     * "etprime/checkout/success", so a suffix or contains test would match both and only a
     * whole-string comparison tells them apart.
     */
    public static final String SCREEN_PLAN_ADFREE = "/adree/plans";
    public static final String SCREEN_PLAN_PRIME_NATIVE = "etprime/plans/native";
    public static final String SCREEN_VIRTUAL_CHECKOUT_INIT = "etprime/checkout-initiated";
    public static final String SCREEN_VIRTUAL_CHECKOUT_SUCCESS_PRIME = "etprime/checkout/success";
    public static final String SCREEN_VIRTUAL_CHECKOUT_SUCCESS_ADFREE = "/checkout/success";
    /**
     * Product codes are mutable statics, so a reassignment anywhere changes the code every later
     * reader gets.
     */
    public static String PRODUCTCODE_PRIME = "ETPR";
    public static String PRODUCTCODE_ADFREE = "ETADFREE";
    /**
     * The embedded "\n" puts the email part on a second line, and the value ends with "- " so text
     * appended directly follows the dash after one space.
     */
    public static String ADFREE_ETPAY_SUCCESS_DESC = "Details have been shared on your \nemail - ";

    //PRIME PROPERTIES

    public static  String access_till_cancel_subscription = "You can access ET Prime subscription till ";
    /**
     * This ad-free text ends with "till" and no space, while the prime text just above ends with
     * "till ", so text appended directly to it joins the last word with no separator.
     */
    public static  String access_till_cancel_subscription_adfree = "You can continue to enjoy uninterrupted reading experience till";
    /**
     * Contains the <amount> placeholder defined as REPLECABLE_TEXT_AMOUNT; it is shown with the
     * placeholder still in it unless a caller replaces it.
     */
    public static  String cancel_subscription_refund_msg = "You will receive a refund of Rs. <amount> within 7 working days";
    /**
     * Declared final, unlike the mutable cancellation texts around it, so this one is inlined into
     * the classes that read it.
     */
    public static final String cancel_within_trial_period_msg = "Cancel within trial period to get full refund.";
    public static  String email_cancel_subscription = "An email confirmation will be sent to";
    public static  String PRIME_CONTACT_US_EMAIL = "care@support.example";
    public static  String SUBSCRIPTION_CANCELLATION_ERROR = "There is some problem in Cancellation Process. Please try after sometime";
    public static  String SUBSCRIPTION_CANCELLATION_REASON_SELECTION = "Please select reason for cancellation";

    //Contact Us properties
    public static  String no_internet = "no_internet";
    /**
     * Same text as GENERAL_ERROR_FOR_APP further down; one is mutable and the other final, so a
     * runtime reassignment of this one leaves the other unchanged.
     */
    public static  String general_error_from_app = "Oops! Something went wrong.Please try again?";
    public static final String general_error = "general_error";

    //SUBSCRIPTION ERROR CODE PROPERTIES
    public static final String ERROR_1003 = "1003";
    /**
     * Error codes are kept as strings, so they match only the exact text: "1009" equals
     * ERROR_1009, but " 1009" or the int 1009 does not.
     */
    public static final String ERROR_1009 = "1009";
    public static final String ERROR_1010 = "1010";
    public static final String ERROR_1102 = "1102";
    public static final String ERROR_400 = "400";
    public static final String ERROR_OAUTH_EMPTY_PERMISSION_410 = "410";


    //AppFlyer Constant
    public static final String APPSFLYER_EVENT_NAME_SYFT_STARTING_POINT = "syft_startingpoint";
    /**
     * The event names are lower case with underscores; the two "af_" event types further down
     * match AppsFlyer's predefined in-app event type names, while the other names here are custom
     * events.
     */
    public static final String APPSFLYER_EVENT_NAME_PLAN_PAGE_LOADED = "plan_page_loaded";
    public static final String APPSFLYER_EVENT_NAME_ETPAY_PAGE_LOADED = "etpay_page_loaded";
    public static final String APPSFLYER_EVENT_NAME_PURCHASE_COMPLETE = "purchase_complete";
    public static final String APPSFLYER_EVENT_NAME_PLAN_SELECTED = "plan_selected";
    /**
     * "ETPAY" equals PAYMENTMODE_ETPAY, but "Google Play" differs from both PAYMENTMODE_GOOGLEPLAY
     * and PAYMENTMODE_PLAYSTORE, so these parameter values cannot be swapped with the payment-mode
     * values.
     */
    public static final String APPSFLYER_EVENT_PARAM_PLAN_PAGE_ETPAY = "ETPAY";
    public static final String APPSFLYER_EVENT_PARAM_PLAN_PAGE_GOOGLE = "Google Play";
    public static final String APPSFLYER_EVENT_TYPE_INITIATED_CHECKOUT = "af_initiated_checkout";
    public static final String APPSFLYER_EVENT_TYPE_PURCHASE = "af_purchase";

   //Extra param in our own implementation of payU
    public static final String EXTRA_PARAM_PAYU_FROM_DEEPLINK = "isOpenPayUFromDeeplink";

     //value sent in bundle with PLAN OBJECT with All Payment Option Screen
    public static final String PRIME_SUBS_SKU_DETAILS = "PRIME_SUBS_SKU_DETAILS";
    /**
     * These keys equal their own names except SUBSCRIPTION_DYNAMIC_OFFER_ITEMS, whose value is the
     * lower-case "subs_dynamic_offer_items".
     */
    public static final String PRIME_SUBS_PLAN_CODE = "PRIME_SUBS_PLAN_CODE";
    public static final String SUBSCRIPTION_DYNAMIC_OFFER_ITEMS = "subs_dynamic_offer_items";
    public static final String PRIME_SUBS_ETPAY_RECURRING = "PRIME_SUBS_ETPAY_RECURRING";



    //ET Pay payment result codes and extras
    public static final String ETPAY_SUBS_STATUSCODE = "ETPAY_SUBS_STATUSCODE";
    /**
     * The five status codes are distinct four-character strings, a letter and three digits. The
     * match is exact and case-sensitive, so a test against ETPAY_SUCCESS_CODE ("S100") does not
     * accept the upgrade code "S101" or the mandate code "S200"; each needs its own comparison.
     */
    public static final String ETPAY_SUBS_TRANSACTION_CODE = "ETPAY_SUBS_TRANSACTION_CODE";
    public static final String ETPAY_FAILURE_CODE = "F100";
    public static final String ETPAY_PENDING_CODE = "P100";
    public static final String ETPAY_SI_MANDATE_CODE = "S200";
    public static final String ETPAY_SUCCESS_CODE = "S100";
    public static final String ETPAY_UPGRADE_SUCCESS_CODE = "S101";
    public static final String ETPAY_SUBS_SELECTED_PLAN_OBJ = "ETPAY_SUBS_SELECTED_PLAN_OBJ";
    public static final String ETPAY_SUBS_UPGRADE_EXPIRY = "ETPAY_SUBS_UPGRADE_EXPIRY";
    public static final String ETPAY_WEB_PAGE_TYPE = "ETPAY_WEB_PAGE_TYPE";
    public static final String ETPAY_WEB_PAGE_URL = "ETPAY_WEB_PAGE_URL";

    public static final String LOGIN_FLOW_START_FROM_UPGRADE_EXTENSION = "LOGIN_FLOW_START_FROM_UPGRADE_EXTENSION";
    public static final String LOGIN_FLOW_START_FROM_STUDENT_PLAN_PAGE = "LOGIN_FLOW_START_FROM_STUDENT_PLAN_PAGE";
    public static final String LOGIN_FLOW_START_FROM_SI_MANDATE = "LOGIN_FLOW_START_FROM_SI_MANDATE";
    public static final String LOGIN_START_FLOW_TYPE = "LOGIN_START_FLOW_TYPE";
    public static final String IS_LOGIN_CALL_FROM_ET_PRIME = "IS_LOGIN_CALL_FROM_ET_PRIME";
    public static final String IS_CANCELLATION_FLOW = "IS_CANCELLATION_FLOW";

    /**
     * Same text as CATEGORY_CHECKOUT_NATIVE_PRIME further down, so analytics events sent under
     * either constant carry the same category.
     */
    public static final String ET_PRIME_CATEGORY_BECOME_A_MEMBER = "Prime - Checkout Native";
    public static final String ET_PRIME_ODIN_BLOCKER_TITLE = "odin_blocker_title";
    public static final String ET_PRIME_ODIN_BLOCKER_SUB_TITLE = "odin_blocker_subtitle";
    public static final String ET_PRIME_PAYWALL_TITLE = "paywall_blocker_title";
    public static final String ET_PRIME_PAYWALL_SUB_TITLE = "paywall_blocker_subtitle";

    public static final String SUBSCRIPTION_CANCELLATION_CANCEL_SUCCESS_BACK = "SUBSCRIPTION_CANCELLATION_CANCEL_SUCCESS_BACK";

    public static final String SUBSCRIPTION_EXPIRY_DATE = "SUBSCRIPTION_EXPIRY_DATE";
    public static final String ACTIONBAR_TITLE_MY_SUBSCRIPTION = "My Subscriptions";
    /**
     * Except ACTIONBAR_TITLE_MY_SUBSCRIPTION above, these titles are not final, so a reassignment
     * anywhere changes the title every later reader shows.
     */
    public static String ACTIONBAR_TITLE_PURCHASE_PLAN = "Purchase Plan";
    public static String ACTIONBAR_TITLE_SELECT_PLAN = "Select Plan";
    public static String ACTIONBAR_TITLE_UPGRADE_LOGIN =  "Unlock Offer";
    public static String ACTIONBAR_TITLE_PAYMENT =  "Payment";
    public static String ACTIONBAR_TITLE_RECURRING_MANDATE =  "Recurring Mandate";
    public static String ACTIONBAR_TITLE_UPGRADE_MY_PLAN_PRIME = "Exclusive Upgrade Offer";
    public static String ACTIONBAR_TITLE_UPGRADE_FAILURE =  "Transaction Status";
    public static String ACTIONBAR_TITLE_UPGRADE_SUCCCESS = "Congratulations!";
    public static String ACTIONBAR_TITLE_CANCEL_MY_PLAN = "Cancel My Plan";
    public static String ACTIONBAR_TITLE_CANCEL_MY_PLAN_PRIME = "Cancel Membership";
    public static String ACTIONBAR_TITLE_EXTENSION_MY_PLAN_PRIME = "Give us a Last Chance";

    public static final String IS_LOGIN_SUCCESS_FOR_PURCHASE = "IS_LOGIN_SUCCESS_FOR_PURCHASE";


    public static final String IS_CONTINUE_WITH_EXISTING_EMAIL = "continue_with_existing_email";

    public static final String OPT_IN_FOR_WHATSAPP = "opt_In_for_whatsapp";

    public static String PAY = "PAY";

    /**
     * PAYMENTMODE_GOOGLEPLAY and PAYMENTMODE_PLAYSTORE are different strings, so a check for one
     * never matches the other.
     */
    public static final String PAYMENTMODE_ETPAY = "ETPAY";
    public static final String PAYMENTMODE_GOOGLEPLAY = "GOOGLEPLAY";
    public static final String PAYMENTMODE_PLAYSTORE = "PLAYSTORE";


    /**
     * "refresh_token" is the OAuth 2.0 grant_type value for refreshing a token; both values are
     * lower case with an underscore.
     */
    public static final String GRANTTYPE_ACCESS_TOKEN = "access_token";
    public static final String GRANTTYPE_REFRESH_TOKEN = "refresh_token";

    public static final String GA_EVENT_ACTION = "GA_EVENT_ACTION";
    public static final String GA_EVENT_CATEGORY = "GA_EVENT_CATEGORY";

    public static final String NETBANKING_UPI_DEBIT_CARD_OPTION = "NETBANKING_UPI_DEBIT_CARD_OPTION";
    public static final String CREDIT_CARD_ONLY = "CREDIT_CARD_ONLY";

    public static final String ACTION_BAR_TITLE_ETPRIME = "ET Prime";
    public static final String ACTION_BAR_TITLE_PAYMENT_STATUS = "Payment Status";

    // ga category
    public static final String CATEGORY_CHECKOUT_NATIVE_PRIME = "Prime - Checkout Native";
    /**
     * The ad-free non-logged-in category has "PayU-Non" without spaces while the prime one has
     * "PayU - Non", so the two are sent as differently spaced texts.
     */
    public static final String CATEGORY_CHECKOUT_NATIVE_ADFREE = "Ad Free - Checkout Native";
    public static final String CATEGORY_CHECKOUT_PAYU_LOGIN_PRIME = "Prime - Checkout PayU - Loggedin";
    public static final String CATEGORY_CHECKOUT_PAYU_LOGIN_ADFREE = "Ad Free - Checkout PayU - Loggedin";
    public static final String CATEGORY_CHECKOUT_PAYU_NOT_LOGIN_PRIME = "Prime - Checkout PayU - Non Loggedin";
    public static final String CATEGORY_CHECKOUT_PAYU_NOT_LOGIN_ADFREE = "Ad Free - Checkout PayU-Non Loggedin";
    public static final String CATEGORY_PLAN_EXTENSION = "Plan Extension";
    public static final String CATEGORY_CANCELLATION_ADFREE = "Ad Free - Cancellation";
    public static final String CATEGORY_CANCELLATION_PRIME = "Cancellation Flow";
    public static final String CATEGORY_PLAN_PAGE_CLICK = "Plan Page Clicks";
    public static final String CATEGORY_PLAN_UPGRADE = "Upgrade";
    public static final String CATEGORY_SI_MANDATE_PAYMENT = "Update Payment - Recurring Standing Instructions";
    public static final String CATEGORY_PRIME_DEAL_BANNER = "Dealbanner";
    public static final String CATEGORY_PRIME_DEAL_CODE_PRE_APPLIED = "Deal Code Pre-Applied";
    public static final String CATEGORY_PRIME_DEAL_CODE_PLAN_DEEPLINK_LOGGED_IN = "Loggedin Subscription Flow";
    public static final String CATEGORY_PRIME_DEAL_CODE_PLAN_DEEPLINK_NON_LOGGED_IN =  "Non Loggedin Subscription Flow";
    public static final String CATEGORY_PRIME_AUTO_APPLIED = "Auto Applied";
    public static final String CATEGORY_PRIME_DEAL_CODE_SUBMIT = "Deal Code Submit";
    public static final String CATEGORY_PRIME_DEAL_CODE_APPLIED = "Deal Code Applied";
    public static final String CATEGORY_PRIME_DEAL_CODE_FAILED = "Deal Code Failed";
    public static final String CATEGORY_PRIME_DEAL_CODE_REMOVED = "Deal Code Removed";
    public static final String CATEGORY_PRIME_HOME  =  "prime home";


    // ga action
    public static final String ACTION_PAYMENT_GETWAY = "PayGateway";
    /**
     * Same value as ACTION_PAYMENT_GETWAY above, so the two constants are interchangeable.
     */
    public static final String ACTION_PAYGATEWAY = "PayGateway";
    public static final String ACTION_CANCELLATION_INITIATED = "Initiate Cancellation";
    public static final String ACTION_CANCELLATION_STARTED = "Cancellation Started";
    public static final String ACTION_CANCELLATION_VIEW_DETAILS = "View Details";
    public static final String ACTION_CANCELLATION_CANCEL_NOW = "Cancel Now";
    public static final String ACTION_CANCELLATION_COMPLETED = "Cancellation Completed";
    public static final String ACTION_EXTENSION_VISIT = "Visit to Plan Extension";
    public static final String ACTION_REJECT_EXTENSION  = "Extension Offer - Rejected";
    public static final String ACTION_INITIATE_EXTENSION = "Initiate Extension";
    public static final String ACTION_EXTENSION_ACTIVATION_STATUS = "Activation - Status";
    public static final String ACTION_UPGRADE_VISIT = "Visit to Upgrade";
    public static final String ACTION_UPGRADE_REJECTED = "Upgrade Offer Rejected";
    public static final String ACTION_UPGRADE_PAYMENT_INITIATE  = "Initiate Upgrade Payment";
    /**
     * ACTION_UPGRADE_ERROR and ACTION_FLOW_COMPLETED_ERROR further down are both "Error", so the
     * action text alone cannot tell the two apart.
     */
    public static final String ACTION_UPGRADE_ERROR = "Error";
    public static final String ACTION_FLOW_STARTED = "Flow Started";
    public static final String ACTION_STUDENT_FLOW_STARTED = "Student Flow Started";
    public static final String ACTION_PAYGATEWAY_STUDENT = "Student PayGateway";
    public static final String ACTION_STUDENT_DETAILS_SUBMITTED = "Student Details Submitted";
    public static final String ACTION_FLOW_COMPLETED = "Flow Completed";
    public static final String ACTION_FLOW_COMPLETED_STUDENT = "Student Flow Completed";
    public static final String ACTION_FLOW_COMPLETED_ERROR = "Error";
    public static final String ACTION_SUCCESS_SI_MANDATE = "TxnStatus_Success";
    public static final String ACTION_FAILURE_SI_MANDATE = "TxnStatus_Fail";
    public static final String ACTION_SI_MANDATE_NOT_ELIGIBLE = "Not_Eligible";
    /**
     * "click" is lower case, unlike most action texts here.
     */
    public static final String ACTION_PRIME_DEAL_DEEPLINK = "SYFT";
    public static final String ACTION_PRIME_DEAL_BANNER = "click";

    // ga label
    public static final String LABEL_PAYMENT_MODE_CC = "Credit Card";
    /**
     * LABEL_PAY_INITIATED ("initiated") and LABEL_INITIATED ("Initiated") differ only in case, so
     * equals treats them as different labels while equalsIgnoreCase does not.
     */
    public static final String LABEL_PAYMENT_MODE_OTHERS = "Others";
    public static final String LABEL_PAY_INITIATED  = "initiated";
    public static final String LABEL_INITIATED = "Initiated";
    public static final String LABEL_COMPLETED = "Completed";
    /**
     * These labels end with " - " so a detail can be appended directly: LABEL_MAPPING_FAILURE +
     * "timeout" gives "Failure - timeout".
     */
    public static final String LABEL_MAPPING_FAILURE = "Failure - ";
    public static final String LABEL_RESTORE_FAILURE = "Restore Failure - ";
    /**
     * The trailing space separates an appended detail: LABEL_STUDENT_DETAILS_SUBMITTED + "200"
     * gives "Response from Server 200".
     */
    public static final String LABEL_STUDENT_DETAILS_SUBMITTED = "Response from Server ";
    public static final String LABEL_STUDENT_ENTRY_POINT = "Plan Page Student Entry Point";
    public static final String LABEL_PRIME_DEAL_BANNER_HOME = "ETPrimeHome";
    /**
     * The value begins with a space, which stays part of the label when it is sent or
     * concatenated.
     */
    public static final String LABEL_PRIME_DEAL_DEEPLINK = " External Campaigns";

    // ga actions
    public static final String ACTION_SUCCESS = "Success";
    public static final String ACTION_FAILURE = "Failure";
    public static final String ACTION_MAPPING = "Mapping";
    public static final String ACTION_PAYMENT_MODE_SELECTED = "Payment Mode Selected";
    public static final String ACTION_PLAN_SELECTED = "Plan Selected";
    public static final String ACTION_RESTORE_PURCHASE = "Restore Purchase";
    public static final String ACTION_STOCK_REPORT_PLUS_EXPLORE_MORE = "SRplusExploreMore";
    public static final String ACTION_APPLY_DEAL_CODES = "Apply Deal Codes";

    /**
     * The value "SIREMANDATE" does not match the field name, unlike most keys in this class.
     */
    public static final String SUBSCRIPTION_SI_RE_MANDATE= "SIREMANDATE";
    public static final String SUBS_IS_RESTORE_MAPPING_FLOW = "SUBS_IS_RESTORE_MAPPING_FLOW";
    public static final String SUBS_IS_RESTORE_FLOW = "SUBS_IS_RESTORE_FLOW";
    public static final String TRANSACTION_ID = "TRANSACTION_ID";
    public static final String FINAL_BILLING_AMOUNT = "FINAL_BILLING_AMOUNT";
    public static final String IS_RECURRING = "IS_RECURRING";
    public static final String AMOUNT_DEDUCTED = "amount_deducted";
    public static final String TIMES_PRIME_VOUCHER_CODE = "TIMES_PRIME_VOUCHER_CODE";

    public static final String SUBS_IS_GOOGLEPLAY_FLOW = "SUBS_IS_GOOGLEPLAY_FLOW";
    public static final String SUBS_ISAUTO_RENEW = "SUBS_ISAUTO_RENEW";

    public static final String TRAFFIC_SOURCE = "trafficSource";
    /**
     * TRAFFIC_SOURCE is the lower-case key "trafficSource", and TRAFFIC_SOURCE_DYNAMIC_DISCOUNT is
     * one value it can hold.
     */
    public static final String TRAFFIC_SOURCE_DYNAMIC_DISCOUNT  = "dynamicdiscountv2";

    //Plan Properties
    public static final String UPGRADE_PAGE_HEADER_TEXT = "UPGRADE_PLAN_PAGE_HEADER_TEXT";
    /**
     * Several of these field names differ from their values; for example UPGRADES_AUTO_RENEW_TEXT
     * holds "UPGRADE_PLAN_AUTO_RENEW_TEXT", so any external key must match the value, not the
     * field name.
     */
    public static final String UPGRADES_AUTO_RENEW_TEXT =  "UPGRADE_PLAN_AUTO_RENEW_TEXT";
    public static final String UPGRADES_CARD_INSTRUCTION = "UPGRADE_PLAN_CARD_INSTRUCTIONS";
    public static final String UPGRADE_BENEFITS_HEADER_TEXT  = "UPGRADE_PLAN_BENEFITS_HEADER";
    public static final String UPGRADE_DOCUBAY_TEXT = "UPGRADE_PLAN_BENEFITS_DOCUBAY_TEXT";
    public static final String UPGRADE_DOCUBAY_FEATURE_1 = "UPGRADE_PLAN_BENEFITS_DOCUBAY_TEXT_1";
    public static final String UPGRADE_DOCUBAY_FEATURE_2 =  "UPGRADE_PLAN_BENEFITS_DOCUBAY_TEXT_2";
    public static final String UPGRADE_TIMESPRIME_TEXT = "UPGRADE_PLAN_BENEFITS_TIMESPRIME_TEXT";
    public static final String TIMESPOINT_BENEFIT_MSG_PRIME_PLAN_PAGE = "benefit_timesprime";
    /**
     * Same text as general_error_from_app above, but final, so it is inlined and not affected by
     * reassigning that field.
     */
    public static final String GENERAL_ERROR_FOR_APP = "Oops! Something went wrong.Please try again?";
    public static final String STOCK_REPORT_NEW_ON = "New on";
    public static final String STOCK_REPORT_EXPLORE_MORE = "Explore More";
    public static final String ARTICLE_LAST_CLICKED_SOURCE = "articleLastClickSource";

    public static final String HEADER_ETPAY_KEY = "ETPAY_HEADER_KEY_PLACEHOLDER";

    public static final String PLEASE_TRY_AGAIN = "please_try_again";
    public static final String STATUS_CONFIRM = "status_confirm";
    public static final String RETRY_PAYMENT = "retry_payment";
    public static final String TRANSACTION_FAILED = "transaction_failed";

    public static final String  TRIAL_EXPIRY_DATE ="TRIAL_EXPIRY_DATE";

    //TALSANO STRINGS
    public static final String SURVEY_ID = "SURVEY_ID";
    /**
     * Plan Selected and Flow Completed share their values with ACTION_PLAN_SELECTED and
     * ACTION_FLOW_COMPLETED. TALSANO_EVENT_SYFT shares its value with
     * ACTION_PRIME_DEAL_DEEPLINK. Payment Initiated has no twin among the action constants.
     */
    public static final String TALSANO_PLAN_SELECTED = "Plan Selected";
    public static final String TALSANO_PAYMENT_INITIATED = "Payment Initiated";
    public static final String TALSANO_FLOW_COMPLETED = "Flow Completed";
    public static final String ACTION_CANCEL_REASON_FILLED = "Reason Filled";
    public static final String ACTION_CANCELLATION_STATUS = "Cancellation Status";
    public static final String ACTION_CANCELLATION_SURVEY_COMPLETED = "Survey Completed";
    public static final String ACTION_CANCELLATION_SURVEY_LAUNCHED = "Survey Launched";
    public static final String ACTION_CANCELLATION_SURVEY_SKIP = "Survey Button Skip";
    public static final String TALSANO_EVENT_SYFT = "SYFT";
    public static final String TALSANO_TRIAL_CANCEL_COUNT = "TALSANO_TRIAL_CANCEL_COUNT";
    public static final String TALSANO_PLAN_CANCEL_COUNT = "TALSANO_PLAN_CANCEL_COUNT";


    //Subscription Page title constants
    public final static String FREE_TRIAL_OVER_PLAN_MSG = "To access ET Prime, continue with your <amount> <plan> plan";
    /**
     * Both templates put <amount> before <plan>; replacing REPLECABLE_TEXT_AMOUNT with "₹999" and
     * REPLECABLE_TEXT_PLAN with "annual" gives "To access ET without any ads, continue with your
     * ₹999 annual plan".
     */
    public static final String FREE_TRIAL_OVER_PLAN_MSG_ADFREE = "To access ET without any ads, continue with your <amount> <plan> plan";

    public static final String access = "access";
    public static final String access_stories_count = "access_stories_count";
    public static final String insight_rich_stories = "insight_rich_stories";
    public static final String experience_economictimescom_with = "experience_economictimescom_with";
    public static final String reading_experience_plan_page = "reading_experience_plan_page";
    public static final String minimal_ads = "minimal_ads";
    public static final String minimal_ads_worth_rs = "minimal_ads_worth_rs";
    public static final String minimal_ads_offer = "minimal_ads_offer";
    /**
     * Unlike the lower-case keys around it, this value is display text in its own right.
     */
    public static final String read_lead_succeed_text = "Read. Lead. Succeed.";
    public static final String archive_stories_plan_page = "archive_stories_plan_page";
    public static final String access_stories_subscription_text = "access_stories_subscription_text";
    public static final String insight_rich_plan_page = "insight_rich_plan_page";
    public static final String insight_rich_stories_text = "insight_rich_stories_text";
    public static final String recurring_trial = "recurring_trial";
    public static final String extension_recurring_trial = "extension_recurring_trial";
    public static final String extension_recurring_non_trial = "extension_recurring_non_trial";
    /**
     * The value uses a hyphen in "non-recurring" while the field name and the two keys above use
     * underscores, so the key must be written with the hyphen.
     */
    public static final String extension_non_recurring_trial = "extension_non-recurring_trial";
    public static final String refund_text = "refund_text";
    public static final String restore_purchase = "restore_purchase";

    /**
     * These plan-page texts are mutable. The second one carries both <amount> and <date>, so it
     * needs two replacements; for example <amount> to "₹2,499" gives "Membership amount of ₹2,499
     * will be charged…".
     */
    public static String plan_page_creditcard_paymentmode_desc_1 = "Re 1 will be deducted as card verification.";
    public static String plan_page_creditcard_paymentmode_desc_2 = "Membership amount of <amount> will be charged automatically on your credit card on <date> Recurring payment will be automatically charged annually thereafter.";
    public static String plan_page_creditcard_paymentmode_desc_3 = "Cancel any time to stop your next recurring payment.";
    public static String plan_page_other_paymentmode_desc_1 = "Cancel during trial period and get complete refund of <amount>";

    public static final String ALREADY_USED_FREE_TRIAL =  "you have already used your free trial using emailid";

    public static final String FREE_TRIAL_OVER = "Free Trial Over";
    public static final String PAYMENT_SUCCESSFUL = "payment_successful";
    public static final String PAYMENT_UNDER_PROCESS = "payment_under_process";
    public static final String GET_100_REFUND = "get_100_refund";
    public static final String CONTINUE_READING = "continue_reading";

    //Student Plan keys
    public static final String STUDENT_PLAN_ENABLE = "enable";
    /**
     * Short lower-case keys such as "enable" and "header"; STUDENT_PLAN_DEAL and
     * STUDENT_PLAN_DEAL_STG are separate keys, "deal" and "deal_stg".
     */
    public static final String STUDENT_PLAN_CTA_TEXT = "cta_text";
    public static final String STUDENT_PLAN_HEADER = "header";
    public static final String STUDENT_PLAN_OFFER_TEXT = "offer_text";
    public static final String SUBS_STUDENT_PLAN_FLOW = "public static final String ";
    public static final String STUDENT_PLAN_DEAL = "deal";
    public static final String STUDENT_PLAN_DEAL_STG = "deal_stg";
    public static final String STUDENT_PLAN_CERTIFY_TEXT = "certify_text";

    //GLOBAL CONTSTANTS
    public static final int ETPAY_PRIME_SUBSCRIPTION_SUCCESS_REQUESTCODE = 3001;
    /**
     * The three request codes are distinct ints, 3001 to 3003, so a result handler can tell them
     * apart only while no other request in the same screen reuses one of them.
     */
    public static final int ETPAY_ADFREE_SUBSCRIPTION_SUCCESS_REQUESTCODE = 3002;
    public static final int MY_SUBSCRIPTION_REQUESTCODE = 3003;

    public static final String TRIAL = "TRIAL";

    public static final String AWAITING_RESPONSE = "awaiting_response";
    /**
     * Same values as REWARD_TYPE_CASHBACK, REWARD_TYPE_DISCOUNT and REWARD_TYPE_COUPONS near the
     * top.
     */
    public static final String REWARDTYPE_CASHBACK = "CASHBACK";
    public static final String REWARDTYPE_DISCOUNT = "DISCOUNT";
    public static final String REWARDTYPE_COUPON = "COUPON";
    public static final String CONTACT_US = "contact_us";
    public static final String DEAL_CODE_NOT_APPLICABLE_DEFAULT_MESSAGE = "Deal code not applicable";
    public static final String DEAL_CODE_EMPTY_MESSAGE = "Please enter deal code";
    public static final String PAY_USING_NETBANKING  = "PAY_USING_NETBANKING";
    /**
     * The cashback keys cover free-trial and no-trial plans, each with NON_RECURRING_CTA_1,
     * RECURRING_CTA_1 and NON_RECURRING_CTA_2, plus a _MSG key for each of the six. There is no
     * RECURRING_CTA_2 key, so a key built from those parts has no constant to match.
     */
    public static final String CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_1 = "CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_1";
    public static final String CASHBACK_FREE_TRIAL_RECURRING_CTA_1 = "CASHBACK_FREE_TRIAL_RECURRING_CTA_1";
    public static final String CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_2 = "CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_2";
    public static final String CASHBACK_NO_TRIAL_NON_RECURRING_CTA_1 = "CASHBACK_NO_TRIAL_NON_RECURRING_CTA_1";
    public static final String CASHBACK_NO_TRIAL_RECURRING_CTA_1 = "CASHBACK_NO_TRIAL_RECURRING_CTA_1";

    public static final String CASHBACK_NO_TRIAL_NON_RECURRING_CTA_2 = "CASHBACK_NO_TRIAL_NON_RECURRING_CTA_2";

    public static final String CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_1_MSG = "CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_1_MSG";
    public static final String CASHBACK_FREE_TRIAL_RECURRING_CTA_1_MSG = "CASHBACK_FREE_TRIAL_RECURRING_CTA_1_MSG";
    public static final String CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_2_MSG = "CASHBACK_FREE_TRIAL_NON_RECURRING_CTA_2_MSG";
    public static final String CASHBACK_NO_TRIAL_NON_RECURRING_CTA_1_MSG = "CASHBACK_NO_TRIAL_NON_RECURRING_CTA_1_MSG";
    public static final String CASHBACK_NO_TRIAL_RECURRING_CTA_1_MSG = "CASHBACK_NO_TRIAL_RECURRING_CTA_1_MSG";
    public static final String CASHBACK_NO_TRIAL_NON_RECURRING_CTA_2_MSG = "CASHBACK_NO_TRIAL_NON_RECURRING_CTA_2_MSG";

    /**
     * Same six-key grid and _MSG twins as the cashback keys, with the OTHER_REWARDS prefix and
     * likewise no RECURRING_CTA_2.
     */
    public static final String OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_1 = "OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_1";
    public static final String OTHER_REWARDS_FREE_TRIAL_RECURRING_CTA_1 = "OTHER_REWARDS_FREE_TRIAL_RECURRING_CTA_1";
    public static final String OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_2 = "OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_2";
    public static final String OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_1 = "OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_1";
    public static final String OTHER_REWARDS_NO_TRIAL_RECURRING_CTA_1 = "OTHER_REWARDS_NO_TRIAL_RECURRING_CTA_1";

    public static final String OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_2 = "OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_2";

    public static final String OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_1_MSG = "OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_1_MSG";
    public static final String OTHER_REWARDS_FREE_TRIAL_RECURRING_CTA_1_MSG = "OTHER_REWARDS_FREE_TRIAL_RECURRING_CTA_1_MSG";
    public static final String OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_2_MSG = "OTHER_REWARDS_FREE_TRIAL_NON_RECURRING_CTA_2_MSG";
    public static final String OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_1_MSG = "OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_1_MSG";
    public static final String OTHER_REWARDS_NO_TRIAL_RECURRING_CTA_1_MSG = "OTHER_REWARDS_NO_TRIAL_RECURRING_CTA_1_MSG";
    public static final String OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_2_MSG = "OTHER_REWARDS_NO_TRIAL_NON_RECURRING_CTA_2_MSG";


    /**
     * Same six-key grid and _MSG twins again, with the INSTANT_DISCOUNT prefix.
     */
    public static final String INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_1 = "INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_1";
    public static final String INSTANT_DISCOUNT_FREE_TRIAL_RECURRING_CTA_1 = "INSTANT_DISCOUNT_FREE_TRIAL_RECURRING_CTA_1";
    public static final String INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_2 = "INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_2";
    public static final String INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_1 = "INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_1";
    public static final String INSTANT_DISCOUNT_NO_TRIAL_RECURRING_CTA_1 = "INSTANT_DISCOUNT_NO_TRIAL_RECURRING_CTA_1";

    public static final String INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_2 = "INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_2";

    public static final String INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_1_MSG = "INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_1_MSG";
    public static final String INSTANT_DISCOUNT_FREE_TRIAL_RECURRING_CTA_1_MSG = "INSTANT_DISCOUNT_FREE_TRIAL_RECURRING_CTA_1_MSG";
    public static final String INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_2_MSG = "INSTANT_DISCOUNT_FREE_TRIAL_NON_RECURRING_CTA_2_MSG";
    public static final String INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_1_MSG = "INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_1_MSG";
    public static final String INSTANT_DISCOUNT_NO_TRIAL_RECURRING_CTA_1_MSG = "INSTANT_DISCOUNT_NO_TRIAL_RECURRING_CTA_1_MSG";
    public static final String INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_2_MSG = "INSTANT_DISCOUNT_NO_TRIAL_NON_RECURRING_CTA_2_MSG";



    public static final String PLAN_NAME = "PLAN_NAME";
    public static final String PLAN_SHORT_NAME = "PLAN_SHORT_NAME";
    public static final String PLAN_PRICE = "PLAN_PRICE";

    public static final String CANCELLATION_GA_LABEL = "CANCELLATION_GA_LABEL";

    public static final String PLAN_VALID_TILL = "plan_valid_till";

    /**
     * Follows the angle-bracket placeholder form of REPLECABLE_TEXT_AMOUNT, so a template
     * containing "<days>" is filled by replacing this exact text.
     */
    public static final String DAYS = "<days>";


    /**
     * "NONRECURRING" has no separator and contains "RECURRING", so a contains or endsWith test for
     * PRIME_DEAL_STATUS_RECURRING also matches the non-recurring status; only a whole-string
     * comparison keeps the three statuses apart.
     */
    public static final String PRIME_DEAL_STATUS_ALL = "ALL";
    public static final String PRIME_DEAL_STATUS_NON_RECURRING = "NONRECURRING";
    public static final String PRIME_DEAL_STATUS_RECURRING = "RECURRING";
    public static final String PRIME_DEAL_STATUS_CODE  = "5000";

    /**
     * Two more angle-bracket placeholders, replaced the same way as the others in this class.
     */
    public static final String REWARD_TEXT = "<reward_text>";
    public static final String CASHBACK_VALUE_FOR_PLAN = "<cashback_value_for_plan>";
    public static final String REWARD_CATEGORY_PRICE = "PRICE";
    public static final String EXTENSION_HEADING = "EXTENSION_HEADING";
    public static final String more_offers_available = "more_offers_available";
    public static final String EXTENSION_OFFER = "EXTENSION_OFFER";
    /**
     * Kept as the text "1.0": "1.0".equals("1") and "1.0".equals("1.00") are both false, while
     * Double.parseDouble of any of the three gives 1.0, so whether a match holds depends on
     * comparing as text or as a number.
     */
    public static final String FINAL_BILLING_AMOUNT_RS_1 = "1.0";


    /**
     * Four placeholders for trial and price texts; like the others they are matched by exact text,
     * brackets included.
     */
    public static final String TRIAL_PERIOD = "<trial_period>";
    public static final String ORIGINAL_PLAN_PRICE = "<original_plan_price>";
    public static final String DISCOUNTED_PLAN_PRICE = "<discounted_plan_price>";
    public static final String TRIAL_END_DATE = "<trial_end_date>";

    /**
     * The ETPAY plan keys cover CTA1 and CTA2, along with the lines below each, for trial,
     * no-trial and expired-renew users. CTA2 has only a plain key and an expired-renew key, with
     * no trial or no-trial variant.
     */
    public static final String ETPAY_PLAN_CTA1_TRIAL_USER_TEXT = "ETPAY_PLAN_CTA1_TRIAL_USER_TEXT";
    public static final String ETPAY_PLAN_CTA1_EXPIRED_RENEW_USER_TEXT = "ETPAY_PLAN_CTA1_EXPIRED_RENEW_USER_TEXT";

    public static final String ETPAY_PLAN_BELOW_CTA1_NO_TRIAL_USER_TEXT = "ETPAY_PLAN_BELOW_CTA1_NO_TRIAL_USER_TEXT";

    public static final String ETPAY_PLAN_BELOW_CTA1_TRIAL_USER_TEXT = "ETPAY_PLAN_BELOW_CTA1_TRIAL_USER_TEXT";

    public static final String ETPAY_PLAN_BELOW_CTA1_EXPIRED_RENEW_USER_TEXT = "ETPAY_PLAN_BELOW_CTA1_EXPIRED_RENEW_USER_TEXT";

    public static final String ETPAY_PLAN_CTA2_TEXT = "ETPAY_PLAN_CTA2_TEXT";

    public static final String ETPAY_PLAN_CTA1_NO_TRIAL_USER_TEXT = "ETPAY_PLAN_CTA1_NO_TRIAL_USER_TEXT";

    public static final String ETPAY_PLAN_BELOW_CTA2_NO_TRIAL_USER_TEXT = "ETPAY_PLAN_BELOW_CTA2_NO_TRIAL_USER_TEXT";

    public static final String ETPAY_PLAN_BELOW_CTA2_TRIAL_USER_TEXT = "ETPAY_PLAN_BELOW_CTA2_TRIAL_USER_TEXT";

    public static final String ETPAY_PLAN_BELOW_CTA2_EXPIRED_RENEW_USER_TEXT = "ETPAY_PLAN_BELOW_CTA2_EXPIRED_RENEW_USER_TEXT";

    public static final String ETPAY_PLAN_CTA2_EXPIRED_RENEW_USER_TEXT = "ETPAY_PLAN_CTA2_EXPIRED_RENEW_USER_TEXT";

    public static final String ETPAY_SI_MANDATE_SUCCESS_ACTIVE_USER = "ETPAY_SI_MANDATE_SUCCESS_ACTIVE_USER";

    /**
     * The three %s slots are filled in order by String.format: days, renewal date text, price. For
     * example, String.format(ETPAY_SI_MANDATE_SUCCESS_ACTIVE_USER_TEXT, "15", d, "1499") gives
     * "…extended by 15 days and it will renew automatically on d at ₹ 1499. Cancel anytime.";
     * passing fewer than three arguments throws MissingFormatArgumentException.
     */
    public static final String ETPAY_SI_MANDATE_SUCCESS_ACTIVE_USER_TEXT = "Your membership has been extended by %s days and it will renew automatically on %s at ₹ %s. Cancel anytime.";

    public static final String ETPAY_SI_MANDATE_SUCCESS_RECURRING_TRIAL = "ETPAY_SI_MANDATE_SUCCESS_RECURRING_TRIAL";

    public static final String ETPAY_SI_MANDATE_SUCCESS_NON_RECURRING_TRIAL = "ETPAY_SI_MANDATE_SUCCESS_NON_RECURRING_TRIAL";

    /**
     * Same three slots in the same order as the active-user text, but here the date slot is when
     * the paid membership starts after the extended trial.
     */
    public static final String ETPAY_SI_MANDATE_SUCCESS_RECURRING_TRIAL_TEXT = "Your trial plan has been extended by %s days. Your membership will start automatically on %s at ₹ %s. Cancel anytime.";

    public static final String ETPAY_SI_MANDATE_SUCCESS_NON_RECURRING_TRIAL_TEXT = "Your membership has been extended by %s days and it will renew automatically on %s at ₹ %s. Cancel anytime";

    /**
     * The four success-page keys equal their names and are numbered LINE1 to LINE4 in their names.
     */
    public static final String ETPAY_SUCCESS_PAGE_LINE1_TRIAL_USER = "ETPAY_SUCCESS_PAGE_LINE1_TRIAL_USER";

    public static final String ETPAY_SUCCESS_PAGE_LINE2_MY_SUBSCRIPTION = "ETPAY_SUCCESS_PAGE_LINE2_MY_SUBSCRIPTION";

    public static final String ETPAY_SUCCESS_PAGE_LINE3_PLATFORM = "ETPAY_SUCCESS_PAGE_LINE3_PLATFORM";

    public static final String ETPAY_SUCCESS_PAGE_LINE4_INSIGHTS = "ETPAY_SUCCESS_PAGE_LINE4_INSIGHTS";

}
