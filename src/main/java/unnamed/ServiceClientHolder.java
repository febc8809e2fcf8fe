/*
 * Manages one binding to a remote service. bind starts the binding and registers a table observer
 * with the config; unbind reverses both and drops the callback stub registered under clientId. The
 * canBind flag lets bind and unbind succeed only in turn, so a repeated call is ignored. Flows
 * from createFlow all share the requests channel.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ServiceClientHolder {
    /**
     * True while unbound; compareAndSet makes each change of state happen once, even under
     * concurrent calls.
     */
    public final AtomicBoolean canBind;
    public int clientId;
    public final RequestOwner requests;
    public final TableObserver observer;
    public final ServiceConnectionImpl connection;
    public final RemoteCallbackStub2 stub;
    /**
     * Not set in this class; when present, unbind uses it with clientId to unregister the stub.
     */
    public RemoteService service;
    public final CoroutineScope scope;
    public final ServiceConfig config;
    public final Context context;
    public final String name;

    public ServiceClientHolder(Context context, String name, ServiceConfig config) {
        super();
        Objects.requireNonNull(context);
        Objects.requireNonNull(name);
        this.name = name;
        this.config = config;
        // The application context keeps the holder from retaining a shorter-lived context.
        this.context = context.getApplicationContext();
        this.scope = config.owner.getCoroutineScope();
        this.canBind = new AtomicBoolean(true);
        this.requests = Channels.create(0, 0, BufferOverflow.SUSPEND);
        this.observer = new TableObserver(this, config.tables);
        this.stub = new RemoteCallbackStub2(this);
        this.connection = new ServiceConnectionImpl(this, 0);
    }

    public final TableInvalidationFlow createFlow(final String[] tables) {
        Objects.requireNonNull(tables);
        return new TableInvalidationFlow(this.requests, tables);
    }

    public final void bind(final Intent serviceIntent) {
        Objects.requireNonNull(serviceIntent);
        if (this.canBind.compareAndSet(true, false)) {
            // Flag 1 is Context.BIND_AUTO_CREATE.
            this.context.bindService(serviceIntent, this.connection, 1);
            this.config.register(this.observer);
        }
    }

    public final void unbind() {
        if (this.canBind.compareAndSet(false, true)) {
            this.config.unregister(this.observer);
            try {
                // Read once into a local so the check and the call see the same value; a
                // RemoteException is ignored so that unbindService still runs.
                RemoteService service = this.service;
                if (service != null) {
                    service.unregisterCallback(this.stub, this.clientId);
                }
            } catch (RemoteException ignored) {
            }
            this.context.unbindService(this.connection);
        }
    }
}
