/*
 * Sends a list of corporate actions across a binder by writing it into a parcel from the base
 * class and handing that parcel back to the base class.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class CorporateActionServiceProxy extends BinderProxyBase implements CorporateActionService {
    public CorporateActionServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void sendCorporateActions(List list) {
        Parcel parcel = obtainParcel();
        // writeTypedList requires Parcelable elements.
        parcel.writeTypedList(list);
        sendParcel(parcel);
    }
}
