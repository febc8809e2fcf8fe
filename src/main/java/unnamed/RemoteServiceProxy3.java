/*
 * Client-side Binder proxy that wraps a remote IBinder and offers a helper to send a parcel and
 * return the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy3 implements RemoteServiceInterface4, IInterface {

    public final IBinder binder;

    public RemoteServiceProxy3(IBinder remote) {
        this.binder = remote;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /**
     * The request parcel is recycled in every path. The reply goes to the caller, who must recycle
     * it; it is recycled here only when the call throws.
     */
    public  Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            // Flag 0 makes the call block until the remote side replies.
            binder.transact(code, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply.
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }

        return reply;
    }
}
