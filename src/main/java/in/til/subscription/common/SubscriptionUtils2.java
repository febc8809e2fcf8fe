/*
 * Static helpers for the subscription SDK, most of which read the current SubscriptionConfig from
 * SubscriptionSdk and fall back to fixed defaults when the config or a field is missing. Some
 * build request data: the plan-groups path, per-path cache times, the app user agent and payment
 * event parameters. Others post analytics events on a shared IO coroutine scope, so postEvent and
 * the report methods return before the event is handled. getCountryCode feeds getPlanGroupsPath,
 * which getCacheTimeForPath uses as one of its cache keys.
 */
package in.til.subscription.common;

import kotlinx.coroutines.CoroutineScopeKt;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import in.til.subscription.eventsHandling.EventName;
import in.til.subscription.model.pojo.OauthResponseModel;
import in.til.subscription.model.pojo.PaymentModel;
import in.til.subscription.model.pojo.SdkUrls;
import in.til.subscription.model.pojo.Token;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import unnamed.CoroutineLauncher;
import unnamed.StringUtils;
import unnamed.TradeRecoSuspendTask;
import unnamed.PlanDurationCondition;
import unnamed.DealCodeEntry;
import unnamed.StorePlan;
import unnamed.CompatHelpers;

public abstract class SubscriptionUtils2 {

    /**
     * Shared scope on the IO dispatcher; every postEvent call launches its work here, so events
     * run off the caller's thread.
     */
    public static final kotlinx.coroutines.CoroutineScope ioScope = CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE, so "Yes" or "ON" match as well as "yes"; the same flag
     * applies to falsePattern.
     */
    public static final Pattern truePattern = Pattern.compile("^(1|true|t|yes|y|on)$", 2);
    /**
     * Has an empty alternative, so an empty string also matches this pattern.
     */
    public static final Pattern falsePattern = Pattern.compile("^(0|false|f|no|n|off|)$", 2);

    /**
     * Returns the first entry whose product code exactly equals targetProductCode, or null when
     * none matches, the list is null or the target is empty; the target must not be null and every
     * element must be a Token.ProductDetails, or the call throws.
     */
    public final static Token.ProductDetails findProductDetails(String targetProductCode, List productDetailList) {
        if (targetProductCode.length() == 0 || productDetailList == null)
            return null;
        for (Object o : productDetailList) {
            Token.ProductDetails productDetails = (Token.ProductDetails) o;

            String productCode = productDetails.getProductCode();
            // Entries with a null or empty product code are skipped rather than compared.
            if (productCode != null && productCode.length() != 0 && productDetails.getProductCode().equals(targetProductCode)) {
                return productDetails;
            }
        }
        return null;
    }

    /**
     * To get the caching time based on api path
     *
     * @param request api request object
     * @return cache time for the path, 0 if the path is not cached
     */
    public final static Integer getCacheTimeForPath(HttpUrl request) {
        // Fixed cache time for the partner-info path; unlike the plans time, it is not read from
        // the config.
        Integer partnerInfoCacheTime = 1440;
        String url = request.toString();
        // An empty URL, or a URL whose parsed path is null or empty, is not cached.
        if (url.length() == 0)
            return 0;
        String path = !TextUtils.isEmpty(url) ? Uri.parse(url).getPath() : "";
        if (path == null || path.length() == 0)
            return 0;
        HashMap pathsList = new HashMap();
        String planGroupsPath = getPlanGroupsPath();
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        SdkUrls urls;
        int plansCacheTime;
        // The plans cache time comes from the configured URLs, falling back to 10 when the config
        // or its URLs are missing.
        if (config != null && (urls = config.getUrls()) != null) {
            plansCacheTime = urls.getPlansApiCacheTime();
        } else {
            plansCacheTime = 10;
        }
        pathsList.put(planGroupsPath, plansCacheTime);
        pathsList.put("/co-branding/ET/ETPR/aos/IN/partnerInfo", partnerInfoCacheTime);
        // Only an exact match with a key counts: path "/co-branding/ET/ETPR/aos/IN/partnerInfo"
        // yields 1440, the plan groups path yields the plans time, and any other path yields 0.
        if (pathsList.containsKey(path)) {
            HashMap cacheTimes = new HashMap();
            String planGroupsPath2 = getPlanGroupsPath();
            int plansCacheTime2 = 10;
            SubscriptionConfig config2 = SubscriptionSdk.getSubscriptionConfig();
            if (config2 != null) {
                SdkUrls urls2 = config2.getUrls();
                if (urls2 != null) {
                    plansCacheTime2 = urls2.getPlansApiCacheTime();
                }
            }

            cacheTimes.put(planGroupsPath2, plansCacheTime2);
            cacheTimes.put("/co-branding/ET/ETPR/aos/IN/partnerInfo", partnerInfoCacheTime);
            return (Integer) cacheTimes.get(path);
        } else {
            return 0;
        }

    }

    /**
     * Whether API call durations are logged (CustomNetworkTimeInterceptor): only while the SDK's
     * logging is enabled in its config.
     */
    public static boolean isNetworkTimingEnabled() {
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        return config != null && config.getEnableLogging();
    }

    /**
     * Read the country code set by merchant app, set into SubscriptionConfig builder object
     * @return default code is "IN"
     */
    public final static String getCountryCode() {
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        String countryCode = config != null ? config.getCountrycode() : null;
        // Falls back to "IN" when there is no config or its country code is null or empty;
        // otherwise the config is read again and its code returned.
        if (countryCode == null || countryCode.length() == 0) {
            countryCode = "IN";
        } else {
            SubscriptionConfig currentConfig = SubscriptionSdk.getSubscriptionConfig();
            countryCode = currentConfig.getCountrycode();
        }

        return countryCode;
    }

    /**
     * Function to return the group name by plan_group_id
     *
     * @param planGroup
     * @param compareWithGroupID if passed, compares with current group id, should be group of the selected plan
     * if not found in allowed list, returns group name which group id is "null"
     */
    public final static String findGroupName(StorePlan planGroup, String compareWithGroupID) {
        List planGroups = planGroup.planGroups;
        String planGroupName;
        // Labelled blocks: breaking out of found keeps the current entry's name, while leaving
        // notFound (list exhausted or null) resets the name to empty.
        found:
        {
            notFound:
            {
                if (planGroups != null) {
                    Iterator iterator = planGroups.iterator();
                    PlanDurationCondition firstCondition;
                    do {
                        if (!iterator.hasNext()) {
                            break notFound;
                        }

                        DealCodeEntry entry = (DealCodeEntry) iterator.next();
                        ArrayList allowedIds = entry.allowedPlanGroupIds;
                        planGroupName = entry.planGroupName;
                        // First rule: an entry whose non-empty allowed list contains
                        // compareWithGroupID wins at once; allowedPlanGroupIds must not be null.
                        if (!allowedIds.isEmpty() && compareWithGroupID != null && entry.allowedPlanGroupIds.contains(compareWithGroupID)) {
                            break found;
                        }
                        ArrayList conditions = (ArrayList) entry.planCondition.items;
                        // Second rule: otherwise the entry wins when the first item of its plan
                        // condition has duration 2; an entry with no conditions is passed over.
                        firstCondition = (PlanDurationCondition) CollectionsKt.firstOrNull(conditions);
                    }
                    // group is based on plan duration
                    while (firstCondition == null || firstCondition.duration != 2);

                    break found;
                }
            }

            // Reached when planGroups is null or no entry matched either rule.
            planGroupName = "";
        }

        // An empty result, including a matching entry with an empty name, is replaced by the name
        // of the first entry whose planGroupId is null, or stays "" if there is none. E.g. entries
        // A (allowed [g1]) and B (id null): "g1" gives A's name, while "g9" with no duration-2
        // condition gives B's name.
        if (planGroupName.length() == 0) {
            for (DealCodeEntry entry : (List<DealCodeEntry>) planGroups) {
                if (entry.planGroupId == null) {
                    return entry.planGroupName;
                }
            }
        }

        return planGroupName;
    }

    /**
     * Returns "" for a null context; otherwise it passes the app label, "/", versionName, "
     * (Android; AOS ", the OS release, ") SubscriptionSDK/" and the SDK version, in that order, to
     * the string helpers.
     */
    public static final String getAppUserAgent(Context context) {
        String osVersion = "";
        if (context != null) {
            ApplicationInfo info = null;
            try {
                // A missing package leaves info null, so the app name becomes "Unknown".
                info = context.getPackageManager().getApplicationInfo(context.getApplicationInfo().packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // app name falls back to "Unknown"
            }
            String appName = info != null ? context.getPackageManager().getApplicationLabel(info).toString() : "Unknown";

            String appVersion;
            try {
                // A null or unreadable versionName becomes an empty version.
                appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                if (appVersion == null) {
                    appVersion = "";
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                appVersion = "";
            }

            try {
                // osVersion stays "" if reading the release throws.
                osVersion = Build.VERSION.RELEASE;
            } catch (Exception e) {
                e.printStackTrace();
            }

            String sdkVersion = "1.6.8";

            return StringUtils.appendAndBuild(CompatHelpers.builderFiveFromEmpty(appName, "/", appVersion, " (Android; AOS ", osVersion), ") SubscriptionSDK/", sdkVersion);
        } else {
            return "";
        }
    }

    /**
     * Returns the resource string for id unless paymentModel's other configs hold a non-empty
     * value under bundlekeyname, which then replaces it; a null context gives "". E.g.
     * otherConfigs {"promo": "50% off"} with key "promo" returns "50% off", while an empty value
     * keeps the resource text.
     */
    public final static String getLocalizedString(Context appContext, int id, PaymentModel paymentModel, String bundlekeyname) {
        if (appContext == null) {
            return "";
        } else {
            String defaultPromotxt = appContext.getString(id);
            if (paymentModel != null) {
                HashMap<String, String> otherConfigs = paymentModel.getOtherConfigs();
                if (otherConfigs != null && true == otherConfigs.containsKey(bundlekeyname)) {
                    String configValue = paymentModel.getOtherConfigs().get(bundlekeyname);
                    if (configValue != null && configValue.length() != 0) {
                        defaultPromotxt = String.valueOf(paymentModel.getOtherConfigs().get(bundlekeyname));
                    }
                }
            }

            return defaultPromotxt;
        }
    }


    /**
     * The short form: no order id and an empty response message.
     */
    public final static HashMap buildPaymentParams(String merchantTransactionId, String responseStatusCode, String paymentGatewayResponseCode, String paymentGatewayCode) {
        // 48 is 16 + 32, so only orderId and paymentResponseDesc are reset; the gateway codes
        // passed in are kept.
        return buildPaymentParams(merchantTransactionId, responseStatusCode, paymentGatewayResponseCode, paymentGatewayCode, null, "", 48);
    }

    /**
     *
     * @param merchantTransactionId transaction id
     * @param responseStatusCode SUCCESS or FAIL
     * @param paymentGatewayResponseCode payment gateway error code
     * @param paymentGatewayCode payment gateway id
     * @param orderId payment order id
     * @param paymentResponseDesc payment gateway response message
     * @param defaultsMask bits 4, 8, 16 and 32 reset the matching optional arguments to their defaults
     */
    public final static HashMap buildPaymentParams(String merchantTransactionId, String responseStatusCode, String paymentGatewayResponseCode, String paymentGatewayCode, String orderId, String paymentResponseDesc, int defaultsMask) {
        // The mask is applied before the map is built, so a set bit wins over any value passed for
        // that argument.
        if ((defaultsMask & 4) != 0) {
            paymentGatewayResponseCode = null;
        }

        if ((defaultsMask & 8) != 0) {
            paymentGatewayCode = null;
        }

        if ((defaultsMask & 16) != 0) {
            orderId = null;
        }

        if ((defaultsMask & 32) != 0) {
            paymentResponseDesc = "";
        }

        HashMap params = new HashMap();

        // Each key is added only for a non-null, non-empty value, so the map can come back empty.
        if (merchantTransactionId != null && merchantTransactionId.length() != 0) {
            params.put("transaction_id", merchantTransactionId);
        }

        if (paymentGatewayResponseCode != null && paymentGatewayResponseCode.length() != 0) {
            params.put("response_error_code", paymentGatewayResponseCode);
        }

        // The status is coded: "SUCCESS" becomes S100, "FAIL" becomes F100, and any other
        // non-empty value (e.g. "PENDING") becomes P100.
        if (responseStatusCode != null && responseStatusCode.length() != 0) {
            params.put("response_status_code", responseStatusCode.equals("SUCCESS") ? "S100" : (responseStatusCode.equals("FAIL") ? "F100" : "P100"));
        }

        if (orderId != null && orderId.length() != 0) {
            params.put("order_id", orderId);
        }

        // paymentResponseDesc must not be null unless bit 32 is set, because its length is read
        // unguarded.
        if (paymentResponseDesc.length() != 0) {
            params.put("payment_gateway_response_message", paymentResponseDesc);
        }

        if (paymentGatewayCode != null && paymentGatewayCode.length() != 0) {
            params.put("payment_gateway", paymentGatewayCode);
        }

        return params;
    }

    /**
     * Fire and forget: returns once the task is launched on ioScope, before the event is
     * delivered.
     */
    public final static void postEvent(EventName eventName, Serializable message) {
        TradeRecoSuspendTask block = new TradeRecoSuspendTask(eventName, message, null, 13);
        CoroutineLauncher.launch(ioScope, null, null, block, 3);
    }

    /**
     * To check if the displayName linked with state_code is true
     *
     * @param state_code
     * @param paymentState
     */
    public final static boolean isTruthyValue(String state_code, HashMap paymentState) {
        // Returns true only when the map holds state_code and its value matches truePattern, e.g.
        // "TRUE" or "1"; a missing key, a null value or "maybe" gives false.
        if (paymentState != null && !paymentState.isEmpty() && paymentState.containsKey(state_code)) {
            String value = (String) paymentState.get(state_code);
            if (value != null) {
                if (truePattern.matcher(value).matches()) {
                    return true;
                }
                falsePattern.matcher(value).matches();
            }
        }
        return false;
    }

    public static final String getProductCode() {
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        String productCode = config != null ? config.getProductCode() : null;
        // Defaults to "ETPR" when the config or its product code is missing or empty.
        if (productCode == null || productCode.length() == 0) {
            productCode = "ETPR";
        } else {
            SubscriptionConfig currentConfig = SubscriptionSdk.getSubscriptionConfig();
            productCode = currentConfig.getProductCode();
        }

        return productCode;
    }

    public static final String getMerchantCode() {
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        String merchantCode = config != null ? config.getMerchantCode() : null;
        // Defaults to "ET" when the config or its merchant code is missing or empty.
        if (merchantCode == null || merchantCode.length() == 0) {
            merchantCode = "ET";
        } else {
            SubscriptionConfig currentConfig = SubscriptionSdk.getSubscriptionConfig();
            merchantCode = currentConfig.getMerchantCode();
        }

        return merchantCode;
    }

    public final static void reportPaymentStatus(String paymentStatus, HashMap paymentEventDataMap) {
        if (paymentStatus != null && paymentStatus.length() != 0) {
            // Switches on the hash first; each case then confirms with equals, since different
            // strings can share a hash.
            switch (paymentStatus.hashCode()) {
                case -1149187101:
                    if (paymentStatus.equals("SUCCESS")) {
                        postEvent(EventName.PAYMENT_SUCCESS, paymentEventDataMap);
                    }
                    break;
                case 2150174:
                    if (paymentStatus.equals("FAIL")) {
                        postEvent(EventName.PAYMENT_FAILED, paymentEventDataMap);
                    }
                    break;
                case 35394935:
                    if (paymentStatus.equals("PENDING")) {
                        postEvent(EventName.PAYMENT_PENDING, paymentEventDataMap);
                    }
                    break;
                // A non-empty status other than these three posts no event.
                default:
            }
        } else {
            // A null or empty status is reported as a payment failure.
            postEvent(EventName.PAYMENT_FAILED, paymentEventDataMap);
        }

    }

    /**
     * To check if sdk running in staging mode
     */
    public final static boolean isStaging() {
        Environment staging = Environment.STAGING;
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        // False when there is no config.
        return staging == (config != null ? config.getEnvironment() : null);
    }

    /**
     * Report Oauth Status
     */
    public final static void reportOauthSuccess() {
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        Context context;
        String message;
        // Posts the stored OAuth JSON when the config has a context, or the plain text "Oauth
        // Success" otherwise.
        if (config != null && (context = config.getContext()) != null) {
            message = SubscriptionSdk.getOAuthJsonResponse(context);
        } else {
            message = "Oauth Success";
        }

        postEvent(EventName.OAUTH_API_SUCCESS, message);
    }

    public final static void reportOauthFailure(String successMessage) {
        // successMessage is appended as the error text after a fixed prefix.
        postEvent(EventName.OAUTH_API_FAILED, "Exception occurred, error message = " + successMessage);
    }

    public static String getPlanGroupsPath() {
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        if (config != null) {
            SdkUrls urls = config.getUrls();
            if (urls != null) {
                String planPageUrl = urls.getPlanPageUrl();
                // A configured plan page URL wins; its "{countryCode}" placeholder is matched
                // case-sensitively and replaced, e.g. "a/{countryCode}/plans" becomes "a/IN/plans"
                // with the default country.
                if (planPageUrl != null && planPageUrl.length() > 0) {
                    SubscriptionConfig currentConfig = SubscriptionSdk.getSubscriptionConfig();
                    SdkUrls currentUrls = currentConfig.getUrls();
                    return StringsKt.replace(currentUrls.getPlanPageUrl(), "{countryCode}", getCountryCode(), false);
                }
            }
        }

        // The fallback passes "subscriptions/payments/", the merchant code, "/", the product code,
        // "/aos/", the country code and "/planGroups" to the string helpers. The config must be
        // non-null here; its merchant code is used without the "ET" default, and the product code
        // comes from SubscriptionUrls.
        SubscriptionConfig currentConfig = SubscriptionSdk.getSubscriptionConfig();
        String merchantCode = currentConfig.getMerchantCode();
        String productCode = SubscriptionUrls.productCode;
        String countryCode = getCountryCode();
        return StringUtils.appendAndBuild(CompatHelpers.builderFive("subscriptions/payments/", merchantCode, "/", productCode, "/aos/"), countryCode, "/planGroups");
    }

    /**
     * Returns the session token from the loaded OAuth response, or null when there is no config or
     * context.
     */
    public static String getSessionToken2() {
        SubscriptionConfig config = SubscriptionSdk.getSubscriptionConfig();
        if (config != null) {
            Context context = config.getContext();
            if (context != null) {
                return OauthResponseModel.Companion.getOrLoadInstance(context).getSessionToken();
            }
        }
        return null;
    }
}
