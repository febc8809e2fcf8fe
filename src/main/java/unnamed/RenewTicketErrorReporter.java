/*
 * Builds a diagnostic line describing session and user state and sends it as an "Error" analytics
 * event, unless the activity is already destroyed. The line records whether the OAuth session
 * token is present, whether a user was read back from preferences, whether the session manager
 * holds a current user, and the subscription flag.
 */
package unnamed;
import com.et.reader.analytics.GaModel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import com.et.reader.ETApp;
import com.et.reader.helper.PrimeHelper;

import com.et.reader.activities.ETActivity;
import com.et.reader.application.ETApplication;
import com.et.reader.sso.library.models.User;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

public final class RenewTicketErrorReporter {
    public final ETActivity activity;

    public RenewTicketErrorReporter(ETActivity eTActivity) {
        this.activity = eTActivity;
    }

    public void reportRenewTicketError() {
        if (!this.activity.isDestroyed()) {
            PrimeHelper.getInstance().getClass();
            String oauthSessionToken = SubscriptionUISdk.getOauthSessionToken(ETApplication.instance);
            SsoSessionManager preferenceStore = SsoSessionManager.holder.getInstance();
            CoroutineDispatcher coroutineContext4 = Dispatchers.getDefault();
            // Blocks the calling thread until the task on the default dispatcher returns a User,
            // reported below as the user details in pref.
            User user = (User) CoroutineLauncher.runBlockingTask(Dispatchers.getDefault(), new SuspendTask3(preferenceStore, null, 7));
            User user2 = SsoSessionManager.holder.getInstance().user;
            // Three cases: no token and both users null gives the short "No session token" text;
            // no token with either user gives "Session token: null/empty, ..."; a present token
            // gives "Session token: available, ...".
            String builderFive = (oauthSessionToken == null || oauthSessionToken.length() == 0) ? (user == null && user2 == null) ? "No session token, No user details in pref, No current user object, Subscriber Home Page eligible: " + ETApp.isUserSubscribed() : CompatHelpers.builderFive("Session token: ", "null/empty", ", User details in pref: ", user == null ? "null" : "available", ", Current user object: ").append(user2 == null ? "null" : "available").append(", Subscriber Home Page eligible: ").append(ETApp.isUserSubscribed()).toString() : CompatHelpers.builderFive("Session token: ", "available", ", User details in pref: ", user == null ? "null" : "available", ", Current user object: ").append(user2 == null ? "null" : "available").append(", Subscriber Home Page eligible: ").append(ETApp.isUserSubscribed()).toString();
            GaModel gaModel = new GaModel("Error", "Renew Ticket Error Reporting", builderFive, null, null, null, null, null);
            AnalyticsTracker2.getInstance().getClass();
            // The event goes only to the SELDELIX target.
            AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.SELDELIX);
        }
    }
}
