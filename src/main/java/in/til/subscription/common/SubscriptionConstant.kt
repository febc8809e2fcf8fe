/*
 * Holds the shared string and integer keys, codes, labels and values used across the subscription
 * code. Bundle and map keys, preference names, payment gateway names, result codes and query
 * parameters all sit in one object as compile-time constants. Because they are const, they are
 * inlined at each use, so changing a value needs callers to be recompiled.
 */
package `in`.til.subscription.common

object SubscriptionConstant {
    const val ANDROID_SDK: String = "AndroidSDK"
    const val NO_INTERNET_CONNECTION = "No Internet Connection"
    const val GRANTTYPE_REFRESH_TOKEN = "refresh_token"
    const val TAG_SUBSCRIPTION_SDK = "SubscriptionSDK"
    const val TAG_USER_PAYMENT_CHOICE_SCREEN = "user_payment_choice_screen_tag"
    const val TAG_USER_PAYMENT_INFO_SCREEN = "user_payment_info_screen_tag"
    const val USER_PAYMENT_INFO_SCREEN = "user_payment_info_screen"
    const val MERCHANT_CODE = "merchantCode"
    const val PARTNER_TXN_ID = "partnerTxnId"
    const val MERCHANT_CODE_ET = "ET"
    const val GENERAL_ERROR_FOR_APP: String = "Oops! Something went wrong.Please try again?"
    const val NEW_PLAN_CODE = "newPlanCode"
    const val STATUS_SUCCESS = "SUCCESS"
    const val STATUS_PENDING = "PENDING"
    const val STATUS_FAIL = "FAIL"

    /**
     * Each gateway's result codes are paired by name as success, failure, pending or mandate
     * outcomes.
     */
    const val ETPAY_SUCCESS_CODE: String = "S100"
    const val ETPAY_UPGRADE_SUCCESS_CODE: String = "S101"
    const val ETPAY_SI_MANDATE_CODE :String = "S200"
    const val ETPAY_FAILURE_CODE: String = "F100"
    const val GOOGLE_PLAY_SUCCESS_CODE: String = "S300"
    const val GOOGLE_PLAY_FAILURE_CODE: String = "F300"
    const val ETPAY_PENDING_CODE: String = "P100"

    /**
     * Keys for passing payment results, error codes and transaction details between components.
     */
    const val PAYMENT_GATEWAY_ERROR_RESPONSE_MESSAGE = "payment_gateway_response_message"
    const val RESPONSE_ERROR_CODE ="response_error_code"
    const val MAPPING_ERROR_CODE ="mapping_error_code"
    const val RESPONSE_STATUS_CODE = "response_status_code"
    const val RESPONSE_TRANSACTION_ID = "transaction_id"
    const val META = "meta"
    const val RECEIPT = "receipt"

    /**
     * Prefixes that mark which gateway a log line or message came from.
     */
    const val LABEL_GPB ="GPB :: "
    const val LABEL_ETPAY ="ETPAY :: "
    const val LABEL_DORTARIX ="Dortarix :: "

    /**
     * Error codes are kept as strings, so they must be compared as text rather than as numbers.
     */
    const val ERROR_400 ="400"
    const val ERROR_OAUTH_EMPTY_PERMISSION_410 ="410"

    /**
     * Names of stored preference entries; renaming one means values saved under the old name are
     * no longer found.
     */
    const val PREF_TOKEN_FEED = "sdk_pref_token_feed"
    const val PREF_OAUTH_TOKEN_RESPONSE = "pref_oauth_token_response"
    /**
     * Cache lifetimes are in minutes: plan pages last 10, sponsorship data 24*60 = 1440, which is
     * one day.
     */
    const val PLAN_PAGE_CACHE_TIME_IN_MINUTES = 10
    const val SPONSORSHIP_DATA_CACHE_TIME_IN_MINUTES = 24*60

    // Product Code
    const val PRODUCT_CODE : String = "productCode"
    const val UPGRADE : String = "UPGRADE"
    const val PRODUCT_CODE_NBT_PLUS : String = "NBTPLUS"
    const val PRODUCT_CODE_ET_PRIME : String = "ETPR"
    const val PRODUCT_CODE_TOI_PLUS : String = "TOIPLUS"
    const val ORDER_ID: String = "order_id"

    const val PLAN_CHANGE_TYPE : String = "planChangeType"
    const val PLAN_CHANGE_REQUEST_TYPE : String = "planChangeRequestType"

    // headers
    const val HEADER_ETPAY_KEY: String = "YOUR_ETPAY_HEADER_KEY"
    /**
     * These pairs are appended by ChromeTabHelper, which joins each key with PARAMETER_EQUALS to
     * detect an existing parameter.
     */
    const val FRMAPP_PARAMETER_KEY = "frmapp"
    const val FRMAPP_PARAMETER_VALUE = "yes"
    const val PLATFORM_PARAMETER_KEY = "platform"
    const val PLATFORM_PARAMETER_VALUE = "android"
    const val PARAMETER_EQUALS = "="
    const val COUNTRY_CODE_IN = "IN"

    const val TRAFFIC_SOURCE = "trafficSource"
    const val TRAFFIC_SOURCE_DYNAMIC_DISCOUNT = "dynamicdiscountv2"
    const val ARTICLE_LAST_CLICKED_SOURCE = "articleLastClickSource"
    const val ACQUISITION_SOURCE = "acqSource"
    const val ACQUISITION_SUB_SOURCE = "acqSubSource"
    const val ETPAY_SUBS_TRANSACTION_CODE = "ETPAY_SUBS_TRANSACTION_CODE"
    const val ACTION_BAR_TITLE_ETPRIME = "ET Prime"

    const val ETPAY_WEB_PAGE_URL ="ETPAY_WEB_PAGE_URL"
    const val GEO_REGION ="geoRegion"
    const val GEO_REGION_CODE ="geoRegionCode"

    /**
     * These hold the same strings as PLATFORM_PARAMETER_KEY and PLATFORM_PARAMETER_VALUE but are
     * separate constants, so they can diverge if only one is changed.
     */
    const val PLATFORM ="platform"
    const val PLATFORM_ANDROID ="android"
    const val PLAN_OFFER_TYPE ="planOfferType"
    const val PREFERENCE_KEY_UNIFIED_RECEIPT_STATUS = "preference_key_unified_receipt_status"
    const val PAY_GATEWAY = "payment_gateway"
    const val PAY_GATEWAY_ETPAY_WEB = "ETPAY"
    const val PAY_GATEWAY_GPAY = "Google"
    const val PAY_GATEWAY_DORTARIX = "Dortarix"
    const val SCREEN_VIRTUAL_CHECKOUT_SUCCESS_PRIME = "etprime/checkout/success"

}
