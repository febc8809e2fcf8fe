/*
 * Client-side binder proxy for the listener interface named in the constructor. Each callback
 * packs its arguments into a parcel from obtainParcel and sends it with its own transaction code:
 * 1 for a file, 2 for a result, and 3 for a file plus its request parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzba;

public final class NonagonStreamingResponseListenerProxy extends BinderProxyBase2 implements ShareFileCallback {
    public NonagonStreamingResponseListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final void onFile(ParcelFileDescriptor parcelFileDescriptor) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeParcelable(data, parcelFileDescriptor);
        // Transaction codes and argument order must match what the remote side reads.
        sendTransaction(1, data);
    }

    @Override
    public final void onFileWithMeta(ParcelFileDescriptor parcelFileDescriptor, NonagonRequestParcel zzbvxVar) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeParcelable(data, parcelFileDescriptor);
        // The descriptor is written before the request parcel, and the receiver must read them in
        // that order.
        ParcelUtils2.writeParcelable(data, zzbvxVar);
        sendTransaction(3, data);
    }

    @Override
    public final void onResult(zzba zzbaVar) {
        Parcel data = obtainParcel();
        ParcelUtils2.writeParcelable(data, zzbaVar);
        sendTransaction(2, data);
    }
}
