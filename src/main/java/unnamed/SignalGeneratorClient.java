/*
 * Binder client that sends a signal-generation request over IPC and returns the replied binder as
 * a SignalGenerator2.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class SignalGeneratorClient extends BinderProxyBase2 implements SignalGeneratorApi {
    public SignalGeneratorClient(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final SignalGenerator2 generateSignals(AdRequestInfo adRequestInfo, AdRequestConfig2 adRequestConfig2) {
        Parcel createParcel = createParcel();
        // Arguments are written in a fixed order, two parcelables then an int, and the remote side
        // reads them in that order.
        ParcelUtils2.writeParcelable(createParcel, adRequestInfo);
        ParcelUtils2.writeParcelable(createParcel, adRequestConfig2);
        createParcel.writeInt(243799000);
        // Sends the request with transaction code 2 and takes the reply parcel.
        Parcel transactAndReadExceptionReturnParcelable = transactAndReadExceptionReturnParcelable(2, createParcel);
        SignalGenerator2 signalGeneratorProxy;
        IBinder readStrongBinder = transactAndReadExceptionReturnParcelable.readStrongBinder();
        // A null binder in the reply gives a null result.
        if (readStrongBinder == null) {
            signalGeneratorProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
            // A binder from this process returns its own SignalGenerator2 directly. Otherwise a
            // SignalGeneratorProxy wraps it for remote calls.
            signalGeneratorProxy = queryLocalInterface instanceof SignalGenerator2 ? (SignalGenerator2) queryLocalInterface : new SignalGeneratorProxy(readStrongBinder);
        }
        // The reply is recycled only after the binder has been read, because recycling frees its
        // contents.
        transactAndReadExceptionReturnParcelable.recycle();
        return signalGeneratorProxy;
    }
}
