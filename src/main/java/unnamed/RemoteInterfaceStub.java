/*
 * Base binder for the serving side of a remote interface. It registers itself under a descriptor
 * and passes system transactions to Binder. It checks the interface token on user transactions,
 * then hands each remaining call to dispatchTransaction for subclasses.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceStub extends Binder implements IInterface {
    public RemoteInterfaceStub(String str) {
        // Registering the descriptor lets queryLocalInterface return this object to callers in the
        // same process.
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the last user transaction code are system transactions handled by Binder
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Parcel.enforceInterface throws SecurityException when the parcel's interface token
            // differs from this stub's descriptor.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // System codes that Binder did not handle also fall through to this dispatch.
        return dispatchTransaction(i, parcel, parcel2, i2);
    }

    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        throw null;
    }
}
