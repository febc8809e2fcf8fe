/*
 * Handles the result of an OAuth token request in one of three ways chosen by kind, using the
 * shared target, payload and statusCode fields differently per branch. For kind 2, success and
 * failure both report the OAuth outcome, map statusCode to a payment status, report it with
 * parameters built from the return URL in payload, and finish the WebviewActivity held in target.
 * For kind 3, success fetches subscription invoices and failure goes to the payload callback. Any
 * other kind does the same with plan-extension details. Follow-up requests are enqueued
 * asynchronously with a SubscriptionApiCallback given the payload callback.
 */
package unnamed;

import in.til.subscription.common.SubscriptionUtils2;
import in.til.subscription.interfaces.MySubscriptionDetailCallback;
import in.til.subscription.interfaces.OauthTokenCallback;
import in.til.subscription.interfaces.SubscriptionExtensionDetailsCallback;
import in.til.subscription.interfaces.SubscriptionSDKCallback;
import in.til.subscription.model.network.SubscriptionApiWebService;
import in.til.subscription.model.pojo.Token;
import in.til.subscription.view.activity.WebviewActivity;

// OAuth token callback; depending on kind it continues with a follow-up request
// or finishes the web view with a payment status.
public final class SubscriptionTokenCallback implements OauthTokenCallback {
    /**
     * Branch selector: 2 is the web-view payment path, 3 the invoice path, and anything else the
     * plan-extension path.
     */
    public final int kind;
    /**
     * Read only in kind 2, where it must be a WebviewActivity.
     */
    public final Object target;
    /**
     * Only kind 2 compares it with status codes; kind 3 passes it to appendGroupUserFlag to form
     * the invoice request, and other kinds pass it as the first argument to
     * getPrimePlansExtension.
     */
    public final String statusCode;

    /**
     * A String return URL in kind 2; otherwise the caller's callback, which in kind 3 must
     * implement both SubscriptionSDKCallback and MySubscriptionDetailCallback.
     */
    public final Object payload;

    public SubscriptionTokenCallback(int kind, Object target, Object payload, String statusCode) {
        this.kind = kind;
        this.target = target;
        this.statusCode = statusCode;
        this.payload = payload;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (this.kind) {
            case 2:
                SubscriptionUtils2.reportOauthFailure(e.getMessage());
                WebviewActivity webviewActivity = (WebviewActivity) this.target;
                String returnUrl = (String) this.payload;
                int i = WebviewActivity.DEFAULT_FLAGS;
                // Map the status code to a payment result
                String finalStatus = "FAIL";
                // An empty code gives FAIL; S100 or S101 in any case gives SUCCESS; P100 gives
                // PENDING; any other code stays FAIL. statusCode must be non-null here because
                // length() is called on it.
                if (this.statusCode.length() != 0) {
                    if (!"S100".equalsIgnoreCase(this.statusCode) && !"S101".equalsIgnoreCase(this.statusCode)) {
                        if ("P100".equalsIgnoreCase(this.statusCode)) {
                            finalStatus = "PENDING";
                        }
                    } else {
                        finalStatus = "SUCCESS";
                    }
                }
                // Failure reports with 1001 in the third parameter position, where the success
                // path passes null.
                SubscriptionUtils2.reportPaymentStatus(
                        finalStatus, SubscriptionUtils2.buildPaymentParams(returnUrl, finalStatus, "1001", null, null, null, 56));
                // The activity is finished only after the status is reported, on failure as on
                // success.
                webviewActivity.finish();
                return;
            case 3:
                ((MySubscriptionDetailCallback) ((SubscriptionSDKCallback) this.payload)).onFailure(e);
                return;
            default:
                ((SubscriptionExtensionDetailsCallback) this.payload).onFailure(e);
                return;
        }
    }

    @Override
    public final void onSuccess(Token token) {
        switch (this.kind) {
            case 2:
                SubscriptionUtils2.reportOauthSuccess();
                WebviewActivity webviewActivity = (WebviewActivity) this.target;
                String returnUrl = (String) this.payload;
                int i = WebviewActivity.DEFAULT_FLAGS;
                // Map the status code to a payment result
                String finalStatus = "FAIL";
                // Same mapping as onFailure, so a token failure does not change the reported
                // payment status; only the extra 1001 parameter differs.
                if (this.statusCode.length() != 0) {
                    if (!"S100".equalsIgnoreCase(this.statusCode) && !"S101".equalsIgnoreCase(this.statusCode)) {
                        if ("P100".equalsIgnoreCase(this.statusCode)) {
                            finalStatus = "PENDING";
                        }
                    } else {
                        finalStatus = "SUCCESS";
                    }
                }
                SubscriptionUtils2.reportPaymentStatus(
                        finalStatus, SubscriptionUtils2.buildPaymentParams(returnUrl, finalStatus, null, null, null, null, 56));
                webviewActivity.finish();
                return;
            case 3:
                // With the token obtained, the invoice request goes out with pay headers, and its
                // result is delivered to the payload callback through SubscriptionApiCallback.
                SubscriptionApiWebService.getSubscriptionApiService()
                        .getSubscriptionInvoices(in.til.subscription.model.repo.SubscriptionUrlRepository.appendGroupUserFlag(this.statusCode), in.til.subscription.common.SubscriptionApiHelper.buildPayHeaders(true))
                        .enqueue(new SubscriptionApiCallback((SubscriptionSDKCallback) this.payload, 4));
                return;
            default:
                // Any kind other than 2 or 3 requests plan-extension details using statusCode.
                SubscriptionApiWebService.getSubscriptionApiService()
                        .getPrimePlansExtension(this.statusCode, in.til.subscription.common.SubscriptionApiHelper.buildPayHeaders(true))
                        .enqueue(new SubscriptionApiCallback((SubscriptionExtensionDetailsCallback) this.payload, 6));
                return;
        }
    }
}
