/*
 * Subclass of zzbr that passes the service to its superclass and overrides zzd to do nothing.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbr;
import com.google.android.gms.internal.gtm.zzbu;

public final class NoOpDispatcher extends zzbr {

    public NoOpDispatcher(zzbu service) {
        super(service);
    }

    @Override
    public final void zzd() {
    }
}
