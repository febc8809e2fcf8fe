/*
 * Client-side Binder proxy that sends a request and a config to a remote service and returns the
 * interface carried back in the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class OfflineUtilsProxy2 extends BinderProxyBase2 implements OfflineUtilsInterface {
    
    /**
     * Arguments are written in a fixed order (request, config, then an int) that the receiving
     * side must read the same way; transaction code 1 selects this call.
     */
    public final AdsOfflineCallback createOfflineUtils(final AdRequestInfo requestInfo, 
    		final AdRequestConfig2 requestConfig) {
    	
    	
        final Parcel obtainAndWriteInterfaceToken = this.createParcel();
        ParcelUtils2.writeParcelable(obtainAndWriteInterfaceToken, requestInfo);
        ParcelUtils2.writeParcelable(obtainAndWriteInterfaceToken, requestConfig);
        obtainAndWriteInterfaceToken.writeInt(243799000);
        final Parcel transactAndReadException = this.transact(1, obtainAndWriteInterfaceToken);
        final IBinder strongBinder;
        final IInterface queryLocalInterface;
        final AdsOfflineCallback offlineUtils;
        strongBinder = transactAndReadException.readStrongBinder();
        
        if (strongBinder == null) {
        	offlineUtils = null;
        } 
          else {
            queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            // queryLocalInterface returns the object itself when the service lives in this
            // process, which avoids a proxy; otherwise calls go through a new OfflineUtilsProxy.
            if (queryLocalInterface instanceof AdsOfflineCallback) {
                offlineUtils = (AdsOfflineCallback)queryLocalInterface;
            }
            else {
                offlineUtils = new OfflineUtilsProxy(strongBinder);
            }
        }
        // The reply parcel is recycled only after the binder has been read out of it.
        transactAndReadException.recycle();
        return offlineUtils;
    }

    public OfflineUtilsProxy2(final IBinder iBinder,final String st) {
        super(iBinder, st);
    }
}
