package unnamed;
import com.et.reader.analytics.GaModel;


import androidx.lifecycle.ViewModelKt;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several OTP view-model actions, chosen by the fixed actionId, and always returns
 * Unit. Action 1 handles the continue button for an entered number. Action 0 resends to the saved
 * number by pushing a send request into the UI state. Actions 3 and 4 start verify and OTP-flow
 * coroutines in the view-model scope. Action 2 and any unlisted id dismiss the screen.
 */
public final class PhoneNumberActions implements Function0 {
    public final int actionId;
    public final OtpViewModel2 viewModel;

    public PhoneNumberActions(final OtpViewModel2 viewModel, final int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 1: {
                // Logs the continue click before anything else, so it is recorded even when the
                // number is rejected.
                AnalyticsTracker tracker = viewModel.analytics;
                GaModel gaModel = new GaModel(TrackingHelper.getCategory(), "click_enternumber",
                        "click_continue", null, null, null, null, 248);
                tracker.getClass();
                AnalyticsTracker.track(gaModel, AnalyticsTarget.GA_SELDELIX);
                // Clears any earlier error before the number is checked again.
                viewModel.errorText = "";
                // Only a 10-character number that differs, case-insensitively, from the saved
                // number starts a new OTP flow; every other input is handed to onNumberEntered.
                if (viewModel.phoneNumber.length() == 10) {
                    String phoneNumber = viewModel.phoneNumber;
                    SharedPreferences prefs = AppPreferences.prefs;
                    if (!kotlin.text.StringsKt.equals(phoneNumber, UserPreferences.getSavedNumber(), true)) {
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                new OtpFlowCoroutine(false, viewModel, null), 3);
                    } else {
                        viewModel.onNumberEntered(viewModel.phoneNumber);
                    }
                } else {
                    viewModel.onNumberEntered(viewModel.phoneNumber);
                }
            } break;
            case 0: {
                SharedPreferences prefs = AppPreferences.prefs;
                // Uses the saved number in place of anything typed, and copies it into phoneNumber
                // so later steps see the same value.
                String userId = UserPreferences.getSavedNumber();
                AnalyticsTracker tracker = viewModel.analytics;
                GaModel gaModel = new GaModel(TrackingHelper.getCategory(), "click", "click_cta",
                        null, null, null, null, 248);
                tracker.getClass();
                AnalyticsTracker.track(gaModel, AnalyticsTarget.GA_SELDELIX);
                viewModel.phoneNumber = userId;
                kotlinx.coroutines.flow.MutableStateFlow lazyHolder2 = viewModel.uiState;
                SendOtpRequest sendOtpRequest = new SendOtpRequest(userId);
                lazyHolder2.getClass();
                // Publishing the request through uiState is what asks observers to send the OTP.
                lazyHolder2.setValue(sendOtpRequest);
            } break;
            case 2:
                viewModel.dismiss();
                break;
            case 3: {
                OtpViewModel2 otpViewModel2 = viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(otpViewModel2), null, null,
                                     new OtpVerifyLambda(otpViewModel2, null, 1), 3);
            } break;
            case 4: {
                OtpViewModel2 otpViewModel2 = viewModel;
                // Unlike action 1, this starts the OTP flow with true as its first argument.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(otpViewModel2), null, null,
                                     new OtpFlowCoroutine(true, otpViewModel2, null), 3);
            } break;
            default:
                viewModel.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
