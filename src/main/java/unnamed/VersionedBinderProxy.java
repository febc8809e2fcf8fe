package unnamed;

import android.os.IBinder;

public final class VersionedBinderProxy extends BinderProxy {
    public VersionedBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
