/*
 * Handles the result of setting up the billing client for a SubscriptionActivity. On success it
 * starts the payment flow and marks isPendingLogin true. On failure it reports
 * BILLING_CLIENT_SETUP_FAILED to the SDK listener if one is registered, switches the activity to
 * Dortarix and starts the payment flow with isPendingLogin false.
 */
package in.til.ui.subscription.view.activities;

import androidx.annotation.NonNull;

import in.til.subscription.interfaces.BillingClientStatusCallback;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.model.pojo.SubscriptionFlowType;

public final class BillingSetupCallback implements BillingClientStatusCallback {

    public final SubscriptionActivity activity;

    public BillingSetupCallback(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public void onSuccess() {
        int i = SubscriptionActivity.defaultValue;
        SubscriptionActivity subscriptionActivity = this.activity;
        // The flag is set only after initPaymentFlow returns, so that call still sees the previous
        // isPendingLogin value.
        subscriptionActivity.initPaymentFlow();
        subscriptionActivity.isPendingLogin = true;
    }

    @Override
    public void onFailure(@NonNull Exception error) {
        SubscriptionUISdkEventListener subscriptionUISdkEventListener =
                SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
        if (subscriptionUISdkEventListener != null) {
            // The exception's toString, its class name plus its message, is the reported error
            // text.
            subscriptionUISdkEventListener.onEvent(new SDKEventModel(SDKEventName.BILLING_CLIENT_SETUP_FAILED,
                            new SDKEventData.ErrorData(error.toString(), SubscriptionFlowType.NORMAL_FLOW)),
                    null);
        }

        // The failure event is sent first. The switch to Dortarix happens before initPaymentFlow, so
        // the flow is started after the switch, and isPendingLogin ends false.
        SubscriptionActivity subscriptionActivity = this.activity;
        subscriptionActivity.switchToDortarix("Billing Client Setup Failed. Change Payment Flow to Dortarix");
        subscriptionActivity.initPaymentFlow();
        subscriptionActivity.isPendingLogin = false;
    }
}
