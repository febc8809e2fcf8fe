/*
 * Client-side Binder proxy that sends a file descriptor or a parcelable info object to a remote
 * listener under its interface token; each call obtains a parcel, writes its one argument and
 * sends it under its own transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public final class AdsServiceResponseListenerProxy extends BinderProxyBase2 implements ShareCallback {
    public AdsServiceResponseListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
    }

    @Override
    public final void deliverFile(ParcelFileDescriptor parcelFileDescriptor) {
        Parcel parcel = obtainParcel();
        ParcelUtils2.write(parcel, parcelFileDescriptor);
        // Code 1 marks a file delivery; the remote side must dispatch on the same code.
        transactAndReadException(1, parcel);
    }

    @Override
    public final void deliverInfo(Object info) {
        Parcel parcel = obtainParcel();
        // The cast throws ClassCastException if info is not Parcelable, before anything is sent.
        ParcelUtils2.write(parcel, (android.os.Parcelable) info);
        transactAndReadException(2, parcel);
    }
}
