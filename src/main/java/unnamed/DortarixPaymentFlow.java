/*
 * Starts a Dortarix subscription payment and passes the server-built payload to HyperServices.
 * initiatePayment checks the plan code, builds request params from the PaymentModel and
 * SubscriptionConfig, and launches SubscriptionPayloadCoroutine on the IO scope. processPayload
 * turns a fetched FetchSdkPayloadResponse into a JSONObject, sends the initiation events and calls
 * HyperServices.process. On failure it goes through reportPayloadError. checkOrderStatus reads the
 * order param held in SubscriptionStore and launches an order-status coroutine with it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.text.TextUtils;

import com.et.reader.activities.R;

import in.dortarix.services.HyperServices;
import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.eventsHandling.EventName;
import in.til.subscription.model.network.MoshiParser;
import in.til.subscription.model.pojo.DataResponse;
import in.til.subscription.model.pojo.PaymentModel;
import in.til.subscription.model.pojo.PlanDetailModel;
import in.til.subscription.payment.BasePaymentFlow;
import in.til.subscription.payment.dortarixSdkFlow.model.pojo.FetchSdkPayloadResponse;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Payment flow that hands a server-built payload to Dortarix HyperServices and reports progress
 * through SubscriptionEvents.
 */
public final class DortarixPaymentFlow extends BasePaymentFlow {

    public DortarixPaymentFlow() {
    }

    /**
     * The cast throws ClassCastException, with no catch, if success holds another data type. A
     * null response, a null payload or a JSON parse failure all end as the same "Dortarix Payload
     * object is null" error.
     */
    public static void processPayload(Context context, DataResponse.Success success) {
        FetchSdkPayloadResponse response = (FetchSdkPayloadResponse) success.getData();
        JSONObject payloadJson;
        if ((response != null ? response.getSdkPayload() : null) != null) {
            FetchSdkPayloadResponse.SdkPayload payload = response.getSdkPayload();
            // The payload is serialized with Moshi and parsed back, because HyperServices.process
            // takes an org.json JSONObject.
            String json = MoshiParser.toJson(FetchSdkPayloadResponse.SdkPayload.class, payload);
            try {
                payloadJson = new JSONObject(json);
            } catch (Exception e) {
                e.printStackTrace();
                payloadJson = null;
            }
        } else {
            payloadJson = null;
        }
        if (payloadJson != null) {
            // getSubscriptionConfig must return non-null here, or this throws with no catch.
            SubscriptionConfig subscriptionConfig = SubscriptionSdk.getSubscriptionConfig();
            HyperServices hyperServices = subscriptionConfig.getHyperServices();
            // Without HyperServices reportPayloadError runs. A null context makes the message
            // "Dortarix :: null".
            if (hyperServices != null) {
                EventDispatcher dispatcher = SubscriptionEvents.dispatcher;
                HashMap gatewayParams = MapHelper.hashMapOf("payment_gateway", "Dortarix");
                // Events go out in a fixed order: PAYMENT_INITIATED with the gateway param, then
                // page-loaded, and only then is the payload processed.
                SubscriptionEvents.send(EventName.PAYMENT_INITIATED, gatewayParams);
                SubscriptionEvents.send(EventName.DORTARIX_PAYMENT_PAGE_LOADED, null);
                hyperServices.process(payloadJson);
            } else {
                reportPayloadError("" + (context != null ? context.getString(R.string.dortarix_sdk_not_initialized) : null));
            }
        } else {
            reportPayloadError("Dortarix Payload object is null");
        }
    }

    /**
     * The same prefixed text is sent as ERROR and then RELAUNCH_PLAN_PAGE. For example, "Dortarix
     * Payload object is null" becomes "Dortarix :: Dortarix Payload object is null".
     */
    public static void reportPayloadError(String errorMessage) {
        SubscriptionEvents.send(EventName.ERROR, "Dortarix :: ".concat(errorMessage));
        SubscriptionEvents.send(EventName.RELAUNCH_PLAN_PAGE, "Dortarix :: ".concat(errorMessage));
    }

    @Override
    public final void initiatePayment(AppContextHolder2 activity, PaymentModel paymentModel) {
        PlanDetailModel planDetail = paymentModel.getPlanDetailModel();
        // A null plan detail or an empty plan code sends a generic ERROR, and no loader is shown.
        if (!TextUtils.isEmpty(planDetail != null ? planDetail.getPlanCode() : null)) {
            try {
                SubscriptionEvents.send(EventName.SHOW_LOADER, null);
                final HashMap<String, Object> params = new HashMap<>();
                params.put("merchantCode", SubscriptionSdk.getSubscriptionConfig().getMerchantCode());
                params.put("productCode", SubscriptionEvents.getProductCode());
                params.put("geoRegionCode", SubscriptionSdk.getSubscriptionConfig().getCountrycode());
                params.put("planCode", planDetail != null ? planDetail.getPlanCode() : null);
                // dealCode is added only when it is non-empty.
                if (!TextUtils.isEmpty(planDetail != null ? planDetail.getDealCode() : null) && null != SubscriptionSdk.getSubscriptionConfig()) {
                    params.put("dealCode", planDetail != null ? planDetail.getDealCode() : null);
                }
                // The upgrade flow sends planChangeType "UPGRADE" and leaves out recurring and
                // siConsent. Otherwise both are sent as strings, e.g. consent true becomes "true",
                // and the caller's planChangeType is copied only when non-empty.
                if (paymentModel.isUpgradeFlow()) {
                    params.put("planChangeType", "UPGRADE");
                } else {
                    params.put("recurring", String.valueOf(planDetail != null ? planDetail.getSi() : 0));
                    params.put("siConsent", String.valueOf(planDetail != null ? planDetail.isSiConsent() : false));
                    if (paymentModel.getPlanChangeType() != null && !paymentModel.getPlanChangeType().isEmpty()) {
                        params.put("planChangeType", paymentModel.getPlanChangeType());
                    }
                }
                params.put("acqSource", paymentModel.getAcqSource());
                params.put("acqSubSource", paymentModel.getAcqSubSource());
                params.put("requiredPayload", "AndroidSDK");
                params.put("meta", paymentModel.getMeta());

                // The coroutine gets the params, the upgrade flag, this flow and the application
                // context. The surrounding catch covers only exceptions thrown before or during
                // launch, not ones thrown inside the coroutine.
                BuildersKt.launch(getIoScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionPayloadCoroutine(params, paymentModel.isUpgradeFlow(), this, activity.getApplicationContext(), null));

            } catch (Exception e) {
                e.printStackTrace();
                SubscriptionEvents.send(EventName.ERROR, "Dortarix :: " + e.getMessage());
            }
        } else {
            SubscriptionEvents.send(EventName.ERROR, "Dortarix :: " + "Oops! Something went wrong.Please try again?");
        }
    }

    /**
     * Needs SubscriptionStore.orderParam to be set first; a null or empty value sends an ERROR
     * instead. subscriptionId and eOrderId are passed unchanged to PaytmOrderStatusCoroutine.
     */
    public final void checkOrderStatus(String subscriptionId, String eOrderId) {
        EventDispatcher dispatcher = SubscriptionEvents.dispatcher;
        String orderParam = SubscriptionStore.orderParam;
        if (!TextUtils.isEmpty(orderParam)) {
            BuildersKt.launch(this.getIoScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaytmOrderStatusCoroutine(orderParam, this, subscriptionId, eOrderId, null));
        } else {
            SubscriptionEvents.send(EventName.ERROR, "Dortarix :: API request params are invalid for order status API");
        }
    }

    /**
     * The int argument is ignored; this behaves like the no-arg constructor.
     */
    public DortarixPaymentFlow(int unused) {
    }

}
