/*
 * Android service-connection callback that logs each connect and disconnect through the target
 * manager. It then posts the follow-up work to that manager's handler, so the work runs on the
 * handler's thread rather than inside the callback.
 */
package unnamed;


import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final Object target;
    public final int type;

    public ServiceConnectionImpl(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        RemoteServiceInterface remoteService;
        BillingOverrideService billingOverrideService;
        // The switch has only a default branch, so type never changes behavior and the target is
        // always cast to ServiceConnectionManager; any other target throws ClassCastException.
        switch (this.type) {
            default:
                ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager) this.target;
                serviceConnectionManager.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                // The binder is handed to ConnectCallback and used only when the posted task runs.
                serviceConnectionManager.getHandler().post(new ConnectCallback(this, iBinder));
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.type) {
            default:
                ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager) this.target;
                serviceConnectionManager.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                // Disconnect work is posted the same way, so it runs after any connect task
                // already queued on that handler.
                serviceConnectionManager.getHandler().post(new DisconnectTask(this, 1));
                return;
        }
    }
}
