/*
 * Starts a payment for a PaymentModel along one of three paths, picked by flowType. Type 0 is the
 * ETPay web flow: it builds request parameters from the plan details and then either calls the
 * upgrade API or posts an initiate-transaction request, passing an EtPayUpgradeCallback to either
 * call. The static launchWebview opens WebviewActivity with the returned payment URL. Type 1
 * starts a Google Play Billing purchase in a coroutine on the IO dispatcher. Any other type shows
 * a billing info bottom sheet until a stored preference marks it as seen, and after that shows the
 * payment choice sheet. Loader and error events are posted through SubscriptionUtils2.
 */
package in.til.subscription.payment.etPay;

import kotlinx.coroutines.CoroutineScopeKt;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.et.markets.traderecos.views.PlanViewBindings;
import com.et.reader.activities.R;
import com.squareup.moshi.JsonAdapter;

import in.til.subscription.common.SubscriptionApiHelper;
import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.common.SubscriptionUrls;
import in.til.subscription.common.SubscriptionUtils2;
import in.til.subscription.common.TokenStorage;
import in.til.subscription.eventsHandling.EventName;
import in.til.subscription.model.network.SubscriptionApiWebService;
import in.til.subscription.model.pojo.PaymentModel;
import in.til.subscription.model.pojo.PlanDetailModel;
import in.til.subscription.model.pojo.SdkUrls;
import in.til.subscription.payment.googlePlayBilling.BillingManager;
import in.til.subscription.payment.BasePaymentFlow;
import in.til.subscription.payment.ucb.UcbPaymentContext;
import in.til.subscription.view.activity.WebviewActivity;
import in.til.subscription.view.fragment.BillingInfoDrawerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import unnamed.ActivityBase;
import unnamed.CompatHelpers;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import unnamed.StringFormatter;
import unnamed.SubscriptionApiCallback;

public final class EtPayPaymentFlow extends BasePaymentFlow {
   // Selects the payment flow handled by this instance.
   public final int flowType;

   public EtPayPaymentFlow(int flowType) {
      this.flowType = flowType;
   }

   /**
    * The boolean is ignored, so this builds the same object as the one-argument constructor.
    */
   public EtPayPaymentFlow(int flowType, boolean flag) {
      this.flowType = flowType;
   }

   public static void launchWebview(Context context, String url, String transactionCode) {
      // A null or empty URL posts an error event and opens nothing.
      if (!TextUtils.isEmpty(url)) {
         SubscriptionUtils2.postEvent(EventName.LAUNCH_ETPAY_WEBVIEW, "Payment URL :: url = " + url + ", transcode = " + transactionCode);
         Intent intent = new Intent(context, WebviewActivity.class);
         intent.putExtra("ETPAY_WEB_PAGE_URL", url);
         intent.putExtra("ETPAY_SUBS_TRANSACTION_CODE", transactionCode);
         // NEW_TASK is set because EtPayUpgradeCallback passes an application context, and Android
         // starts activities from a non-activity context only with this flag.
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         // A null context skips only the start; the launch event has already been posted.
         if (context != null) {
            context.startActivity(intent);
         }
      } else {
         SubscriptionUtils2.postEvent(EventName.ERROR, "ETPAY :: ETPay webview load url is null or empty");
      }

   }

   @Override
   public final void initiatePayment(ActivityBase activity, PaymentModel paymentModel) {
      int flowType = this.flowType;
      String planCode = null;
      switch (flowType) {
      case 0: {
         HashMap requestParams = new HashMap();
         PlanDetailModel planDetailModel = paymentModel.getPlanDetailModel();
         // autoRenew is the plan's si value as text, or "0" when the model has no plan details.
         requestParams.put("autoRenew", String.valueOf(planDetailModel != null ? planDetailModel.getSi() : 0));
         PlanDetailModel dealPlanDetailModel = paymentModel.getPlanDetailModel();
         // dealCode is added only when the plan has a non-empty deal code and an SDK config
         // exists.
         if (!TextUtils.isEmpty(dealPlanDetailModel != null ? dealPlanDetailModel.getDealCode() : null) && SubscriptionSdk.getSubscriptionConfig() != null) {
            PlanDetailModel dealCodeModel = paymentModel.getPlanDetailModel();
            requestParams.put("dealCode", dealCodeModel != null ? dealCodeModel.getDealCode() : null);
         }

         PlanDetailModel consentPlanDetailModel = paymentModel.getPlanDetailModel();
         // siConsent is the text form of the plan flag, or "false" when there are no plan details.
         requestParams.put("siConsent", String.valueOf(consentPlanDetailModel != null ? consentPlanDetailModel.getSiConsent() : false));
         requestParams.put("acqSource", paymentModel.getAcqSource());
         requestParams.put("acqSubSource", paymentModel.getAcqSubSource());
         PlanDetailModel planCodeModel = paymentModel.getPlanDetailModel();
         // Without a plan code no request is made and only an error event is posted.
         if (!TextUtils.isEmpty(planCodeModel != null ? planCodeModel.getPlanCode() : null)) {
            SubscriptionUtils2.postEvent(EventName.ETPAY_INIT_API_CALLED, "API Request :: " + requestParams);
            SubscriptionUtils2.postEvent(EventName.SHOW_LOADER, null);
            // The upgrade path sends only the plan code and the acquisition fields; requestParams
            // are logged above but not sent on this path.
            if (paymentModel.isUpgradeFlow()) {
               PlanDetailModel upgradePlanDetailModel = paymentModel.getPlanDetailModel();
               if (upgradePlanDetailModel != null) {
                  planCode = upgradePlanDetailModel.getPlanCode();
               }

               Objects.requireNonNull(planCode);
               SubscriptionApiHelper.upgradePlan(planCode, paymentModel.getAcqSource(), paymentModel.getAcqSubSource(), new EtPayUpgradeCallback(activity));
            } else {
               new ArrayList();
               String defaultProductCode = SubscriptionUrls.productCode;
               PlanDetailModel initPlanDetailModel = paymentModel.getPlanDetailModel();
               if (initPlanDetailModel != null) {
                  planCode = initPlanDetailModel.getPlanCode();
               }

               SubscriptionConfig subscriptionConfig = SubscriptionSdk.getSubscriptionConfig();
               String initiateUrl = "";
               // Prefers the configured initiate-transaction URL, else builds the default path.
               buildUrl: {
                  // Without an SDK config initiateUrl stays empty; the plan code was already
                  // checked to be non-empty above.
                  if (subscriptionConfig != null && planCode != null && planCode.length() != 0) {
                     SubscriptionConfig urlsConfig = SubscriptionSdk.getSubscriptionConfig();
                     Objects.requireNonNull(urlsConfig);
                     if (urlsConfig.getUrls() != null) {
                        SubscriptionConfig checkConfig = SubscriptionSdk.getSubscriptionConfig();
                        Objects.requireNonNull(checkConfig);
                        SdkUrls urls = checkConfig.getUrls();
                        Objects.requireNonNull(urls);
                        // A configured template has {planCode} and {countryCode} replaced, and a
                        // null country code becomes empty. For example,
                        // ".../plan/{planCode}/geo/{countryCode}" with plan P1 and country IN
                        // gives ".../plan/P1/geo/IN".
                        if (urls.getInitiateTransactionUrl().length() > 0) {
                           SubscriptionConfig templateConfig = SubscriptionSdk.getSubscriptionConfig();
                           Objects.requireNonNull(templateConfig);
                           SdkUrls templateUrls = templateConfig.getUrls();
                           Objects.requireNonNull(templateUrls);
                           String planUrl = kotlin.text.StringsKt.replace(templateUrls.getInitiateTransactionUrl(), "{planCode}", planCode, false);
                           SubscriptionConfig countryConfig = SubscriptionSdk.getSubscriptionConfig();
                           Objects.requireNonNull(countryConfig);
                           String countrycode = countryConfig.getCountrycode();
                           if (countrycode != null) {
                              initiateUrl = countrycode;
                           }

                           initiateUrl = kotlin.text.StringsKt.replace(planUrl, "{countryCode}", initiateUrl, false);
                           break buildUrl;
                        }
                     }

                     // Reached when the config has no URLs or an empty template. The path built is
                     // subscription/merchant/<merchantCode>/product/<productCode>/plan/<planCode>/geoRegion/<countrycode>/initiateTransaction.
                     SubscriptionConfig merchantConfig = SubscriptionSdk.getSubscriptionConfig();
                     Objects.requireNonNull(merchantConfig);
                     String merchantCode = merchantConfig.getMerchantCode();
                     String productCode = SubscriptionUrls.productCode;
                     SubscriptionConfig regionConfig = SubscriptionSdk.getSubscriptionConfig();
                     Objects.requireNonNull(regionConfig);
                     String countrycode = regionConfig.getCountrycode();
                     initiateUrl = StringFormatter.appendAll(CompatHelpers.builderFive("subscription/merchant/", merchantCode, "/product/", productCode, "/plan/"), planCode, "/geoRegion/", countrycode, "/initiateTransaction");
                  }
               }

               EtPayUpgradeCallback paymentCallback = new EtPayUpgradeCallback(activity);
               // The request body is requestParams, and the outcome reaches the
               // EtPayUpgradeCallback through SubscriptionApiCallback.
               SubscriptionApiWebService.getSubscriptionApiService().postInitPayment(initiateUrl, SubscriptionApiHelper.buildPayHeaders(true), requestParams).enqueue(new SubscriptionApiCallback(paymentCallback, 3));
            }
         } else {
            SubscriptionUtils2.postEvent(EventName.ERROR, "ETPAY :: Plan Code is null or empty");
         }
         return;
      }
      case 1:
         // The Google Play path needs product details; without them only an error event is posted.
         if (paymentModel.getProductDetails() == null) {
            SubscriptionUtils2.postEvent(EventName.ERROR, "GPB :: Product Details is null");
         } else {
            CoroutineDispatcher defaultContext = Dispatchers.getDefault();
            // launchPurchaseFlow is given the coroutine's continuation, so it can suspend; it runs
            // in a new scope on Dispatchers.IO, off the caller's thread.
            CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, (scope, continuation) -> BillingManager.getInstance(activity).launchPurchaseFlow(activity, paymentModel, (kotlin.coroutines.Continuation) continuation), 3);
         }
         return;
      default: {
         Context applicationContext = activity.getApplicationContext();
         JsonAdapter jsonAdapter = TokenStorage.tokenAdapter;
         SharedPreferences preferences;
         boolean infoScreenShown;
         // The seen flag is read from the SDK settings preferences; a missing context or missing
         // preferences count as not seen.
         if (applicationContext != null && (preferences = StringFormatter.getPreferences(applicationContext, R.string.sdk_prime_settings_file, 0)) != null) {
            infoScreenShown = preferences.getBoolean("user_payment_info_screen", false);
         } else {
            infoScreenShown = false;
         }

         if (!infoScreenShown) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            // The sheet is shown only when the fragment manager can still commit (state not saved,
            // not destroyed) and no sheet with the same tag is showing, so repeated taps do not
            // stack sheets.
            if (!supportFragmentManager.isStateSaved() && !supportFragmentManager.isDestroyed() && supportFragmentManager.findFragmentByTag("user_payment_info_screen_tag") == null) {
               UcbPaymentContext ucbPaymentContext = new UcbPaymentContext(activity, paymentModel);
               BillingInfoDrawerFragment billingInfoFragment = new BillingInfoDrawerFragment();
               billingInfoFragment.setPaymentModel(paymentModel);
               // The sheet reports to a UcbPaymentContext built for this activity and payment
               // model.
               billingInfoFragment.ucbListener = ucbPaymentContext;
               billingInfoFragment.setStyle(0, R.style.SDKBillingInfoDetailBottomSheetStyle);
               billingInfoFragment.show(supportFragmentManager, "user_payment_info_screen_tag");
            }
         } else {
            // Once the info screen has been seen, the payment choice sheet opens directly.
            PlanViewBindings.showPaymentChoiceSheet(activity, paymentModel);
         }
         return;
      }
      }

   }
}
