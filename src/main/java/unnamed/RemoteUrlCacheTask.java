/*
 * Fills a shared result future by asking a remote ad service to load, once the service connection
 * is up. mode picks the source: 2 sends the request parcel held in remoteService, 3 sends
 * remoteUrl, and any other value fails the future with FailureResult4(1). A failed connection
 * fails the future the same way and logs a fallback to a local instance.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import android.util.Log;
import com.google.android.gms.common.ConnectionResult;

public final class RemoteUrlCacheTask extends RemoteAdClient {
    public String remoteUrl;
    public int mode;
    
    @Override
    public final void onConnected(Bundle bundle) {
        // Under the inherited lock, the disconnecting flag is set before any remote call, so
        // onConnected acts only once even when that call throws.
        synchronized (this.lock) {
            if (this.disconnecting) {
                return;
            }
            this.disconnecting = true;
            try {
                int mode = this.mode;
                if (mode == 2) {
                    RemoteAdService serviceInterface = (RemoteAdService) this.serviceClient.getService();
                    NonagonRequestParcel request = this.remoteService;
                    TypedFlag configKey = AdConfigKeys.USE_FUTURE_CALLBACK;
                    // When the USE_FUTURE_CALLBACK flag reads true, the callback is given
                    // resultFuture and the request parcel; otherwise TaskResultCallback receives
                    // this task.
                    serviceInterface.loadFromRequest(request,
                            ((Boolean) AdConfigKeys.get(configKey)).booleanValue()
                                    ? new FutureResultCallback(this.resultFuture, this.remoteService)
                                    : new TaskResultCallback(this));
                    return;
                } else if (mode == 3) {
                    RemoteAdService serviceInterface = (RemoteAdService) this.serviceClient.getService();
                    String string = this.remoteUrl;
                    TypedFlag configKey = AdConfigKeys.USE_FUTURE_CALLBACK;
                    serviceInterface.loadFromUrl(string,
                            ((Boolean) AdConfigKeys.get(configKey)).booleanValue()
                                    ? new FutureResultCallback(this.resultFuture, this.remoteService)
                                    : new TaskResultCallback(this));
                    return;
                } else {
                    FailureResult4 failure = new FailureResult4(1);
                    this.resultFuture.setException(failure);
                    return;
                }
            }
            catch (RemoteException | IllegalArgumentException e) {
                FailureResult4 failure = new FailureResult4(1);
                this.resultFuture.setException(failure);
                return;
            }
            catch (Throwable t) {
                Log.e("Ads", "RemoteUrlAndCacheKeyClientTask.onConnected", t);
                FailureResult4 failure = new FailureResult4(1);
                this.resultFuture.setException(failure);
                return;
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d("Ads", "Cannot connect to remote service, fallback to local instance.");
        FailureResult4 failure = new FailureResult4(1);
        this.resultFuture.setException(failure);
    }
}
