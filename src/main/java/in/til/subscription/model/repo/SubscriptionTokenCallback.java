/*
 * Continues one of three requests after an OAuth token call ends, with the branch chosen by id.
 * With id 0 a token success fetches subscription invoices for the URL in callback and reports to a
 * SubscriptionSDKCallback. With id 1 it fetches prime plan extensions and reports to a
 * SubscriptionExtensionDetailsCallback. For these two ids a token failure goes straight to the
 * caller's onFailure and no request is sent. Any other id treats repo as a WebviewActivity and
 * feed as a payment reference, reports a payment status taken from the gateway code in callback,
 * and finishes the activity whether the token call succeeded or failed.
 */
package in.til.subscription.model.repo;

import android.app.Activity;

import in.til.subscription.common.SubscriptionApiHelper;
import in.til.subscription.common.SubscriptionUtils2;
import in.til.subscription.interfaces.MySubscriptionDetailCallback;
import in.til.subscription.interfaces.OauthTokenCallback;
import in.til.subscription.interfaces.SubscriptionExtensionDetailsCallback;
import in.til.subscription.interfaces.SubscriptionSDKCallback;
import in.til.subscription.model.network.SubscriptionApiInterface;
import in.til.subscription.model.network.SubscriptionApiWebService;
import in.til.subscription.model.pojo.Token;
import in.til.subscription.view.activity.WebviewActivity;

import java.util.Objects;

import unnamed.SubscriptionApiCallback;

public final class SubscriptionTokenCallback implements OauthTokenCallback {
   // Selects which request this token callback continues.
   public final int id;
   /**
    * Cast to WebviewActivity only on the default branch; ids 0 and 1 never read it.
    */
   public final Object repo;
   /**
    * Holds the request URL for ids 0 and 1 and the gateway status code for any other id.
    */
   public final String callback;
   /**
    * The caller's result callback for ids 0 and 1, or the payment reference string for any other
    * id.
    */
   public final Object feed;

   public SubscriptionTokenCallback(int id, Object repo, Object feed, String callback) {
      this.id = id;
      this.repo = repo;
      this.callback = callback;
      this.feed = feed;
   }

   @Override
   public final void onFailure(Exception error) {
      int id = this.id;
      Object feed = this.feed;
      switch (id) {
      case 0:
         ((MySubscriptionDetailCallback) (SubscriptionSDKCallback) feed).onFailure(error);
         return;
      case 1:
         ((SubscriptionExtensionDetailsCallback) feed).onFailure(error);
         return;
      default: {
         // The OAuth failure is reported first, and the payment status is still reported after it.
         SubscriptionUtils2.reportOauthFailure(error.getMessage());
         Activity activity = (WebviewActivity) this.repo;
         String paymentReference = (String) feed;
         int stableFlag = 0;
         String statusCode = this.callback;
         // Maps the gateway status code to a payment status.
         String status = "FAIL";
         // An empty code stays FAIL; S100 or S101 in any letter case gives SUCCESS; P100 gives
         // PENDING; every other code stays FAIL. For example "s101" gives SUCCESS and "X9" gives
         // FAIL.
         if (statusCode.length() != 0) {
            if (!"S100".equalsIgnoreCase(statusCode) && !"S101".equalsIgnoreCase(statusCode)) {
               if ("P100".equalsIgnoreCase(statusCode)) {
                  status = "PENDING";
               }
            } else {
               status = "SUCCESS";
            }
         }

         // Unlike the success path, which passes null here, the failure path adds the code 1001 to
         // the payment params.
         SubscriptionUtils2.reportPaymentStatus(status, SubscriptionUtils2.buildPaymentParams(paymentReference, status, "1001", null, null, null, 56));
         // The web view is closed after the status is reported, so it never stays open once the
         // token call has ended.
         activity.finish();
         return;
      }
      }
   }

   @Override
   public final void onSuccess(Token token) {
      int id = this.id;
      Object feed = this.feed;
      String callback = this.callback;
      Object repo = this.repo;
      switch (id) {
      case 0: {
         SubscriptionSDKCallback sdkCallback = (SubscriptionSDKCallback) feed;
         SubscriptionApiInterface subscriptionApiService = SubscriptionApiWebService.getSubscriptionApiService();
         // Throws if the API service is missing, so nothing is queued in that case.
         Objects.requireNonNull(subscriptionApiService);
         // The group-user flag is appended to the URL before the invoices request is sent.
         subscriptionApiService.getSubscriptionInvoices(SubscriptionUrlRepository.appendGroupUserFlag(callback), SubscriptionApiHelper.buildPayHeaders(true)).enqueue(new SubscriptionApiCallback(sdkCallback, 4));
         return;
      }
      case 1: {
         SubscriptionExtensionDetailsCallback extensionCallback = (SubscriptionExtensionDetailsCallback) feed;
         SubscriptionApiWebService.getSubscriptionApiService().getPrimePlansExtension(callback, SubscriptionApiHelper.buildPayHeaders(true)).enqueue(new SubscriptionApiCallback(extensionCallback, 6));
         return;
      }
      default: {
         SubscriptionUtils2.reportOauthSuccess();
         Activity activity = (WebviewActivity) repo;
         String paymentReference = (String) feed;
         int stableFlag = 0;
         // Maps the gateway status code to a payment status.
         String status = "FAIL";
         // Uses the same code-to-status mapping as onFailure: S100 or S101 gives SUCCESS, P100
         // gives PENDING, and an empty or other code gives FAIL.
         if (callback.length() != 0) {
            if (!"S100".equalsIgnoreCase(callback) && !"S101".equalsIgnoreCase(callback)) {
               if ("P100".equalsIgnoreCase(callback)) {
                  status = "PENDING";
               }
            } else {
               status = "SUCCESS";
            }
         }

         SubscriptionUtils2.reportPaymentStatus(status, SubscriptionUtils2.buildPaymentParams(paymentReference, status, null, null, null, null, 56));
         activity.finish();
         return;
      }
      }
   }
}
