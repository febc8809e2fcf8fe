/*
 * Receives the result of a receipt mapping request and routes each outcome back to the
 * ReceiptMappingHelper's activity. On success it may report a restore event, then refreshes OAuth
 * data and hands off to ReceiptMappingCallback with the same restore flag. Both error paths call
 * setContentVisibility(1) on the activity before reporting.
 */
package in.til.ui.subscription.view.receiptMapping;

import android.content.Context;

import com.et.reader.activities.R;

import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.interfaces.MappingReceiptCallback;
import in.til.subscription.model.feed.UnifiedReceiptMappingFeed;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;

public final class ReceiptMappingHandler implements MappingReceiptCallback {
    public final boolean restorePurchase;
    public final ReceiptMappingHelper host;

    public ReceiptMappingHandler(ReceiptMappingHelper host, boolean restorePurchase) {
        this.restorePurchase = restorePurchase;
        this.host = host;
    }

    @Override
    public void onSuccess(UnifiedReceiptMappingFeed mappingFeed) {
        boolean z = this.restorePurchase;
        // The restore-success event is sent only for restore flows, and only if an SDK event
        // listener is registered; a normal purchase mapping goes straight to the token refresh.
        if (z) {
            SubscriptionUISdk subscriptionUISdk = SubscriptionUISdk.INSTANCE;
            SubscriptionUISdkEventListener subscriptionUISdkEventListenerSubscriptionUiSdkEventListener = subscriptionUISdk.getSubscriptionUiSdkEventListener();
            if (subscriptionUISdkEventListenerSubscriptionUiSdkEventListener != null) {
                subscriptionUISdkEventListenerSubscriptionUiSdkEventListener.onEvent(new SDKEventModel(SDKEventName.RESTORE_PURCHASE_SUCCESS, in.til.ui.subscription.model.pojo.SDKEventData.Empty.INSTANCE), null);
            }
        }
        ReceiptMappingHelper helper = host;
        // The OAuth fetch uses the application context and passes the literal type refresh_token.
        Context context = helper.activity.getApplicationContext();
        SubscriptionSdk.fetchOauthData(context, "refresh_token", new ReceiptMappingCallback(helper, z));
    }

    @Override
    public void onFailure(Exception e) {
        ReceiptMappingHelper helper = host;
        helper.activity.setContentVisibility(1);
        // The exception itself is not shown; the user gets the generic error string in a snackbar
        // on the helper's root layout.
        String string = helper.activity.getString(R.string.someting_went_wrong);
        SubscriptionUtils2.showSnackbar(helper.rootLayout, string);
    }

    @Override
    public void onMappingError(String message) {
        ReceiptMappingHelper helper = host;
        helper.activity.setContentVisibility(1);
        // Handling of the message is left to the helper, which also gets the restore flag.
        helper.handleMappingError(message, restorePurchase);
    }

}
