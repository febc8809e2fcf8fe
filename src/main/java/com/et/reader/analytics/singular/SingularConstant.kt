/*
 * Top-level compile-time string constants, grouped by the comment markers into event names,
 * attribute keys, login-mode values and attribute values. Every event name and attribute key
 * carries the sng_ prefix, while the login-mode and attribute-value strings do not. Because each
 * is a const val, the string is inlined wherever it is referenced, and editing one changes the
 * value at every reference in the same build.
 */
package com.et.reader.analytics.singular

//Event
const val eventSignup = "sng_sign_up"
const val eventLogin = "sng_login"
const val eventArticleView = "sng_article_view"
const val eventSlideShowView = "sng_slideshow"
const val eventLiveBlogView = "sng_lb_view"
const val eventCompanyPageView = "sng_company_page_view"
const val eventScreenerView = "sng_screener"
const val eventFirstOpen = "sng_first_open"
const val eventSessionStart = "sng_session_start"
/**
 * The retention events differ only by the day count in both the name and the string, covering days
 * 1, 7, 14 and 30.
 */
const val eventD1Retention = "sng_d1_retention"
const val eventD7Retention = "sng_d7_retention"
const val eventD14Retention = "sng_d14_retention"
const val eventD30Retention = "sng_d30_retention"
/**
 * Free and paid e-paper views are separate event names, not one event told apart by an attribute.
 */
const val eventEpaperViewFree = "sng_epaper_view_free"
const val eventEpaperViewPaid = "sng_epaper_view_paid"
/**
 * Only the first and third article views get their own event names here.
 */
const val eventFirstArticleView = "sng_first_article_view"
const val eventThirdArticleView = "sng_third_article_view"
const val eventAddToCart = "sng_add_to_cart"
const val eventPaymentInitiated = "sng_payment_initiated"
const val eventEcommercePurchase = "sng_ecommerce_purchase"
const val eventOnboardingSubsCTA = "sng_onboarding_subs_cta"
const val eventSignUpOnboarding = "sng_onboarding_signup"
const val eventLoginOnboarding = "sng_onboarding_login"
const val eventPlanPageLoaded = "sng_plan_page_loaded"
const val eventPaywallView = "sng_paywall_view"
const val eventPaywallViewClick = "sng_paywall_view_click"


//Attr
const val attrRevenue = "sng_revenue"
/**
 * Most attribute keys use sng_attr_, but revenue, currency, subscription id and plan name use only
 * sng_, so a match on sng_attr_ would miss them.
 */
const val attrCurrency = "sng_currency"
const val attrSubscriptionId = "sng_subscription_id"
const val attrContent = "sng_attr_content"
const val attrContentType = "sng_attr_content_type"
const val attrPlanName = "sng_plan_name"
const val attrSuccess = "sng_attr_success"
const val attrInitiated = "sng_attr_initiated"
const val attrSyftOnboarding = "sng_attr_syft_onboarding"
const val attrPlanSelected = "sng_attr_plan_selected"
const val attrPlanPageType = "sng_attr_plan_page_type"
const val attrPaymentPageLoaded = "sng_attr_payment_page_loaded"


/**
 * Login-mode values are plain lowercase words.
 */
const val loginModeGoogle = "google"
const val loginModeEmail = "email"
const val loginModeMobile = "mobile"
const val loginModeTruecaller = "truecaller"
const val loginModeGlobal = "global"

/**
 * These values differ in case and spacing: Google Play has a space and ETPAY is upper case, so
 * comparisons must match exactly.
 */
const val eventAttrValuePlanPageGoogle = "Google Play"
const val eventAttrValuePlanPageETPay = "ETPAY"
const val eventAttrValueSkipClick = "skip_cta_click"
const val eventAttrValueSyftClick = "syft_cta_click"
const val eventAttrValueImageClick = "syft_image_click"
