package unnamed;

import android.hardware.power.SessionConfig;

/**
 * The two callbacks are built in field initializers, so they exist before the constructor body
 * runs. `callback` starts null.
 */
public final class RequestSession {
    public final HashCodeCallback onSuccess = new HashCodeCallback(this, 0);
    public final HashCodeCallback onFailure = new HashCodeCallback(this, 1);
    public SessionCallback callback;
    public final String key;
    public final SessionRequest request;
    public final SessionConfig config;

    public RequestSession(String str, SessionRequest sessionRequest, SessionConfig sessionConfig) {
        this.key = str;
        this.request = sessionRequest;
        this.config = sessionConfig;
    }
}
