/*
 * Starts a payment through an external SDK and checks its order status, reporting failures as
 * posted events. initiatePayment checks the plan, posts SHOW_LOADER, builds a string-keyed request
 * map from the shared subscription config and the payment model, and launches SdkPayloadFetcher on
 * the I/O scope. processSdkPayload turns the fetched payload into a JSONObject and passes it to
 * HyperServices.process. fetchOrderStatus launches OrderStatusFetcher with the static session key
 * held by DortarixPaymentHelper, so that key must be set before it is called.
 */
package in.til.subscription.payment.dortarixSdkFlow;

import android.content.Context;
import android.text.TextUtils;

import com.et.reader.activities.R;

import in.dortarix.services.HyperServices;
import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.common.SubscriptionUtils2;
import in.til.subscription.eventsHandling.EventName;
import in.til.subscription.model.network.MoshiParser;
import in.til.subscription.model.pojo.DataResponse;
import in.til.subscription.model.pojo.PaymentModel;
import in.til.subscription.model.pojo.PlanDetailModel;
import in.til.subscription.payment.BasePaymentFlow;
import in.til.subscription.payment.DortarixPaymentHelper;
import in.til.subscription.payment.dortarixSdkFlow.model.pojo.FetchSdkPayloadResponse;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.ActivityBase;
import unnamed.CoroutineLauncher;
import unnamed.StringFormatter;

public final class DortarixPaymentFlow extends BasePaymentFlow {
	public DortarixPaymentFlow() {}

	public DortarixPaymentFlow(int i) {}

	/**
	 * Needs a non-empty DortarixPaymentHelper.sessionKey. Without one, nothing is launched and only
	 * an ERROR event is posted.
	 */
	public final void fetchOrderStatus(String str, String str2) {
		String sessionKey = DortarixPaymentHelper.sessionKey;
		if (sessionKey != null && sessionKey.length() != 0) {
			// The fetch runs on the I/O scope, so this method returns before the order status is
			// known.
			new OrderStatusFetcher(sessionKey, this, str, str2).launchIn(getIoScope());
			return;
		}
		SubscriptionUtils2.postEvent(EventName.ERROR, "Dortarix :: API request params are invalid for order status API");
	}

	@Override
	public final void initiatePayment(ActivityBase activityBase, PaymentModel paymentModel) {
		PlanDetailModel planDetailModel = paymentModel.getPlanDetailModel();
		// A null PlanDetailModel gives a null plan code, which TextUtils.isEmpty treats as empty,
		// so it ends in the generic error at the bottom.
		if (!TextUtils.isEmpty(planDetailModel != null ? planDetailModel.getPlanCode() : null)) {
			try {
				SubscriptionUtils2.postEvent(EventName.SHOW_LOADER, null);
				HashMap hashMap = new HashMap();
				SubscriptionConfig subscriptionConfig = SubscriptionSdk.getSubscriptionConfig();
				hashMap.put("merchantCode", subscriptionConfig.getMerchantCode());
				hashMap.put("productCode", SubscriptionUtils2.getProductCode());
				SubscriptionConfig subscriptionConfig2 = SubscriptionSdk.getSubscriptionConfig();
				hashMap.put("geoRegionCode", subscriptionConfig2.getCountrycode());
				PlanDetailModel planDetailModel1 = paymentModel.getPlanDetailModel();
				hashMap.put("planCode", planDetailModel1 != null ? planDetailModel1.getPlanCode() : null);
				PlanDetailModel planDetailModel2 = paymentModel.getPlanDetailModel();
				// The dealCode key is added only for a non-empty deal code, so a plan without a
				// deal sends no dealCode entry at all.
				if (!TextUtils.isEmpty(planDetailModel2 != null ? planDetailModel2.getDealCode() : null) && SubscriptionSdk.getSubscriptionConfig() != null) {
					PlanDetailModel planDetailModel3 = paymentModel.getPlanDetailModel();
					hashMap.put("dealCode", planDetailModel3 != null ? planDetailModel3.getDealCode() : null);
				}
				// An upgrade sends planChangeType "UPGRADE" and no recurring or siConsent keys.
				// Any other flow sends those two keys as strings and adds the model's own
				// planChangeType only when it is non-empty.
				if (paymentModel.isUpgradeFlow()) {
					hashMap.put("planChangeType", "UPGRADE");
				} else {
					PlanDetailModel planDetailModel3 = paymentModel.getPlanDetailModel();
					// The value is sent as a string. For example, getSi of 1 gives "1", and a null
					// plan model gives "0"; siConsent likewise becomes "true" or "false".
					hashMap.put("recurring", String.valueOf(planDetailModel3 != null ? planDetailModel3.getSi() : 0));
					PlanDetailModel planDetailModel4 = paymentModel.getPlanDetailModel();
					hashMap.put("siConsent", String.valueOf(planDetailModel4 != null ? planDetailModel4.getSiConsent() : false));
					String planChangeType = paymentModel.getPlanChangeType();
					if (planChangeType != null && planChangeType.length() != 0) {
						hashMap.put("planChangeType", paymentModel.getPlanChangeType());
					}
				}
				hashMap.put("acqSource", paymentModel.getAcqSource());
				hashMap.put("acqSubSource", paymentModel.getAcqSubSource());
				hashMap.put("requiredPayload", "AndroidSDK");
				hashMap.put("meta", paymentModel.getMeta());
				// The fetcher gets the application context, not the activity, because it keeps
				// running on the I/O scope after this call returns.
				Context applicationContext = activityBase.getApplicationContext();
				boolean isUpgradeFlow = paymentModel.isUpgradeFlow();
				new SdkPayloadFetcher(hashMap, isUpgradeFlow, this, applicationContext).launchIn(getIoScope());
				return;
			} catch (Exception e) {
				e.printStackTrace();
				SubscriptionUtils2.postEvent(EventName.ERROR, "Dortarix :: " + e.getMessage());
				return;
			}
		}
		SubscriptionUtils2.postEvent(EventName.ERROR, "Dortarix :: Oops! Something went wrong.Please try again?");
	}

	/**
	 * Posts the same message twice, as ERROR and as RELAUNCH_PLAN_PAGE, both prefixed "Dortarix ::
	 * ".
	 */
	public static void reportError(String errorMsg) {
		SubscriptionUtils2.postEvent(EventName.ERROR, "Dortarix :: ".concat(errorMsg));
		SubscriptionUtils2.postEvent(EventName.RELAUNCH_PLAN_PAGE, "Dortarix :: ".concat(errorMsg));
	}

	/**
	 * Converts the fetched payload to JSON and hands it to HyperServices.process. A missing
	 * payload, a JSON parse failure or a missing HyperServices ends in reportError.
	 */
	public static void processSdkPayload(Context context, DataResponse.Success success) {
		FetchSdkPayloadResponse data = (FetchSdkPayloadResponse) success.getData();
		String missing = null;
		JSONObject jSonObject;
		// A null response body and a null payload both leave jSonObject null, and both lead to the
		// "payload object is null" report.
		if ((data != null ? data.getSdkPayload() : null) != null) {
			MoshiParser moshiParser = MoshiParser.INSTANCE;
			FetchSdkPayloadResponse.SdkPayload sdkPayload2 = data.getSdkPayload();
			// The payload is written out as JSON with Moshi and then parsed again because
			// HyperServices.process takes an org.json JSONObject. If that parse fails, the result
			// is the same as a missing payload.
			String json = moshiParser.toJson(sdkPayload2, FetchSdkPayloadResponse.SdkPayload.class);
			try {
				jSonObject = new JSONObject(json);
			} catch (Exception e) {
				e.printStackTrace();
				jSonObject = null;
			}
		} else {
			jSonObject = null;
		}
		if (jSonObject != null) {
			SubscriptionConfig subscriptionConfig = SubscriptionSdk.getSubscriptionConfig();
			HyperServices hyperServices = subscriptionConfig.getHyperServices();
			if (hyperServices != null) {
				// PAYMENT_INITIATED and the page-loaded event are posted before process is called,
				// so listeners see them even if processing fails later.
				HashMap hashMap = StringFormatter.mapOf("payment_gateway", "Dortarix");
				SubscriptionUtils2.postEvent(EventName.PAYMENT_INITIATED, hashMap);
				SubscriptionUtils2.postEvent(EventName.DORTARIX_PAYMENT_PAGE_LOADED, null);
				hyperServices.process(jSonObject);
			} else {
				// With a null context the message reads "Dortarix :: null".
				reportError("" + (context != null ? context.getString(R.string.dortarix_sdk_not_initialized) : missing));
			}
		} else {
			reportError("Dortarix Payload object is null");
		}
	}
}
