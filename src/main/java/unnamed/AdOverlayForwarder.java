/*
 * Adapts the overlay callback interface to an AdOverlayHost: zzb forwards its int unchanged to
 * delegate.onOverlayEvent, while zza drops its flag.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzaa;

public final class AdOverlayForwarder implements zzaa {
    public final AdOverlayHost delegate;

    public AdOverlayForwarder(AdOverlayHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zza(final boolean z) {
    }

    @Override
    public final void zzb(int i) {
        delegate.onOverlayEvent(i);
    }
}
