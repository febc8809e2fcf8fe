/*
 * Implements the ads overlay listener interface by passing each callback to an
 * OverlayEventDispatcher. Two of them, zzdr and zzdu, also send an event to an EventSink2 after
 * the delegate call returns.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzr;

public final class OverlayEventForwarder implements zzr {
    public final OverlayEventDispatcher overlayListener;
    public final EventSink2 eventSink;

    public OverlayEventForwarder(OverlayEventDispatcher overlayListener, EventSink2 eventSink) {
        this.overlayListener = overlayListener;
        this.eventSink = eventSink;
    }

    @Override
    public final void zzdH() {
        this.overlayListener.zzdH();
    }

    @Override
    public final void zzdk() {
        this.overlayListener.zzdk();
    }

    @Override
    public final void zzdq() {
        this.overlayListener.zzdq();
    }

    /**
     * The delegate is called first, then a TypedFactory built with 17 is dispatched to the sink.
     */
    @Override
    public final void zzdr() {
        this.overlayListener.zzdr();
        TypedFactory typedFactory = new TypedFactory(17);
        this.eventSink.dispatch(typedFactory);
    }

    @Override
    public final void zzdt() {
        this.overlayListener.zzdt();
    }

    @Override
    public final void zzdu(int i) {
        // The int argument goes only to the delegate; the sink gets a FeatureFlag built with 17.
        this.overlayListener.zzdu(i);
        FeatureFlag featureFlag = new FeatureFlag(17);
        this.eventSink.dispatch(featureFlag);
    }
}
