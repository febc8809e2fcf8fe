/*
 * Reacts to the result of a global SSO user lookup on the splash flow. When a user with a
 * non-empty session ticket arrives, it opens the login screen and tracks a "Login Initiate" event.
 * It then asks TilSDK to copy the global session into the app, with AutoLoginCallback inside a
 * SessionCopyCallback as the result path. If any step in the try block throws, a "Failure" event
 * is tracked and the same CallbackAdapter2 is told the auto-login failed. The SSO failure callback
 * only logs and hands off to ETActivity.handleSsoFailure.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.content.SharedPreferences;

import com.et.reader.activities.ETActivity;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

import in.til.core.TilSDK;

import java.util.HashMap;

public final class GlobalAutoLoginListener implements SsoResponseListener {
    public final ETActivity activity;

    public GlobalAutoLoginListener(ETActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUserLoaded(User user) {
        SharedPreferences preferences = AppPreferences.prefs;
        User user2 = user;
        AppUtilities.logTrackingEvent("SplashScreen", "autoLoginGLobalUser ::  onSSOSuccess :: " + System.currentTimeMillis());
        // The checks run in this order, so a null user or null session is caught before
        // getSessionTickedId is called. An empty ticket id is treated like a missing user, and the
        // method only logs before returning.
        if (user2 == null || user2.getUserSession() == null || !AppUtilities.isNonEmptyString(user2.getUserSession().getSessionTickedId())) {
            AppUtilities.logTrackingEvent("SplashScreen", "autoLoginGLobalUser ::  onSSOSuccess :: user not updated " + System.currentTimeMillis());
            return;
        }
        HashMap params = ClickStreamCustomDimension.getLoginFlowEventProperties("direct_login", "login_initiated", "App Onboarding - Signin", "global_auto_login");
        // The login screen is opened before the session copy starts, so it is already shown
        // whether the copy later succeeds or fails.
        ETActivity.openLoginScreen(this.activity, "ET Login", "TIL", "App Onboarding - Signin", null, params, 8);
        AnalyticsTracker holder = SsoSessionManager.holder;
        SsoSessionManager sessionManager = holder.getPreferenceStore();
        Context context = this.activity.getActivityContext();
        // The callback is created before the try block so the catch branch can report the failure
        // to the same object the success path would use.
        CallbackAdapter2 callback = new CallbackAdapter2(this.activity, 12);
        AnalyticsTarget target = AnalyticsTarget.SELDELIX;
        try {
            AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
            holder.getPreferenceStore();
            String message = "Auto Login - TIL :: ".concat(SsoSessionManager.getUserDebugInfo());
            tracker.getClass();
            AnalyticsTracker2.track("Login", "Initiate", message, null, target);
            AutoLoginCallback bridge = new AutoLoginCallback(sessionManager, context, callback);
            FeedConfigRepository config = FeedConfigRepository.instance;
            AppConfigManager.getInstance().getClass();
            // The SSO session copy runs asynchronously through TilSDK. Its outcome reaches the
            // callback through SessionCopyCallback and AutoLoginCallback, not through this method.
            TilSDK.with().nSSOcopyGlobalSessionToApp(new SessionCopyCallback(sessionManager, bridge));
        } catch (Exception e) {
            Exception ex = e;
            ex.getMessage();
            AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
            String message = "Auto Login - TIL :: error :: " + ex.getMessage();
            tracker.getClass();
            AnalyticsTracker2.track("Login", "Failure", message, null, target);
            callback.onAutoLoginFailed();
        }
    }

    @Override
    public final void onSsoResponse(SSOResponse sSOResponse) {
        SharedPreferences preferences = AppPreferences.prefs;
        AppUtilities.logTrackingEvent("SplashScreen", "autoLoginGLobalUser ::  onSSOFailure :: " + System.currentTimeMillis());
        ETActivity.handleSsoFailure(this.activity);
    }
}
