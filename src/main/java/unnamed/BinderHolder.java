package unnamed;

import android.os.IBinder;

public final class BinderHolder implements ServiceApi {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
