/*
 * Reacts to a remote binder dying for one of three connection holders, picked by kind: 0 means
 * IntegrityConfig, 1 means BoundServiceClient, any other value means ServiceConnectionManager. For
 * kind 0 and the default, when callbackRef holds nothing, each pending request is failed with a
 * RemoteException naming the service, the list is cleared, and the connection is released under
 * the holder's lock. For kind 1 the death is logged and the pending calls are discarded without
 * being failed.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    /**
     * Chooses the branch in binderDied and is fixed at construction; it must match the runtime
     * type of target, or the cast there throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public BinderDeathHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void binderDied() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                IntegrityConfig integrityConfig = (IntegrityConfig) obj;
                integrityConfig.logger.log("reportBinderDeath");
                // The failure path runs only when callbackRef is empty; otherwise control goes to
                // ErrorHelper.raise with null and the pending requests stay as they are.
                if (integrityConfig.callbackRef.get() == null) {
                    integrityConfig.logger.log("%s : Binder has died.", integrityConfig.serviceName);
                    Iterator it = integrityConfig.pendingRequests.iterator();
                    while (it.hasNext()) {
                        ((ErrorReportingTask) it.next()).fail(new RemoteException(String.valueOf(integrityConfig.serviceName).concat(" : Binder has died.")));
                    }
                    // Cleared only after every request has been failed, so none is dropped without
                    // an error.
                    integrityConfig.pendingRequests.clear();
                    // Holding lock keeps the release from interleaving with other code
                    // synchronized on the same object.
                    synchronized (integrityConfig.lock) {
                        integrityConfig.releaseConnection();
                    }
                    return;
                }
                ErrorHelper.raise(null);
                return;
            case 1:
                BoundServiceClient receiverDelegate = (BoundServiceClient) obj;
                ((BinderLogger) receiverDelegate.logger).log("%s : Binder has died.", new Object[]{(String) receiverDelegate.serviceName});
                // Locks on the list itself, and the calls are dropped without any error delivered
                // to them here.
                synchronized ((ArrayList) receiverDelegate.pendingCalls) {
                    ((ArrayList) receiverDelegate.pendingCalls).clear();
                }
                return;
            default:
                ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager) obj;
                serviceConnectionManager.logger.log("reportBinderDeath");
                if (serviceConnectionManager.callbackRef.get() == null) {
                    serviceConnectionManager.logger.log("%s : Binder has died.", serviceConnectionManager.serviceName);
                    Iterator it2 = serviceConnectionManager.pendingRequests.iterator();
                    while (it2.hasNext()) {
                        // Unlike kind 0, each request is completed through its errorCallback with
                        // trySetError, and requests whose callback is null are skipped.
                        TaskCompletion taskCompletion = ((ErrorReportingTask) it2.next()).errorCallback;
                        if (taskCompletion != null) {
                            taskCompletion.trySetError(new RemoteException(String.valueOf(serviceConnectionManager.serviceName).concat(" : Binder has died.")));
                        }
                    }
                    serviceConnectionManager.pendingRequests.clear();
                    synchronized (serviceConnectionManager.lock) {
                        serviceConnectionManager.releaseConnection();
                    }
                    return;
                }
                ErrorHelper.raise(null);
                return;
        }
    }
}
