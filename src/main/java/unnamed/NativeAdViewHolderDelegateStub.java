/*
 * Binder stub for the native ad view holder delegate interface. asInterface turns an IBinder into
 * a NativeAdViewHolderDelegate. dispatchTransaction decodes incoming calls and routes them to
 * attachObject, clear and detachObject.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class NativeAdViewHolderDelegateStub extends RemoteInterfaceStub implements NativeAdViewHolderDelegate {

    public NativeAdViewHolderDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    /**
     * A null binder gives null. A binder in the same process returns its local object directly,
     * and a remote binder is wrapped in NativeAdViewHolderDelegateProxy.
     */
    public static NativeAdViewHolderDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
        if (queryLocalInterface instanceof NativeAdViewHolderDelegate) {
            return (NativeAdViewHolderDelegate) queryLocalInterface;
        } else {
            return new NativeAdViewHolderDelegateProxy(iBinder);
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 reads a wrapper binder and attaches it, code 2 clears, and code 3 reads a wrapper
        // and detaches it. Other codes return false, so the transaction counts as unhandled.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                com.google.android.gms.dynamic.IObjectWrapper wrapper = AdRequestInfo.asInterface(data.readStrongBinder());
                // finishRead runs after the arguments are read and before the handler is called.
                ParcelUtils2.finishRead(data);
                detachObject(wrapper);
            } else {
                clear();
            }
        } else {
            com.google.android.gms.dynamic.IObjectWrapper wrapper = AdRequestInfo.asInterface(data.readStrongBinder());
            ParcelUtils2.finishRead(data);
            attachObject(wrapper);
        }
        // Each handled call writes the no-exception header to the reply before returning true.
        reply.writeNoException();
        return true;
    }
}
