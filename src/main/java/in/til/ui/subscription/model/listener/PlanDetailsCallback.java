package in.til.ui.subscription.model.listener;

import in.til.subscription.interfaces.SubscriptionSDKCallback;
import in.til.ui.subscription.model.pojo.PlanDetailsModel;

/**
 * Details of one plan looked up by its plan code, or the failure to find it.
 */
public interface PlanDetailsCallback extends SubscriptionSDKCallback {
    void onPlanDetailsFetched(PlanDetailsModel planDetailsModel);
}
