/*
 * Receives the outcome of an SSO ticket renewal. On success, it starts a user-session coroutine on
 * the view model and, if an email verification is pending, verifies the user on the activity.
 * Every failure is first logged to analytics. A failure then either reinitializes the SSO SDK,
 * logs the user out through the view model, or only reports the error to the activity holder.
 */
package unnamed;

import android.content.Context;

import com.et.reader.activities.ETActivity;
import com.et.reader.models.GADimensions;
import com.login.nativesso.callback.RenewTicketCbForApp;
import com.login.nativesso.model.ExceptionDTO;
import com.login.nativesso.model.RenewTicketDTO;

import in.til.core.integrations.TILSDKExceptionDto;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class RenewTicketCallback implements RenewTicketCbForApp {
    public final RenewTicketErrorReporter activityHolder;
    public final Context context;
    public final boolean forceLogout;
    public final ETSsoViewModel viewModel;
    public final String userOldData ;

    public RenewTicketCallback(ETSsoViewModel viewModel, RenewTicketErrorReporter activityHolder, String userOldData, Context context, boolean forceLogout) {
        this.viewModel = viewModel;
        this.activityHolder = activityHolder;
        this.userOldData = userOldData;
        this.context = context;
        this.forceLogout = forceLogout;
    }

    @Override
    public final void onFailure(ExceptionDTO exceptionDTO) {
        // The log entry is written before any branching, so every failure is recorded with its
        // code, message and the user's old data.
        AnalyticsTracker.getInstance().track("Renew Ticket", "exception",
                exceptionDTO.errorCode + "_" + exceptionDTO.errorMessage
                        + " :: user old data :: " + userOldData, null, AnalyticsTarget.SELDELIX);
        int errorCode = exceptionDTO.errorCode;
        RenewTicketErrorReporter reporter = activityHolder;
        // Code 4000 reinitializes the SDK, and codes 404, 413, 401 and 456 lead to auto logout.
        // Any other code only reports the error.
        if (errorCode != 4000) {
            if (errorCode != 404 && errorCode != 413 && errorCode != 401 && errorCode != 456) {
                reporter.reportRenewTicketError();
            } else {
                // The same dimension map feeds the auto-logout analytics event and the logout
                // callback.
                Map<String, String> analyticsMap = GADimensions.getLoginFlowGADimension("Renew Ticket", "Splash");

                AnalyticsTracker.getInstance().track("UB - Auto Logout", "Auto Logout", "Initiate", analyticsMap, AnalyticsTarget.GA_SELDELIX);

                ETSsoViewModel ssoViewModel = this.viewModel;
                Context logoutContext = this.context;
                boolean logoutForced = this.forceLogout;
                // ServiceHub gets the view model, analytics map, exception, old user data and
                // reporter, and is passed to logout as its callback.
                ServiceHub logoutCallback = new ServiceHub(ssoViewModel, (HashMap<String, String>)analyticsMap, exceptionDTO, userOldData, reporter);
                ssoViewModel.logout(logoutContext, logoutForced, logoutCallback);
            }
        } else {

            // The SDK is reinitialized before the error is reported, so the reporter runs after
            // the reinit call.
            viewModel.initSsoSdk();
            reporter.reportRenewTicketError();
        }
    }

    @Override
    public final void onSdkFailure(TILSDKExceptionDto dto) {
        AnalyticsTracker.getInstance().track("Renew Ticket", "exception",
                NumberFormatter.formatKey(dto.code, "_", dto.message), null, AnalyticsTarget.SELDELIX);
        // SDK-level failures never trigger logout; they are logged and reported only.
        this.activityHolder.reportRenewTicketError();
    }

    @Override
    public final void onSuccess(RenewTicketDTO dto) {
        Objects.toString(dto);
        ETSsoViewModel ssoViewModel = this.viewModel;
        // The coroutine runs in the view model's own scope.
        CoroutineLauncher.launch(ssoViewModel.scope, null, null, new UserSessionCoroutine(ssoViewModel, null, 2), 3);

        ETActivity activity = activityHolder.activity;
        // Verification runs only when ssoEmailVerification holds a value. activityHolder.activity
        // must be non-null here.
        if (activity.ssoEmailVerification.get() != null) {
            activity.verifyUser();
        }
    }
}
