/*
 * A SegmentBase that stores two extra long values, startNanos and endNanos, and passes its other
 * three constructor arguments unchanged to the superclass.
 */
package unnamed;

import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.exoplayer.dash.manifest.SegmentBase;

public final class IntervalSpan extends SegmentBase {
    public final long startNanos;
    public final long endNanos;

    public IntervalSpan(RangedUri context, long spanId, long spanName, long startNanos, long endNanos) {
        super(context, spanId, spanName);
        this.startNanos = startNanos;
        this.endNanos = endNanos;
    }
}
