/*
 * Relays each overlay callback to the listener set held by ShimmerValueHolder by wrapping it in a
 * new event object. All six callbacks are synchronized on this dispatcher, so their notifications
 * run one at a time.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzr;

import java.util.Set;

public final class OverlayEventDispatcher extends ShimmerValueHolder implements zzr {
    public OverlayEventDispatcher(Set set) {
        super(set);
    }

    @Override
    public final synchronized void zzdH() {
        notifyListeners(new SampleEntry(15));
    }

    @Override
    public final synchronized void zzdk() {
        notifyListeners(new TypedFactory(15));
    }

    @Override
    public final synchronized void zzdq() {
        notifyListeners(new ListenerAction(15));
    }

    @Override
    public final synchronized void zzdr() {
        notifyListeners(new FeatureFlag(15));
    }

    @Override
    public final synchronized void zzdt() {
        notifyListeners(new SampleInfo2((byte) 0, 15));
    }

    @Override
    public final synchronized void zzdu(int i) {
        // The only callback with an argument passes its int i into the event object.
        notifyListeners(new HpkeConfig(i, 8));
    }
}
