/*
 * Thin binder proxy that sends a prepared parcel under a transaction code and rethrows any
 * exception the remote side wrote into the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy11 implements IInterface {
    public final IBinder remote;

    public RemoteServiceProxy11(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void transactAndRead(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        // Both parcels are recycled in finally, even when the call throws, so callers must not
        // reuse the request parcel afterwards.
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }
}
