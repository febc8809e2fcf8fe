/*
 * Stores an event time, decoder counters and a kind code at construction, so one object can later
 * be applied to a listener. invoke receives the listener as its argument, casts it to
 * AnalyticsListener, and calls the callback chosen by the kind, passing both stored values. The
 * object holds no mutable state, so the same instance can be invoked on many listeners in turn.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Decoder enabled/disabled analytics events: 0 audio enabled, 1 audio disabled, 2 video enabled,
 * other kinds video disabled; the listener gets the event time and the decoder counters.
 */
public final class ConsumerDispatcher implements Consumer2 {
    /**
     * The kind code selects the callback. Any value other than 0, 1 or 2 falls through to the
     * video-disabled case.
     */
    public final int klass;
    public final AnalyticsListener.EventTime target;
    public final DecoderCounters argument;

    public ConsumerDispatcher(AnalyticsListener.EventTime target, DecoderCounters argument, int klass) {
        this.klass = klass;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener.EventTime bundle2;
        switch (this.klass) {
            case 0: {
                AnalyticsListener binder2 = (AnalyticsListener)object;
                bundle2 = this.target;
                object = this.argument;
                binder2.onAudioEnabled(bundle2, (DecoderCounters)object);
                return;
            }
            case 2: {
                ((AnalyticsListener)object).onVideoEnabled(this.target, this.argument);
                return;
            }
            case 1: {
                ((AnalyticsListener)object).onAudioDisabled(this.target, this.argument);
                return;
            }
            default: {
                ((AnalyticsListener)object).onVideoDisabled(this.target, this.argument);
                return;
            }
        }

    }
}
