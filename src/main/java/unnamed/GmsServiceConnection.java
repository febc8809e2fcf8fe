/*
 * Service connection that turns the bound binder into a broker, stores it on the client under the
 * client's lock and then reports success. On disconnect it clears the broker and posts a message
 * to the client's handler.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final ServiceClient client;
    public final int clientVersionCode;

    public GmsServiceConnection(ServiceClient client, int clientVersionCode) {
        this.client = client;
        this.clientVersionCode = clientVersionCode;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        BrokerInterface broker;
        ServiceClient serviceClient = this.client;
        // A null binder is reported as failure code 16, and no broker is set.
        if (iBinder == null) {
            serviceClient.handleConnectionFailure(16);
            return;
        }
        synchronized (serviceClient.getServiceBrokerLock()) {
            String str = "com.google.android.gms.common.internal.IGmsServiceBroker";
            // A binder in the same process may return its local object; anything else, including a
            // non-broker interface, is wrapped in a proxy.
            IInterface iInterface = iBinder.queryLocalInterface(str);
            if (iInterface == null || !(iInterface instanceof BrokerInterface)) {
                broker = new BrokerProxy(iBinder);
            } else {
                broker = (BrokerInterface) iInterface;
            }
            this.client.setServiceBroker(broker);
        }
        this.client.onServiceBound(0, null, this.clientVersionCode);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceClient serviceClient = this.client;
        synchronized (serviceClient.getServiceBrokerLock()) {
            this.client.setServiceBroker(null);
        }
        ServiceClient currentClient = this.client;
        int i = this.clientVersionCode;
        Handler handler = currentClient.handler;
        // The message carries what 6, arg1 set to the version code and arg2 set to 1.
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
