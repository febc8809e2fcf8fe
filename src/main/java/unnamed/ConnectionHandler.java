/*
 * Handles connection messages for a ServiceClient on the given Looper. message.what picks the
 * event and arg1 carries the connection generation the message was sent under. If that generation
 * differs from the client's current one, or the code is rejected by the connecting check, the
 * handler only detaches the message's CallbackProxy: it clears the listener and removes the proxy
 * from its client's list. Otherwise codes 3, 4 and 5 report a failed ConnectionResult to the
 * listener and then to the client, code 6 handles suspension, and codes 1, 2 and 7 deliver a
 * proxy's result before detaching it.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionHandler extends ConnectionHandler2 {
    public final ServiceClient client;

    public ConnectionHandler(ServiceClient serviceClient, Looper looper) {
        super(looper, 2);
        this.client = serviceClient;
    }

    @Override
    public final void handleMessage(Message message) {
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult;
        ServiceClient serviceClient;
        Boolean bool;
        int i = message.what;
        // A stale generation needs cleanup only for codes 1, 2 and 7, whose obj is a proxy. Every
        // other stale code is dropped.
        if (this.client.connectionGeneration.get() != message.arg1) {
            if (!(i == 2 || i == 1 || i == 7)) {
                return;
            }
            CallbackProxy proxy = (CallbackProxy) message.obj;
            if (proxy != null) {
                synchronized (proxy) {
                    proxy.listener = null;
                }
                ServiceClient proxyClient = proxy.client;
                synchronized (proxyClient.getCallbackProxies()) {
                    proxyClient.getCallbackProxies().remove(proxy);
                }
            }
        } else if ((i != 1 && i != 7 && (i != 4 || this.client.enableLocalFallback()) && i != 5) || this.client.isConnecting()) {
            i = message.what;
            CallbackProxy proxy;
            // Code 3 carries the status in arg2 and may carry a PendingIntent resolution in obj.
            // The connection listener hears of it before the client's onConnectionFailed.
            if (i == 3) {
                Object obj = message.obj;
                if (obj instanceof PendingIntent) {
                    pendingIntent = (PendingIntent) obj;
                }
                connectionResult = new ConnectionResult(message.arg2, pendingIntent, null);
                this.client.connectionListener.onConnectionResult(connectionResult);
                this.client.onConnectionFailed(connectionResult);
            } else if (i == 4) {
                serviceClient = this.client;
                connectionResult = new ConnectionResult(message.arg2, null, null);
                serviceClient.setLastResult(connectionResult);
                // Code 4 stores the result first. If canRetry is true and hasRetried is false, the
                // state moves to 3. Otherwise it reports the stored result as a failure, or status
                // 8 when there is none.
                if (serviceClient.canRetry() && !serviceClient.hasRetried()) {
                    serviceClient.setState(3, null);
                } else {
                    if (serviceClient.getLastResult() != null) {
                        connectionResult = serviceClient.getLastResult();
                    } else {
                        connectionResult = new ConnectionResult(8, null, null);
                    }
                    serviceClient.connectionListener.onConnectionResult(connectionResult);
                    serviceClient.onConnectionFailed(connectionResult);
                }
            } else if (i == 5) {
                // Code 5 reports the last stored result as a failure, or a new ConnectionResult
                // with status 8 when there is none.
                if (this.client.getLastResult() != null) {
                    connectionResult = this.client.getLastResult();
                } else {
                    connectionResult = new ConnectionResult(8, null, null);
                }
                this.client.connectionListener.onConnectionResult(connectionResult);
                this.client.onConnectionFailed(connectionResult);
            } else if (i == 6) {
                serviceClient = this.client;
                // For code 6, state 5 is set before the connection callbacks and the client's
                // onConnectionSuspended both receive arg2 as the cause.
                serviceClient.setState(5, null);
                if (serviceClient.getConnectionCallbacks() != null) {
                    serviceClient.getConnectionCallbacks().onConnectionSuspended(message.arg2);
                }
                serviceClient.onConnectionSuspended(message.arg2);
                serviceClient.replaceState(5, 1, null);
            } else if (i == 2 && !this.client.isConnected()) {
                proxy = (CallbackProxy) message.obj;
                if (proxy != null) {
                    synchronized (proxy) {
                        proxy.listener = null;
                    }
                    ServiceClient proxyClient = proxy.client;
                    synchronized (proxyClient.getCallbackProxies()) {
                        proxyClient.getCallbackProxies().remove(proxy);
                    }
                }
            } else {
                i = message.what;
                // Handles codes 1 and 7, and code 2 when the client is connected. The listener and
                // the delivered flag are read under the proxy's lock, and the result is delivered
                // only if that listener is non-null.
                if (i == 2 || i == 1 || i == 7) {
                    CallbackProxy deliveredProxy = (CallbackProxy) message.obj;
                    synchronized (deliveredProxy) {
                        bool = deliveredProxy.listener;
                        boolean z = deliveredProxy.delivered;
                        if (z) {
                            new StringBuilder(deliveredProxy.toString().length() + 47);
                        }
                    }
                    if (bool != null) {
                        serviceClient = deliveredProxy.owner;
                        int statusCode = deliveredProxy.statusCode;
                        // Status 0 means success. If handleSuccess returns false, the owner drops
                        // to state 1 and a status 8 failure is reported instead. Any other status
                        // sets state 1 and builds the failure with the pendingIntent from the
                        // proxy's resolution bundle, if there is one.
                        if (statusCode == 0) {
                            if (!deliveredProxy.handleSuccess()) {
                                serviceClient.setState(1, null);
                                deliveredProxy.handleFailure(new ConnectionResult(8, null, null));
                            }
                        } else {
                            serviceClient.setState(1, null);
                            if (deliveredProxy.resolution != null) {
                                pendingIntent = (PendingIntent) deliveredProxy.resolution.getParcelable("pendingIntent");
                            }
                            deliveredProxy.handleFailure(new ConnectionResult(statusCode, pendingIntent, null));
                        }
                    }
                    // After any delivery attempt the proxy is marked delivered, its listener is
                    // cleared and it is removed from its client's list. A later message for the
                    // same proxy therefore finds no listener and delivers nothing.
                    synchronized (deliveredProxy) {
                        deliveredProxy.delivered = true;
                    }
                    synchronized (deliveredProxy) {
                        deliveredProxy.listener = null;
                    }
                    ServiceClient proxyClient = deliveredProxy.client;
                    synchronized (proxyClient.getCallbackProxies()) {
                        proxyClient.getCallbackProxies().remove(deliveredProxy);
                    }
                    return;
                }
                // Codes other than 1 to 7 reach this point and leave the client and every proxy
                // unchanged.
                String valueOf2 = String.valueOf(message.what);
                new StringBuilder(valueOf2.length() + 34);
                new Exception();
            }
        } else {
            // Reached when the client is not connecting and the code is 1, 5, 7, or 4 with
            // enableLocalFallback false. The proxy, if any, is detached without delivery.
            CallbackProxy proxy = (CallbackProxy) message.obj;
            if (proxy != null) {
                synchronized (proxy) {
                    proxy.listener = null;
                }
                ServiceClient proxyClient = proxy.client;
                synchronized (proxyClient.getCallbackProxies()) {
                    proxyClient.getCallbackProxies().remove(proxy);
                }
            }
        }
    }
}
