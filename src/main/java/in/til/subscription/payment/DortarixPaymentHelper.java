/*
 * Starts initialising the Dortarix HyperServices payment SDK for an activity. It goes on only
 * while the activity is alive and both the merchant and client ids are non-empty. It reuses the
 * HyperServices held in the SDK config; if there is none, it creates one for the activity and
 * passes it to the config builder. When that instance is not initialised yet, it builds an
 * initiate request and hands it to HyperServices.initiate with a DortarixEventListener bound to a
 * new DortarixPaymentFlow.
 */
package in.til.subscription.payment;

import in.dortarix.services.HyperServices;
import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.common.SubscriptionUtils2;
import in.til.subscription.eventsHandling.SubscriptionEventListener;
import in.til.subscription.payment.dortarixSdkFlow.DortarixEventListener;
import in.til.subscription.payment.dortarixSdkFlow.DortarixPaymentFlow;
import in.til.subscription.payment.dortarixSdkFlow.model.pojo.DortarixConfig;
import in.til.subscription.plans.model.SubscriptionPlanDetails;

import java.util.UUID;

import org.json.JSONObject;

import unnamed.ActivityBase;

public abstract class DortarixPaymentHelper {
   public static SubscriptionEventListener eventListener;
   public static String sessionKey;
   public static SubscriptionPlanDetails planDetails;

   static {
      PaymentFlow.Companion paymentFlowCompanion = PaymentFlow.Companion;
   }

   public static final void startDortarixInitiate(ActivityBase activity, DortarixConfig config) {
      // Returns without doing anything if the activity is finishing or destroyed, or if either id
      // is empty.
      if (!activity.isDestroyed() && !activity.isFinishing() && config.getMerchanId().length() > 0 && config.getClientId().length() > 0) {
         SubscriptionConfig subscriptionConfig = SubscriptionSdk.getSubscriptionConfig();
         HyperServices hyperServices;
         if (subscriptionConfig != null) {
            hyperServices = subscriptionConfig.getHyperServices();
         } else {
            hyperServices = null;
         }

         if (hyperServices == null) {
            hyperServices = new HyperServices(activity);
            SubscriptionConfig currentConfig = SubscriptionSdk.getSubscriptionConfig();
            if (currentConfig != null) {
               // The new instance is given to the config builder and build() is called; a null
               // config, builder or builder result skips this step without error.
               SubscriptionConfig.Builder builder = currentConfig.getBuilder$subscription_android();
               if (builder != null) {
                  SubscriptionConfig.Builder updatedBuilder = builder.hyperServices(hyperServices);
                  if (updatedBuilder != null) {
                     updatedBuilder.build();
                  }
               }
            }
         }

         DortarixPaymentFlow paymentFlow = new DortarixPaymentFlow(0);
         // An instance that is already initialised is left alone, so repeated calls send no second
         // initiate request.
         if (!hyperServices.isInitialised()) {
            JSONObject request = new JSONObject();
            JSONObject payload = new JSONObject();

            try {
               payload.put("action", "initiate");
               payload.put("merchantId", config.getMerchanId());
               payload.put("clientId", config.getClientId());
               // Staging builds use the sandbox environment and all other builds use production.
               if (SubscriptionUtils2.isStaging()) {
                  payload.put("environment", "sandbox");
               } else {
                  payload.put("environment", "production");
               }

               // The optional font fields are added only when they are set.
               if (config.getPrimaryFont().length() > 0) {
                  payload.put("primaryFont", config.getPrimaryFont());
               }

               if (config.getMerchantFonts() != null) {
                  payload.put("merchantFonts", config.getMerchantFonts());
               }

               // Each initiate request gets a new random UUID as its requestId.
               request.put("requestId", UUID.randomUUID() + "");
               request.put("service", "in.dortarix.hyperpay");
               request.put("betaAssets", "false");
               request.put("payload", payload);
            } catch (Exception e) {
               e.printStackTrace();
            }

            hyperServices.initiate(request, new DortarixEventListener(paymentFlow));
            kotlinx.coroutines.CoroutineScope ioScope = SubscriptionUtils2.ioScope;
         }
      }

   }
}
