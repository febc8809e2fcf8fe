package unnamed;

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
                ViewState state;
                GaModel model = new GaModel(ScreenTracker.getScreenName(),
                        (state = (ViewState) this.viewModel.getViewModel().uiState.getValue()) instanceof EnterNumberState ? "click_enternumber" : state instanceof OtpVerification ? "click_otp" : "click",
                        "click_skip",
                        null,
                        null,
                        null,
                        null,
                        248);
                tracker.dispatch(model, AnalyticsTarget.GA_SELDELIX);
                this.viewModel.finishFlow();
                return Unit.INSTANCE;
            default:
                this.viewModel.finishFlow();
                return Unit.INSTANCE;
        }
    }
}
