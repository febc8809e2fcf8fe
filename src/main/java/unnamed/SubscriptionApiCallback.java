package unnamed;

import in.til.subscription.eventsHandling.EventName;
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

import java.util.Collection;
import java.util.List;

public final class SubscriptionApiCallback extends APICallback {
   public final int callbackType;
   public final Object target;

   public SubscriptionApiCallback(Object target, int callbackType) {
      super();
      this.callbackType = callbackType;
      this.target = target;
   }

   @Override
   public final void onFail(r81 call, Throwable error) {
      switch(this.callbackType) {
      case 0:
         ((azh)this.target).g(error);
         return;
      case 1:
         ((e8g)this.target).d();
         return;
      case 2:
         ((qg8)this.target).postValue(null);
         return;
      case 3:
         ume.h(EventName.HIDE_LOADER, null);
         ume.h(EventName.ERROR, "ETPAY :: ETPay Init API Failed for Normal Flow");
         ume.h(EventName.RELAUNCH_PLAN_PAGE, "ETPAY :: ETPay Init API Failed for Normal Flow");
         return;
      case 4:
         ((MySubscriptionDetailCallback)((SubscriptionSDKCallback)this.target)).onFailure(new Exception(error));
         return;
      case 5:
         ((SubscriptionExtensionApplyCallback)this.target).onFailure(new Exception(error));
         return;
      case 6:
         SubscriptionSDKCallback detailsCallback = (SubscriptionExtensionDetailsCallback)this.target;
         if (detailsCallback != null) {
            detailsCallback.onFailure(new Exception(error));
         }

         return;
      case 7:
         ((SubscriptionUpgradePurchaseCallback)this.target).onFailure(new Exception(error));
         return;
      default:
         error.getClass();
         error.getMessage();
         MappingReceiptCallback receiptCallback = (MappingReceiptCallback)((yld)this.target).b;
         if (error instanceof FeedException) {
            String feedMessage = ((FeedException)error).a();
            ume.h(EventName.RECEIPT_MAPPING_FAILED, feedMessage);
            receiptCallback.onMappingError(feedMessage);
         } else {
            ume.h(EventName.RECEIPT_MAPPING_FAILED, error != null ? error.getMessage() : null);
            receiptCallback.onFailure(new Exception(error != null ? error.getMessage() : null));
         }

         return;
      }
   }

   @Override
   public final void onSuccess(r81 call, coa response) {
      switch(this.callbackType) {
      case 0:
         azh emitter = (azh)this.target;
         if (response != null) {
            emitter.onSuccess(response.b);
         } else {
            emitter.g(null);
         }

         return;
      case 1:
         e8g listener = (e8g)this.target;
         if (response != null) {
            listener.onSuccess(response.b);
         } else {
            listener.d();
         }

         return;
      case 2:
         if (response != null) {
            Object result = response.b;
            if (result != null) {
               ((qg8)this.target).postValue(result);
            }
         }

         return;
      case 3:
         fnc paymentHost = (fnc)this.target;
         response.getClass();
         Object paymentResult = response.b;
         paymentResult.getClass();
         InitPaymentFeed paymentFeed = (InitPaymentFeed)paymentResult;
         paymentFeed.getClass();
         ume.h(EventName.HIDE_LOADER, null);
         String paymentUrl = paymentFeed.l();
         String transactionId = paymentFeed.j();
         die.a(((lt)paymentHost.b).getApplicationContext(), paymentUrl, transactionId);
         return;
      case 4:
         MySubscriptionFeed subscriptionFeed = new MySubscriptionFeed(null, 1, null);
         response.getClass();
         subscriptionFeed.k((List)response.b);
         ((MySubscriptionDetailCallback)((SubscriptionSDKCallback)this.target)).onSuccess(subscriptionFeed);
         return;
      case 5:
         PrimePlanExtensionApplyFeed applyFeed;
         if (response != null) {
            applyFeed = (PrimePlanExtensionApplyFeed)response.b;
         } else {
            applyFeed = null;
         }

         SubscriptionExtensionApplyCallback applyCallback = (SubscriptionExtensionApplyCallback)this.target;
         if (applyFeed == null) {
            applyCallback.onFailure(new Exception("Oops! Something went wrong.Please try again?"));
            return;
         } else {
            Object applyResult = response.b;
            applyResult.getClass();
            applyCallback.onSuccess((PrimePlanExtensionApplyFeed)applyResult);
            return;
         }
      case 6:
         PrimePlanExtensionFeed extensionFeed;
         if (response != null) {
            extensionFeed = (PrimePlanExtensionFeed)response.b;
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
            Object extensionResult = response.b;
            extensionResult.getClass();
            extensionCallback.onSuccess((PrimePlanExtensionFeed)extensionResult);
            return;
         }

         return;
      case 7:
         PrimePlanUpgradeApplyFeed upgradeFeed;
         if (response != null) {
            upgradeFeed = (PrimePlanUpgradeApplyFeed)response.b;
         } else {
            upgradeFeed = null;
         }

         SubscriptionUpgradePurchaseCallback upgradeCallback = (SubscriptionUpgradePurchaseCallback)this.target;
         if (upgradeFeed == null) {
            upgradeCallback.onFailure(new Exception("Oops! Something went wrong.Please try again?"));
            return;
         } else {
            upgradeCallback.onSuccess((PrimePlanUpgradeApplyFeed)response.b);
            return;
         }
      default:
         if (response != null) {
            UnifiedReceiptMappingFeed mappingFeed = new UnifiedReceiptMappingFeed();
            mappingFeed.k((List)response.b);
            MappingReceiptCallback receiptCallback = (MappingReceiptCallback)((yld)this.target).b;
            o82 mappingHelper = gle.a;
            Collection mappings = mappingFeed.j();
            // The mapping succeeded only when the first entry reports "200" or "success".
            if (mappings != null && !mappings.isEmpty()) {
               List mappingList = mappingFeed.j();
               mappingList.getClass();
               String status = ((UnifiedReceiptMapping)mappingList.get(0)).m();
               if ("200".equalsIgnoreCase(status) || "success".equalsIgnoreCase(status)) {
                  ume.h(EventName.RECEIPT_MAPPING_SUCCESS, null);
                  receiptCallback.onSuccess(mappingFeed);
                  return;
               }
            }

            MoshiParser.INSTANCE.getClass();
            String feedJson = MoshiParser.b(UnifiedReceiptMappingFeed.class, mappingFeed);
            ume.h(EventName.RECEIPT_MAPPING_FAILED, feedJson);
            Collection failedMappings = mappingFeed.j();
            String errorMessage;
            if (failedMappings != null && !failedMappings.isEmpty()) {
               List firstList = mappingFeed.j();
               UnifiedReceiptMapping firstMapping;
               String firstMessage;
               if (firstList != null && (firstMapping = (UnifiedReceiptMapping)firstList.get(0)) != null) {
                  firstMessage = firstMapping.b();
               } else {
                  firstMessage = null;
               }

               if (firstMessage != null && firstMessage.length() != 0) {
                  List messageList = mappingFeed.j();
                  UnifiedReceiptMapping mapping = null;
                  if (messageList != null) {
                     mapping = (UnifiedReceiptMapping)messageList.get(0);
                  }

                  mapping.getClass();
                  errorMessage = mapping.b();
                  errorMessage.getClass();
               } else {
                  errorMessage = "";
               }
            } else {
               errorMessage = "";
            }

            receiptCallback.onMappingError(errorMessage);
         }

         return;
      }
   }
}
