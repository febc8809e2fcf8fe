/*
 * Manages a lock-guarded connection to an ads cache service and sends cache requests to it as
 * Parcels. init keeps the application context once and, based on two config flags, either connects
 * at once or registers a CacheStateListener. connect builds and starts a ServiceClient2.
 * fetchFromCache sends a request through the bound service. disconnect tears the connection down.
 * When no service is bound or a remote call fails, callers get an empty zzbau instead of an
 * exception.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import android.util.Log;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.zzbau;
import com.google.android.gms.internal.ads.zzbax;

import java.util.concurrent.ScheduledFuture;

public final class CacheServiceClient {
    public Context appContext;
    public ServiceClient2 connection;
    public CacheServiceBinder cacheService;
    public ScheduledFuture timeoutFuture = null;
    public final wmc timeoutRunnable = new wmc(this, 18);
    /**
     * Every method here takes this lock before reading or writing connection, cacheService or
     * appContext.
     */
    public final Object lock = new Object();

    /**
     * The client is disconnected only if it is connected or still connecting. Both references are
     * cleared either way, because connect proceeds only when connection is null, so a later
     * connect can build a fresh client.
     */
    public static void disconnect(CacheServiceClient cacheServiceClient) {
        synchronized (cacheServiceClient.lock) {
            ServiceClient2 serviceClient = cacheServiceClient.connection;
            if (serviceClient == null) {
                return;
            }
            if (serviceClient.isConnected() || cacheServiceClient.connection.isConnecting()) {
                cacheServiceClient.connection.disconnect();
            }
            cacheServiceClient.connection = null;
            cacheServiceClient.cacheService = null;
            Binder.flushPendingCommands();
        }
    }

    public final zzbau fetchFromCache(zzbax request) {
        synchronized (this.lock) {
            // With no bound service, this returns a new empty zzbau rather than null.
            if (this.cacheService == null) {
                return new zzbau();
            }
            try {
                // The two branches differ only in the transaction code: 1 when the connection does
                // not report support for the feature, and 2 when it does.
                if (!this.connection.supportsFeature()) {
                    CacheServiceBinder service = this.cacheService;
                    Parcel data = service.zza();
                    ParcelUtils2.writeParcelable(data, request);
                    Parcel reply = service.zzdb(1, data);
                    zzbau response = (zzbau) ParcelUtils2.readParcelable(reply, zzbau.CREATOR);
                    reply.recycle();
                    return response;
                }
                CacheServiceBinder service2 = this.cacheService;
                Parcel data2 = service2.zza();
                ParcelUtils2.writeParcelable(data2, request);
                Parcel reply2 = service2.zzdb(2, data2);
                zzbau response2 = (zzbau) ParcelUtils2.readParcelable(reply2, zzbau.CREATOR);
                reply2.recycle();
                return response2;
            } catch (RemoteException e) {
                Log.e("Ads", "Unable to call into cache service.", e);
                return new zzbau();
            }
        }
    }

    public final void init(Context context) {
        if (context != null) {
            synchronized (this.lock) {
                // Only the first non-null context is kept, and later calls do nothing, so
                // connection setup runs at most once. The application context is stored rather
                // than the one passed in.
                if (this.appContext == null) {
                    this.appContext = context.getApplicationContext();
                    TypedFlag configKey = AdConfigKeys.cacheEagerConnect;
                    // The eager flag takes priority and connects now. Otherwise, the lazy flag
                    // registers a listener instead of connecting.
                    if (((Boolean) AdConfigKeys.get(configKey)).booleanValue()) {
                        connect();
                    } else {
                        TypedFlag configKey2 = AdConfigKeys.cacheLazyConnect;
                        if (((Boolean) AdConfigKeys.get(configKey2)).booleanValue()) {
                            zzv.zzb().b(new CacheStateListener(this));
                        }
                    }
                }
            }
        }
    }

    public final void connect() {
        synchronized (this.lock) {
            // Setup is skipped until init has stored a context, or when a connection already
            // exists, so repeated calls create a single client.
            if (this.appContext != null && this.connection == null) {
                cae connectionCallbacks = new cae(this, 5);
                lae failureListener = new lae(this, 5);
                ServiceClient2 serviceClient;
                synchronized (this) {
                    serviceClient = new ServiceClient2(this.appContext, zzv.zzu().zzb(), connectionCallbacks, failureListener);
                }
                this.connection = serviceClient;
                serviceClient.checkAvailabilityAndConnect();
            }
        }
    }
}
