/*
 * Handles the outcome of an automatic SSO login. On success it records the session through
 * SsoSessionManager, tracks a login event on the activity held by activityRef, tells that activity
 * the login succeeded and launches an onboarding coroutine in its scope. On failure it sends the
 * server's error message to analytics and tells activityRef that the auto login failed. Both paths
 * assume activityRef is set.
 */
package unnamed;

import com.et.reader.util.Utils;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.content.SharedPreferences;

import com.et.reader.activities.ETActivity;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

import java.util.HashMap;

/**
 * A callback which receives remote responses to be passed to {@link SsoSessionManager}.
 */
public final class AutoLoginCallback implements SsoResponseListener {
    public final SsoSessionManager userSessionHelper;
    public final Context context;
    public final CallbackAdapter2 activityRef;

    /**
     * Constructs an instance of the callback.
     *
     * @param userSessionHelper A helper.
     * @param context           A {@link Context}.
     */
    public AutoLoginCallback(
            SsoSessionManager userSessionHelper, Context context, CallbackAdapter2 activityRef) {
        this.userSessionHelper = userSessionHelper;
        this.context = context;
        this.activityRef = activityRef;
    }

    @Override
    public void onUserLoaded(User user){
        user.getUserSession().getSessionTickedId();
        // The session is stored before the activity is told about the success.
        SsoSessionManager.onLoginSuccess(userSessionHelper, context, user);

        HashMap eventValues = ClickStreamCustomDimension.getLoginFlowEventProperties("direct_login", "login_completed", "App Onboarding - Signin", "global_auto_login");
        // activityRef.target must be an ETActivity; any other type fails here with
        // ClassCastException.
        ETActivity activity = (ETActivity) activityRef.target;
        ETActivity.trackLoginEvent(activity, "Contoso Login", "Acme", "App Onboarding - Signin", null, eventValues, 8);

        SharedPreferences preferences = Utils.getmSettings();
        AppUtilities.logTrackingEvent("SplashScreen", "autoLoginGLobalUser ::  onSSOSuccess :: autoLogin :: success " + System.currentTimeMillis());
        activity.onAutoLoginSuccess();


        // The onboarding coroutine starts only after onAutoLoginSuccess has run, inside the
        // activity's own coroutine scope.
        CoroutineLauncher.launch(activity.coroutineScope,
                null,
                null,

                new OnboardingLoginCoroutine(activity, null, 0),
                3);

    }

    @Override
    public void onSsoResponse(SSOResponse response){
        response.getErrorMsg();
        String errorMsg = response.getErrorMsg();

        // The error text is appended to a fixed prefix, so the failure reason appears in the
        // tracked label.
        AnalyticsTracker2.getInstance().track("Login", "Failure", CompatHelpers.concatTwo("Auto Login - Acme :: error :: ", errorMsg), null, AnalyticsTarget.SELDELIX);

        activityRef.onAutoLoginFailed();
    }

}
