/*
 * Runs when the skip control of the benefits dialog is pressed. Action id 0 logs an analytics
 * event labelled by the current UI state and then finishes the flow. Any other id only finishes
 * the flow.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SkipClickAction implements Function0 {
    public final int actionId;
    public final ComplementaryBenefitsDialogFragment viewModel;

    public SkipClickAction(ComplementaryBenefitsDialogFragment glanceMapView, int actionId) {
        this.actionId = actionId;
        this.viewModel = glanceMapView;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
                com.et.reader.complementaryBenefitsActivation.viewModel.BenefitsState state;
                // The action label is "click_enternumber" while the state is MobileNumber,
                // "click_otp" during OtpVerification, and "click" otherwise.
                GaModel model = new GaModel(com.et.reader.util.Utility.getComplimentaryBenefitsCategory(),
                        (state = (com.et.reader.complementaryBenefitsActivation.viewModel.BenefitsState) this.viewModel.getViewModel().uiState.getValue()) instanceof com.et.reader.complementaryBenefitsActivation.viewModel.BenefitsState.MobileNumber ? "click_enternumber" : state instanceof com.et.reader.complementaryBenefitsActivation.viewModel.BenefitsState.OtpVerification ? "click_otp" : "click",
                        "click_skip",
                        null,
                        null,
                        null,
                        null,
                        248);
                tracker.dispatch(model, AnalyticsTarget.GA_SELDELIX);
                // The flow finishes only after the event has been dispatched.
                this.viewModel.finishFlow();
                return Unit.INSTANCE;
            default:
                this.viewModel.finishFlow();
                return Unit.INSTANCE;
        }
    }
}
