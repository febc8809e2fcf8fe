/*
 * Binder stub that receives H5 ad event callbacks and hands each event string to a wrapped
 * OnH5AdsEventListener. asInterface turns an IBinder into the listener interface, and
 * dispatchTransaction decodes incoming calls.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.h5.OnH5AdsEventListener;

public final class H5AdsEventListenerStub extends RemoteInterfaceStub implements H5AdsEventListener {

    public final OnH5AdsEventListener listener;

    public static H5AdsEventListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface(
                "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
        // A binder in the same process yields its local object directly, with no parceling;
        // otherwise a proxy using the same descriptor talks across processes.
        if (iInterface instanceof H5AdsEventListener) {
            return (H5AdsEventListener) iInterface;
        }
        return new H5AdsEventListenerProxy(binder, "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
    }

    public H5AdsEventListenerStub(OnH5AdsEventListener onH5AdsEventListener) {
        super("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
        this.listener = onH5AdsEventListener;
    }

    @Override
    public final void onH5AdsEvent(String str) {
        listener.onH5AdsEvent(str);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcelData, Parcel parcelReply, int flags) {
        // Only code 1 is handled; any other code returns false, so the call is not treated as
        // consumed.
        if (code == 1) {
            String str = parcelData.readString();
            ParcelUtils2.checkNoDataAvail(parcelData);
            onH5AdsEvent(str);
            parcelReply.writeNoException();
            return true;
        }
        return false;
    }
}
