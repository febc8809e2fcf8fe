/*
 * Binds to a Google Play services service through GmsClient and wraps the returned binder in a
 * proxy. GmsClient starts the service with the action and descriptor given here, then passes the
 * binder to createServiceInterface. ServiceProxy sends transaction 1 with an optional request and
 * a callback binder. The reply carries only a possible exception, so any result must arrive
 * through the callback.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Play services client bound to the app set id service ("com.google.android.gms.appset.service.START").
 */
public final class AppSetServiceClient extends GmsClient<AppSetServiceClient.ServiceProxy> {
    /**
     * Used as both the parcel's interface token and the local-interface lookup key, so it must
     * match the service side.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.appset.internal.IAppSetService";

    public AppSetServiceClient(Context context, Looper looper, ClientSettings settings,
                               com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks,
                               com.google.android.gms.common.api.internal.OnConnectionFailedListener listener) {
        super(context, looper, 300, settings, callbacks, listener);
    }

    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    protected final ServiceProxy createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A same-process binder yields its local object, which is reused only if it is already a
        // ServiceProxy; otherwise the binder is wrapped.
        return local instanceof ServiceProxy ? (ServiceProxy) local : new ServiceProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    protected final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return AppSetIdFeatures.FEATURES;
    }

    /**
     * Binder proxy of IAppSetService: call 1 carries the request parcel and the callback binder.
     */
    public static final class ServiceProxy implements IInterface {
        private final IBinder remote;

        ServiceProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public final IBinder asBinder() {
            return remote;
        }

        public final void getAppSetIdInfo(android.os.Parcelable request, IInterface callback) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            // A 0 or 1 flag comes before the request so the receiver knows whether a parcelable
            // follows.
            if (request == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            }
            // A null callback writes a null binder instead of failing.
            data.writeStrongBinder(callback == null ? null : callback.asBinder());
            Parcel reply = Parcel.obtain();
            try {
                // Flag 0 makes a two-way call that blocks until the reply arrives.
                remote.transact(1, data, reply, 0);
                // Rethrows here any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        }
    }
}
