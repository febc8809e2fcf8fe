/*
 * Holds compile-time string constants for AppsFlyer tracking: a log tag, event type values, login
 * mode values, and event name and parameter strings. As top-level const vals they are inlined at
 * each use site, so changing a value changes it everywhere it is referenced.
 */
package com.et.reader.analytics.appsflyer

//Appsflyer events
const val Log_TAG_AF = "AppsflyerTracker"

//eventType:
const val af_eventType_customer_segmentation = "af_customer_segment"
const val af_eventType_subscribe = "af_subscribe"
/**
 * Has the same string as APPSFLYER_EVENT_TYPE_INITIATED_CHECKOUT, so both constants yield the same
 * event type; editing only one makes them diverge.
 */
const val af_eventType_initiate = "af_initiated_checkout"
const val af_eventType_login = "af_login"

//login modes
const val af_login_mode_truecaller = "truecaller"
const val af_login_mode_fb = "fb"
const val af_login_mode_google = "google"
const val af_login_mode_email = "email"
const val af_login_mode_global = "global"

//eventParameter
const val af_event_param_signin_onboarding = "signin_onboarding"
const val af_event_param_flow_started = "flow_started"
const val af_event_param_login_success = "login_success"
const val af_event_param_login_initiated = "login_initiated"
const val af_event_param_value_skip_click = "skip_cta_click"
const val af_event_param_value_syft_click = "syft_cta_click"
const val af_event_param_value_image_click = "syft_image_click"
const val af_event_param_syft_onboarding = "syft_onboarding"
const val af_event_param_value_screen_load = "screen_load"
const val af_event_param_paywall_hit = "paywall_hit"
/**
 * Same string as APPSFLYER_EVENT_NAME_PURCHASE_COMPLETE, just as af_event_param_etpay_page_loaded
 * below matches APPSFLYER_EVENT_NAME_ETPAY_PAGE_LOADED; keep each pair in step.
 */
const val af_event_param_purchase_complete = "purchase_complete"
const val af_event_param_etpay_page_loaded = "etpay_page_loaded"

const val APPSFLYER_EVENT_NAME_SYFT_STARTING_POINT = "syft_startingpoint"

/**
 * Appsflyer Event Value versus ET Event Name
 */
const val APPSFLYER_EVENT_TYPE_INITIATED_CHECKOUT = "af_initiated_checkout"
const val APPSFLYER_EVENT_TYPE_PAYMENT_INITIATED = "af_payment_initiated"
const val APPSFLYER_EVENT_TYPE_ADD_TO_CART = "af_add_to_cart"
const val APPSFLYER_EVENT_TYPE_PURCHASE = "af_purchase"

const val APPSFLYER_EVENT_NAME_PAYMENT_PAGE_LOADED = "payment_page_loaded"
const val APPSFLYER_EVENT_NAME_PLAN_PAGE_LOADED = "plan_page_loaded"
const val APPSFLYER_EVENT_NAME_PLAN_SELECTED = "plan_selected"

const val APPSFLYER_EVENT_NAME_PURCHASE_COMPLETE = "purchase_complete"

const val APPSFLYER_EVENT_NAME_SUBSCRIPTION_ID = "af_subscription_id"

const val APPSFLYER_EVENT_NAME_REVENUE = "af_revenue"

const val APPSFLYER_EVENT_NAME_CURRENCY = "af_currency"

const val APPSFLYER_EVENT_NAME_ETPAY_PAGE_LOADED = "etpay_page_loaded"

/**
 * This and the next value are written in display form rather than snake_case: uppercase here, and
 * with a space below.
 */
const val APPSFLYER_EVENT_PARAM_PLAN_PAGE_ETPAY = "ETPAY"

const val APPSFLYER_EVENT_PARAM_PLAN_PAGE_GOOGLE = "Google Play"
