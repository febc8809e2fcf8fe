/*
 * Builds the core subscription SDK's configuration from the UI-side SDKConfigModel and the app
 * config held by SubscriptionUISdk, passes it to SubscriptionSdk.initSDK, and reports the result
 * to the callbacks queued in initCallbacks. The config field should be set before initSdk runs; if
 * it is null, every string setting becomes "" and the plans cache time becomes 10. On success each
 * queued callback gets onInitSuccess; on failure notifyInitFailure passes each one a message. Both
 * outcomes clear the callback list and reset the initializing flag, so a callback is notified at
 * most once per attempt.
 */
package in.til.ui.subscription.model.helper;

import android.content.Context;
import android.net.ConnectivityManager;

import com.et.reader.activities.R;

import in.dortarix.services.HyperServices;
import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.model.pojo.SdkUrls;
import in.til.subscription.model.repo.RepositorySupplier;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUrls;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.listener.SdkInitCallback;
import in.til.ui.subscription.model.pojo.SDKConfigModel;
import in.til.ui.subscription.model.pojo.SSOModel;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import unnamed.LazyFactory3;
import unnamed.SynchronizedLazy;

public final class SubscriptionInitializer {

    /**
     * Built in the constructor from the Default dispatcher plus a fresh Job, so coroutines
     * launched in this scope share one cancellable parent.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SynchronizedLazy repository = LazyFactory3.create(new RepositorySupplier(1));
    /**
     * Source of every merchant, client, product and URL value that initSdk copies into the
     * builder; a null model or null field yields "" rather than an exception.
     */
    public SDKConfigModel config;

    /**
     * Set to true only after SubscriptionSdk.initSDK returns without throwing, and set back to
     * false by notifyInitFailure.
     */
    public boolean initialized;

    // Flag to prevent concurrent initialization attempts
    public volatile boolean initializing;

    // Callbacks waiting for initialization to complete
    public volatile ArrayList<SdkInitCallback> initCallbacks;
    public boolean loggingEnabled;


    public SubscriptionInitializer() {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlin.coroutines.CoroutineContext context = defaultDispatcher;
        // Job(null) creates a job with no parent, so cancelling this scope does not affect any
        // other coroutine hierarchy.
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context.plus(kotlinx.coroutines.JobKt.Job(null)));
        // Must be non-null before initSdk or notifyInitFailure runs, because both iterate over it
        // and then clear it.
        initCallbacks = new ArrayList<>();
    }


    public final void initSdk(Context context) {
        ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
        // Assigned before the builder is built, so the message config is updated even when initSDK
        // later fails.
        SubscriptionUtils2.messageConfig = config != null ? config.getMsg() : null;

        HyperServices hyperServices = null;
        Boolean isSDKEnabledInDortarix = null;

        // If no SubscriptionConfig exists yet, hyperServices stays null and the Dortarix flag falls
        // back to false.
        SubscriptionConfig config1 = SubscriptionSdk.getSubscriptionConfig();
        if (config1 != null) {
            hyperServices = config1.getHyperServices();
        }
        SubscriptionConfig config2 = SubscriptionSdk.getSubscriptionConfig();
        if (config2 != null) {
            isSDKEnabledInDortarix = config2.isDortarixSdkEnabled();
        }

        // Each argument falls back to "" when either config or the field is null; for example, a
        // config whose merchant code is null passes "" as the merchant code.
        SubscriptionConfig.Builder configBuilder = new SubscriptionConfig.Builder(
                context,
                config != null ? config.getMerchantCode() != null ? config.getMerchantCode() : "" : "",
                config != null ? config.getClientId() != null ? config.getClientId() : "" : "",
                config != null ? config.getSiteAppCode() != null ? config.getSiteAppCode() : "" : "",
                config != null ? config.getProductCode() != null ? config.getProductCode() : "" : ""
        );
        configBuilder.environment(SubscriptionUISdk.INSTANCE.getAppConfig().getEnvironment());
        configBuilder.deviceId(SubscriptionUISdk.INSTANCE.getAppConfig().getDeviceId());
        configBuilder.enableLogging(SubscriptionUISdk.INSTANCE.getEnableLogging());
        // The SSO id and ticket id become "" when the SSO model or the value inside it is missing,
        // so the builder never receives null for them.
        configBuilder.ssoId(SubscriptionUISdk.INSTANCE.getAppConfig().getSsoModel() != null ?
                SubscriptionUISdk.INSTANCE.getAppConfig().getSsoModel().getSsoId() != null ? SubscriptionUISdk.INSTANCE.getAppConfig().getSsoModel().getSsoId() : "" : "");
        configBuilder.ticketId(SubscriptionUISdk.INSTANCE.getAppConfig().getSsoModel() != null ?
                SubscriptionUISdk.INSTANCE.getAppConfig().getSsoModel().getTicketId() != null ? SubscriptionUISdk.INSTANCE.getAppConfig().getSsoModel().getTicketId() : "" : "");
        configBuilder.grxId(SubscriptionUISdk.INSTANCE.getAppConfig().getGrxId());
        // SdkUrls takes its arguments by position, so this order must match its constructor
        // exactly; every missing URL becomes "", and the bff and base URLs are resolved by
        // SubscriptionUrls from the same config.
        configBuilder.urls(new SdkUrls(
                SubscriptionUrls.getSubscriptionBffUrl(config),
                config != null && config.getUrls() != null && config.getUrls().getOauthDomain() != null ? config.getUrls().getOauthDomain() : "",
                SubscriptionUrls.getBaseUrl(config),
                config != null && config.getUrls() != null && config.getUrls().getPlanPageUrl() != null ? config.getUrls().getPlanPageUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getUpgradePlanPageUrl() != null ? config.getUrls().getUpgradePlanPageUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getRenewPlanPageUrl() != null ? config.getUrls().getRenewPlanPageUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getSubscriptionLogoutUrl() != null ? config.getUrls().getSubscriptionLogoutUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getSubscriptionStatusUrl() != null ? config.getUrls().getSubscriptionStatusUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getInitiateTransactionUrl() != null ? config.getUrls().getInitiateTransactionUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getPaymentPayloadUrl() != null ? config.getUrls().getPaymentPayloadUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getUpgradePaymentPayloadUrl() != null ? config.getUrls().getUpgradePaymentPayloadUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getOrderStatusUrl() != null ? config.getUrls().getOrderStatusUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getReceiptMappingUrl() != null ? config.getUrls().getReceiptMappingUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getOauthUrl() != null ? config.getUrls().getOauthUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getSubscriptionCancelUrl() != null ? config.getUrls().getSubscriptionCancelUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getSubscriptionCancelReasonUrl() != null ? config.getUrls().getSubscriptionCancelReasonUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getSubscriptionDetailsUrl() != null ? config.getUrls().getSubscriptionDetailsUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getPlanExtensionUrl() != null ? config.getUrls().getPlanExtensionUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getApplyPlanExtensionUrl() != null ? config.getUrls().getApplyPlanExtensionUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getGooglePlayHelpArticleUrl() != null ? config.getUrls().getGooglePlayHelpArticleUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getTransactionStatusUrl() != null ? config.getUrls().getTransactionStatusUrl() : "",
                config != null && config.getPlansApiCacheTime() != null ? StringsKt.toIntOrNull(config.getPlansApiCacheTime()) != null ? StringsKt.toIntOrNull(config.getPlansApiCacheTime()) : 10 : 10,
                config != null && config.getUrls() != null && config.getUrls().getPlanAssistanceOtpSendUrl() != null ? config.getUrls().getPlanAssistanceOtpSendUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getPlanAssistanceOtpResendUrl() != null ? config.getUrls().getPlanAssistanceOtpResendUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getPlanAssistanceOtpVerifyUrl() != null ? config.getUrls().getPlanAssistanceOtpVerifyUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getPlanAssistanceSubmitDataUrl() != null ? config.getUrls().getPlanAssistanceSubmitDataUrl() : "",
                config != null && config.getUrls() != null && config.getUrls().getSponsorshipDataUrl() != null ? config.getUrls().getSponsorshipDataUrl() : ""
        ));
        configBuilder.hyperServices(hyperServices);
        // A missing core config leaves the flag null, which is passed on as false.
        configBuilder.dortarixSdkEnabled(isSDKEnabledInDortarix != null ? isSDKEnabledInDortarix : false);

        try {
            // build() and initSDK both run inside the try, so an exception from either one is sent
            // to notifyInitFailure.
            SubscriptionSdk.initSDK(configBuilder.build());
            // The flags are updated before the callbacks run, so a callback that checks
            // initialized already sees true.
            initialized = true;
            initializing = false;
            // An exception thrown by a callback also reaches the catch below, which sets
            // initialized back to false and sends onInitFailed to the callbacks still in the list.
            for (SdkInitCallback callback : initCallbacks) {
                callback.onInitSuccess();
            }
            // Clearing the list keeps a callback registered for a later attempt from receiving
            // this attempt's result.
            initCallbacks.clear();
        } catch (Exception e) {
            String message = e.getMessage();
            notifyInitFailure(context, e.getMessage());
        }

    }


    /**
     * Resets both flags so that a later call can start a fresh initialization, then tells every
     * waiting callback why this one failed.
     */
    public final void notifyInitFailure(final Context context, String errorMessage) {
        initialized = false;
        initializing = false;
        // A null error message is replaced with the localized fetch-config-failed string, so
        // callbacks always receive non-null text.
        final String msg = errorMessage != null ? errorMessage : context.getString(R.string.fetch_config_api_failed);
        for (SdkInitCallback cb : initCallbacks) {
            cb.onInitFailed(msg);
        }
        // Emptied after notification, just as on the success path, so each callback hears about
        // one attempt only.
        initCallbacks.clear();
    }
}
