/*
 * Issues the subscription backend calls and builds the header maps they send. The calls cover the
 * last-subscription lookup, plan extension details and apply, receipt mapping and plan upgrade.
 * Each call reads the SDK-wide config from SubscriptionSdk at call time, picks an endpoint from a
 * config override or a built path, and enqueues a request that reports to a result callback.
 * fetchLastSubscription and fetchPlanExtensionDetails first request a session token when a
 * logged-in user has none, passing the URL and callback to the token callback. Shared repositories
 * and a coroutine scope are created once in the static initializer, and upgradePlan keeps its
 * request body in upgradeRequestHolder.
 */
package in.til.subscription.common;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.et.markets.traderecos.views.CallbackAdapter;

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
import in.til.subscription.model.repo.PrimePlanExtensionRepository;
import in.til.subscription.model.repo.SubscriptionStatusRepository;
import in.til.subscription.model.repo.SubscriptionTokenCallback;
import in.til.subscription.model.repo.SubscriptionUrlRepository;
import in.til.subscription.model.repo.TokenRepository;
import in.til.subscription.model.repo.TokenRequestCallback;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CompatHelpers;

import unnamed.SubscriptionApiCallback;

/**
 * Abstract so it is never instantiated directly; every member is static.
 */
public abstract class SubscriptionApiHelper {

    // ─────────────────────────────────────────
    // Network Helpers
    // ─────────────────────────────────────────

    public static void fetchLastSubscription(SubscriptionStatusCallback callback) {
        // A new repository is made per call and serves only the token request, because the status
        // fetch further down is a static call.
        SubscriptionStatusRepository repository = new SubscriptionStatusRepository();
        String productCode = SubscriptionUrls.productCode;
        // The path uses the merchant and product codes from SubscriptionUtils2, not the
        // productCode local above and not the config.
        String endUrl = CompatHelpers.concatFive("api/merchant/",
                SubscriptionUtils2.getMerchantCode(),
                "/product/",
                SubscriptionUtils2.getProductCode(),
                "/findLastSubscription");
        // Wrapping the caller's callback once lets the token path, the offline path and the
        // missing-config path all report through the same object.
        CallbackAdapter wrapper = new CallbackAdapter(callback, 5);

        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        if (config != null) {
            // A token is requested only when both stored tokens are empty and the user is logged
            // in. These are the SubscriptionUtils2 token and the OAuth model's token. A logged-out
            // user with no token goes on to the network check and the status call without one.
            if (TextUtils.isEmpty(SubscriptionUtils2.getSessionToken2())) {
                 if (TextUtils.isEmpty(OauthResponseModel.Companion.getOrLoadInstance(
                         SubscriptionSdk.getSubscriptionConfig().getContext()).getSessionToken())) {
                     if (SubscriptionSdk.isUserLoggedIn()) {
                         // Returning here leaves the status request to the token callback, which
                         // receives the repository, the URL and the wrapper.
                         repository.requestToken(new TokenRequestCallback(repository, endUrl, wrapper));
                         return;
                     }
                 }
            }

            SubscriptionConfig currentConfig = SubscriptionSdk.getSubscriptionConfig();
            Context context = currentConfig != null ? currentConfig.getContext() : null;
            // The device counts as offline when getActiveNetworkInfo returns null, and a missing
            // context is treated as offline as well.
            if (context == null || ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo() == null) {
                wrapper.dispatchError(new RuntimeException("No Internet Connection"));
                return;
            }

            SubscriptionStatusRepository.fetchSubscriptionStatus(endUrl, wrapper);
        } else {
            // Without SDK config no request is made at all; the caller gets this error through the
            // wrapper.
            wrapper.dispatchError(new RuntimeException("Oops! Something went wrong.Please try again"));
        }

    }

    /**
     * Unlike fetchLastSubscription, only the OAuth model's session token is checked before
     * deciding to request one. Failures go straight to the caller's callback rather than through a
     * wrapper.
     */
    public static void fetchPlanExtensionDetails(SubscriptionExtensionDetailsCallback callback) {
        String productCode = SubscriptionUrls.productCode;

        // 1. Determine the URL (Config check)
        String endUrl;
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        SdkUrls urls;
        String configUrl;
        // A non-empty plan extension URL from config wins. Otherwise the path is built from the
        // config merchant code and SubscriptionUrls.productCode.
        if (config != null && (urls = config.getUrls()) != null
                && (configUrl = urls.getPlanExtensionUrl()) != null && configUrl.length() > 0) {
            endUrl = SubscriptionSdk.getSubscriptionConfig().getUrls().getPlanExtensionUrl();
        } else {
            endUrl = CompatHelpers.concatFive("subscription/merchant/",
                    SubscriptionSdk.getSubscriptionConfig().getMerchantCode(),
                    "/product/",
                    SubscriptionUrls.productCode,
                    "/subscriptionExtendOffer");
        }

        // Uses the shared planExtensionRepository instead of a new instance, so every call goes
        // through the same repository.
        TokenRepository repository = planExtensionRepository;
        if (SubscriptionSdk.getSubscriptionConfig() != null) {
            // 2. Refresh the session token first when a logged-in user has none
            if (TextUtils.isEmpty(OauthResponseModel.Companion.getOrLoadInstance(
                    SubscriptionSdk.getSubscriptionConfig().getContext()).getSessionToken())
                    && SubscriptionSdk.isUserLoggedIn()) {
                // The token callback gets the same callback and URL, so the caller hears back
                // through that path and this method stops here.
                repository.requestToken(new SubscriptionTokenCallback(1, repository, callback, endUrl));
                return;
            }

            SubscriptionConfig currentConfig = SubscriptionSdk.getSubscriptionConfig();
            Context context = currentConfig != null ? currentConfig.getContext() : null;
            if (context != null && ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo() != null) {
                // Pay headers are built with the pay key, and the result is delivered
                // asynchronously by enqueue.
                SubscriptionApiWebService.getSubscriptionApiService()
                        .getPrimePlansExtension(endUrl, buildPayHeaders(true))
                        .enqueue(new SubscriptionApiCallback(callback, 6));
                return;
            }
            callback.onFailure(new Exception("No Internet Connection"));
            return;
        }
        callback.onFailure(new Exception("Oops! Something went wrong.Please try again?"));
    }

    /**
     * Posts a store purchase receipt for mapping. The merchant code comes from requireConfig,
     * while the URL override is read through the nullable getter.
     */
    public static void mapReceipt(RestoreRequestModel restoreRequestModel, MappingReceiptCallback callback) {
        // 1. Build Body
        HashMap bodyMap = new HashMap<>();
        SubscriptionConfig subscriptionConfig = SubscriptionSdk.INSTANCE.requireConfig();

        // planChangeType is present only for upgrade flows; for other flows the key is absent from
        // the body rather than set to another value.
        if (restoreRequestModel.isUpgradeFlow()) {
            bodyMap.put("planChangeType", "UPGRADE");
        }

        // These values are put as returned, so a null country code, source or meta becomes a null
        // entry, which HashMap accepts.
        bodyMap.put("geoRegion", restoreRequestModel.getCountryCode());
        bodyMap.put("receipt", restoreRequestModel.getPurchaseJson());
        bodyMap.put("merchantCode", subscriptionConfig.getMerchantCode());
        bodyMap.put("acqSource", restoreRequestModel.getAcqSource());
        bodyMap.put("acqSubSource", restoreRequestModel.getAcqSubSource());
        bodyMap.put("meta", restoreRequestModel.getMeta());

        // 2. Determine URL (Config check)
        String endUrl = "subscription/unifiedReceiptMapping";
        String productCode = SubscriptionUrls.productCode;

        // The fixed default path is replaced only when the config supplies a non-empty
        // receipt-mapping URL.
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        if (config != null) {
            SdkUrls urls = config.getUrls();
            if (urls != null) {
                String configUrl = urls.getReceiptMappingUrl();
                if (configUrl != null && configUrl.length() > 0) {
                    endUrl = SubscriptionSdk.getSubscriptionConfig().getUrls().getReceiptMappingUrl();
                }
            }
        }

        // 3. Log Event
        String eventLabel = "API Request : Url = " + endUrl + " : Body = " + bodyMap;
        // The label embeds the whole body through HashMap.toString, including the receipt JSON. It
        // therefore reflects the map exactly as filled above.
        SubscriptionUtils2.postEvent(EventName.RECEIPT_MAPPING_INITIATED, eventLabel);

        // 4. Build Headers
        new ArrayList<>();
        // Token headers carry no User-Agent and no X-PAY-KEY, unlike buildHeaders and
        // buildPayHeaders.
        final HashMap<String, String> headerMap = buildTokenHeaders();

        // 5. Execute
        CallbackAdapter wrapper = new CallbackAdapter(callback, 2);
        // The result reaches the caller through two layers: SubscriptionApiCallback wraps the
        // CallbackAdapter, which wraps the caller's callback.
        SubscriptionApiWebService.getSubscriptionApiService()
                .mapUnifiedReceipt(endUrl, headerMap, bodyMap)
                .enqueue(new SubscriptionApiCallback(wrapper, 8));
    }

    /**
     * Requests an upgrade to newPlanCode at a fixed path with no config override. Config is read
     * without a null check, so the SDK must be configured before this is called.
     */
    public static final void upgradePlan(String newPlanCode, String acqSource, String acqSubSource, SubscriptionUpgradePurchaseCallback callback) {

        // 1. Build Body
        HashMap<String, String> bodyMap = new HashMap<>();
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();

        // A missing merchant or country code becomes an empty string, so these keys are always
        // present.
        bodyMap.put("merchantCode", config.getMerchantCode() != null ? config.getMerchantCode() : "");
        bodyMap.put("productCode", SubscriptionUrls.productCode);
        bodyMap.put("geoRegionCode", config.getCountrycode() != null ? config.getCountrycode() : "");
        bodyMap.put("planChangeRequestType", "UPGRADE");
        bodyMap.put("newPlanCode", newPlanCode);

        // Null acquisition values leave their keys out instead of sending nulls.
        if (acqSource != null) bodyMap.put("acqSource", acqSource);
        if (acqSubSource != null) bodyMap.put("acqSubSource", acqSubSource);

        // The shared holder is overwritten on each call and then passed as the body, so it always
        // reflects only the latest upgrade request.
        upgradeRequestHolder.cache = bodyMap;

        SubscriptionApiWebService.getSubscriptionApiService().postPrimePlanUpgrades(
                "subscription/changeProductVariant", buildPayHeaders(true), upgradeRequestHolder.cache)
                .enqueue(new SubscriptionApiCallback(callback, 7));
    }

    /**
     * The URL rule matches mapReceipt: the fixed path is kept unless config supplies a non-empty
     * apply-extension URL. The body carries only the merchant and product codes.
     */
    public static final void applyPlanExtension(SubscriptionExtensionApplyCallback callback) {
        // 1. Determine URL (Config check)
        String endUrl = "subscription/applysubscriptionExtension";
        String productCode = SubscriptionUrls.productCode;

        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        if (config != null) {
            SdkUrls urls = config.getUrls();
            if (urls != null) {
                String configUrl = urls.getApplyPlanExtensionUrl();
                if (configUrl != null && configUrl.length() > 0) {
                    endUrl = SubscriptionSdk.getSubscriptionConfig().getUrls().getApplyPlanExtensionUrl();
                }
            }
        }

        String finalEndUrl = endUrl;

        SubscriptionApiInterface apiService = SubscriptionApiWebService.getSubscriptionApiService();
        // Pay headers include X-PAY-KEY because true is passed.
        HashMap headerMap = buildPayHeaders(true);
        HashMap<String, String> bodyMap = new HashMap<>();
        bodyMap.put("merchantCode", SubscriptionSdk.getSubscriptionConfig().getMerchantCode());
        bodyMap.put("productCode", SubscriptionUrls.productCode);
        apiService.applyPlanExtension(finalEndUrl, headerMap, bodyMap).enqueue(new SubscriptionApiCallback(callback, 5));
    }

    // ─────────────────────────────────────────
    // Header Builders
    // ─────────────────────────────────────────

    public static final HashMap<String, String> buildHeaders() {

        // Builds the fullest header set: client ID, device ID and User-Agent, plus the ticket,
        // site app code and session token when each is non-empty. The client ID read has no null
        // check, so config must be set.
        HashMap<String, String> headerMap = new HashMap<>();

        SubscriptionConfig configuration = SubscriptionSdk.getSubscriptionConfig();
        headerMap.put("X-CLIENT-ID", configuration.getClientId());

        // Optional headers are added only when non-empty, so an absent value omits the key rather
        // than sending an empty header.
        if (!TextUtils.isEmpty(SubscriptionSdk.getSubscriptionConfig().getTicketId())) {
            headerMap.put("X-TICKET-ID", SubscriptionSdk.getSubscriptionConfig().getTicketId());
        }

        headerMap.put("X-DEVICE-ID", SubscriptionSdk.getSubscriptionConfig().getDeviceId());

        // Site App Code
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        if (!TextUtils.isEmpty(config != null ? config.getSiteAppCode() : null))
            headerMap.put("X-SITE-APP-CODE", SubscriptionSdk.getSubscriptionConfig().getSiteAppCode());

        // Token
        if (!TextUtils.isEmpty(SubscriptionUtils2.getSessionToken2())) {
            headerMap.put("X-TOKEN", SubscriptionUtils2.getSessionToken2());
        }

        SubscriptionConfig subscriptionConfig = SubscriptionSdk.getSubscriptionConfig();
        Context context = subscriptionConfig != null ? subscriptionConfig.getContext() : null;
        // The user agent comes from SubscriptionUtils2 using the config context, which may be null
        // at this point.
        String userAgent = SubscriptionUtils2.getAppUserAgent(context);

        headerMap.put("User-Agent", userAgent);
        return headerMap;
    }

    /**
     * Same headers as buildHeaders without User-Agent, plus X-PAY-KEY when includePayKey is true.
     * Every caller in this class passes true.
     */
    public static final HashMap<String, String> buildPayHeaders(boolean includePayKey) {

        HashMap<String, String> payHeaderMap = new HashMap<>();
        payHeaderMap.put("X-CLIENT-ID", SubscriptionSdk.getSubscriptionConfig().getClientId());

        if (!TextUtils.isEmpty(SubscriptionSdk.getSubscriptionConfig().getTicketId()))
            payHeaderMap.put("X-TICKET-ID", SubscriptionSdk.getSubscriptionConfig().getTicketId());

        payHeaderMap.put("X-DEVICE-ID", SubscriptionSdk.getSubscriptionConfig().getDeviceId());

        // Site App Code
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        if (!TextUtils.isEmpty(config != null ? config.getSiteAppCode() : null))
            payHeaderMap.put("X-SITE-APP-CODE", SubscriptionSdk.getSubscriptionConfig().getSiteAppCode());

        if (!TextUtils.isEmpty(SubscriptionUtils2.getSessionToken2()))
            payHeaderMap.put("X-TOKEN", SubscriptionUtils2.getSessionToken2());

        if (includePayKey)
            payHeaderMap.put("X-PAY-KEY", "YOUR_PAY_KEY");

        return payHeaderMap;
    }

    /**
     * Same keys as buildPayHeaders minus X-PAY-KEY. The different insertion order has no effect
     * because HashMap keeps no order.
     */
    public static final HashMap<String, String> buildTokenHeaders() {

        HashMap<String, String> tokenHeaderMap = new HashMap<>();
        tokenHeaderMap.put("X-CLIENT-ID", SubscriptionSdk.getSubscriptionConfig().getClientId());

        if (!TextUtils.isEmpty(SubscriptionSdk.getSubscriptionConfig().getTicketId())) {
            tokenHeaderMap.put("X-TICKET-ID", SubscriptionSdk.getSubscriptionConfig().getTicketId());
        }

        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        if (!TextUtils.isEmpty(config != null ? config.getSiteAppCode() : null)) {
            tokenHeaderMap.put("X-SITE-APP-CODE", SubscriptionSdk.getSubscriptionConfig().getSiteAppCode());
        }

        tokenHeaderMap.put("X-DEVICE-ID", SubscriptionSdk.getSubscriptionConfig().getDeviceId());

        if (!TextUtils.isEmpty(SubscriptionUtils2.getSessionToken2())) {
            tokenHeaderMap.put("X-TOKEN", SubscriptionUtils2.getSessionToken2());
        }

        return tokenHeaderMap;
    }

    /**
     * Unlike the other builders, this one adds a JSON Content-Type and X-SSO-ID. It puts
     * X-TICKET-ID unconditionally, even when empty or null. It sends the OAuth session token from
     * SubscriptionSdk as X-TOKEN-ID instead of X-TOKEN.
     */
    public static final HashMap<String, String> buildSsoHeaders() {
        HashMap<String, String> ssoHeaderMap = new HashMap<>();
        ssoHeaderMap.put("X-CLIENT-ID", SubscriptionSdk.getSubscriptionConfig().getClientId());
        ssoHeaderMap.put("Content-Type", "application/json");
        ssoHeaderMap.put("X-SSO-ID", SubscriptionSdk.getSubscriptionConfig().getSsoId());
        ssoHeaderMap.put("X-DEVICE-ID", SubscriptionSdk.getSubscriptionConfig().getDeviceId());
        ssoHeaderMap.put("X-TICKET-ID", SubscriptionSdk.getSubscriptionConfig().getTicketId());

        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        if (!TextUtils.isEmpty(config != null ? config.getSiteAppCode() : null)) {
            ssoHeaderMap.put("X-SITE-APP-CODE", SubscriptionSdk.getSubscriptionConfig().getSiteAppCode());
        }

        Context context = SubscriptionSdk.getSubscriptionConfig() != null ?
                SubscriptionSdk.getSubscriptionConfig().getContext() : null;

        // The token is only looked up when a context exists, since getOauthSessionToken takes it
        // as an argument.
        if (context != null && !TextUtils.isEmpty(SubscriptionSdk.getOauthSessionToken(context))) {
            ssoHeaderMap.put("X-TOKEN-ID", SubscriptionSdk.getOauthSessionToken(context));
        }

        return ssoHeaderMap;
    }

    // ─────────────────────────────────────────
    // Shared Singletons
    // ─────────────────────────────────────────
    public static final kotlinx.coroutines.CoroutineScope coroutineScope;
    public static final BaseRepositoryNew baseRepository;
    public static final SubscriptionStatusRepository subscriptionRepository;
    public static final SubscriptionUrlRepository planDetailsRepository;
    public static final SubscriptionStatusRepository statusRepository;
    /**
     * This is the repository fetchPlanExtensionDetails uses for its token request.
     */
    public static final PrimePlanExtensionRepository planExtensionRepository;
    /**
     * Holds the last upgrade request body; upgradePlan writes it and sends that same map.
     */
    public static final MapCacheRepository upgradeRequestHolder;

    static {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();
        // The scope runs on the IO dispatcher with a plain Job, so one failing child coroutine
        // cancels the scope and its other children.
        coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(backgroundDispatcher.plus(kotlinx.coroutines.JobKt.Job(null)));
        baseRepository = new BaseRepositoryNew();
        subscriptionRepository = new SubscriptionStatusRepository();
        planDetailsRepository = new SubscriptionUrlRepository();
        statusRepository = new SubscriptionStatusRepository();
        planExtensionRepository = new PrimePlanExtensionRepository();
        MapCacheRepository holder = new MapCacheRepository();
        // The holder starts with an empty map, so reading it before any upgrade gives an empty
        // body rather than an unset field.
        holder.cache = new HashMap<>();
        upgradeRequestHolder = holder;
    }
}
