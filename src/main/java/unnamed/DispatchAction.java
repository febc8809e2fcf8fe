/*
 * Holds one AnalyticsListener callback for later delivery. The constructors store an event time,
 * an int argument and a kind; invoke casts the object it receives to AnalyticsListener and calls
 * the callback chosen by kind.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class DispatchAction implements Consumer2 {
    /**
     * Chooses the callback in invoke: 0 is timeline changed, 1 is playback suppression reason, 2
     * is playback state, and any other value is dropped video frames.
     */
    public final int kind;
    public final AnalyticsListener.EventTime target;
    public final int argument;
    public final long elapsedMs;
    /**
     * The long argument is the elapsed time passed on with the dropped-frame count. This
     * constructor always uses kind 3, which routes to onDroppedVideoFrames.
     */
    public DispatchAction(AnalyticsListener.EventTime target, int argument, long nanos) {
        kind = 3;
        this.target = target;
        this.argument = argument;
        this.elapsedMs = nanos;
    }

    @Override // unnamed.Consumer2
    public final void invoke(Object binder) {
        int kind = this.kind;
        int argument = this.argument;
        AnalyticsListener.EventTime target = this.target;
        AnalyticsListener realBinder = (AnalyticsListener) binder;
        switch (kind) {
            case 0:
                realBinder.onTimelineChanged(target, argument);
                break;
            case 1:
                realBinder.onPlaybackSuppressionReasonChanged(target, argument);
                break;
            case 2:
                realBinder.onPlaybackStateChanged(target, argument);
                break;
            default:
                realBinder.onDroppedVideoFrames(target, argument, this.elapsedMs);
                break;
        }
    }

    /**
     * elapsedMs is fixed at 0 because only the default branch reads it, so any kind other than 0
     * to 2 given here reports 0 elapsed.
     */
    public DispatchAction(AnalyticsListener.EventTime target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.elapsedMs = 0L;
    }
}
