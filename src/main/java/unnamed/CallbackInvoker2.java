package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Decoder initialized analytics events: kind 0 audio, other kinds video; the listener gets the
 * event time, the decoder name, when it was initialized and how long initialization took.
 */
public final class CallbackInvoker2 implements Consumer2 {
    public final AnalyticsListener.EventTime entry;
    public final String name;
    public final long initializedTime;
    public final long nanoTime;
    public final int kind;

    public CallbackInvoker2(AnalyticsListener.EventTime type, String obj, long initializedTime, long nanoTime, int kind) {
        this.kind = kind;
        entry = type;
        name = obj;
        this.initializedTime = initializedTime;
        this.nanoTime = nanoTime;
    }

    @Override
    public final void invoke(Object o) {
        AnalyticsListener listener = (AnalyticsListener) o;
        switch (kind) {
            case 0:
                listener.onAudioDecoderInitialized(entry, name, initializedTime, nanoTime);
                break;
            default:
                listener.onVideoDecoderInitialized(entry, name, initializedTime, nanoTime);
                break;
        }
    }
}
