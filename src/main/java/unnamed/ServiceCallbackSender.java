/*
 * Sends named commands to a custom tabs service for one session, and serialises the calls on a
 * private lock.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

public final class ServiceCallbackSender {
    public final ComponentName componentName;
    public final CustomTabsServiceInterface service;
    public final Object lock = new Object();
    public final ConnectionStub sessionToken;

    public ServiceCallbackSender(CustomTabsServiceInterface customTabsServiceInterface, ConnectionStub cBinder, ComponentName componentName) {
        this.service = customTabsServiceInterface;
        this.sessionToken = cBinder;
        this.componentName = componentName;
    }

    public final void sendCommand(String str) {
        // Each command carries a fresh empty Bundle.
        Bundle bundle = new Bundle();
        synchronized (this.lock) {
            // The service must be a RemoteServiceProxy5 or the cast throws; a RemoteException is
            // caught and dropped, so the caller gets no sign of it.
            try {
                ((RemoteServiceProxy5) this.service).sendEventWithResult(this.sessionToken, str, bundle);
            } catch (RemoteException e) {
            }
        }
    }
}
