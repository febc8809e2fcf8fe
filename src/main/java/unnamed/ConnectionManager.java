/*
 * Routes client lifecycle calls and submitted requests to a replaceable state object in current,
 * starting from an IdleClientState and reporting itself active only while that object is a
 * ConnectedClientState. The connection callbacks and reconnect take the shared lock before
 * touching current. reconnect also signals the connected condition so threads waiting on it wake
 * after the state is reset. Work for the looper thread is posted through handler as messages
 * carrying a StateTransition. The constructor hands this manager to each supplied
 * ClientConnectionCallbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ConnectionManager implements ComponentController, ConnectionCallbacks2 {
    public final Map clients;
    public final FilteredSettings clientSettings;
    public final Map clientsByApi;
    public final Condition connected;
    public final Context context;
    /**
     * Volatile so callers that skip the lock, such as createSession, release and isActive, still
     * read the latest state object.
     */
    public volatile ClientCallbacks current;
    public final ine builder;
    public final AvailabilityChecker callbacks;
    /**
     * Cleared by start, but only once the current state reports it is connected.
     */
    public final HashMap pending = new HashMap();
    public int state;
    public final Lock lock;
    public final xq apiClient;
    public final ConnectionStateListener listener;
    public final StateHandler handler;

    public ConnectionManager(Context context, ine clientSettings, Lock lock, Looper looper, AvailabilityChecker availabilityChecker, MutableArrayMap mutableArrayMap, FilteredSettings filteredSettings, MutableArrayMap mutableArrayMap2, xq abstractClientBuilder, ArrayList arrayList, ConnectionStateListener stateListener) {
        this.context = context;
        this.lock = lock;
        this.callbacks = availabilityChecker;
        this.clients = mutableArrayMap;
        this.clientSettings = filteredSettings;
        this.clientsByApi = mutableArrayMap2;
        this.apiClient = abstractClientBuilder;
        this.builder = clientSettings;
        this.listener = stateListener;
        int size = arrayList.size();
        // Links each callbacks object back to this manager through its connectionHelper field.
        for (int i = 0; i < size; i++) {
            ((ClientConnectionCallbacks) arrayList.get(i)).connectionHelper = this;
        }
        this.handler = new StateHandler(this, looper, 1);
        // Made from the same lock, so a thread must hold lock to await or signal it.
        this.connected = lock.newCondition();
        this.current = new IdleClientState(this, 1);
    }

    @Override // unnamed.ComponentController
    public final ApiPendingResult createSession(LightweightSearchCall lightweightSearchCall) {
        // prepare runs before the state sees the call, and the same call object is returned
        // whatever startTask does with it.
        lightweightSearchCall.prepare();
        this.current.startTask(lightweightSearchCall);
        return lightweightSearchCall;
    }

    @Override // unnamed.ComponentController
    public final void release() {
        this.current.disconnect();
    }

    public final void reconnect() {
        this.lock.lock();
        try {
            // Replacing the state, connecting it and signalling waiters all happen under the lock,
            // so other lock holders never see the new state before connect has run.
            this.current = new IdleClientState(this, 1);
            this.current.connect();
            this.connected.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    @Override // unnamed.ComponentController
    public final ApiPendingResult wrapSession(ApiPendingResult apiPendingResult) {
        apiPendingResult.prepare();
        return this.current.attachTask(apiPendingResult);
    }

    @Override // unnamed.ComponentController
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        printWriter.append(str).append("mState=").println(this.current);
        // Writes one section per registered API: its name, then that API's client dump indented by
        // two more spaces; the client is looked up in clients by the key's clientKey and checked
        // for null first.
        for (ApiClientKey apiClientKey : (Set<ApiClientKey>) this.clientsByApi.keySet()) {
            printWriter.append(str).append(apiClientKey.name).println(":");
            com.google.android.gms.common.api.Api.Client apiClient = (com.google.android.gms.common.api.Api.Client) this.clients.get(apiClientKey.clientKey);
            AppUtils.checkNotNullReference(apiClient);
            apiClient.dump(str.concat("  "), fileDescriptor, printWriter, strArr);
        }
    }

    @Override // unnamed.ComponentController
    public final boolean handleEvent(SignInCallback signInCallback) {
        // Events are never consumed here.
        return false;
    }

    @Override // unnamed.ComponentController
    public final boolean isActive() {
        return this.current instanceof ConnectedClientState;
    }

    public final void post(StateTransition transition) {
        Handler handler = this.handler;
        // Sent with what = 1 and the transition as the message object.
        handler.sendMessage(handler.obtainMessage(1, transition));
    }

    @Override // unnamed.ComponentController
    public final void start() {
        // Pending entries are dropped only in a connected state; otherwise start does nothing.
        if (this.current.isConnected()) {
            this.pending.clear();
        }
    }

    @Override // unnamed.ComponentController
    public final void stop() {
    }

    @Override // unnamed.ConnectionCallbacks2
    public final void onConnected(Bundle bundle) {
        // Holding the lock keeps this state update from interleaving with reconnect.
        this.lock.lock();
        try {
            this.current.onConnected(bundle);
        } finally {
            this.lock.unlock();
        }
    }

    @Override // unnamed.ConnectionCallbacks2
    public final void onConnectionSuspended(int i) {
        this.lock.lock();
        try {
            this.current.onConnectionSuspended(i);
        } finally {
            this.lock.unlock();
        }
    }
}
