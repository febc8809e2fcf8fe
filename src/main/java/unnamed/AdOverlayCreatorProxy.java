/*
 * Binder client proxy for a remote overlay creator: createOverlay writes the request into a
 * parcel, sends transaction code 1 and returns the binder from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayCreatorProxy extends BinderProxyBase2 implements AdOverlayCreator {
    public AdOverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }

    public final IBinder createOverlay(AdRequestInfo adRequestInfo) {
        Parcel obtainAndWriteInterfaceToken = createParcel();
        ParcelUtils2.writeParcelable(obtainAndWriteInterfaceToken, adRequestInfo);
        Parcel transactAndReadExceptionReturnVoid = transact(1, obtainAndWriteInterfaceToken);
        IBinder readStrongBinder = transactAndReadExceptionReturnVoid.readStrongBinder();
        // The binder must be read out before the reply parcel is recycled, since the parcel is not
        // touched afterwards.
        transactAndReadExceptionReturnVoid.recycle();
        return readStrongBinder;
    }
}
