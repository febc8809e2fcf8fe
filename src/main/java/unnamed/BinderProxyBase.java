package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy bound to one transaction code: sendParcel sends every parcel under that code.
 */
public class BinderProxyBase extends BaseBinderProxy {
    public final int code;

    protected BinderProxyBase(IBinder remote, String descriptor, int code) {
        super(remote, descriptor);
        this.code = code;
    }

    /** Two-way call under this proxy's transaction code; the parcel is recycled. */
    protected final void sendParcel(Parcel data) {
        sendTransaction(this.code, data);
    }
}
