/*
 * Builds a GassClient around a logger instantiated from the ads Dynamite module and sends it a
 * first event. Any load or call failure gives a client around a GassClearcutStub instead, so
 * callers always get a usable client. Both paths go through the one constructor, which sets
 * isDynamite to true.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class GassClient {
    public final ServiceCallback clearcutLogger;
    public final boolean isDynamite;

    public GassClient(ServiceCallback serviceCallback) {
        this.clearcutLogger = serviceCallback;
        this.isDynamite = true;
    }

    public static GassClient createClient(Context context, String str) {
        try {
            ServiceCallback clearcutProxy;
            try {
                IBinder binder = (IBinder) DynamiteLoader.load(context, DynamiteLoader.VERSION_POLICY, "com.google.android.gms.ads.dynamite").instantiate("com.google.android.gms.gass.internal.clearcut.GassDynamiteClearcutLogger");
                // A null binder leaves clearcutProxy null. The onEvent call below then throws
                // NullPointerException, which the outer catch turns into the stub client.
                if (binder == null) {
                    clearcutProxy = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.gass.internal.clearcut.IGassClearcut");
                    // A local implementation of the right type is used directly; otherwise calls
                    // go through a ClearcutProxy wrapped around the binder.
                    if (localInterface instanceof ServiceCallback) {
                        clearcutProxy = (ServiceCallback) localInterface;
                    } else {
                        clearcutProxy = new ClearcutProxy(binder, "com.google.android.gms.gass.internal.clearcut.IGassClearcut");
                    }
                }
            } catch (Exception e) {
                // Wrapping every load error in LoadFailure sends it to the same fallback as
                // failures of the first call.
                throw new LoadFailure(e);
            }
            // The first event is sent before the client exists, so a RemoteException or
            // SecurityException here also yields the stub.
            clearcutProxy.onEvent(new AdRequestInfo(context), str);
            return new GassClient(clearcutProxy);
        } catch (LoadFailure | RemoteException | NullPointerException | SecurityException unused) {
            // Fall back to a logger that does nothing when the module can't be used
            return new GassClient(new GassClearcutStub());
        }
    }
}
