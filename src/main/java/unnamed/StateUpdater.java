/*
 * Applies a string input to an OtpViewModel2 as a Kotlin Function1 returning Unit: case 0 stores
 * it as mobileNumber and publishes a MobileInputState, and any other id stores it as otp.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final int caseId;
    public final OtpViewModel2 viewModel;

    public StateUpdater(OtpViewModel2 otpViewModel2, int i) {
        this.caseId = i;
        this.viewModel = otpViewModel2;
    }

    /**
     * Null input throws NullPointerException through the getClass checks before any field changes.
     */
    @Override
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        OtpViewModel2 viewModel = this.viewModel;
        switch (caseId) {
            case 0:
                {
                    String str = (String) obj;
                    str.getClass();
                    viewModel.getClass();
                    viewModel.mobileNumber = str;
                    StateFlowCell state = viewModel.state;
                    MobileInputState mobileInputState = new MobileInputState(str);
                    state.getClass();
                    // setState gets null as its first argument, the same call form used in the
                    // other case.
                    state.setState(null, mobileInputState);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String str = (String) obj;
                    str.getClass();
                    viewModel.getClass();
                    viewModel.otp = str;
                    // The state is rebuilt only while the current UI state is a
                    // DestinationLoading, carrying over its resendTimer and errorMessage with the
                    // model's current mobileNumber and loadingFlag; otherwise only the otp field
                    // changes.
                    DestinationState destinationState = (DestinationState) viewModel.uiState.getValue();
                    if (destinationState instanceof DestinationLoading) {
                        StateFlowCell state = viewModel.state;
                        String mobileNumber = viewModel.mobileNumber;
                        boolean loadingFlag = viewModel.loadingFlag;
                        DestinationLoading destinationLoading = (DestinationLoading) destinationState;
                        int resendTimer = destinationLoading.resendTimer;
                        String errorMessage = destinationLoading.errorMessage;
                        DestinationLoading nextState = new DestinationLoading(mobileNumber, str, resendTimer, errorMessage, loadingFlag);
                        state.getClass();
                        state.setState(null, nextState);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
