/*
 * Ad event forwarder that keeps its own reference to the sink and writes a new TypedFactory into
 * it whenever an ad loads.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

public final class ZeroLimitRequest extends AdEventForwarder {
    public final BufferSink sink;

    public ZeroLimitRequest(AdListener adMob, ListenerTarget listenerTarget, OnceEventSet onceEventSet, SetBackedCollection setBackedCollection, SetBackedSection setBackedSection, EventDispatcher eventDispatcher, OverlayEventDispatcher overlayEventDispatcher, VideoController videoController, BufferSink sink, MetadataHandler metadataHandler) {
        super(adMob, listenerTarget, onceEventSet, setBackedCollection, setBackedSection, eventDispatcher, overlayEventDispatcher, videoController, sink, metadataHandler);
        // The sink also goes to the base constructor; this field is the reference onAdLoadedEvent
        // writes to.
        this.sink = sink;
    }

    @Override
    public final void onAdLoadedEvent() {
        // A fresh object is written on every load event, so repeated loads write repeated entries.
        TypedFactory typedFactory = new TypedFactory(16);

        sink.write(typedFactory);
    }
}
