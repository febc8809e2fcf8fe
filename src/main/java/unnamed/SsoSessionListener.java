/*
 * Wraps an SSO listener. When a user loads, it starts background work on the session manager's
 * scope, saves the session ticket id and then tells the delegate. SSO responses reach the delegate
 * as a new SSOResponse that carries only the error message.
 */
package unnamed;

import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

public final class SsoSessionListener implements SsoResponseListener {
    public final SsoSessionManager sessionHandler;
    public final SsoResponseListener delegate;

    public SsoSessionListener(SsoSessionManager sessionHandler, SsoResponseListener delegate) {
        this.sessionHandler = sessionHandler;
        this.delegate = delegate;
    }

    @Override
    public final void onUserLoaded(User user) {
        User currentUser = sessionHandler.user;
        // The user argument is not used: the task gets the session manager's current user, and the
        // delegate later gets that field too.
        CoroutineLauncher.launch(sessionHandler.scope, null, null, new SuspendTask2(sessionHandler, currentUser, null, 29), 3);

        User user2 = sessionHandler.user;
        if (user2 != null && user2.getUserSession() != null) {
            user2 = sessionHandler.user;
            String ticketId = user2.getUserSession().getSessionTickedId();
            // The preferences store is created on first use and shared afterwards.
            if (UserPrefsStore.instance == null) {
                UserPrefsStore.instance = new UserPrefsStore();
            }
            UserPrefsStore prefs = UserPrefsStore.instance;
            prefs.putString("PREFERENCE_KEY_TICKET_ID", ticketId);
        }

        // The field is read again after the launch, so the delegate sees whatever user the manager
        // holds at this point, possibly null.
        delegate.onUserLoaded(sessionHandler.user);
    }

    @Override
    public final void onSsoResponse(SSOResponse response) {
        // Only the error message is copied; every other field keeps the default of a new
        // SSOResponse.
        SSOResponse sSOResponse = new SSOResponse();
        sSOResponse.setErrorMsg(response.getErrorMsg());
        delegate.onSsoResponse(sSOResponse);
    }
}
