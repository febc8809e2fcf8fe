/*
 * Opens the my-subscription screen as the SdkInitCallback handler. On success it sets the Dortarix
 * flag from the plans config and stores the event listener, plans config and Talsano listener on
 * the SubscriptionUISdk singleton. It then starts SubscriptionActivity with the flow, URL and plan
 * extras. On a failed init, or if any launch step throws, it sends an ERROR event to the event
 * listener instead.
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

public final class MySubscriptionLauncher2 implements SdkInitCallback {
    public final PlansConfig plansConfig;
    public final SubscriptionUISdkEventListener eventListener;
    public final TalsanoListener talsanoListener;
    public final Activity activity;
    public final String subscriptionUrl;

    public MySubscriptionLauncher2(Activity activity, String subscriptionUrl, PlansConfig plansConfig,
            SubscriptionUISdkEventListener eventListener, TalsanoListener talsanoListener) {
        this.plansConfig = plansConfig;
        this.eventListener = eventListener;
        this.talsanoListener = talsanoListener;
        this.activity = activity;
        this.subscriptionUrl = subscriptionUrl;
    }

    @Override
    public final void onInitFailed(String error) {
        // The error text passed in is ignored, so the listener always gets the fixed config-fetch
        // message with NORMAL_FLOW.
        SDKEventModel model = new SDKEventModel(SDKEventName.ERROR,
                new SDKEventData.ErrorData("Error in fetching config", in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW));
        SubscriptionViewUtils.dispatchSdkEvent(eventListener, model);
    }

    @Override
    public final void onInitSuccess() {
        // Any exception from the singleton setup, the extras or startActivity is caught below and
        // becomes an ERROR event, so a failed launch reaches the listener instead of propagating
        // to the caller.
        try {
            SubscriptionUISdk.enableDortarixSDK(plansConfig.getDortarixEnabled());
            // The listeners and config are stored on the singleton before the activity starts, so
            // SubscriptionActivity can read them from SubscriptionUISdk.INSTANCE.
            SubscriptionUISdk sdk = SubscriptionUISdk.INSTANCE;
            sdk.setSubscriptionUiSdkEventListener(eventListener);
            sdk.setPlansConfig(plansConfig);
            sdk.setTalsanoListener(talsanoListener);
            Intent intent = new Intent(activity, SubscriptionActivity.class);
            // The flow key selects the my-subscription flow in SubscriptionActivity, and the URL
            // extra carries the page address given to the constructor.
            intent.putExtra("Subscription_Flow", "MY_SUBSCRIPTION_FLOW");
            intent.putExtra("My_Subscription_Url", subscriptionUrl);
            ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
            // The plan group goes through SubscriptionUtils2.getSdkConfigValue before it is
            // stored; the other plan fields are copied as they are.
            intent.putExtra("plangroup", SubscriptionUtils2.getSdkConfigValue(plansConfig.getPlanGroup()));
            intent.putExtra("deal_Code", plansConfig.getDealCode());
            intent.putExtra("feature_code", plansConfig.getFeatureCode());
            intent.putExtra("from_deeplink", plansConfig.isFromDeepLink());
            activity.startActivity(intent);
        } catch (Exception ex) {
            SubscriptionViewUtils.dispatchSdkEvent(eventListener,
                    new SDKEventModel(SDKEventName.ERROR,
                            new SDKEventData.ErrorData("Error occurred in launching my subscription page", in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW)));
        }
    }
}
