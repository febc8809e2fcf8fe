/*
 * Extends ConnectionHolder for a media session. getCurrentController wraps the session's current
 * controller info in a new RemoteUserInfo on each call, and setCurrentController ignores its
 * argument.
 */
package unnamed;

import androidx.browser.trusted.ConnectionHolder;

import android.content.Context;
import android.os.Bundle;

public class SessionControllerHolder extends ConnectionHolder {
    public SessionControllerHolder(Context context, String tag, Bundle bundle) {
        super(context, tag, bundle);
    }

    @Override // unnamed.ConnectionHolder
    public final androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo getCurrentController() {
        // Reads the session field inherited from the superclass, so that field must be set before
        // this is called.
        return new androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo(this.session.getCurrentControllerInfo());
    }

    @Override // unnamed.ConnectionHolder
    public final void setCurrentController(androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo controllerId) {
    }
}
