/*
 * Static helpers that build request headers from the current SubscriptionSdk config and send
 * subscription-service requests through SubscriptionApiWebService, each answered through a
 * callback handed to enqueue. Three of the request methods resolve their endpoint the same way: a
 * URL set in the config's SdkUrls wins when non-empty, otherwise a fixed relative path is used.
 * The extension-details and status calls first check for a config, request a token when a
 * logged-in user has no stored session token, and check for an active network before sending.
 * Repositories, a coroutine scope and a request-body cache are created once in the static
 * initializer and shared by every caller.
 */
package unnamed;

import in.til.subscription.common.SubscriptionUtils2;
import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.eventsHandling.EventName;
import in.til.subscription.interfaces.MappingReceiptCallback;
import in.til.subscription.interfaces.SubscriptionExtensionApplyCallback;
import in.til.subscription.interfaces.SubscriptionExtensionDetailsCallback;
import in.til.subscription.interfaces.SubscriptionStatusCallback;
import in.til.subscription.interfaces.SubscriptionUpgradePurchaseCallback;
import in.til.subscription.model.network.SubscriptionApiInterface;
import in.til.subscription.model.network.SubscriptionApiWebService;
import in.til.subscription.model.pojo.OauthResponseModel;
import in.til.subscription.model.pojo.RestoreRequestModel;
import in.til.subscription.model.pojo.SdkUrls;
import in.til.subscription.model.repo.BaseRepositoryNew;
import in.til.subscription.model.repo.MapCacheRepository;
import in.til.subscription.model.repo.SubscriptionStatusRepository;
import in.til.subscription.model.repo.SubscriptionUrlRepository;
import in.til.subscription.model.repo.PrimePlanExtensionRepository;
import in.til.subscription.model.repo.SubscriptionTokenCallback;
import in.til.subscription.model.repo.TokenRepository;
import in.til.subscription.model.repo.TokenRequestCallback;
import com.et.markets.traderecos.views.CallbackAdapter;
import in.til.subscription.common.SubscriptionUrls;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Abstract and made only of static members, so it is used without creating instances.
 */
public abstract class SubscriptionApiHelper {
    public static final SubscriptionUrlRepository detailsRepo;
    public static final SubscriptionStatusRepository extensionRepo;
    public static final BaseRepositoryNew repository;
    public static final PrimePlanExtensionRepository restoreRepo;
    /**
     * Scope on Dispatchers.Default with its own Job created with no parent, so cancelling it does
     * not reach any other scope.
     */
    public static final kotlinx.coroutines.CoroutineScope sdkState;
    public static final SubscriptionStatusRepository statusRepo;
    /**
     * Holds the most recent body sent by changeProductVariant, which replaces its map on every
     * call.
     */
    public static final MapCacheRepository variantCache;

    static {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlin.coroutines.CoroutineContext provider = dispatcher;
        sdkState = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(provider.plus(kotlinx.coroutines.JobKt.Job(null)));
        repository = new BaseRepositoryNew();
        extensionRepo = new SubscriptionStatusRepository();
        detailsRepo = new SubscriptionUrlRepository();
        statusRepo = new SubscriptionStatusRepository();
        // fetchExtensionDetails uses this instance as its TokenRepository when a token must be
        // requested.
        restoreRepo = new PrimePlanExtensionRepository();
        MapCacheRepository cache = new MapCacheRepository();
        // The map is set here so variantCache.cache is non-null from class load, before any
        // changeProductVariant call.
        cache.cache = new HashMap<>();
        variantCache = cache;
    }

    public static final HashMap getCommonHeaders() {
        HashMap headers = new HashMap();
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        // getClass() on a null reference throws NullPointerException, so these calls require a
        // config to be set; the config is read again from SubscriptionSdk for each field.
        config.getClass();
        headers.put("X-CLIENT-ID", config.getClientId());
        SubscriptionConfig config2 = SubscriptionSdk.getSubscriptionConfig();
        config2.getClass();
        // Ticket, site-app code and token headers are added only when non-empty, while the client
        // and device IDs are always put, even when null, which HashMap accepts.
        if (!TextUtils.isEmpty(config2.getTicketId())) {
            SubscriptionConfig config3 = SubscriptionSdk.getSubscriptionConfig();
            config3.getClass();
            headers.put("X-TICKET-ID", config3.getTicketId());
        }
        SubscriptionConfig config4 = SubscriptionSdk.getSubscriptionConfig();
        config4.getClass();
        headers.put("X-DEVICE-ID", config4.getDeviceId());
        SubscriptionConfig config5 = SubscriptionSdk.getSubscriptionConfig();
        if (!TextUtils.isEmpty(config5 != null ? config5.getSiteAppCode() : null)) {
            SubscriptionConfig config6 = SubscriptionSdk.getSubscriptionConfig();
            config6.getClass();
            headers.put("X-SITE-APP-CODE", config6.getSiteAppCode());
        }
        if (!TextUtils.isEmpty(SubscriptionUtils2.getSessionToken2())) {
            headers.put("X-TOKEN", SubscriptionUtils2.getSessionToken2());
        }
        SubscriptionConfig config7 = SubscriptionSdk.getSubscriptionConfig();
        // No other header builder in this class sets User-Agent; it is derived from the config's
        // Context.
        headers.put("User-Agent", SubscriptionUtils2.getAppUserAgent(config7 != null ? config7.getContext() : null));
        return headers;
    }

    /**
     * Same headers and conditions as getCommonHeaders minus User-Agent; withPayKey = true adds
     * X-PAY-KEY, and every caller in this class passes true.
     */
    public static final HashMap getPaymentHeaders(boolean withPayKey) {
        HashMap headers = new HashMap();
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        config.getClass();
        headers.put("X-CLIENT-ID", config.getClientId());
        SubscriptionConfig config2 = SubscriptionSdk.getSubscriptionConfig();
        config2.getClass();
        if (!TextUtils.isEmpty(config2.getTicketId())) {
            SubscriptionConfig config3 = SubscriptionSdk.getSubscriptionConfig();
            config3.getClass();
            headers.put("X-TICKET-ID", config3.getTicketId());
        }
        SubscriptionConfig config4 = SubscriptionSdk.getSubscriptionConfig();
        config4.getClass();
        headers.put("X-DEVICE-ID", config4.getDeviceId());
        SubscriptionConfig config5 = SubscriptionSdk.getSubscriptionConfig();
        if (!TextUtils.isEmpty(config5 != null ? config5.getSiteAppCode() : null)) {
            SubscriptionConfig config6 = SubscriptionSdk.getSubscriptionConfig();
            config6.getClass();
            headers.put("X-SITE-APP-CODE", config6.getSiteAppCode());
        }
        if (!TextUtils.isEmpty(SubscriptionUtils2.getSessionToken2())) {
            headers.put("X-TOKEN", SubscriptionUtils2.getSessionToken2());
        }
        if (withPayKey) {
            headers.put("X-PAY-KEY", "YOUR_PAY_KEY");
        }
        return headers;
    }

    public static final void applySubscriptionExtension(SubscriptionExtensionApplyCallback callback) {
        String productCode = SubscriptionUrls.productCode;
        // Default endpoint, replaced only when the config, its SdkUrls and a non-empty
        // apply-extension URL all exist.
        String url = "subscription/applysubscriptionExtension";
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        if (config != null) {
            SdkUrls urls = config.getUrls();
            if (urls != null) {
                String configuredUrl = urls.getApplyPlanExtensionUrl();
                if (configuredUrl != null && configuredUrl.length() > 0) {
                    SubscriptionConfig config2 = SubscriptionSdk.getSubscriptionConfig();
                    config2.getClass();
                    SdkUrls urls2 = config2.getUrls();
                    urls2.getClass();
                    url = urls2.getApplyPlanExtensionUrl();
                }
            }
        }
        // Unlike the two fetch methods, no token, login or network check is made before sending.
        restoreRepo.getClass();
        SubscriptionApiInterface webService = SubscriptionApiWebService.getSubscriptionApiService();
        HashMap paymentHeaders = getPaymentHeaders(true);
        HashMap<String, String> body = new HashMap<>();
        SubscriptionConfig config3 = SubscriptionSdk.getSubscriptionConfig();
        config3.getClass();
        // The body holds only merchantCode and productCode; a missing config throws
        // NullPointerException at the getClass() call above before anything is sent.
        body.put("merchantCode", config3.getMerchantCode());
        body.put("productCode", SubscriptionUrls.productCode);
        // The number selects how SubscriptionApiCallback handles the response; the other senders
        // in this class use 6, 7 and 8.
        webService.applyPlanExtension(url, paymentHeaders, body).enqueue(new SubscriptionApiCallback(callback, 5));
    }

    /**
     * Fetches extension offers with payment headers. Outcomes in order: no config gives the
     * generic failure, a logged-in user with no stored session token triggers a token request, no
     * active network gives No Internet Connection, and otherwise the request is sent with
     * SubscriptionApiCallback case 6.
     */
    public static final void fetchExtensionDetails(SubscriptionExtensionDetailsCallback callback) {
        String productCode = SubscriptionUrls.productCode;
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        SdkUrls urls;
        String configuredUrl;
        String url;
        if (config != null && (urls = config.getUrls()) != null && (configuredUrl = urls.getPlanExtensionUrl()) != null
                && configuredUrl.length() > 0) {
            SubscriptionConfig config2 = SubscriptionSdk.getSubscriptionConfig();
            config2.getClass();
            SdkUrls urls2 = config2.getUrls();
            urls2.getClass();
            url = urls2.getPlanExtensionUrl();
        } else {
            SubscriptionConfig config2 = SubscriptionSdk.getSubscriptionConfig();
            config2.getClass();
            // Fallback path, e.g. merchant M1 and product P1 give
            // subscription/merchant/M1/product/P1/subscriptionExtendOffer.
            url = "subscription/merchant/" + config2.getMerchantCode() + "/product/" + SubscriptionUrls.productCode
                    + "/subscriptionExtendOffer";
        }
        TokenRepository repo = restoreRepo;
        repo.getClass();
        if (SubscriptionSdk.getSubscriptionConfig() != null) {
            OauthResponseModel.Companion companion = OauthResponseModel.Companion;
            SubscriptionConfig config3 = SubscriptionSdk.getSubscriptionConfig();
            Context context = null;
            Context configContext = config3 != null ? config3.getContext() : null;
            // A config without a Context throws NullPointerException here before callback is
            // reached.
            configContext.getClass();
            // Refresh the OAuth token first when a logged-in user has none stored
            if (TextUtils.isEmpty(companion.getOrLoadInstance(configContext).getSessionToken())
                    && SubscriptionSdk.isUserLoggedIn()) {
                // The token callback is given repo, callback and url; this method returns at once
                // and does not call callback itself.
                repo.requestToken(new SubscriptionTokenCallback(1, repo, callback, url));
                return;
            }
            SubscriptionConfig config4 = SubscriptionSdk.getSubscriptionConfig();
            if (config4 != null) {
                context = config4.getContext();
            }
            if (context != null) {
                Object systemService = context.getSystemService("connectivity");
                systemService.getClass();
                // A null active NetworkInfo counts as no connection; a null Context also falls
                // through to the No Internet Connection failure below.
                if (((ConnectivityManager) systemService).getActiveNetworkInfo() != null) {
                    SubscriptionApiWebService.getSubscriptionApiService().getPrimePlansExtension(url, getPaymentHeaders(true))
                            .enqueue(new SubscriptionApiCallback(callback, 6));
                    return;
                }
            }
            callback.onFailure(new Exception("No Internet Connection"));
            return;
        }
        callback.onFailure(new Exception("Oops! Something went wrong.Please try again?"));
    }

    /**
     * Fetches the latest subscription, e.g. merchant "M1" and product "P1" give
     * "api/merchant/M1/product/P1/findLastSubscription". Unlike fetchExtensionDetails, it creates
     * a new SubscriptionStatusRepository on every call. Failures reach the caller through
     * StatusCallbackAdapter as RuntimeException.
     */
    public static void fetchSubscriptionStatus(SubscriptionStatusCallback callback) {
        SubscriptionStatusRepository repo = new SubscriptionStatusRepository();
        String productCode = SubscriptionUrls.productCode;
        // Merchant and product codes come from SubscriptionUtils2 here, not from the config or
        // SubscriptionUrls.productCode used by the other request methods.
        String url = "api/merchant/" + SubscriptionUtils2.getMerchantCode() + "/product/" + SubscriptionUtils2.getProductCode()
                + "/findLastSubscription";
        // Every outcome below, success or error, reaches the caller through this mode 5 adapter.
        CallbackAdapter statusCallback = new CallbackAdapter(callback, 5);
        if (SubscriptionSdk.getSubscriptionConfig() != null) {
            // Two-stage check: the stored OAuth model is consulted only when SubscriptionUtils2
            // has no session token, and a token is requested only if that stored token is also
            // empty and the user is logged in.
            boolean tokenEmpty = TextUtils.isEmpty(SubscriptionUtils2.getSessionToken2());
            Context context = null;
            if (tokenEmpty) {
                OauthResponseModel.Companion companion = OauthResponseModel.Companion;
                SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
                Context configContext = config != null ? config.getContext() : null;
                // As in fetchExtensionDetails, a config without a Context throws
                // NullPointerException, but here only when SubscriptionUtils2 has no session
                // token.
                configContext.getClass();
                if (TextUtils.isEmpty(companion.getOrLoadInstance(configContext).getSessionToken())
                        && SubscriptionSdk.isUserLoggedIn()) {
                    // TokenRequestCallback receives the new repository, url and the wrapped
                    // callback; this method returns without dispatching anything itself.
                    repo.requestToken(new TokenRequestCallback(repo, url, statusCallback));
                    return;
                }
            }
            SubscriptionConfig config2 = SubscriptionSdk.getSubscriptionConfig();
            if (config2 != null) {
                context = config2.getContext();
            }
            if (context != null) {
                Object systemService = context.getSystemService("connectivity");
                systemService.getClass();
                if (((ConnectivityManager) systemService).getActiveNetworkInfo() != null) {
                    // The static method on SubscriptionStatusRepository sends the request, so the
                    // local repo is used only on the token path.
                    SubscriptionStatusRepository.fetchSubscriptionStatus(url, statusCallback);
                    return;
                }
            }
            statusCallback.dispatchError(new RuntimeException("No Internet Connection"));
            return;
        }
        statusCallback.dispatchError(new RuntimeException("Oops! Something went wrong.Please try again"));
    }

    /**
     * Sends a purchase receipt for mapping with auth headers, first posting a
     * RECEIPT_MAPPING_INITIATED event that records the URL and body.
     */
    public static void mapReceipt(RestoreRequestModel restoreRequestModel, MappingReceiptCallback mappingReceiptCallback) {
        HashMap body = new HashMap();
        // merchantCode is taken from requireConfig, while the URL resolution below falls back to
        // the default path when no config is set.
        SubscriptionConfig requiredConfig = SubscriptionSdk.INSTANCE.requireConfig();
        // planChangeType is set only for the upgrade flow; otherwise the key is absent rather than
        // null.
        if (restoreRequestModel.isUpgradeFlow()) {
            body.put("planChangeType", "UPGRADE");
        }
        // Values are copied as given, so a null country code, source or meta becomes a null entry,
        // which HashMap permits.
        body.put("geoRegion", restoreRequestModel.getCountryCode());
        body.put("receipt", restoreRequestModel.getPurchaseJson());
        body.put("merchantCode", requiredConfig.getMerchantCode());
        body.put("acqSource", restoreRequestModel.getAcqSource());
        body.put("acqSubSource", restoreRequestModel.getAcqSubSource());
        body.put("meta", restoreRequestModel.getMeta());
        // The event text reads API Request : Url = <resolved url> : Body = <map text>, and the map
        // text includes the receipt JSON.
        StringBuilder sb = new StringBuilder("API Request : Url = ");
        String productCode = SubscriptionUrls.productCode;
        String logUrl = "subscription/unifiedReceiptMapping";
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        if (config != null) {
            SdkUrls urls = config.getUrls();
            if (urls != null) {
                String configuredUrl = urls.getReceiptMappingUrl();
                if (configuredUrl != null && configuredUrl.length() > 0) {
                    SubscriptionConfig config2 = SubscriptionSdk.getSubscriptionConfig();
                    config2.getClass();
                    SdkUrls urls2 = config2.getUrls();
                    urls2.getClass();
                    logUrl = urls2.getReceiptMappingUrl();
                }
            }
        }
        sb.append(logUrl);
        sb.append(" : Body = ");
        sb.append(body);
        SubscriptionUtils2.postEvent(EventName.RECEIPT_MAPPING_INITIATED, sb.toString());
        new ArrayList();
        // The endpoint is resolved again with the same rule as the logged URL, so both agree
        // unless the config changes between the two reads.
        String url = "subscription/unifiedReceiptMapping";
        SubscriptionConfig config3 = SubscriptionSdk.getSubscriptionConfig();
        if (config3 != null) {
            SdkUrls urls3 = config3.getUrls();
            if (urls3 != null) {
                String configuredUrl = urls3.getReceiptMappingUrl();
                if (configuredUrl != null && configuredUrl.length() > 0) {
                    SubscriptionConfig config4 = SubscriptionSdk.getSubscriptionConfig();
                    config4.getClass();
                    SdkUrls urls4 = config4.getUrls();
                    urls4.getClass();
                    url = urls4.getReceiptMappingUrl();
                }
            }
        }
        // The callback is wrapped twice: in CallbackAdapter mode 2, then in
        // SubscriptionApiCallback case 8.
        CallbackAdapter callbackWrapper = new CallbackAdapter(mappingReceiptCallback, 2);
        SubscriptionApiWebService.getSubscriptionApiService().mapUnifiedReceipt(url, getAuthHeaders(), body)
                .enqueue(new SubscriptionApiCallback(callbackWrapper, 8));
    }

    /**
     * Requests an upgrade to newPlanCode with payment headers at the fixed path
     * subscription/changeProductVariant, which no SdkUrls entry overrides.
     */
    public static final void changeProductVariant(String newPlanCode, String acqSource, String acqSubSource, SubscriptionUpgradePurchaseCallback subscriptionUpgradePurchaseCallback) {
        HashMap body = new HashMap();
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        config.getClass();
        String merchantCode = config.getMerchantCode();
        // A null merchant or country code is sent as an empty string, so those keys always carry a
        // non-null value.
        if (merchantCode == null) {
            merchantCode = "";
        }
        body.put("merchantCode", merchantCode);
        body.put("productCode", SubscriptionUrls.productCode);
        SubscriptionConfig config2 = SubscriptionSdk.getSubscriptionConfig();
        config2.getClass();
        String countryCode = config2.getCountrycode();
        if (countryCode == null) {
            countryCode = "";
        }
        body.put("geoRegionCode", countryCode);
        body.put("planChangeRequestType", "UPGRADE");
        body.put("newPlanCode", newPlanCode);
        // Acquisition fields are left out when null instead of being sent as null entries.
        if (acqSource != null) {
            body.put("acqSource", acqSource);
        }
        if (acqSubSource != null) {
            body.put("acqSubSource", acqSubSource);
        }
        MapCacheRepository cache = variantCache;
        cache.getClass();
        // The body is stored in the shared cache before sending, and that same map is the request
        // body, so each call replaces what earlier callers see in variantCache.
        cache.cache = body;
        SubscriptionApiWebService.getSubscriptionApiService().postPrimePlanUpgrades("subscription/changeProductVariant", getPaymentHeaders(true), cache.cache)
                .enqueue(new SubscriptionApiCallback(subscriptionUpgradePurchaseCallback, 7));
    }

    /**
     * Puts the same headers under the same conditions as getPaymentHeaders(false); mapReceipt
     * sends its request with these.
     */
    public static final HashMap getAuthHeaders() {
        HashMap headers = new HashMap();
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        config.getClass();
        headers.put("X-CLIENT-ID", config.getClientId());
        SubscriptionConfig config2 = SubscriptionSdk.getSubscriptionConfig();
        config2.getClass();
        if (!TextUtils.isEmpty(config2.getTicketId())) {
            SubscriptionConfig config3 = SubscriptionSdk.getSubscriptionConfig();
            config3.getClass();
            headers.put("X-TICKET-ID", config3.getTicketId());
        }
        SubscriptionConfig config4 = SubscriptionSdk.getSubscriptionConfig();
        if (!TextUtils.isEmpty(config4 != null ? config4.getSiteAppCode() : null)) {
            SubscriptionConfig config5 = SubscriptionSdk.getSubscriptionConfig();
            config5.getClass();
            headers.put("X-SITE-APP-CODE", config5.getSiteAppCode());
        }
        SubscriptionConfig config6 = SubscriptionSdk.getSubscriptionConfig();
        config6.getClass();
        headers.put("X-DEVICE-ID", config6.getDeviceId());
        if (!TextUtils.isEmpty(SubscriptionUtils2.getSessionToken2())) {
            headers.put("X-TOKEN", SubscriptionUtils2.getSessionToken2());
        }
        return headers;
    }

    /**
     * Unlike the other builders, sets Content-Type to application/json, adds X-SSO-ID, always puts
     * X-TICKET-ID even when empty or null, and sends no X-TOKEN.
     */
    public static final HashMap getSsoHeaders() {
        HashMap headers = new HashMap();
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        config.getClass();
        headers.put("X-CLIENT-ID", config.getClientId());
        headers.put("Content-Type", "application/json");
        SubscriptionConfig config2 = SubscriptionSdk.getSubscriptionConfig();
        config2.getClass();
        headers.put("X-SSO-ID", config2.getSsoId());
        SubscriptionConfig config3 = SubscriptionSdk.getSubscriptionConfig();
        config3.getClass();
        headers.put("X-DEVICE-ID", config3.getDeviceId());
        SubscriptionConfig config4 = SubscriptionSdk.getSubscriptionConfig();
        config4.getClass();
        headers.put("X-TICKET-ID", config4.getTicketId());
        SubscriptionConfig config5 = SubscriptionSdk.getSubscriptionConfig();
        if (!TextUtils.isEmpty(config5 != null ? config5.getSiteAppCode() : null)) {
            SubscriptionConfig config6 = SubscriptionSdk.getSubscriptionConfig();
            config6.getClass();
            headers.put("X-SITE-APP-CODE", config6.getSiteAppCode());
        }
        SubscriptionConfig config7 = SubscriptionSdk.getSubscriptionConfig();
        Context context = config7 != null ? config7.getContext() : null;
        // X-TOKEN-ID is added only when the config has a Context and the OAuth session token for
        // it is non-empty; the token is fetched once for the check and again for the value.
        if (context != null && !TextUtils.isEmpty(SubscriptionSdk.getOauthSessionToken(context))) {
            headers.put("X-TOKEN-ID", SubscriptionSdk.getOauthSessionToken(context));
        }
        return headers;
    }
}
