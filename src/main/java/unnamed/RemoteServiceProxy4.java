/*
 * Binder proxy: zzf sends transaction 1 with the origin string written after the parcel prepared
 * by zza, and zze sends transaction 2 with that parcel alone.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy4 extends BinderProxyBase2 implements RemoteServiceInterface3 {
    public RemoteServiceProxy4(IBinder remote, String interfaceToken) {
        super(remote, interfaceToken);
    }

    @Override
    public final void zzf(String origin) {
        Parcel zza = zza();
        zza.writeString(origin);
        zzdc(1, zza);
    }

    @Override
    public final void zze() {
        zzdc(2, zza());
    }
}
