/*
 * Holds a session's key, request object and executor, plus two HashCodeCallback instances bound to
 * this session with codes 0 and 1 for success and failure. The callback field starts null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RequestSession {
    public final HashCodeCallback onSuccess = new HashCodeCallback(this, 0);
    public final HashCodeCallback onFailure = new HashCodeCallback(this, 1);
    public SessionCallback callback;
    public final String key;
    public final Object request;
    public final Executor config;

    public RequestSession(String str, Object sessionRequest, Executor sessionConfig) {
        this.key = str;
        this.request = sessionRequest;
        this.config = sessionConfig;
    }
}
