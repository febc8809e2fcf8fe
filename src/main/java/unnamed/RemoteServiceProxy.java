/*
 * fetchResult passes code 20 and zza()'s data to zzdb, then reads a ResultHolder from its return
 * with StringUtils2.readResult.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends i9f {
    public RemoteServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    public final ResultHolder fetchResult() {
        return StringUtils2.readResult(zzdb(20, zza()));
    }
}
