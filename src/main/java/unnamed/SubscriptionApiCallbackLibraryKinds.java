/*
 * SubscriptionApiCallbackLibraryKinds: the kinds 0, 1, 2 of SubscriptionApiCallback, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from SubscriptionApiCallback; not built (build/library-kinds.txt, README).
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

import androidx.lifecycle.MutableLiveData;
import io.reactivex.MaybeEmitter;
import io.reactivex.SingleEmitter;
import java.util.Collection;
import retrofit2.Call;
import retrofit2.Response;
import java.util.List;

/**
 * Forwards an APICallback result to one of four consumers chosen by callbackType: 0 a
 * SingleEmitter, 1 a MaybeEmitter, 2 a MutableLiveData, and any other value a CallbackAdapter
 * whose target is a MappingReceiptCallback. Both callbacks switch on the same value, so one
 * instance routes success and failure to the same consumer.
 */
public final class SubscriptionApiCallbackLibraryKinds extends APICallback {
   public final int callbackType;
   /**
    * Its runtime type must match callbackType; a mismatch surfaces as a ClassCastException inside
    * onFail or onSuccess, not at construction.
    */
   public final Object target;

   public SubscriptionApiCallbackLibraryKinds(Object target, int callbackType) {
      super();
      this.callbackType = callbackType;
      this.target = target;
   }

   @Override
   public final void onFail(Call call, Throwable error) {
      // Kind 0 signals the error, kind 1 completes the Maybe without an error, and kind 2 posts
      // null, so observers of kinds 1 and 2 see a failure as an empty result.
      switch(this.callbackType) {
      case 0:
         ((SingleEmitter)this.target).onError(error);
         return;
      case 1:
         ((MaybeEmitter)this.target).onComplete();
         return;
      case 2:
         ((MutableLiveData)this.target).postValue(null);
         return;
      default:
         error.getClass();
         error.getMessage();
         MappingReceiptCallback receiptCallback = (MappingReceiptCallback)((CallbackAdapter)this.target).target;
         // A FeedException contributes its error code as both the failure event's payload and the
         // onMappingError argument; any other error goes to onFailure as a new Exception carrying
         // only its message.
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
      case 0:
         SingleEmitter emitter = (SingleEmitter)this.target;
         if (response != null) {
            emitter.onSuccess(response.body());
         } else {
            emitter.onError(null);
         }

         return;
      case 1:
         MaybeEmitter listener = (MaybeEmitter)this.target;
         // A null response completes the Maybe empty rather than failing it.
         if (response != null) {
            listener.onSuccess(response.body());
         } else {
            listener.onComplete();
         }

         return;
      case 2:
         // Only a non-null body is posted, so an empty response leaves the LiveData's current
         // value in place, unlike onFail, which posts null.
         if (response != null) {
            Object result = response.body();
            if (result != null) {
               ((MutableLiveData)this.target).postValue(result);
            }
         }

         return;
      default:
         // A null response calls neither onSuccess nor onMappingError on the receipt callback.
         if (response != null) {
            UnifiedReceiptMappingFeed mappingFeed = new UnifiedReceiptMappingFeed();
            // The body is taken as the list of receipt mappings and wrapped in a new feed, so the
            // success callback and the failure JSON use one object.
            mappingFeed.setUnifiedReceiptMappings((List)response.body());
            MappingReceiptCallback receiptCallback = (MappingReceiptCallback)((CallbackAdapter)this.target).target;
            kotlinx.coroutines.CoroutineScope mappingHelper = SubscriptionApiHelper.coroutineScope;
            Collection mappings = mappingFeed.getUnifiedReceiptMappings();
            // The mapping succeeded only when the first entry reports "200" or "success".
            if (mappings != null && !mappings.isEmpty()) {
               List mappingList = mappingFeed.getUnifiedReceiptMappings();
               mappingList.getClass();
               // Only the first mapping's status decides, and the match ignores case, so "SUCCESS"
               // or "Success" also counts; later entries are not checked.
               String status = ((UnifiedReceiptMapping)mappingList.get(0)).getStatus();
               if ("200".equalsIgnoreCase(status) || "success".equalsIgnoreCase(status)) {
                  SubscriptionUtils2.postEvent(EventName.RECEIPT_MAPPING_SUCCESS, null);
                  receiptCallback.onSuccess(mappingFeed);
                  return;
               }
            }

            MoshiParser.INSTANCE.getClass();
            // On failure the whole feed, serialized with Moshi, becomes the RECEIPT_MAPPING_FAILED
            // payload.
            String feedJson = MoshiParser.INSTANCE.toJson(mappingFeed, UnifiedReceiptMappingFeed.class);
            SubscriptionUtils2.postEvent(EventName.RECEIPT_MAPPING_FAILED, feedJson);
            Collection failedMappings = mappingFeed.getUnifiedReceiptMappings();
            String errorMessage;
            // The message is the first mapping's errorMsg when it is non-empty; an empty list, a
            // null first entry or an empty message gives "". For example, a first entry with
            // status "500" and errorMsg "expired" yields "expired".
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

            // Every path that has a response but no success status ends here, including a list
            // whose first status is anything but "200" or "success".
            receiptCallback.onMappingError(errorMessage);
         }

         return;
      }
   }
}
