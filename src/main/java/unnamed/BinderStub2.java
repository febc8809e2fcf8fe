/*
 * Binder stub that accepts transaction codes 1 and 2 and returns false for any other code. For
 * code 2 it first reads and discards one int and checks that no data remains. Both accepted codes
 * write a no-exception reply, and the callback methods do nothing.
 */
package unnamed;

import android.os.Parcel;

public final class BinderStub2 extends RemoteInterfaceStub implements BinderCallback {
    public BinderStub2(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            parcel.readInt();
            ParcelUtils2.enforceNoDataAvail(parcel);
        }
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void onResult(int i) {
    }

    @Override
    public final void onComplete() {
    }
}
