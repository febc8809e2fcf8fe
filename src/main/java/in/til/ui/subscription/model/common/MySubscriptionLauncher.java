/*
 * Acts as the init callback that opens the subscription management screen once the subscription UI
 * SDK is ready. On success it pushes the stored event listener, plans config and Talsano listener
 * into the SubscriptionUISdk singleton, then starts SubscriptionActivity with flow and plan
 * extras. On init failure, or if any step of that launch throws, it only dispatches an ERROR SDK
 * event to the event listener.
 */
package in.til.ui.subscription.model.common;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;

import in.til.ui.subscription.model.listener.SdkInitCallback;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.listener.TalsanoListener;
import in.til.ui.subscription.model.pojo.PlansConfig;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.view.activities.SubscriptionActivity;

import com.et.markets.traderecos.views.SubscriptionViewUtils;

public final class MySubscriptionLauncher implements SdkInitCallback {

    public final PlansConfig plansConfig;

    public final SubscriptionUISdkEventListener eventListener;

    public final TalsanoListener talsanoListener;

    public final Activity activity;

    public MySubscriptionLauncher(Activity activity, PlansConfig plansConfig, SubscriptionUISdkEventListener subscriptionUISdkEventListener, TalsanoListener talsanoListener) {
        this.plansConfig = plansConfig;
        this.eventListener = subscriptionUISdkEventListener;
        this.talsanoListener = talsanoListener;
        this.activity = activity;
    }

    @Override
    public final void onInitFailed(String error) {
        // Throws NullPointerException on a null error; the error text itself is not forwarded,
        // because the event carries a fixed message.
        error.getClass();
        SubscriptionViewUtils.dispatchSdkEvent(this.eventListener, new SDKEventModel(SDKEventName.ERROR, new SDKEventData.ErrorData("Error in fetching config", in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW)));
    }

    @Override
    public final void onInitSuccess() {
        Activity activity = this.activity;
        SubscriptionUISdkEventListener subscriptionUISdkEventListener = this.eventListener;
        PlansConfig plansConfig = this.plansConfig;
        try {
            // The singleton is configured before startActivity, so its listener and config are
            // already in place when the activity is launched.
            SubscriptionUISdk.enableDortarixSDK(plansConfig.getDortarixEnabled());
            SubscriptionUISdk subscriptionUISdk = SubscriptionUISdk.INSTANCE;
            subscriptionUISdk.setSubscriptionUiSdkEventListener(subscriptionUISdkEventListener);
            subscriptionUISdk.setPlansConfig(plansConfig);
            subscriptionUISdk.setTalsanoListener(this.talsanoListener);
            Intent intent = new Intent(activity, SubscriptionActivity.class);
            intent.putExtra("Subscription_Flow", "MY_SUBSCRIPTION_FLOW");
            ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
            // The plan group goes through getSdkConfigValue before it is stored. The deal code,
            // feature code and deep-link flag are stored exactly as the config returns them.
            intent.putExtra("plangroup", SubscriptionUtils2.getSdkConfigValue(plansConfig.getPlanGroup()));
            intent.putExtra("deal_Code", plansConfig.getDealCode());
            intent.putExtra("feature_code", plansConfig.getFeatureCode());
            intent.putExtra("from_deeplink", plansConfig.isFromDeepLink());
            activity.startActivity(intent);
        } catch (Exception e) {
            SubscriptionViewUtils.dispatchSdkEvent(subscriptionUISdkEventListener, new SDKEventModel(SDKEventName.ERROR, new SDKEventData.ErrorData("Error occurred in launching my subscription page", in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW)));
        }
    }
}
