package in.til.ui.subscription.model.listener;

import in.til.subscription.model.pojo.SubscriptionPlan;

/**
 * Implemented by the app to show its cancellation survey for the plan being cancelled; the
 * outcome goes back through the listener.
 */
public interface TalsanoListener {
    void handleTalsanoEvent(SubscriptionPlan plan, TalsanoResultCallbackListener listener);
}
