/*
 * Builds the endpoint URLs the SDK calls through static methods that first look in the current
 * SubscriptionConfig's SdkUrls for a non-null, non-empty override. Otherwise they assemble a
 * default, picking a staging or production host through isStaging. Several defaults embed the
 * config's merchant code, and the cancel and plan URLs also embed the product code captured at
 * class load. The config is read afresh on every call rather than cached. In getOauthUrl and
 * getPlansUrl the override supplies only the path, which is joined to a separately resolved
 * domain.
 */
package in.til.subscription.common;

import in.til.subscription.model.pojo.SdkUrls;
import in.til.subscription.payment.PlansRequestType;

public abstract class SubscriptionUrls {

    /**
     * Evaluated once when the class initialises, so every URL uses that value even if
     * getProductCode would later return something else.
     */
    public static final String productCode = SubscriptionUtils2.getProductCode();

    /**
     * A configured domain is returned verbatim; only a null or empty one falls back to the
     * built-in staging or production domain, both ending in a slash.
     */
    public static final String getSubscriptionDomain() {
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        if(config != null) {
            SdkUrls urls = config.getUrls();
            if(urls != null) {
                String urlStr = urls.getSubscriptionDomain();
                if(urlStr != null && urlStr.length() > 0) {
                    return SubscriptionSdk.getSubscriptionConfig().getUrls().getSubscriptionDomain();
                }
            }
        }

        if(SubscriptionUtils2.isStaging()) {
            return "https://qc-subscription.example/";
        }
        return "https://subscriptions.example/";
    }

    public static final String getOauthDomain() {
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        if(config != null) {
            SdkUrls urls = config.getUrls();
            if(urls != null) {
                String urlStr = urls.getOauthDomain();
                if(urlStr != null && urlStr.length() > 0) {
                    return SubscriptionSdk.getSubscriptionConfig().getUrls().getOauthDomain();
                }
            }
        }

        if(SubscriptionUtils2.isStaging()) {
            return "https://qa-oauth.example/";
        }
        return "https://oauth.example/";
    }

    public static String getGuestUserSubscriptionStatusUrl() {
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        if(config != null) {
            SdkUrls urls = config.getUrls();
            if(urls != null) {
                String urlStr = urls.getGuestUserSubscriptionStatusUrl();
                if(urlStr != null && urlStr.length() > 0) {
                    return SubscriptionSdk.getSubscriptionConfig().getUrls().getGuestUserSubscriptionStatusUrl();
                }
            }
        }

        // The fallback appends a fixed path to whatever getSubscriptionDomain resolves, so a
        // configured subscription domain also moves this endpoint.
        return getSubscriptionDomain() + "/subscription/guestUserAppSubscriptionDetail";
    }

    public static final String getOauthUrl() {
        String domain = getOauthDomain();
        String path;
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        SdkUrls urls;
        String urlStr;
        // The override here is only a path and is still prefixed by getOauthDomain, so the OAuth
        // domain and path are overridden independently.
        if(config != null && (urls = config.getUrls()) != null
                && (urlStr = urls.getOauthUrl()) != null && urlStr.length() > 0) {
            path = SubscriptionSdk.getSubscriptionConfig().getUrls().getOauthUrl();
        } else {
            path = "auth/" + SubscriptionSdk.getSubscriptionConfig().getMerchantCode() + "/userToken";
        }

        return domain + path;
    }

    public static String getSubscriptionCancelUrl() {
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        if(config != null) {
            SdkUrls urls = config.getUrls();
            if(urls != null) {
                String urlStr = urls.getSubscriptionCancelUrl();
                if(urlStr != null && urlStr.length() > 0) {
                    return SubscriptionSdk.getSubscriptionConfig().getUrls().getSubscriptionCancelUrl();
                }
            }
        }

        // Unlike the other fallbacks, the default is a path with no domain; with merchant code m1
        // and product code p it reads /subscription/merchant/m1/product/p/cancel.
        SubscriptionConfig merchantConfig = SubscriptionSdk.getSubscriptionConfig();
        return "/subscription/merchant/" + merchantConfig.getMerchantCode() + "/product/" + productCode + "/cancel";
    }

    public static String getSubscriptionCancelReasonUrl() {
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        if(config != null) {
            SdkUrls urls = config.getUrls();
            if(urls != null) {
                String urlStr = urls.getSubscriptionCancelReasonUrl();
                if(urlStr != null && urlStr.length() > 0) {
                    return SubscriptionSdk.getSubscriptionConfig().getUrls().getSubscriptionCancelReasonUrl();
                }
            }
        }

        // Also domainless, and written without a leading slash: m1 and p give
        // api/cancelReason/merchant/m1/products/p.
        SubscriptionConfig merchantConfig = SubscriptionSdk.getSubscriptionConfig();
        return "api/cancelReason/merchant/" + merchantConfig.getMerchantCode() + "/products/" + productCode;
    }

    public static String getGrowthAnalyticsUrl() {
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        if(config != null) {
            SdkUrls urls = config.getUrls();
            if(urls != null) {
                // The override is read from the subscription-details field of SdkUrls, so setting
                // that field redirects this endpoint.
                String urlString = urls.getSubscriptionDetailsUrl();
                if(urlString != null && urlString.length() > 0) {
                    return SubscriptionSdk.getSubscriptionConfig().getUrls().getSubscriptionDetailsUrl();
                }
            }
        }

        String domain;
        // The production fallback uses its own host rather than getSubscriptionDomain, while
        // staging shares the subscription staging host; the merchant code is sent as a query
        // parameter.
        if(SubscriptionUtils2.isStaging()) {
            domain = "https://qc-subscription.example/";
        } else {
            domain = "https://subscriptions-misc.example/";
        }

        SubscriptionConfig merchantConfig = SubscriptionSdk.getSubscriptionConfig();
        return domain + "subscription/growthAnalyitcs?merchantCode=" + merchantConfig.getMerchantCode();
    }

    public static String getPlansUrl(String countryCode, PlansRequestType requestType) {
        // Without a config this returns an empty string before resolving the domain or request
        // type; the merchant-code lookups further down read the config directly.
        if(SubscriptionSdk.getSubscriptionConfig() == null) {
            return "";
        }

        String bffDomain;
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        SdkUrls urls;
        String configuredDomain;
        // The BFF domain follows the same override-then-staging-or-production rule as the other
        // domains and prefixes every URL built below, configured page paths included.
        if(config != null && (urls = config.getUrls()) != null
                && (configuredDomain = urls.getBffDomain()) != null && configuredDomain.length() > 0) {
            bffDomain = SubscriptionSdk.getSubscriptionConfig().getUrls().getBffDomain();
        } else if(SubscriptionUtils2.isStaging()) {
            bffDomain = "https://qc-subscriptions-bff.example/";
        } else {
            bffDomain = "https://subscriptions-bff.example/";
        }

        // Configured plan page URLs carry a {countryCode} placeholder.
        if(requestType == PlansRequestType.UPGRADE_PLANS) {
            SubscriptionConfig upgradeConfig = SubscriptionSdk.getSubscriptionConfig();
            if(upgradeConfig != null) {
                SdkUrls upgradeUrls = upgradeConfig.getUrls();
                if(upgradeUrls != null) {
                    String pageUrl = upgradeUrls.getUpgradePlanPageUrl();
                    if(pageUrl != null && pageUrl.length() > 0) {
                        // String.replace swaps every {countryCode} occurrence, so a configured
                        // /plans/{countryCode}/upgrade with IN becomes /plans/IN/upgrade after
                        // bffDomain; a null countryCode makes replace throw NullPointerException.
                        return bffDomain + SubscriptionSdk.getSubscriptionConfig().getUrls().getUpgradePlanPageUrl()
                                .replace("{countryCode}", countryCode);
                    }
                }
            }
            // Default upgrade path for merchant m1, product p, country IN:
            // /plans/m1/p/aos/IN/upgradePlans/v3?requestType=UPGRADE, appended to bffDomain.
            return bffDomain + "/plans/" + SubscriptionSdk.getSubscriptionConfig().getMerchantCode() + "/" + productCode
                    + "/aos/" + countryCode + "/upgradePlans/v3?requestType=UPGRADE";
        }

        // Renew plans follow the upgrade pattern, with their own configured field and a
        // /renewPlans default.
        if(requestType == PlansRequestType.RENEW_PLANS) {
            SubscriptionConfig renewConfig = SubscriptionSdk.getSubscriptionConfig();
            if(renewConfig != null) {
                SdkUrls renewUrls = renewConfig.getUrls();
                if(renewUrls != null) {
                    String pageUrl = renewUrls.getRenewPlanPageUrl();
                    if(pageUrl != null && pageUrl.length() > 0) {
                        return bffDomain + SubscriptionSdk.getSubscriptionConfig().getUrls().getRenewPlanPageUrl()
                                .replace("{countryCode}", countryCode);
                    }
                }
            }
            return bffDomain + "/plans/" + SubscriptionSdk.getSubscriptionConfig().getMerchantCode() + "/" + productCode
                    + "/aos/" + countryCode + "/renewPlans";
        }

        // Any other request type, including null since the checks above compare with ==, resolves
        // to the plan-group listing.
        SubscriptionConfig planConfig = SubscriptionSdk.getSubscriptionConfig();
        if(planConfig != null) {
            SdkUrls planUrls = planConfig.getUrls();
            if(planUrls != null) {
                String pageUrl = planUrls.getPlanPageUrl();
                if(pageUrl != null && pageUrl.length() > 0) {
                    return bffDomain + SubscriptionSdk.getSubscriptionConfig().getUrls().getPlanPageUrl()
                            .replace("{countryCode}", countryCode);
                }
            }
        }
        // With m1, p and IN the default path is /plans/m1/p/aos/IN/planGroups.
        return bffDomain + "/plans/" + SubscriptionSdk.getSubscriptionConfig().getMerchantCode() + "/" + productCode
                + "/aos/" + countryCode + "/planGroups";
    }


}
