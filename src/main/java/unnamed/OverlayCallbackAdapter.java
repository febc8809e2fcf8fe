/*
 * An overlay callback that ignores the boolean notice and passes each orientation value straight
 * to the controller's setOrientation.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzaa;

public final class OverlayCallbackAdapter implements zzaa {
    public final OverlayController controller;

    public OverlayCallbackAdapter(OverlayController controller) {
        this.controller = controller;
    }

    @Override
    public final void zza(boolean z) {}

    @Override
    public final void zzb(int i) {
        controller.setOrientation(i);
    }
}
