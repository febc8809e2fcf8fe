/*
 * Binder callback interface that takes an error parcel, a string, or nothing.
 */
package unnamed;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    void zzf(AdErrorParcel result);

    void zzg();

    void zze(String str);
}
