/*
 * Holds an IBinder in a public mutable field and returns it unchanged from asBinder, so the result
 * is null until the field is set.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements NotificationSideChannel {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
