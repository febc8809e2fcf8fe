/*
 * Immutable holder that keeps a SubscriptionPlan and a TalsanoResultCallbackListener together so
 * both travel as one value; neither is checked for null.
 */
package unnamed;

import in.til.subscription.model.pojo.SubscriptionPlan;
import in.til.ui.subscription.model.listener.TalsanoResultCallbackListener;

public final class SubscriptionSurveyArgs {
    public final SubscriptionPlan plan;
    public final TalsanoResultCallbackListener surveyListener;

    public SubscriptionSurveyArgs(SubscriptionPlan plan, TalsanoResultCallbackListener surveyListener) {
        this.plan = plan;
        this.surveyListener = surveyListener;
    }
}
