package unnamed;

import android.os.IInterface;

/**
 * As an IInterface, implementations must also provide asBinder, which exposes the listener to
 * binder calls.
 */
public interface AdEventListener extends IInterface {
    void zzf(com.google.android.gms.ads.internal.client.zze result);

    void zzg();

    void zze(String str);
}
