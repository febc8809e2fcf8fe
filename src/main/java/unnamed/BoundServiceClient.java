package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

/**
 * State of a client bound to a Play services service (the service connection managers' fields the
 * unbind, binder-death and connection callbacks touch). The typed-as-Object fields are cast by
 * their readers: logger/sessionContext to the logger in use, connection to ServiceConnectionImpl,
 * service to the remote interface, deathRecipient to BinderDeathHandler, serviceName to String.
 */
public final class BoundServiceClient {
    public Context context;
    public Object logger;
    public Object sessionContext;
    public Object serviceName;
    public Object connection;
    public Object service;
    public Object deathRecipient;
    public boolean bound;
    public final ArrayList pendingCalls = new ArrayList();
    /**
     * The thread the client's work runs on.
     */
    public Handler handler;

    /**
     * Runs runnable on the client's handler thread.
     */
    public final void enqueue(Runnable runnable) {
        this.handler.post(runnable);
    }
}
