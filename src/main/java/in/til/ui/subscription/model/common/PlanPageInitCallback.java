/*
 * Plan-page SdkInitCallback. Once init succeeds it sets the Dortarix flag from the plans config
 * and hands the config, activity and listener to SubscriptionUISdk.launchPlanPage. A failed init
 * becomes an ERROR event that carries the init's message, or a default message when that message
 * is empty.
 */
package in.til.ui.subscription.model.common;

import android.app.Activity;

import in.til.ui.subscription.model.listener.SdkInitCallback;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.PlansConfig;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import com.et.markets.traderecos.views.SubscriptionViewUtils;

public final class PlanPageInitCallback implements SdkInitCallback {
    public final PlansConfig plansConfig;
    public final Activity activity;
    public final SubscriptionUISdkEventListener eventListener;

    public PlanPageInitCallback(Activity activity, PlansConfig plansConfig, SubscriptionUISdkEventListener eventListener) {
        this.plansConfig = plansConfig;
        this.activity = activity;
        this.eventListener = eventListener;
    }

    @Override
    public final void onInitFailed(String error) {
        // An empty message, for example "", is replaced by the fixed config-fetch text; any other
        // text is passed on as it is.
        String message = error.length() == 0 ? "Error in fetching config" : error;
        SDKEventModel model = new SDKEventModel(SDKEventName.ERROR,
                new SDKEventData.ErrorData(message, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW));
        SubscriptionViewUtils.dispatchSdkEvent(eventListener, model);
    }

    @Override
    public final void onInitSuccess() {
        // The Dortarix flag is set before launchPlanPage, so the plan page sees the value from
        // this config.
        SubscriptionUISdk.enableDortarixSDK(plansConfig.getDortarixEnabled());
        SubscriptionUISdk.INSTANCE.launchPlanPage(plansConfig, activity, eventListener);
    }
}
