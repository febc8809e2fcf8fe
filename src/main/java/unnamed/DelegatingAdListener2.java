/*
 * Forwards each of the three zzg callbacks to a replaceable delegate while holding this object's
 * lock; while delegate is null, the callbacks are silently dropped.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.internal.zzg;

public final class DelegatingAdListener2 implements zzg {
    /**
     * Can be swapped at any time; each synchronized method reads it once per call.
     */
    public zzg delegate;

    public DelegatingAdListener2() {
    }

    @Override // com.google.android.gms.ads.internal.zzg
    public final synchronized void zza(View view) {
        zzg zzgVar = this.delegate;
        if (zzgVar != null) {
            zzgVar.zza(view);
        }
    }

    @Override // com.google.android.gms.ads.internal.zzg
    public final synchronized void zzb() {
        zzg zzgVar = this.delegate;
        if (zzgVar != null) {
            zzgVar.zzb();
        }
    }

    @Override // com.google.android.gms.ads.internal.zzg
    public final synchronized void zzc() {
        zzg zzgVar = this.delegate;
        if (zzgVar != null) {
            zzgVar.zzc();
        }
    }
}
