/*
 * Sends one zab parcelable to a remote Binder as a one-way transaction with code 1, writing the
 * interface descriptor first.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ZabServiceProxy extends BinderProxy {
    public ZabServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final void transactWithZab(com.google.android.gms.common.internal.zab parcelable) {
        try {
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(this.descriptor);
            int i = ParcelConstants.loadMarker;
            // Writes the presence flag 1 ahead of the parcelable, as the receiving side reads
            // before unparcelling it.
            obtain.writeInt(1);
            parcelable.writeToParcel(obtain, 0);
            try {
                // Flag 1 is FLAG_ONEWAY, so no reply parcel is passed and the call does not wait
                // for the remote side.
                this.remote.transact(1, obtain, null, 1);
            } finally {
                // Recycles the parcel even when transact throws.
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
