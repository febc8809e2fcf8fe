/*
 * Starts a subscription payment in one of three ways, picked by the mode fixed at construction.
 * Mode 0 shows a billing-info bottom sheet unless a stored preference says it was already shown,
 * and then it starts payment through PaymentLauncher. Mode 1 builds a request map from the plan
 * details and either changes the product variant or posts to a transaction URL. That URL comes
 * from the SDK config template or a default path. Any other mode launches a coroutine on the IO
 * dispatcher, but only for models that carry product details. launchWebview is a separate static
 * entry that opens WebviewActivity for a payment URL.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import in.til.subscription.common.SubscriptionUtils2;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.google.gson.annotations.JsonAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.et.reader.activities.R;

import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.eventsHandling.EventName;
import in.til.subscription.model.network.SubscriptionApiWebService;
import in.til.subscription.model.pojo.PaymentModel;
import in.til.subscription.model.pojo.PlanDetailModel;
import in.til.subscription.model.pojo.SdkUrls;
import in.til.subscription.payment.BasePaymentFlow;
import in.til.subscription.view.activity.WebviewActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class EtpayPaymentFlow extends BasePaymentFlow {
    /**
     * Chooses the branch in initiatePayment: 0, 1, or anything else for the coroutine path.
     */
    public final int mode;

    public EtpayPaymentFlow(int mode) {
        this.mode = mode;
    }

    /**
     * A null or empty URL only posts an error event and opens nothing. Otherwise the URL and
     * transaction code travel as intent extras to WebviewActivity.
     */
    public static void launchWebview(Context context, String str, String str2) {
        if (!TextUtils.isEmpty(str)) {
            SubscriptionUtils2.postEvent(
                    EventName.LAUNCH_ETPAY_WEBVIEW,
                    "Payment URL :: url = " + str + ", transcode = " + str2);
            Intent intent = new Intent(context, WebviewActivity.class);
            intent.putExtra("ETPAY_WEB_PAGE_URL", str);
            intent.putExtra("ETPAY_SUBS_TRANSACTION_CODE", str2);
            // NEW_TASK is needed because the context may not be an Activity, and starting an
            // activity from such a context requires this flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // With a null context the launch event has already been posted but no activity starts.
            if (context != null) {
                context.startActivity(intent);
            }
        } else {
            SubscriptionUtils2.postEvent(
                    EventName.ERROR, "ETPAY :: ETPay webview load url is null or empty");
        }
    }

    @Override
    public final void initiatePayment(
            AppContextHolder2 appContextHolder2, PaymentModel paymentModel) {
        switch (this.mode) {
            case 0:
                boolean infoScreenShown = false;
                Context applicationContext = appContextHolder2.getApplicationContext();
                JsonAdapter jsonAdapter = SdkJsonHolder.adapter;
                // infoScreenShown stays false when the context or the preferences are null, so the
                // sheet path is taken.
                if (applicationContext != null) {
                    SharedPreferences preferences =
                            NavigationHelper.getPreferences(
                                    applicationContext, R.string.sdk_prime_settings_file, 0);
                    if (preferences != null) {
                        // Reads the flag from the SDK settings preferences file, defaulting to
                        // false when the key is absent.
                        infoScreenShown = preferences.getBoolean("user_payment_info_screen", false);
                    }
                }
                if (!infoScreenShown) {
                    androidx.fragment.app.FragmentManager supportFragmentManager =
                            appContextHolder2.getSupportFragmentManager();
                    // getClass throws NullPointerException on a null manager, so this acts as a
                    // null check before the state calls.
                    supportFragmentManager.getClass();
                    // Showing a dialog fragment after state is saved throws, so the sheet is
                    // skipped in that case. It is also skipped after destroy, or when a sheet with
                    // this tag already exists, which prevents duplicates. In any of these cases
                    // nothing happens and no payment starts.
                    if (!supportFragmentManager.isStateSaved()
                            && !supportFragmentManager.isDestroyed()
                            && supportFragmentManager.findFragmentByTag("user_payment_info_screen_tag") == null) {
                        // The callback and the model are set on the fragment before show, so both
                        // are in place when the sheet appears.
                        FlowCallback callback = new FlowCallback(appContextHolder2, paymentModel, false, 19);
                        BillingInfoDrawerFragment billingInfoDrawerFragment =
                                new BillingInfoDrawerFragment();
                        billingInfoDrawerFragment.paymentModel = paymentModel;
                        billingInfoDrawerFragment.viewModel = callback;
                        billingInfoDrawerFragment.setStyle(
                                0, R.style.SDKBillingInfoDetailBottomSheetStyle);
                        billingInfoDrawerFragment.show(
                                supportFragmentManager, "user_payment_info_screen_tag");
                    }
                } else {
                    // The info screen was already seen, so payment starts directly without the
                    // sheet.
                    PaymentLauncher.startPayment(appContextHolder2, paymentModel);
                }
                break;
            case 1:
                // Request body for both API paths below. All values are strings or possibly null.
                HashMap hashMap = new HashMap();
                PlanDetailModel planDetail = paymentModel.getPlanDetailModel();
                // A missing plan detail sends "0". Otherwise the value goes through
                // String.valueOf, so an autoRenew of 1 becomes "1".
                hashMap.put(
                        "autoRenew",
                        String.valueOf(planDetail != null ? planDetail.getAutoRenew() : 0));
                PlanDetailModel planDetail2 = paymentModel.getPlanDetailModel();
                // dealCode is added only when the plan has a non-empty deal code and the SDK
                // config exists. Otherwise the key is left out of the map.
                if (!TextUtils.isEmpty(planDetail2 != null ? planDetail2.getDealCode() : null)
                        && SubscriptionSdk.getSubscriptionConfig() != null) {
                    PlanDetailModel planDetail3 = paymentModel.getPlanDetailModel();
                    hashMap.put(
                            "dealCode",
                            planDetail3 != null ? planDetail3.getDealCode() : null);
                }
                PlanDetailModel planDetail4 = paymentModel.getPlanDetailModel();
                // A missing plan detail sends "false".
                hashMap.put(
                        "siConsent",
                        String.valueOf(planDetail4 != null ? planDetail4.getSiConsent() : false));
                // Acquisition source values are stored as returned. HashMap accepts null values.
                hashMap.put("acqSource", paymentModel.getAcqSource());
                hashMap.put("acqSubSource", paymentModel.getAcqSubSource());
                PlanDetailModel planDetail5 = paymentModel.getPlanDetailModel();
                // Only a non-empty plan code goes on to an API call. Otherwise the error event
                // below is posted and nothing is requested.
                if (!TextUtils.isEmpty(planDetail5 != null ? planDetail5.getPlanCode() : null)) {
                    SubscriptionUtils2.postEvent(
                            EventName.ETPAY_INIT_API_CALLED, "API Request :: " + hashMap);
                    // The loader event is posted before either request branch runs.
                    SubscriptionUtils2.postEvent(EventName.SHOW_LOADER, null);
                    // A variant change goes through changeProductVariant with an ActivityCallback
                    // instead of posting to the transaction URL.
                    if (paymentModel.isVariantChange()) {
                        String planCode = null;
                        PlanDetailModel planDetail6 = paymentModel.getPlanDetailModel();
                        if (planDetail6 != null) {
                            planCode = planDetail6.getPlanCode();
                        }
                        planCode.getClass();
                        SubscriptionApiHelper.changeProductVariant(
                                planCode,
                                paymentModel.getAcqSource(),
                                paymentModel.getAcqSubSource(),
                                new ActivityCallback(appContextHolder2, 0));
                    } else {
                        new ArrayList();
                        String productCode = ProductInfo.productCode;
                        PlanDetailModel planDetail7 = paymentModel.getPlanDetailModel();
                        String planCode = planDetail7 != null ? planDetail7.getPlanCode() : null;
                        SubscriptionConfig subscriptionConfig2 =
                                SubscriptionSdk.getSubscriptionConfig();
                        String str = "";
                        // Prefer the configured plan URL template, else build the default path
                        urlBuilder:
                        if (subscriptionConfig2 != null
                                && planCode != null
                                && planCode.length() != 0) {
                            // The SDK config is fetched again for each use instead of being held
                            // in one local.
                            SubscriptionConfig subscriptionConfig3 =
                                    SubscriptionSdk.getSubscriptionConfig();
                            if (subscriptionConfig3.getUrls() != null) {
                                SubscriptionConfig subscriptionConfig4 =
                                        SubscriptionSdk.getSubscriptionConfig();
                                SdkUrls urls = subscriptionConfig4.getUrls();
                                // The template is used only when it is non-empty. Otherwise
                                // control falls through to the default path below.
                                if (urls.getPlanUrl().length() > 0) {
                                    SubscriptionConfig subscriptionConfig5 =
                                            SubscriptionSdk.getSubscriptionConfig();
                                    SdkUrls urls2 = subscriptionConfig5.getUrls();
                                    // Replacement is case-sensitive and covers every occurrence.
                                    // For example, "plans/{planCode}/{countryCode}" with plan "P1"
                                    // and country "IN" gives "plans/P1/IN". A null country gives
                                    // "plans/P1/".
                                    String urlWithPlan =
                                            kotlin.text.StringsKt.replace(
                                                    urls2.getPlanUrl(),
                                                    "{planCode}",
                                                    planCode,
                                                    false);
                                    SubscriptionConfig subscriptionConfig6 =
                                            SubscriptionSdk.getSubscriptionConfig();
                                    String countrycode = subscriptionConfig6.getCountrycode();
                                    str =
                                            kotlin.text.StringsKt.replace(
                                                    urlWithPlan,
                                                    "{countryCode}",
                                                    countrycode != null ? countrycode : "",
                                                    false);
                                    // Leaves the labelled block so the default-path assignment
                                    // below is skipped.
                                    break urlBuilder;
                                }
                            }
                            SubscriptionConfig subscriptionConfig7 =
                                    SubscriptionSdk.getSubscriptionConfig();
                            String merchantCode = subscriptionConfig7.getMerchantCode();
                            String productCode2 = ProductInfo.productCode;
                            SubscriptionConfig subscriptionConfig8 =
                                    SubscriptionSdk.getSubscriptionConfig();
                            String countrycode2 = subscriptionConfig8.getCountrycode();
                            // The default path is made from the merchant code, the product code,
                            // the plan code and the country code, combined by
                            // NavigationHelper.buildUrl.
                            str =
                                    NavigationHelper.buildUrl(
                                            "subscription/merchant/" + merchantCode + "/product/" + productCode2 + "/plan/",
                                            planCode,
                                            "/geoRegion/",
                                            countrycode2,
                                            "/initiateTransaction");
                        }
                        // The response is routed to this handler through the
                        // SubscriptionApiCallback given to enqueue.
                        ResponseHandler responseHandler = new ResponseHandler(appContextHolder2, 5);
                        // Posts the request map with payment headers to the URL built above.
                        SubscriptionApiWebService.getWebService()
                                .post(
                                        str,
                                        SubscriptionApiHelper.getPaymentHeaders(true),
                                        hashMap)
                                .enqueue(new SubscriptionApiCallback(responseHandler, 3));
                    }
                } else {
                    SubscriptionUtils2.postEvent(EventName.ERROR, "ETPAY :: Plan Code is null or empty");
                }
                break;
            default:
                // Without product details this branch only reports an error and launches nothing.
                if (paymentModel.getProductDetails() == null) {
                    SubscriptionUtils2.postEvent(EventName.ERROR, "GPB :: Product Details is null");
                } else {
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // The coroutine runs in a scope built on the IO dispatcher and starts with
                    // DEFAULT, so it is scheduled at once. The work itself happens in
                    // SubscriptionCoroutine.
                    BuildersKt.launch(
                            CoroutineScopes.create(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SubscriptionCoroutine(appContextHolder2, paymentModel, null, 6));
                }
                break;
        }
    }

    /**
     * Sets the mode exactly like the one-argument constructor. The boolean is not stored.
     */
    public EtpayPaymentFlow(int mode, boolean unused) {
        this.mode = mode;
    }
}
