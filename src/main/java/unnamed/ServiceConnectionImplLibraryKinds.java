/*
 * ServiceConnectionImplLibraryKinds: the kinds 0, 1, 2, 3 of ServiceConnectionImpl, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ServiceConnectionImpl; not built (build/library-kinds.txt, README).
 */
package unnamed;


import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

/**
 * ServiceConnection whose type picks both the class that target is cast to and the reaction. Type
 * 0 is InvalidationClient, 1 is IntegrityConfig, 2 is BillingTestClient, 3 is BoundServiceClient,
 * and anything else is ServiceConnectionManager.
 */
public final class ServiceConnectionImplLibraryKinds implements ServiceConnection {
    public final Object target;
    public final int type;

    public ServiceConnectionImplLibraryKinds(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        RemoteServiceInterface remoteService;
        BillingOverrideService billingOverrideService;
        switch (this.type) {
            case 0:
                // getClass on each argument throws NullPointerException if the component name or
                // the binder is null.
                componentName.getClass();
                iBinder.getClass();
                InvalidationClient invalidationClient = (InvalidationClient) this.target;
                int i = ServiceConstants.CODE;
                // A same-process service returns its own RemoteServiceInterface from
                // queryLocalInterface; otherwise the raw binder is wrapped in a
                // RemoteServiceProxy, and calls go through it.
                IInterface queryLocalInterface = iBinder.queryLocalInterface(RemoteServiceInterface.DESCRIPTOR);
                if (queryLocalInterface == null || !(queryLocalInterface instanceof RemoteServiceInterface)) {
                    RemoteServiceProxy remoteServiceProxy = new RemoteServiceProxy();
                    remoteService = remoteServiceProxy;
                    remoteServiceProxy.remote = iBinder;
                } else {
                    remoteService = (RemoteServiceInterface) queryLocalInterface;
                }
                // The interface is stored before the query, so a RemoteException from queryInt
                // still leaves serviceInterface set, with result unchanged.
                invalidationClient.serviceInterface = remoteService;
                try {
                    invalidationClient.result = remoteService.queryInt(invalidationClient.query, invalidationClient.key);
                    return;
                } catch (RemoteException unused) {
                    return;
                }
            case 1:
                IntegrityConfig integrityConfig = (IntegrityConfig) this.target;
                integrityConfig.logger.log("ServiceConnectionImplLibraryKinds.onServiceConnected(%s)", componentName);
                // The binder is handed to the config's handler rather than being used on the
                // connection callback.
                integrityConfig.getHandler().post(new ConnectedRunnable(this, iBinder));
                return;
            case 2:
                BillingLogger.log("BillingClientTesting", "Billing Override Service connected.");
                BillingTestClient billingTestClient = (BillingTestClient) this.target;
                int i2 = BillingCodes.CODE;
                // A null binder still sets connectionState to 2, with overrideService null.
                if (iBinder == null) {
                    billingOverrideService = null;
                } else {
                    IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService");
                    // Same local-or-proxy choice as type 0, keyed by the billing override service
                    // descriptor.
                    if (queryLocalInterface2 instanceof BillingOverrideService) {
                        billingOverrideService = (BillingOverrideService) queryLocalInterface2;
                    } else {
                        billingOverrideService = new RemoteBinderProxy(iBinder, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService", 2);
                    }
                }
                billingTestClient.overrideService = billingOverrideService;
                // The connectionState of 2 set here is reset to 0 in onServiceDisconnected.
                billingTestClient.connectionState = 2;
                billingTestClient.notifyState(26);
                return;
            case 3:
                BoundServiceClient receiverDelegate = (BoundServiceClient) this.target;
                ((AdSessionContext) receiverDelegate.sessionContext).log("LmdServiceConnectionManager.onServiceConnected(%s)", componentName);
                // Connection work is queued on the client through enqueue, carrying the binder.
                receiverDelegate.enqueue(new ConnectedTask(9, this, iBinder));
                return;
            default:
                ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager) this.target;
                serviceConnectionManager.logger.log("ServiceConnectionImplLibraryKinds.onServiceConnected(%s)", componentName);
                // The default type posts the binder to the manager's handler, as type 1 does.
                serviceConnectionManager.getHandler().post(new ConnectCallback(this, iBinder));
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.type) {
            case 0:
                // Disconnect only clears the interface, which stays null until the next
                // onServiceConnected.
                componentName.getClass();
                ((InvalidationClient) this.target).serviceInterface = null;
                return;
            case 1:
                IntegrityConfig integrityConfig = (IntegrityConfig) this.target;
                integrityConfig.logger.log("ServiceConnectionImplLibraryKinds.onServiceDisconnected(%s)", componentName);
                // Types 1 and 3 and the default type only log here and defer the disconnect
                // handling to their handler or queue, as they do on connect.
                integrityConfig.getHandler().post(new RemoveRequestRunnable(this, 0));
                return;
            case 2:
                int i = BillingLogger.level;
                Log.isLoggable("BillingClientTesting", 5);
                BillingTestClient billingTestClient = (BillingTestClient) this.target;
                // Both the service reference and the state are cleared directly on the callback
                // thread.
                billingTestClient.overrideService = null;
                billingTestClient.connectionState = 0;
                return;
            case 3:
                BoundServiceClient receiverDelegate = (BoundServiceClient) this.target;
                ((AdSessionContext) receiverDelegate.sessionContext).log("LmdServiceConnectionManager.onServiceDisconnected(%s)", componentName);
                receiverDelegate.enqueue(new BackgroundTask3(this, 6));
                return;
            default:
                ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager) this.target;
                serviceConnectionManager.logger.log("ServiceConnectionImplLibraryKinds.onServiceDisconnected(%s)", componentName);
                serviceConnectionManager.getHandler().post(new DisconnectTask(this, 1));
                return;
        }
    }
}
