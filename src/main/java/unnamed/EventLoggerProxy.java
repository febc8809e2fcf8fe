/*
 * Client-side binder proxy: each notice is packed into a Parcel from obtainParcel and sent with
 * sendTransaction under its own code.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventLoggerProxy extends BinderProxyBase2 implements ResultCallbackService {
    @Override
    public final void notifyEvent(String eventName, Bundle bundle, String origin) {
        Parcel parcel = obtainParcel();
        // Write order is eventName, origin, then bundle, which differs from the parameter order;
        // the receiving side must read in this order. Sent as code 3.
        parcel.writeString(eventName);
        parcel.writeString(origin);
        ParcelUtils2.writeParcelable(parcel, bundle);
        sendTransaction(3, parcel);
    }

    @Override
    public final void notifyFailure(String message) {
        Parcel parcel = obtainParcel();
        parcel.writeString(message);
        // Sent as code 2.
        sendTransaction(2, parcel);
    }

    public EventLoggerProxy(IBinder iBinder, String iEventLogger) {
        super(iBinder, iEventLogger);
    }
}
