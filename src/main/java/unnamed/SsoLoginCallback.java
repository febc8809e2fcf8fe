/*
 * Bridges one login step to an outer listener. An error response is re-wrapped carrying only its
 * message. A loaded user makes the manager copy the fetched details, launches a background task,
 * stores the session ticket id, and finally calls the outer listener.
 */
package unnamed;

import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;
import com.login.nativesso.model.GetUserDetailDTO;

public final class SsoLoginCallback implements SsoResponseListener {
    public final SsoSessionManager sessionManager;
    public final GetUserDetailDTO userDetail;
    public final SsoResponseListener listener;

    public SsoLoginCallback(SsoSessionManager sessionManager, GetUserDetailDTO userDetail, SsoResponseListener listener) {
        this.sessionManager = sessionManager;
        this.userDetail = userDetail;
        this.listener = listener;
    }

    @Override
    public final void onSsoResponse(SSOResponse response) {
        // Only the error message is copied into a fresh response; no other field of the original
        // is forwarded.
        SSOResponse errorResponse = new SSOResponse();
        errorResponse.setErrorMsg(response.getErrorMsg());
        this.listener.onSsoResponse(errorResponse);
    }

    @Override
    public final void onUserLoaded(User user) {
        GetUserDetailDTO dto = this.userDetail;
        SsoSessionManager manager = this.sessionManager;
        SsoSessionManager.copyUserDetails(manager, dto);
        User currentUser = manager.user;
        // Launched in the manager's scope and not awaited, so it may finish after the listener
        // below is called.
        CoroutineLauncher.launch(manager.scope, null, null, new SuspendTask2(manager, currentUser, null, 29), 3);

        User currentUser2 = manager.user;
        // The ticket id is stored only when a user and a session both exist; the store is created
        // on first use.
        if (currentUser2 != null && currentUser2.getUserSession() != null) {
            User currentUser3 = manager.user;
            currentUser3.getClass();
            String sessionTickedId = currentUser3.getUserSession().getSessionTickedId();
            if (UserPrefsStore.instance == null) {
                UserPrefsStore.instance = new UserPrefsStore();
            }
            UserPrefsStore helper = UserPrefsStore.instance;
            helper.getClass();
            helper.trackEvent("PREFERENCE_KEY_TICKET_ID", sessionTickedId);
        }
        // Passes the manager's current user, which can be null if copying produced none.
        this.listener.onUserLoaded(manager.user);
    }
}
