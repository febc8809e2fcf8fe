/*
 * Binder stub that unmarshals a custom-click call. For transaction code 1 it reads an ad binder
 * and a string from the parcel, passes them to onCustomClick and writes a success reply. Any other
 * code returns false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomClickListenerStub extends RemoteInterfaceStub implements OnCustomClickListener {
    public CustomClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        CustomTemplateAd customTemplateAdProxy;
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
            customTemplateAdProxy = null;
        } else {
            // A binder living in this process yields its local object directly; a remote binder is
            // wrapped in a CustomTemplateAdProxy.
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            customTemplateAdProxy = queryLocalInterface instanceof CustomTemplateAd ? (CustomTemplateAd) queryLocalInterface : new CustomTemplateAdProxy(strongBinder);
        }
        String readString = data.readString();
        ParcelUtils2.checkDataPosition(data);
        onCustomClick(customTemplateAdProxy, readString);
        // Writes an empty exception header, so the caller reads the call as successful.
        reply.writeNoException();
        return true;
    }
}
