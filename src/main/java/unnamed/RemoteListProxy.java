/*
 * Client-side binder proxy whose sendList writes the list with writeTypedList into a parcel from
 * obtainData and sends it as transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class RemoteListProxy extends BinderProxyBase2 implements RemoteListService {
    public RemoteListProxy(IBinder iBinder, String name) {
        super(iBinder, name);
    }

    @Override
    public final void sendList(List list) {
        Parcel data = obtainData();
        data.writeTypedList(list);
        transactRemote(1, data);
    }
}
