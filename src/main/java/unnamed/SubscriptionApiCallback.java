/*
 * Routes network results to subscription callbacks, with callbackType choosing the branch in both
 * methods. The target's type depends on that number: 3 expects an EtPayUpgradeCallback, 4 a
 * MySubscriptionDetailCallback, 5 an extension-apply callback, 6 an extension-details callback
 * that may be null, 7 an upgrade-purchase callback, and any other value a CallbackAdapter wrapping
 * a MappingReceiptCallback. onFail forwards the error or posts events. onSuccess unpacks the
 * response body into the matching feed and passes it on, posting events through SubscriptionUtils2
 * on the payment and receipt-mapping paths.
 */
package unnamed;

import in.til.subscription.eventsHandling.EventName;
import in.til.subscription.common.SubscriptionUtils2;
import in.til.subscription.interfaces.MappingReceiptCallback;
import in.til.subscription.interfaces.MySubscriptionDetailCallback;
import in.til.subscription.interfaces.SubscriptionExtensionApplyCallback;
import in.til.subscription.interfaces.SubscriptionExtensionDetailsCallback;
import in.til.subscription.interfaces.SubscriptionSDKCallback;
import in.til.subscription.interfaces.SubscriptionUpgradePurchaseCallback;
import in.til.subscription.model.feed.InitPaymentFeed;
import in.til.subscription.model.feed.MySubscriptionFeed;
import in.til.subscription.model.feed.PrimePlanExtensionApplyFeed;
import in.til.subscription.model.feed.PrimePlanExtensionFeed;
import in.til.subscription.model.feed.PrimePlanUpgradeApplyFeed;
import in.til.subscription.model.feed.UnifiedReceiptMappingFeed;
import in.til.subscription.model.network.APICallback;
import in.til.subscription.model.network.FeedException;
import in.til.subscription.model.network.MoshiParser;
import in.til.subscription.model.pojo.UnifiedReceiptMapping;
import in.til.subscription.common.SubscriptionApiHelper;
import in.til.subscription.payment.etPay.EtPayPaymentFlow;
import in.til.subscription.payment.etPay.EtPayUpgradeCallback;
import com.et.markets.traderecos.views.CallbackAdapter;

import java.util.Collection;
import retrofit2.Call;
import retrofit2.Response;
import java.util.List;

public final class SubscriptionApiCallback extends APICallback {
   /**
    * Must match the type of target: each branch casts target without checking, so a wrong pairing
    * throws ClassCastException.
    */
   public final int callbackType;
   public final Object target;

   public SubscriptionApiCallback(Object target, int callbackType) {
      super();
      this.callbackType = callbackType;
      this.target = target;
   }

   @Override
   public final void onFail(Call call, Throwable error) {
      switch(this.callbackType) {
      // Payment init failure has no callback object: it hides the loader, then posts ERROR and
      // RELAUNCH_PLAN_PAGE with the same message.
      case 3:
         SubscriptionUtils2.postEvent(EventName.HIDE_LOADER, null);
         SubscriptionUtils2.postEvent(EventName.ERROR, "ETPAY :: ETPay Init API Failed for Normal Flow");
         SubscriptionUtils2.postEvent(EventName.RELAUNCH_PLAN_PAGE, "ETPAY :: ETPay Init API Failed for Normal Flow");
         return;
      case 4:
         ((MySubscriptionDetailCallback)((SubscriptionSDKCallback)this.target)).onFailure(new Exception(error));
         return;
      case 5:
         ((SubscriptionExtensionApplyCallback)this.target).onFailure(new Exception(error));
         return;
      // The only onFail branch that checks target for null.
      case 6:
         SubscriptionSDKCallback detailsCallback = (SubscriptionExtensionDetailsCallback)this.target;
         if (detailsCallback != null) {
            detailsCallback.onFailure(new Exception(error));
         }

         return;
      case 7:
         ((SubscriptionUpgradePurchaseCallback)this.target).onFailure(new Exception(error));
         return;
      // Receipt-mapping failure: a FeedException forwards its error code to onMappingError, while
      // any other throwable goes to onFailure with its message. Both paths first post
      // RECEIPT_MAPPING_FAILED.
      default:
         error.getClass();
         error.getMessage();
         MappingReceiptCallback receiptCallback = (MappingReceiptCallback)((CallbackAdapter)this.target).getTarget();
         if (error instanceof FeedException) {
            String feedMessage = ((FeedException)error).getErrorCode();
            SubscriptionUtils2.postEvent(EventName.RECEIPT_MAPPING_FAILED, feedMessage);
            receiptCallback.onMappingError(feedMessage);
         } else {
            SubscriptionUtils2.postEvent(EventName.RECEIPT_MAPPING_FAILED, error != null ? error.getMessage() : null);
            receiptCallback.onFailure(new Exception(error != null ? error.getMessage() : null));
         }

         return;
      }
   }

   @Override
   public final void onSuccess(Call call, Response response) {
      switch(this.callbackType) {
      // Reads the init-payment feed, hides the loader, and opens the payment web view with the
      // feed's subscription URL and transaction id, using the host activity's application context.
      case 3:
         EtPayUpgradeCallback paymentHost = (EtPayUpgradeCallback)this.target;
         // Each getClass() call in this branch throws NullPointerException on a null response,
         // body or feed, before the loader event is posted.
         response.getClass();
         Object paymentResult = response.body();
         paymentResult.getClass();
         InitPaymentFeed paymentFeed = (InitPaymentFeed)paymentResult;
         paymentFeed.getClass();
         SubscriptionUtils2.postEvent(EventName.HIDE_LOADER, null);
         String paymentUrl = paymentFeed.getSubscriptionUrl();
         String transactionId = paymentFeed.getInitTransactionId();
         EtPayPaymentFlow.launchWebview(paymentHost.activity.getApplicationContext(), paymentUrl, transactionId);
         return;
      // The body is cast to List without a check and wrapped in a new MySubscriptionFeed.
      case 4:
         MySubscriptionFeed subscriptionFeed = new MySubscriptionFeed();
         response.getClass();
         subscriptionFeed.setData((List)response.body());
         ((MySubscriptionDetailCallback)((SubscriptionSDKCallback)this.target)).onSuccess(subscriptionFeed);
         return;
      // A null response and a null body both lead to onFailure with a fixed message. Otherwise the
      // body is read again and passed to onSuccess.
      case 5:
         PrimePlanExtensionApplyFeed applyFeed;
         if (response != null) {
            applyFeed = (PrimePlanExtensionApplyFeed)response.body();
         } else {
            applyFeed = null;
         }

         SubscriptionExtensionApplyCallback applyCallback = (SubscriptionExtensionApplyCallback)this.target;
         if (applyFeed == null) {
            applyCallback.onFailure(new Exception("Oops! Something went wrong.Please try again?"));
            return;
         } else {
            Object applyResult = response.body();
            applyResult.getClass();
            applyCallback.onSuccess((PrimePlanExtensionApplyFeed)applyResult);
            return;
         }
      // Same flow as case 5, except every callback call is skipped when target is null.
      case 6:
         PrimePlanExtensionFeed extensionFeed;
         if (response != null) {
            extensionFeed = (PrimePlanExtensionFeed)response.body();
         } else {
            extensionFeed = null;
         }

         SubscriptionExtensionDetailsCallback extensionCallback = (SubscriptionExtensionDetailsCallback)this.target;
         if (extensionFeed == null) {
            if (extensionCallback != null) {
               extensionCallback.onFailure(new Exception("Oops! Something went wrong.Please try again?"));
            }

            return;
         }

         if (extensionCallback != null) {
            Object extensionResult = response.body();
            extensionResult.getClass();
            extensionCallback.onSuccess((PrimePlanExtensionFeed)extensionResult);
            return;
         }

         return;
      // Like case 5, a null response or body sends the fixed failure message; otherwise the body
      // is passed on without a second check.
      case 7:
         PrimePlanUpgradeApplyFeed upgradeFeed;
         if (response != null) {
            upgradeFeed = (PrimePlanUpgradeApplyFeed)response.body();
         } else {
            upgradeFeed = null;
         }

         SubscriptionUpgradePurchaseCallback upgradeCallback = (SubscriptionUpgradePurchaseCallback)this.target;
         if (upgradeFeed == null) {
            upgradeCallback.onFailure(new Exception("Oops! Something went wrong.Please try again?"));
            return;
         } else {
            upgradeCallback.onSuccess((PrimePlanUpgradeApplyFeed)response.body());
            return;
         }
      // Receipt mapping: a null response ends here without any event or callback.
      default:
         if (response != null) {
            UnifiedReceiptMappingFeed mappingFeed = new UnifiedReceiptMappingFeed();
            mappingFeed.setUnifiedReceiptMappings((List)response.body());
            MappingReceiptCallback receiptCallback = (MappingReceiptCallback)((CallbackAdapter)this.target).getTarget();
            kotlinx.coroutines.CoroutineScope mappingHelper = SubscriptionApiHelper.coroutineScope;
            Collection mappings = mappingFeed.getUnifiedReceiptMappings();
            // The mapping succeeded only when the first entry reports "200" or "success".
            if (mappings != null && !mappings.isEmpty()) {
               List mappingList = mappingFeed.getUnifiedReceiptMappings();
               mappingList.getClass();
               String status = ((UnifiedReceiptMapping)mappingList.get(0)).getStatus();
               // The comparison ignores case, so "SUCCESS" passes and "201" does not.
               if ("200".equalsIgnoreCase(status) || "success".equalsIgnoreCase(status)) {
                  SubscriptionUtils2.postEvent(EventName.RECEIPT_MAPPING_SUCCESS, null);
                  receiptCallback.onSuccess(mappingFeed);
                  return;
               }
            }

            // Every other outcome, including a null or empty list, serializes the whole feed to
            // JSON with MoshiParser and posts it with RECEIPT_MAPPING_FAILED.
            MoshiParser.INSTANCE.getClass();
            String feedJson = MoshiParser.INSTANCE.toJson(mappingFeed, UnifiedReceiptMappingFeed.class);
            SubscriptionUtils2.postEvent(EventName.RECEIPT_MAPPING_FAILED, feedJson);
            Collection failedMappings = mappingFeed.getUnifiedReceiptMappings();
            String errorMessage;
            // The message is the first entry's errorMsg when it is non-empty. An empty list, a
            // null first entry or an empty errorMsg all give an empty string.
            if (failedMappings != null && !failedMappings.isEmpty()) {
               List firstList = mappingFeed.getUnifiedReceiptMappings();
               UnifiedReceiptMapping firstMapping;
               String firstMessage;
               if (firstList != null && (firstMapping = (UnifiedReceiptMapping)firstList.get(0)) != null) {
                  firstMessage = firstMapping.getErrorMsg();
               } else {
                  firstMessage = null;
               }

               if (firstMessage != null && firstMessage.length() != 0) {
                  List messageList = mappingFeed.getUnifiedReceiptMappings();
                  UnifiedReceiptMapping mapping = null;
                  if (messageList != null) {
                     mapping = (UnifiedReceiptMapping)messageList.get(0);
                  }

                  mapping.getClass();
                  errorMessage = mapping.getErrorMsg();
                  errorMessage.getClass();
               } else {
                  errorMessage = "";
               }
            } else {
               errorMessage = "";
            }

            // Every failure path of this branch ends in onMappingError, never in onFailure.
            receiptCallback.onMappingError(errorMessage);
         }

         return;
      }
   }
}
