/*
 * Handles the result of an ETPay upgrade or initiate request for one activity. Both outcomes hide
 * the loader first. A failure posts an error and a request to relaunch the plan page. A success
 * records a PAYMENT_INITIATED event tagged ETPAY and opens the payment web view.
 */
package in.til.subscription.payment.etPay;

import in.til.subscription.common.SubscriptionUtils2;
import in.til.subscription.eventsHandling.EventName;
import in.til.subscription.interfaces.SubscriptionUpgradePurchaseCallback;
import in.til.subscription.model.feed.PrimePlanUpgradeApplyFeed;

import java.util.HashMap;

import unnamed.ActivityBase;

public final class EtPayUpgradeCallback implements SubscriptionUpgradePurchaseCallback {
   /**
    * Only its application context is used here, to start the web view.
    */
   public final ActivityBase activity;

   public EtPayUpgradeCallback(ActivityBase activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(Exception error) {
      SubscriptionUtils2.postEvent(EventName.HIDE_LOADER, null);
      SubscriptionUtils2.postEvent(EventName.ERROR, "ETPAY :: ETPay Init API Failed for Upgrade Flow");
      // The relaunch event lets the user go back to plan selection after the init call fails.
      SubscriptionUtils2.postEvent(EventName.RELAUNCH_PLAN_PAGE, "ETPAY :: ETPay Init API Failed for Upgrade Flow");
   }

   @Override
   public void onSuccess(PrimePlanUpgradeApplyFeed apiResponse) {
      SubscriptionUtils2.postEvent(EventName.HIDE_LOADER, null);
      HashMap eventData = new HashMap();
      eventData.put("payment_gateway", "ETPAY");
      SubscriptionUtils2.postEvent(EventName.PAYMENT_INITIATED, eventData);
      // The URL and transaction code come from the response; a null or empty URL makes
      // launchWebview post an error instead of opening the page.
      String planChangePaymentUrl = apiResponse.getPlanChangePaymentUrl();
      String transCode = apiResponse.getTransCode();
      EtPayPaymentFlow.launchWebview(this.activity.getApplicationContext(), planChangePaymentUrl, transCode);
   }
}
