/*
 * Binder-side stub for an event handler interface. Incoming transactions are decoded in
 * dispatchTransaction and forwarded to the wrapped ConfigurableFeature. Transaction 1 delivers an
 * event, transaction 2 returns the handler's identity hash, and any other code returns false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class EventHandlerStub extends BinderStub implements EventHandlerProxy
{
    public final ConfigurableFeature handler;
    
    public EventHandlerStub(final ConfigurableFeature handler) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.handler = handler;
    }
    
    @Override
    public final void onEvent(final long timestamp, final Bundle params, final String origin, final String name) {
        this.handler.onEvent(timestamp, params, origin, name);
    }
    
    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2) {
        if (n != 1) {
            if (n != 2) {
                return false;
            }
            // Uses the handler's identity, so every stub wrapping the same handler reports the
            // same value, matching identityHash().
            final int identityHash = System.identityHashCode(this.handler);
            parcel2.writeNoException();
            parcel2.writeInt(identityHash);
            return true;
        }
        else {
            // Reads origin, name, Bundle and then the timestamp; this order must match the
            // sender's writes, or values land in the wrong parameters.
            final String string = parcel.readString();
            final String string2 = parcel.readString();
            final Bundle bundle = (Bundle)ParcelUtils.createParcelable(parcel, Bundle.CREATOR);
            final long long1 = parcel.readLong();
            ParcelUtils.enforceNoDataAvail(parcel);
            this.onEvent(long1, bundle, string, string2);
            parcel2.writeNoException();
            return true;
        }
    }
    
    @Override
    public final int identityHash() {
        return System.identityHashCode(this.handler);
    }
}
