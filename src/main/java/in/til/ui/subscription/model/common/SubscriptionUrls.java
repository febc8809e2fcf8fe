/*
 * Resolves the endpoint URLs the subscription UI calls. Each prefers a value from SDK
 * configuration and falls back to a built-in staging or production default, chosen by
 * SubscriptionUtils2.isStagingEnvironment. getBaseUrl falls back to the ready SDK's config when no
 * model is passed. getPlanInfoUrl reads that config directly and returns an empty string while the
 * SDK is not ready.
 */
package in.til.ui.subscription.model.common;

import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.model.pojo.SdkUrls;
import in.til.ui.subscription.model.pojo.SDKConfigModel;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SubscriptionUrls {

    @NotNull
    public static final String getBaseUrl(@Nullable SDKConfigModel sDKConfigModel) {
        SDKConfigModel.URLs urls;
        String bffDomain;
        // A null model is replaced by the core SDK config only when the SDK is ready; otherwise it
        // stays null and the default host is used.
        if (sDKConfigModel == null) {
            SubscriptionUISdk subscriptionUISdk = SubscriptionUISdk.INSTANCE;
            if (subscriptionUISdk.isSdkReady()) {
                sDKConfigModel = subscriptionUISdk.getCoreSdkHelper().sdkConfig;
            }
        }
        // Staging and production differ only in the default. In both, a configured BFF domain wins
        // even when it is empty, since only null triggers the fallback.
        if (SubscriptionUtils2.isStagingEnvironment()) {
            return (sDKConfigModel == null || (urls = sDKConfigModel.getUrls()) == null || (bffDomain = urls.getBffDomain()) == null) ? "https://qc-subscriptions-bff.example" : bffDomain;
        }
        String bffDomain2 = (sDKConfigModel == null || (urls = sDKConfigModel.getUrls()) == null) ? null : urls.getBffDomain();
        return bffDomain2 == null ? "https://subscriptions-bff.example" : bffDomain2;
    }

    @NotNull
    public static final String getBuyAssistDataUrl() {
        SdkUrls urls;
        String buyAssistUrl;
        SubscriptionConfig subscriptionConfig = SubscriptionSdk.getSubscriptionConfig();
        // Unlike getBaseUrl, an empty configured buying-assist URL counts as missing, and the
        // default is used.
        if (subscriptionConfig != null && (urls = subscriptionConfig.getUrls()) != null && (buyAssistUrl = urls.getBuyingAssistUrl()) != null && buyAssistUrl.length() > 0) {
            SubscriptionConfig currentConfig = SubscriptionSdk.getSubscriptionConfig();
            currentConfig.getClass();
            SdkUrls currentUrls = currentConfig.getUrls();
            currentUrls.getClass();
            return currentUrls.getBuyingAssistUrl();
        }
        return SubscriptionUtils2.isStagingEnvironment() ? "https://onboard-stg.example/onboard/assist/processBuyingAssitData.json" : "https://onboard.example/onboard/assist/processBuyingAssitData.json";
    }

    @NotNull
    public static final String getPlanInfoUrl() {
        SDKConfigModel.URLs urls;
        String planPageConfigUrl;
        String merchantCode;
        String product;
        SubscriptionUISdk subscriptionUISdk = SubscriptionUISdk.INSTANCE;
        if (!subscriptionUISdk.isSdkReady()) {
            return "";
        }
        SDKConfigModel licensesSortingDto = subscriptionUISdk.getCoreSdkHelper().sdkConfig;
        // The template holds countryCode, merchantCode and product placeholders, replaced in that
        // order with case-sensitive matching. For example, with country code IN, merchant code M1
        // and no product code, the default becomes /plans/M1//aos/IN/static/planInfo.
        if (licensesSortingDto == null || (urls = licensesSortingDto.getUrls()) == null || (planPageConfigUrl = urls.getPlanPageConfigUrl()) == null) {
            planPageConfigUrl = "/plans/{merchantCode}/{product}/aos/{countryCode}/static/planInfo";
        }
        String countryReplaced = StringsKt.replace(planPageConfigUrl, "{countryCode}", SubscriptionUtils2.getCountryCode(), false);
        SDKConfigModel licensesSortingDto2 = subscriptionUISdk.getCoreSdkHelper().sdkConfig;
        // A missing merchant or product code becomes an empty string, which leaves an empty path
        // segment instead of the placeholder.
        if (licensesSortingDto2 == null || (merchantCode = licensesSortingDto2.getMerchantCode()) == null) {
            merchantCode = "";
        }
        String merchantReplaced = StringsKt.replace(countryReplaced, "{merchantCode}", merchantCode, false);
        SDKConfigModel licensesSortingDto3 = subscriptionUISdk.getCoreSdkHelper().sdkConfig;
        if (licensesSortingDto3 != null) {
            String productCode = licensesSortingDto3.getProductCode();
            if (productCode != null) {
                product = productCode;
                return StringsKt.replace(merchantReplaced, "{product}", product, false);
            }
        }
        product = "";
        return StringsKt.replace(merchantReplaced, "{product}", product, false);
    }

    @NotNull
    public static final String getSubscriptionBffUrl(@Nullable SDKConfigModel sDKConfigModel) {
        SDKConfigModel.URLs urls;
        String subscriptionDomain = (sDKConfigModel == null || (urls = sDKConfigModel.getUrls()) == null) ? null : urls.getSubscriptionDomain();
        // Only a non-null, non-empty subscription domain is returned. Unlike getBaseUrl, a null
        // model is not replaced by the SDK's own config.
        if (subscriptionDomain != null && subscriptionDomain.length() != 0) {
            sDKConfigModel.getClass();
            SDKConfigModel.URLs currentUrls = sDKConfigModel.getUrls();
            currentUrls.getClass();
            String domain = currentUrls.getSubscriptionDomain();
            domain.getClass();
            return domain;
        }
        return SubscriptionUtils2.isStagingEnvironment() ? "https://qc-subscriptions-bff.example" : "https://subscriptions-bff.example";
    }
}
