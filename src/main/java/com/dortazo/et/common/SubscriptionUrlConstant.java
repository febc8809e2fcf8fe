/*
 * Builds the endpoint paths and full URLs for the subscription feature. Merchant code, product
 * code, country code and domains come from SubscriptionManager.getSubscriptionConfig(), which is
 * read again on each call. Most methods return relative paths that a caller joins to a base
 * domain, while the oauth, message config, analytics and onboarding methods return absolute URLs.
 * Nearly every method dereferences the config without a null check, so the config must be set
 * before those calls.
 */
package com.dortazo.et.common;

import android.text.TextUtils;

public class SubscriptionUrlConstant {

    public static String getOauthApi() {
        // The auth domain is joined with no separator, so it needs a trailing slash, for example a
        // domain ending in "/" gives ".../api/token/generate".
        return SubscriptionManager.getSubscriptionConfig().getDomainAuth() + "api/token/generate";
    }

    /**
     * With merchant M, product P and country IN this yields
     * "subscription/v2/merchant/M/product/P/geoRegion/IN/plans".
     */
    public static String getSubscriptionPlanListAPI() {
        return "subscription/v2/merchant/" + SubscriptionManager.getSubscriptionConfig().getMerchantCode()
                + "/product/" +
                SubscriptionManager.getSubscriptionConfig().getProductCode() + "/geoRegion/" +
                SubscriptionManager.getSubscriptionConfig().getCountrycode() + "/plans";
    }

    /**
     * This is the unversioned path. The deal code is inserted as given with no URL encoding, and a
     * null argument becomes the literal text "null" through string concatenation.
     */
    public static String getSubscriptionPlanListAPIWithDealCode(String dealCode) {
        return "subscription/merchant/" + SubscriptionManager.getSubscriptionConfig().getMerchantCode()
                + "/product/" +
                SubscriptionManager.getSubscriptionConfig().getProductCode() + "/geoRegion/" +
                SubscriptionManager.getSubscriptionConfig().getCountrycode() + "/dealCode/" + dealCode
                + "/planDealInfo";
    }

    /**
     * The plan group code is appended as a query value without encoding, so reserved characters in
     * it pass through unchanged.
     */
    public static String getSubscriptionPlanListAPIWithPlanGroup(String planGroupCode) {
        return "subscription/v2/merchant/" + SubscriptionManager.getSubscriptionConfig().getMerchantCode()
                + "/product/" +
                SubscriptionManager.getSubscriptionConfig().getProductCode() + "/geoRegion/" +
                SubscriptionManager.getSubscriptionConfig().getCountrycode() + "/plans?planGroupCode=" + planGroupCode;
    }

    /**
     * The argument named planCode fills the planGroupCode query parameter, and the deal code goes
     * into the path.
     */
    public static String getSubsPlanAPIWithDealCodeAndPlanGroup(String dealCode, String planCode) {
        return "subscription/merchant/" + SubscriptionManager.getSubscriptionConfig().getMerchantCode()
                + "/product/" +
                SubscriptionManager.getSubscriptionConfig().getProductCode() + "/geoRegion/" +
                SubscriptionManager.getSubscriptionConfig().getCountrycode() + "/dealCode/" + dealCode
                + "/planDealInfo?planGroupCode=" + planCode;
    }

    public static String getVerifyReceiptAPI() {
        return "subscription/merchant/" + SubscriptionManager.getSubscriptionConfig().getMerchantCode()
                + "/product/" +
                SubscriptionManager.getSubscriptionConfig().getProductCode() + "/verifyReceipt";
    }

    public static String getSubscriptionInitApi(String plancode) {
        return "subscription/merchant/" + SubscriptionManager.getSubscriptionConfig().getMerchantCode()
                + "/product/" +
                SubscriptionManager.getSubscriptionConfig().getProductCode() + "/plan/" + plancode +
                "/geoRegion/" + SubscriptionManager.getSubscriptionConfig().getCountrycode() +
                "/initiateTransaction";
    }

    /**
     * The transaction id is placed as a path segment with no encoding.
     */
    public static String getSubscriptionSuccessApi(String transactionId) {
        return "subscription/merchant/" + SubscriptionManager.getSubscriptionConfig().getMerchantCode()
                + "/product/" +
                SubscriptionManager.getSubscriptionConfig().getProductCode() + "/initTrans/" + transactionId +
                "/findSubscription";
    }

    public static String getMySubscriptionInvoicesDetailAPI() {
        return "subscription/allUserSubscriptions?merchantCode=" + SubscriptionManager.getSubscriptionConfig().getMerchantCode();
    }

    public static String getSubscriptionCancelAPI() {
        // Unlike the other relative paths here, this one starts with a slash.
        return "/subscription/merchant/" + SubscriptionManager.getSubscriptionConfig().getMerchantCode()
                + "/product/" +
                SubscriptionManager.getSubscriptionConfig().getProductCode() + "/cancel";
    }

    public static String getSubscriptionCancelReasonAPI() {
        // This path uses the plural segment "products".
        return "api/cancelReason/merchant/" + SubscriptionManager.getSubscriptionConfig().getMerchantCode()
                + "/products/" +
                SubscriptionManager.getSubscriptionConfig().getProductCode();
    }

    public static String getPlanExtensionAPI() {
        return "subscription/merchant/" + SubscriptionManager.getSubscriptionConfig().getMerchantCode()
                + "/product/" +
                SubscriptionManager.getSubscriptionConfig().getProductCode() + "/subscriptionExtendOffer";
    }

    public static String getApplyPlanExtensionAPI() {
        return "subscription/applysubscriptionExtension";
    }


    public static String getPlanUpgradesAPI() {
        // The product segment is the fixed SubscriptionConstant.PRODUCTCODE_PRIME rather than the
        // configured product code, and the region segment is "geoRegionCode". The URL already
        // carries a query, so any extra parameters must follow an "&".
        return "subscription/merchant/" + SubscriptionManager.getSubscriptionConfig().getMerchantCode()
                + "/product/" +
                SubscriptionConstant.PRODUCTCODE_PRIME + "/geoRegionCode/"
                + SubscriptionManager.getSubscriptionConfig()
                .getCountrycode() +
                "/planChangeOffers?requestType=UPGRADE";
    }

    public static String getPlanUpgradesAPIWithQueryParams(String queryParams) {
        String domainApi;
        // For input "a=1" this returns "...requestType=UPGRADE&a=1", and input "&a=1" is appended
        // unchanged. An empty string leaves a trailing "&", and null throws NullPointerException
        // here.
        if (queryParams.startsWith("&")) {
            domainApi = getPlanUpgradesAPI() + queryParams;
        } else {
            domainApi = getPlanUpgradesAPI() + "&" + queryParams;
        }
        return domainApi;
    }

    public static String postPlanUpgradesAPI() {
        return "subscription/planChangePurchase";
    }

    public static String getSubscriptionStatusAPI() {
        // Merchant and product are fixed in this path and not read from config.
        return "api/merchant/ET/product/ETPR/findLastSubscription";
    }


    public static String getFAQUrl() {
        // These three getters return the config values unchanged, so a missing value comes back as
        // whatever the config holds.
        return SubscriptionManager.getSubscriptionConfig().getFaqUrl();
    }

    public static String getTnCUrl() {
        return SubscriptionManager.getSubscriptionConfig().getTncUrl();
    }

    public static String getPrivacyPolicyUrl() {
        return SubscriptionManager.getSubscriptionConfig().getPrivacyPolicyUrl();
    }

    private static String getSubscriptionAnalyticsAPiDomain() {
        // Falls back to the fixed host when the config is null or its analytics domain is empty.
        // The null check covers only the domain lookup.
        return SubscriptionManager.getSubscriptionConfig() != null &&
                !TextUtils.isEmpty(SubscriptionManager.getSubscriptionConfig().getDomainSubsAnalytics())
                ? SubscriptionManager.getSubscriptionConfig().getDomainSubsAnalytics() : "https://subscriptions-misc.example/";
    }

    public static String getSubscriptionAnalyticsApi() {
        // The caller still reads the merchant code from the config directly, so a null config
        // fails here even though the domain lookup handled it.
        return getSubscriptionAnalyticsAPiDomain() + "subscription/growthAnalyitcs?merchantCode="
                + SubscriptionManager.getSubscriptionConfig().getMerchantCode();
    }

    // student verification start
    public static String getStudentOnBoardDataAPI() {
        // This is an absolute URL on a fixed host, with the SSO id from config as the id query
        // value.
        return "https://onboard.example/etonboard/user/v1/info.json?id=" + SubscriptionManager.getSubscriptionConfig().getSsoId();
    }

    public static String getStudentOnBoardDataSubmitAPI() {
        // Submit uses the same path as the fetch above but without the id query.
        return "https://onboard.example/etonboard/user/v1/info.json";
    }

    public static String verifyDealCodeUrl(String dealCode, String userCategory) {
        // The user category becomes the uCategory query value, and both arguments are used without
        // encoding.
        return "subscription/api/deal/merchant/" + SubscriptionManager.getSubscriptionConfig().getMerchantCode() + "/product/"
                + SubscriptionManager.getSubscriptionConfig().getProductCode() + "/dealCode/" + dealCode + "/geoRegion/" +
                SubscriptionManager.getSubscriptionConfig().getCountrycode() + "/verifyDealCode?uCategory=" + userCategory;
    }

    public static String getStudentPlansAPI() {
        // The deal code comes from SubscriptionUtil.getStudentPlanDealCode() rather than from an
        // argument, and the plan group is fixed to StudentMembership.
        return "subscription/merchant/" + SubscriptionManager.getSubscriptionConfig().getMerchantCode() +
                "/product/" +
                SubscriptionManager.getSubscriptionConfig().getProductCode() +
                "/geoRegion/" +
                SubscriptionManager.getSubscriptionConfig().getCountrycode() +
                "/dealCode/" +
                SubscriptionUtil.getStudentPlanDealCode() +
                "/planDealInfo?planGroupCode=StudentMembership";
    }

    // student verification end
    public static String getMapSubscriptionAPI() {
        return "subscription/merchant/"+SubscriptionManager.getSubscriptionConfig().getMerchantCode()+"/product/"
                +SubscriptionManager.getSubscriptionConfig().getProductCode()+"/mapSubscription";
    }

    public static String getMessageConfigApi() {
        // This is absolute, built from the configured API domain, which needs a trailing slash
        // because the path is joined with no separator. The result ends with "/".
        return SubscriptionManager.getSubscriptionConfig().getDomainApi()+"api/app/default/messageConfig/";
    }

    public static String getSiReMandateAPI() {
        return "subscription/siReMandate";
    }
}
