/*
 * An abstract Binder that also implements NotificationSideChannel, with transaction code constant
 * 0.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements NotificationSideChannel {
    public static final int transactionCode = 0;
}
