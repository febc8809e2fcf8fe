/*
 * Binder-side receiver that implements the service callback interface with empty bodies and
 * handles incoming transactions by code. dispatchTransact consumes each known code's arguments
 * from the parcel in a fixed order, checks that no data is left over, and then writes a
 * no-exception reply. Codes outside 2 to 8 return false without writing any reply.
 */
package unnamed;

import com.google.android.gms.dynamic.ObjectWrapper;

import android.os.Parcel;

public final class AdServiceStub extends BinderStub implements ServiceCallback {

    @Override
    public final void onConnected() {
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onPayload(byte[] bytes) {
    }

    @Override
    public final void onResult(ObjectWrapper wrapper) {
    }

    @Override
    public final void onStatus(int code) {
    }

    @Override
    public final void onError(int code) {
    }

    public AdServiceStub(String descriptor, int version) {
        super(descriptor, version);
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply) {
        // The read order for each code must match the order in which the caller wrote its
        // arguments, or later reads and the leftover-data check will misread the parcel.
        switch (code) {
            case 2:
                ObjectWrapper.asInterface(data.readStrongBinder());
                data.readString();
                ParcelChecks.enforceNoDataAvail(data);
                break;
            // Code 3 carries no arguments, so nothing is read and no leftover check is made before
            // the reply.
            case 3:
                break;
            case 4:
                data.createIntArray();
                ParcelChecks.enforceNoDataAvail(data);
                break;
            case 5:
                data.createByteArray();
                ParcelChecks.enforceNoDataAvail(data);
                break;
            case 6:
                data.readInt();
                ParcelChecks.enforceNoDataAvail(data);
                break;
            case 7:
                data.readInt();
                ParcelChecks.enforceNoDataAvail(data);
                break;
            case 8:
                ObjectWrapper.asInterface(data.readStrongBinder());
                data.readString();
                data.readString();
                ParcelChecks.enforceNoDataAvail(data);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

}
