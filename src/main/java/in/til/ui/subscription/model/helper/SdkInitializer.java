/*
 * Builds a SubscriptionConfig from the fetched SDKConfigModel, initialises SubscriptionSdk with it
 * and reports the result to the queued SdkInitCallbacks. initSdk combines the config's merchant
 * codes and URLs with app settings from the SubscriptionUISdk singleton. It also takes
 * HyperServices and the Dortarix flag from any config that SubscriptionSdk already holds. On
 * success it sets isInitialized and calls onInitSuccess on each pending callback. When initSDK
 * throws, notifyInitFailed calls onInitFailed on each of them instead. Both paths clear isFetching
 * and empty the callback list.
 */
package in.til.ui.subscription.model.helper;

import android.content.Context;
import android.net.ConnectivityManager;

import com.et.reader.activities.R;

import in.dortarix.services.HyperServices;
import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.model.pojo.SdkUrls;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUrls;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.listener.SdkInitCallback;
import in.til.ui.subscription.model.pojo.SDKConfigModel;
import in.til.ui.subscription.model.pojo.SSOModel;

import java.util.ArrayList;

import kotlin.text.StringsKt;


public final class SdkInitializer {
    /**
     * Set true only when SubscriptionSdk.initSDK returns without throwing; notifyInitFailed sets
     * it back to false.
     */
    public boolean isInitialized;
    /**
     * Input to initSdk, where a null value yields empty codes and URLs; it is also the value every
     * getter below returns.
     */
    public SDKConfigModel sdkConfig;
    public boolean isConfigReady;
    /**
     * Volatile so that other threads see the reset; both the success path and the failure path set
     * it to false.
     */
    public volatile boolean isFetching;
    /**
     * The config's forceFetchApis flag ("true" or "1"): the interceptors then ask for fresh
     * responses and store none. Set from each config initSdk applies.
     */
    public boolean disableCache;
    /**
     * Built on first access through RepositoryFactory, so no SubscriptionConfigRepo exists until
     * something reads the repository.
     */
    public final kotlin.Lazy repository = kotlin.LazyKt.lazy(new RepositoryFactory());
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    /**
     * Callbacks waiting for the init outcome; each outcome calls them in list order and then
     * clears the list.
     */
    public volatile ArrayList<SdkInitCallback> pendingCallbacks;

    public SdkInitializer() {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlin.coroutines.CoroutineContext scopeContext = defaultDispatcher;
        // Runs on the Default dispatcher with its own parentless Job, so cancelling that Job
        // cancels every coroutine launched in this scope.
        coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(scopeContext.plus(kotlinx.coroutines.JobKt.Job(null)));
        pendingCallbacks = new ArrayList<>();
    }

    /**
     * Builds the subscription SDK configuration from the fetched config and initialises the SDK,
     * then notifies all pending callbacks of the result.
     */
    public final void initSdk(Context context) {
        ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
        SDKConfigModel config = sdkConfig;
        String forceFetchApis = config != null ? config.getForceFetchApis() : null;
        // Example: "TRUE" or "true" gives true through the case-insensitive check, "1" gives true,
        // and "yes" or null gives false.
        disableCache = "true".equalsIgnoreCase(forceFetchApis) || "1".equals(forceFetchApis);
        SubscriptionUtils2.messageConfig = config != null ? config.getMsg() : null;
        // Reads the config stored by any earlier init; before the first init it is null, which
        // leaves hyperServices null and the Dortarix flag false.
        SubscriptionConfig currentConfig = SubscriptionSdk.getSubscriptionConfig();
        HyperServices hyperServices = currentConfig != null ? currentConfig.getHyperServices() : null;
        SubscriptionConfig dortarixConfig = SubscriptionSdk.getSubscriptionConfig();
        Boolean dortarixEnabled;
        if (dortarixConfig != null) {
            dortarixEnabled = dortarixConfig.isDortarixSdkEnabled();
        } else {
            dortarixEnabled = null;
        }
        String merchantCode = sdkConfig != null ? sdkConfig.getMerchantCode() : null;
        String clientId = sdkConfig != null ? sdkConfig.getClientId() : null;
        String siteAppCode = sdkConfig != null ? sdkConfig.getSiteAppCode() : null;
        String productCode = sdkConfig != null ? sdkConfig.getProductCode() : null;
        // Null codes become empty strings, so the builder is created even when sdkConfig is null.
        SubscriptionConfig.Builder builder = new SubscriptionConfig.Builder(context,
                merchantCode == null ? "" : merchantCode,
                clientId == null ? "" : clientId,
                siteAppCode == null ? "" : siteAppCode,
                productCode == null ? "" : productCode);
        SubscriptionUISdk sdk = SubscriptionUISdk.INSTANCE;
        // Environment, device id, logging and GRX id come from the singleton's app config; SSO and
        // ticket ids fall back to "" when there is no SSO model.
        builder.environment(sdk.getAppConfig().getEnvironment());
        builder.deviceId(sdk.getAppConfig().getDeviceId());
        builder.enableLogging(sdk.getEnableLogging());
        SSOModel ssoModel = sdk.getAppConfig().getSsoModel();
        String ssoId = ssoModel != null ? ssoModel.getSsoId() : null;
        builder.ssoId(ssoId == null ? "" : ssoId);
        SSOModel ticketModel = sdk.getAppConfig().getSsoModel();
        String ticketId = ticketModel != null ? ticketModel.getTicketId() : null;
        builder.ticketId(ticketId == null ? "" : ticketId);
        builder.grxId(sdk.getAppConfig().getGrxId());
        // The BFF and base URLs come from SubscriptionUrls helpers, which receive the config even
        // when it is null.
        String subscriptionBffUrl = SubscriptionUrls.getSubscriptionBffUrl(sdkConfig);
        SDKConfigModel.URLs urls;
        String oauthDomain;
        // Each URL below follows the same rule: a null config, a null urls block or a null entry
        // gives "", so none of these reaches SdkUrls as null.
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (oauthDomain = urls.getOauthDomain()) == null) {
            oauthDomain = "";
        }
        String baseUrl = SubscriptionUrls.getBaseUrl(sdkConfig);
        String cancelReasonUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (cancelReasonUrl = urls.getSubscriptionCancelReasonUrl()) == null) {
            cancelReasonUrl = "";
        }
        String planPageUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (planPageUrl = urls.getPlanPageUrl()) == null) {
            planPageUrl = "";
        }
        String upgradePlanPageUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (upgradePlanPageUrl = urls.getUpgradePlanPageUrl()) == null) {
            upgradePlanPageUrl = "";
        }
        String renewPlanPageUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (renewPlanPageUrl = urls.getRenewPlanPageUrl()) == null) {
            renewPlanPageUrl = "";
        }
        String logoutUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (logoutUrl = urls.getSubscriptionLogoutUrl()) == null) {
            logoutUrl = "";
        }
        String statusUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (statusUrl = urls.getSubscriptionStatusUrl()) == null) {
            statusUrl = "";
        }
        String initiateTransactionUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (initiateTransactionUrl = urls.getInitiateTransactionUrl()) == null) {
            initiateTransactionUrl = "";
        }
        String paymentPayloadUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (paymentPayloadUrl = urls.getPaymentPayloadUrl()) == null) {
            paymentPayloadUrl = "";
        }
        String upgradePaymentPayloadUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (upgradePaymentPayloadUrl = urls.getUpgradePaymentPayloadUrl()) == null) {
            upgradePaymentPayloadUrl = "";
        }
        String orderStatusUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (orderStatusUrl = urls.getOrderStatusUrl()) == null) {
            orderStatusUrl = "";
        }
        String receiptMappingUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (receiptMappingUrl = urls.getReceiptMappingUrl()) == null) {
            receiptMappingUrl = "";
        }
        String oauthUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (oauthUrl = urls.getOauthUrl()) == null) {
            oauthUrl = "";
        }
        String cancelUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (cancelUrl = urls.getSubscriptionCancelUrl()) == null) {
            cancelUrl = "";
        }
        String detailsUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (detailsUrl = urls.getSubscriptionDetailsUrl()) == null) {
            detailsUrl = "";
        }
        String planExtensionUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (planExtensionUrl = urls.getPlanExtensionUrl()) == null) {
            planExtensionUrl = "";
        }
        String applyPlanExtensionUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (applyPlanExtensionUrl = urls.getApplyPlanExtensionUrl()) == null) {
            applyPlanExtensionUrl = "";
        }
        String googlePlayHelpArticleUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (googlePlayHelpArticleUrl = urls.getGooglePlayHelpArticleUrl()) == null) {
            googlePlayHelpArticleUrl = "";
        }
        String transactionStatusUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (transactionStatusUrl = urls.getTransactionStatusUrl()) == null) {
            transactionStatusUrl = "";
        }
        // Falls back to 10 when the cache time is missing or not a number
        String cacheTime;
        Integer parsedCacheTime;
        int plansApiCacheTime;
        // Example: "30" parses to 30, while "30s" or "" makes toIntOrNull return null and selects
        // the fallback.
        if (sdkConfig != null && (cacheTime = sdkConfig.getPlansApiCacheTime()) != null
                && (parsedCacheTime = StringsKt.toIntOrNull(cacheTime)) != null) {
            plansApiCacheTime = parsedCacheTime;
        } else {
            plansApiCacheTime = 10;
        }
        String otpSendUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (otpSendUrl = urls.getPlanAssistanceOtpSendUrl()) == null) {
            otpSendUrl = "";
        }
        String otpResendUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (otpResendUrl = urls.getPlanAssistanceOtpResendUrl()) == null) {
            otpResendUrl = "";
        }
        String otpVerifyUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (otpVerifyUrl = urls.getPlanAssistanceOtpVerifyUrl()) == null) {
            otpVerifyUrl = "";
        }
        String submitDataUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (submitDataUrl = urls.getPlanAssistanceSubmitDataUrl()) == null) {
            submitDataUrl = "";
        }
        String sponsorshipDataUrl;
        if (sdkConfig == null || (urls = sdkConfig.getUrls()) == null || (sponsorshipDataUrl = urls.getSponsorshipDataUrl()) == null) {
            sponsorshipDataUrl = "";
        }
        // The trailing arguments leave the remaining URLs at their defaults
        builder.urls(new SdkUrls(subscriptionBffUrl, oauthDomain, baseUrl, planPageUrl, upgradePlanPageUrl,
                renewPlanPageUrl, logoutUrl, statusUrl, initiateTransactionUrl, paymentPayloadUrl,
                upgradePaymentPayloadUrl, orderStatusUrl, receiptMappingUrl, oauthUrl, cancelUrl, cancelReasonUrl,
                detailsUrl, planExtensionUrl, applyPlanExtensionUrl, googlePlayHelpArticleUrl, transactionStatusUrl,
                plansApiCacheTime, otpSendUrl, otpResendUrl, otpVerifyUrl, submitDataUrl, sponsorshipDataUrl));
        builder.hyperServices(hyperServices);
        // A null flag, for example when no earlier config exists, counts as disabled.
        builder.dortarixSdkEnabled(dortarixEnabled != null ? dortarixEnabled.booleanValue() : false);

        try {
            SubscriptionSdk.initSDK(builder.build());
            // Both flags are updated before any callback runs, so a callback that checks this
            // initializer sees the init as finished.
            isInitialized = true;
            isFetching = false;
            ArrayList<SdkInitCallback> callbacks = this.pendingCallbacks;
            // The size is read once, so only the callbacks queued before the loop are called;
            // clear() then empties the whole list.
            int size = callbacks.size();
            for (int index = 0; index < size; index++) {
                callbacks.get(index).onInitSuccess();
            }
            this.pendingCallbacks.clear();
        } catch (Exception ex) {
            ex.getMessage();
            notifyInitFailed(context, ex.getMessage());
        }
    }

    /**
     * Failure path shared with initSdk's catch: it resets both flags and notifies each queued
     * callback before clearing the queue. Context is used only to load the fetch_config_api_failed
     * string when error is null.
     */
    public final void notifyInitFailed(Context context, String error) {
        isInitialized = false;
        isFetching = false;
        if (error == null) {
            error = context.getString(R.string.fetch_config_api_failed);
        }
        ArrayList<SdkInitCallback> callbacks = this.pendingCallbacks;
        int size = callbacks.size();
        for (int index = 0; index < size; index++) {
            callbacks.get(index).onInitFailed(error);
        }
        this.pendingCallbacks.clear();
    }

    /**
     * The fetched SDK configuration (the same value as sdkConfig). Callers read it under several
     * names: sdkConfigModel, configModel, config, manifest, brandName, payload and sdk; null until a
     * config fetch succeeds.
     */
    public final SDKConfigModel getSdkConfig() {
        return sdkConfig;
    }

    public final SDKConfigModel getSdkConfigModel() {
        return sdkConfig;
    }

    public final SDKConfigModel getConfigModel() {
        return sdkConfig;
    }

    public final SDKConfigModel getConfig() {
        return sdkConfig;
    }

    public final SDKConfigModel getManifest() {
        return sdkConfig;
    }

    public final SDKConfigModel getBrandName() {
        return sdkConfig;
    }

    public final SDKConfigModel getPayload() {
        return sdkConfig;
    }

    public final SDKConfigModel getSdk() {
        return sdkConfig;
    }
}
