/*
 * Handler callback that delivers onConnected to a registered connection callback on the looper
 * given to the constructor. A message with what == 1 carries the callback in obj. The callback is
 * notified under lock only when the connected flag is set, the client reports that it is
 * connected, and the callback is still in connectionCallbacks. Any other message code is declined.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConnectionCallbackHandler implements Handler.Callback {
    public final ConnectionHandler2 handler;
    public final ClientConnector client;
    public final ArrayList connectionCallbacks = new ArrayList();
    public final ArrayList pendingCallbacks = new ArrayList();
    public final ArrayList failedCallbacks = new ArrayList();
    public volatile boolean connected = false;
    public final AtomicInteger callbackCounter = new AtomicInteger(0);
    public boolean connecting = false;
    public final Object lock = new Object();

    public ConnectionCallbackHandler(Looper looper, ClientConnector client) {
        this.client = client;
        this.handler = new ConnectionHandler2(looper, this);
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int i = message.what;
        // Unknown codes return false, which marks the message as not handled.
        if (i != 1) {
            int length = String.valueOf(i).length();
            StringBuilder sb = new StringBuilder(length + 34);
            new Exception();
            return false;
        }
        BaseConnectionCallbacks connectionCallbacks = (ConnectionCallbacks2) message.obj;
        synchronized (this.lock) {
            // The contains check skips callbacks removed from the list after the message was
            // queued. onConnected is given a null argument.
            if (this.connected && this.client.isConnected() && this.connectionCallbacks.contains(connectionCallbacks)) {
                connectionCallbacks.onConnected(null);
            }
        }
        return true;
    }
}
