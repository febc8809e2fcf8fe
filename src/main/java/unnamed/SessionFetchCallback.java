package unnamed;

import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

/**
 * Listener of the app-session fetch that follows a successful SDK login (email/mobile, global
 * session copy, social kind 0, Truecaller kind 1; kind 3 is the fetch after a login made
 * elsewhere, with no listener). Once the user is loaded, the consent values given on the consent
 * dialog (first, second) are pushed to SSO as the user's permissions, then the listener is told.
 */
public final class SessionFetchCallback implements SsoResponseListener {
    public final int kind;
    public final SsoSessionManager sessionManager;
    public final String first;
    public final String second;
    public final SsoResponseListener listener;

    public SessionFetchCallback(SsoSessionManager sessionManager, SsoResponseListener listener) {
        this(sessionManager, null, null, listener, 2);
    }

    public SessionFetchCallback(SsoSessionManager sessionManager, String first, String second, SsoResponseListener listener, int kind) {
        this.kind = kind;
        this.sessionManager = sessionManager;
        this.first = first;
        this.second = second;
        this.listener = listener;
    }

    public SessionFetchCallback(int kind) {
        this(null, null, null, null, kind);
    }

    @Override
    public final void onSsoResponse(SSOResponse response) {
        if (listener != null) {
            listener.onSsoResponse(response);
        }
    }

    @Override
    public final void onUserLoaded(User user) {
        // updateUserPermissions2 skips the call when both consent values are empty.
        if (sessionManager != null) {
            SsoSessionManager.updateUserPermissions2(sessionManager, first, second);
        }
        if (listener != null) {
            listener.onUserLoaded(user);
        }
    }
}
