/*
 * Collects the prime feature's fixed values as interface fields, which Java makes public, static
 * and final. They are int request codes, plus three kinds of string: exact names and codes (the
 * BODY_PARAM_, URI_QUERY_PARAMETER_, ERROR_, SCHEME_, PRIME_TAG_ and pref_ fields), keys whose
 * value repeats the field name, and finished English sentences. There is no behaviour or shared
 * state; classes read the fields directly or by implementing the interface. Each field is a
 * compile-time constant, so its value is copied into every class that reads it, and a change
 * reaches that class only once it is recompiled. Several fields share one value, and an equals
 * comparison cannot tell such fields apart.
 */
package com.et.prime;

public interface PrimeConstant {

    /**
     * The six int request codes here (5001, 9002, 11, 3001, 10002 and 8001) are all different.
     * That is what lets a check on an incoming code tell the flows apart, so a new code has to
     * avoid every one of them.
     */
    int GIFTING_REQUEST_CODE = 5001;
    int MY_LIBRARY_LOGIN_REQUEST_CODE = 9002;
    /**
     * The value is the lower-case form of the name, so any match on the string needs
     * "login_header_message" exactly.
     */
    String LOGIN_HEADER_MESSAGE = "login_header_message";

    String SAVED_CHANGE = "SAVED_CHANGE";
    String CATEGORY_CHANGE = "CATEGORY_CHANGE";
    String OFFLINE_CHANGE = "OFFLINE_CHANGE";
    int REQUEST_CODE_BECOME_MEMBER = 11;

    /**
     * These three are finished sentences rather than keys, with their own capitalisation
     * ("removed" is lower case), so editing one changes the text itself, not which entry is looked
     * up.
     */
    String ARTICLE_SAVED_SUCCESSFULLY = "Article Saved Successfully";
    String ARTICLE_UNSAVED_SUCCESSFULLY = "Article Unsaved Successfully";
    String HIGHLIGHT_DELETED_SUCCESSFULLY = "Highlight removed Successfully";

    /**
     * Each BODY_PARAM_ value is a literal parameter name in mixed styles (country_code beside
     * camelCase), and the spelling recepientEmail is part of the value. Renaming a Java field
     * changes nothing at runtime, while changing a value changes the name itself.
     */
    String BODY_PARAM_ARTICLE_MERCHANTCODE = "merchantCode";
    String BODY_PARAM_ARTICLE_COUNTRY_CODE = "country_code";
    String BODY_PARAM_ARTICLE_PRODUCTCODE = "productCode";
    String BODY_PARAM_ARTICLE_TAG = "articleTag";
    String BODY_PARAM_ARTICLE_MSID = "articleMsid";
    String BODY_PARAM_ARTICLE_HEADLINE = "articleHeadline";
    String BODY_PARAM_ARTICLE_AUTHOR = "articleAuthor";
    String BODY_PARAM_ARTICLE_IMAGE_PATH = "articleImagePath";
    String BODY_PARAM_ARTICLE_SNIPPET = "articleSnippet";
    String BODY_PARAM_ARTICLE_URL = "articleUrl";
    /**
     * Holds the same "transcode" as URI_QUERY_PARAMETER_TRANSCODE, but the two are separate
     * fields, so editing one leaves the other as it was.
     */
    String BODY_PARAM_TRANSCODE = "transcode";
    String BODY_PARAM_ARTICLE_GIFTING_MESSAGE = "giftingMessage";
    String BODY_PARAM_ARTICLE_RECEPIENT_EMAIL = "recepientEmail";
    String AUTHOR_EMAIL = "authorEmail";
    String URI_QUERY_PARAMETER_MSID = "msid";
    String URI_QUERY_PARAMETER_TRANSCODE = "transcode";
    /**
     * Error codes are strings, not ints, so they match only through equals on the exact text:
     * "1001" equals ERROR_1001, but neither an int 1001 nor " 1001" with a space ever does.
     * ERROR_1001 also has the same value as NEWS_MESSAGE_CODE, so a comparison cannot tell which
     * of the two was meant.
     */
    String ERROR_1001 = "1001";
    String ERROR_1002 = "1002";
    String ERROR_1003 = "1003";
    String ERROR_1004 = "1004";
    String ERROR_1006 = "1006";
    String ERROR_1102 = "1102";
    String ERROR_1009 = "1009";
    String ERROR_1010 = "1010";
    String ERROR_1011 = "1011";
    String ERROR_10005 = "10005";

    String ERROR_2100 = "2100";
    String ERROR_2101 = "2101";
    String ERROR_2102 = "2102";
    String ERROR_2103 = "2103";
    String ERROR_2104 = "2104";
    String ERROR_1301 = "1301";

    String ERROR_4000 = "4000";
    String ERROR_4001 = "4001";
    String ERROR_4002 = "4002";
    String ERROR_4003 = "4003";
    String ERROR_4004 = "4004";
    String ERROR_4005 = "4005";
    String ERROR_4006 = "4006";


    /**
     * Except for PAGENAME these hold digit strings, not ints, so they fit string-typed values as
     * written; applicationName, unlike the rest, holds a key name equal to itself.
     */
    String USERACTIVITY_PAGENAME = "news";
    String USERACTIVITY_ACTIVITY = "2";
    String USERACTIVITY_APPLICATIONNAME = "12";
    String USERACTIVITY_REFERER = "";
    String USERACTIVITY_ASSETTYPE = "3";
    String USERACTIVITY_SOURCE = "0";
    String applicationName = "applicationName";

    /**
     * Merchant, product and payment-mode codes are upper-case literals, and matching is
     * case-sensitive, so "etpr" would not equal PRODUCTCODE_PRIME.
     */
    String MERCHANTCODE_ET = "ET";
    String PRODUCTCODE_PRIME = "ETPR";
    String PRODUCTCODE_ADFREE = "ETADFREE";

    String PAYMENTMODE_ETPAY = "ETPAY";
    String PAYMENTMODE_PLAYSTORE = "PLAYSTORE";

    String LOCATION_IN = "IN";
    /**
     * Ends with '/', so a relative path is appended directly; adding one of the SCHEME_ paths
     * below, which start with '/', would put two slashes in a row.
     */
    String PRIME_DOMAIN_URL = "https://prime.news.example/";
    String SlikeIDVideo = "SlikeIDVideo";
    String SlikePosterImage = "SlikePosterImage";
    String BUNDLE_PARAM_GA_CATEGORY = "GA_CATEGORY";
    String BUNDLE_PARAM_GA_LABEL = "GA_LABEL";
    String BUNDLE_PARAM_GALABEL = "gaLabel";

    String BUNDLE_ERROR_CODE_LOGIN = "error_code_login";
    String BUNDLE_PARAM_PRODUCT_ID = "product_id";
    String STARTS_WITH_HTTPS = "https://";
    String STARTS_WITH_HTTP = "http://";

    int SUBSCRIPTION_REQUEST_CODE = 3001;

    String PRIME_ACTIONBAR_TITLE_MY_SUBSCRIPTION = "My Subscriptions";
    String ETINSIGHT_PRODUCT_ID = "153";
    int NO_SUBSCRIPTION_FOUND_REQUEST_CODE = 10002;
    int PRIME_DEEPLINK_REQUEST_CODE = 8001;

    //Deep link scheme
    String SCHEME_PRIME = "/prime";
    /**
     * SCHEME_PRIME_SUBSCRIPTION is a prefix of SCHEME_PRIME_SUBSCRIPTION_PRODUCT, so a startsWith
     * test on "/subscription" also accepts "/subscription/x"; telling the two apart by prefix
     * means testing the longer value first. Values are case-sensitive, so "/payu" does not equal
     * SCHEME_PRIME_PAYU.
     */
    String SCHEME_PRIME_HOME = "/home";
    String SCHEME_PRIME_LIBRARY = "/library";
    String SCHEME_PRIME_SUBSCRIPTION = "/subscription";
    String SCHEME_PRIME_SUBSCRIPTION_PRODUCT = "/subscription/";
    String SCHEME_PRIME_BROWSE = "/browse";
    String SCHEME_PRIME_PAYU = "/Payu";
    String SCHEME_PRIME_PLAN = "/plans";
    /**
     * These two end with '/' so an id follows directly: SCHEME_PRIME_ARTICLE + "123" gives
     * "/articleshow/123".
     */
    String SCHEME_PRIME_ARTICLE = "/articleshow/";
    String SCHEME_PRIME_LISTING = "/listing/";

    /**
     * In this group only SCHEME_FOLLOW_SOURCE_VALUE is a value; the others are parameter names, in
     * lower camel case apart from "source", "status" and "stype".
     */
    String SCHEME_FOLLOW_SOURCE = "source";
    String SCHEME_FOLLOW_SOURCE_VALUE = "18";
    String SCHEME_FOLLOW_USER_SETTING_SUBTYPE = "userSettingSubType";
    String SCHEME_FOLLOW_STATUS = "status";
    String SCHEME_FOLLOW_STYPE = "stype";
    String SCHEME_FOLLOW_PREF_DATA_VAL = "prefDataVal";

    /**
     * Same string as ERROR_1001, so the two are interchangeable in any comparison.
     */
    String NEWS_MESSAGE_CODE = "1001";
    /**
     * The values here mix upper-case names (SUBSCRIPTION_ID) with lower-case keys
     * (saved_article_msid); every match is exact, so the casing shown is the key.
     */
    String SUBSCRIPTION_ID = "SUBSCRIPTION_ID";
    String SUBSCRIPTION_PLAN_TYPE = "SUBSCRIPTION_PLAN_TYPE";
    String SUBS_IS_GOOGLEPLAY_FLOW = "SUBS_IS_GOOGLEPLAY_FLOW";
    String SAVED_ARTICLE_MSID = "saved_article_msid";
    String SAVED_ARTICLE_STATUS = "saved_article_status";
    String PERSONALISED_API = "PERSONALISED_API";
    String POPULAR_OR__RECOMMENDED_API = "POPULAR_OR__RECOMMENDED_API";

    String NEWS_LIST_TITLE = "NEWS_LIST_TITLE";
    /**
     * These two are display titles, while NEWS_LIST_TITLE only holds its own name as a key.
     */
    String NEWS_LIST_TITLE_TRENDING = "Trending";
    String NEWS_LIST_TITLE_RECOS = "Recommended";
    String IS_LOGIN_SUCCESS_FOR_PURCHASE = "IS_LOGIN_SUCCESS_FOR_PURCHASE";
    String IS_LOGIN_CALL_FROM_ET_PRIME = "IS_LOGIN_CALL_FROM_ET_PRIME";
    String IS_LOGIN_CALL_FROM_ET_PRIME_SUBSCRIPTION = "IS_LOGIN_CALL_FROM_ET_PRIME_SUBSCRIPTION";
    String IS_LOGIN_CALL_FROM_ET_PRIME_RESTORE = "IS_LOGIN_CALL_FROM_ET_PRIME_RESTORE";
    /**
     * Finished user-facing sentences, unlike the key constants around them, so their wording is
     * the value itself.
     */
    String SUBSCRIPTION_CANCELLATION_REASON_SELECTION = "Please select reason for cancellation";
    String SUBSCRIPTION_CANCELLATION_ERROR = "There is some problem in Cancellation Process. Please try after sometime";
    /**
     * Status strings differ in case: "active", "expired" and "cancelled" are lower case, while
     * "Monthly" and the rest are capitalised. A case-sensitive equals accepts only these
     * spellings, so "Active" does not equal PRIME_SUB_STATUS_active. Annual and Yearly are two
     * distinct values.
     */
    String PRIME_SUB_STATUS_active = "active";
    String PRIME_SUB_STATUS_expired = "expired";
    String PRIME_SUB_STATUS_cancelled = "cancelled";
    String PRIME_SUB_STATUS_Monthly = "Monthly";
    String PRIME_SUB_STATUS_Quarterly = "Quarterly";
    String PRIME_SUB_STATUS_Annual = "Annual";
    String PRIME_SUB_STATUS_Yearly = "Yearly";
    /**
     * Lower-case keys whose values, "islogin" and "issubscribe", are not the field names.
     */
    String IS_LOGIN = "islogin";
    String IS_SUBSCRIBE = "issubscribe";
    String EXTRA_PARAM_GIFT_SENT_COUNT = "EXTRA_PARAM_GIFT_SENT_COUNT";
    String EXTRA_PARAM_LOGIN_GIFTED_ARTICLE_TRANSCODE = "GIFTED_ARTICLE_TRANSCODE";
    String IS_TRIAL_PERIOD = "IS_TRIAL_PERIOD";
    /**
     * Each PRIME_TAG_ value is the field name with the PRIME_TAG_ prefix removed. Trial,
     * cancellation, expiry and plan states are separate strings, not combined flags.
     */
    String PRIME_TAG_ETPrimeActiveUser = "ETPrimeActiveUser";
    String PRIME_TAG_ETPrimeOutTrialNotCancelled = "ETPrimeOutTrialNotCancelled";
    String PRIME_TAG_ETPrimeExpiredUser = "ETPrimeExpiredUser";
    String PRIME_TAG_ETPrimeInTrialNotCancelled = "ETPrimeInTrialNotCancelled";
    String PRIME_TAG_ETPrimeOutOfTrial = "ETPrimeOutOfTrial";
    String PRIME_TAG_ETPrimeInTrial = "ETPrimeInTrial";
    String PRIME_TAG_ETPrimeInTrialCancelled = "ETPrimeInTrialCancelled";
    String PRIME_TAG_ETPrimeOutTrialCancelled = "ETPrimeOutTrialCancelled";
    String PRIME_TAG_ETPrimeYearly = "ETPrimeYearly";
    String PRIME_TAG_ETPrimeMonthly = "ETPrimeMonthly";
    String PRIME_TAG_ETPrimeQuarterly = "ETPrimeQuarterly";
    String PRIME_TAG_ETPrimeNonRecurring = "ETPrimeNonRecurring";
    String PRIME_TAG_ETPrimeRecurring = "ETPrimeRecurring";
    /**
     * EXTRA_PARAM_TRANS_CODE and TRANS_CODE hold different strings, and neither equals the
     * "transcode" used by the body and query parameters above.
     */
    String EXTRA_PARAM_TRANS_CODE = "EXTRA_PARAM_TRANS_CODE";
    String EXTRA_PARAM_NEWS_OBJ = "EXTRA_PARAM_NEWS_OBJ";
    String TRANS_CODE = "trans_code";

    /**
     * A finished message, not a key.
     */
    String IIM_OUTSIDE_CAMPUS_MESSAGE = "Access not allowed. Please connect to your campus network.";

    String IS_CONTINUE_WITH_EXISTING_EMAIL = "continue_with_existing_email";

    /**
     * The spelling cntributor appears in both the field name and its value, so a search for either
     * finds the other.
     */
    String cntributorListHeadText = "cntributorListHeadText";
    String authorListHeadText = "authorListHeadText";

    /**
     * From here to comments_posted_on each value repeats its field name and is a key, not text.
     * There are three exceptions: general_error_from_app, a finished message;
     * block_story_free_user_ReplacableText, a placeholder token; and
     * contributor_author_view_profile, whose value is "view_profile".
     */
    String subs_exist_title = "subs_exist_title";
    String subs_exist_content = "subs_exist_content";
    String subs_exist_content_email = "subs_exist_content_email";
    String subs_exist_content_cust_care = "subs_exist_content_cust_care";

    String subscribe_now_btn = "subscribe_now_btn";
    String subs_email_mismatch_title = "subs_email_mismatch_title";
    String subs_email_mismatch_content = "subs_email_mismatch_content";
    String designation_valid = "designation_valid";
    /**
     * A finished English message among keys; its wording and punctuation are the value itself, not
     * something looked up.
     */
    String general_error_from_app = "Oops! Something went wrong.Please try again?";
    String company_valid = "company_valid";
    String insight_stories_pre = "insight_stories_pre";
    String insight_stories_post = "insight_stories_post";
    String reading_experience_plan_page = "reading_experience_plan_page";
    String archive_stories_plan_page = "archive_stories_plan_page";
    String insight_rich_plan_page = "insight_rich_plan_page";
    String unlock_stories_post = "unlock_stories_post";
    String experience_minimal_ads_pre = "experience_minimal_ads_pre";
    String experience_minimal_ads_post = "experience_minimal_ads_post";
    String article_header_banner_btn = "article_header_banner_btn";
    String article_header_banner = "article_header_banner";
    String unlock_stories_pre = "unlock_stories_pre";
    String reading_experience_pre = "reading_experience_pre";
    String reading_experience_post = "reading_experience_post";
    String article_archived_header = "article_archived_header";
    String article_archived_quarterly = "article_archived_quarterly";
    String block_story_header = "block_story_header";
    String block_story_title = "block_story_title";
    String block_story_subtitle = "block_story_subtitle";
    String block_story_insightful_normal = "block_story_insightful_normal";
    String block_story_insightful_bold = "block_story_insightful_bold";
    String block_story_insight_rich_prefix = "block_story_insight_rich_prefix";
    String block_story_insight_rich = "block_story_insight_rich";
    String block_story_reading_experience_prefix = "block_story_reading_experience_prefix";
    String block_story_reading_experience_postfix = "block_story_reading_experience_postfix";
    String block_story_reading_normal = "block_story_reading_normal";
    String block_story_reading_bold = "block_story_reading_bold";
    String block_story_reading_experience = "block_story_reading_experience";
    String block_story_relevant_stories_prefix = "block_story_relevant_stories_prefix";
    String block_story_relevant_stories_postfix = "block_story_relevant_stories_postfix";
    String block_story_relevant_stories = "block_story_relevant_stories";
    String block_story_save_prefix = "block_story_save_prefix";
    String block_story_save_postfix = "block_story_save_postfix";
    String block_story_save = "block_story_save";
    String amount_deducted_refund = "amount_deducted_refund";
    String block_story_recommendation = "block_story_recommendation";
    String block_story_recommendation_desc = "block_story_recommendation_desc";
    String block_story_smart_features = "block_story_smart_features";
    String block_story_smart_features_desc = "block_story_smart_features_desc";
    String block_story_premium_story = "block_story_premium_story";
    String block_story_premium_story_desc = "block_story_premium_story_desc";
    String block_story_exclusive_normal = "block_story_exclusive_normal";
    String block_story_exclusive_bold = "block_story_exclusive_bold";
    String block_story_free_story = "block_story_free_story";

    String block_story_free_story_desc = "block_story_free_story_desc";
    String block_story_access_normal = "block_story_access_normal";
    String block_story_access_bold = "block_story_access_bold";
    String block_story_free_user_header = "block_story_free_user_header";
    String block_story_free_user_subheader = "block_story_free_user_subheader";
    String block_story_free_user_desc = "block_story_free_user_desc";
    String block_story_signup = "block_story_signup";
    String block_story_account_msg = "block_story_account_msg";
    String block_story_already_subscriber = "block_story_already_subscriber";
    String block_story_already_subscriber_signin = "block_story_already_subscriber_signin";
    String block_story_why_subscriber = "block_story_why_subscriber";
    String block_story_free_user_start_trial = "block_story_free_user_start_trial";
    String block_story_free_user_continue = "block_story_free_user_continue";
    String block_story_sub_header = "block_story_sub_header";
    /**
     * A placeholder token rather than a key: "<count>
     * left".replace(block_story_free_user_ReplacableText, "3") yields "3 left", and the angle
     * brackets are part of what must match.
     */
    String block_story_free_user_ReplacableText = "<count>";
    String block_story_free_user_exhaust_msg = "block_story_free_user_exhaust_msg";
    String not_subscribed_no_content_show = "not_subscribed_no_content_show";
    String author_most_recent_msg = "author_most_recent_msg";
    String contributor_not_sign_in_title = "contributor_not_sign_in_title";
    String contributor_most_recent_msg = "contributor_most_recent_msg";
    String contributor_bio_minimum = "contributor_bio_minimum";
    /**
     * The value is "view_profile", not the field name, so searching by field name will not find
     * the key text.
     */
    String contributor_author_view_profile = "view_profile";

    String author_no_content = "author_no_content";
    String become_member = "become_member";
    String image_upload_invalid = "image_upload_invalid";
    String name_valid = "name_valid";

    String becomeContributorEmail = "becomeContributorEmail";

    String become_contributor_form_desc = "become_contributor_form_desc";
    String general_error = "general_error";
    String empty_field = "empty_field";
    String no_internet = "no_internet";
    String session_timeout = "session_timeout";

    String become_contributor_waiting_title = "become_contributor_waiting_title";
    String become_contributor_waiting_msg = "become_contributor_waiting_msg";
    String become_contributor_title = "become_contributor_title";
    String become_contributor_btn = "become_contributor_btn";
    String become_contributor_detail = "become_contributor_detail";
    String become_contributor_header = "become_contributor_header";

    String gifting_message_desc = "gifting_message_desc";
    String comment_on_this_article = "comment_on_this_article";
    String comments_posted_on = "comments_posted_on";


    /**
     * The first two preference keys differ from their field names ("last_pending_download_time",
     * "last_known_location"). Renaming a field is harmless, but changing a value changes the key
     * itself.
     */
    String pref_key_last_pending_download_time = "last_pending_download_time";
    String pref_key_last_location = "last_known_location";
    String pref_session_ga_dimension_sent = "pref_session_ga_dimension_sent";
    String pref_group_subscription_dialog_shown = "pref_group_subscription_dialog_shown";

    /**
     * A sentence fragment ending in "till" with no trailing space, so it reads as a sentence only
     * once a separator and the remaining words are appended.
     */
    String access_till_cancel_subscription = "You can access ET Prime subscription till";
    String restore_purchase = "restore_purchase";

    /**
     * Keys that repeat their names, unlike the sentence constants on either side.
     */
    String refund_text = "refund_text";
    String refund_cancellation = "refund_cancellation";
    String plan_valid_till = "plan_valid_till";
    /**
     * Like the access text above, a fragment ending in "to" with no trailing space; the recipient
     * has to follow after a separator.
     */
    String email_cancel_subscription = "An email confirmation will be sent to";


}
