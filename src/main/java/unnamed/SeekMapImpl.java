/*
 * Maps between byte offsets and playback times by linear interpolation over two parallel tables.
 * The timesUs table is searched with byte positions. The positions table holds millisecond times,
 * which are converted to microseconds on the way out.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import android.util.Pair;

public final class SeekMapImpl implements SeekMap {
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;

    public SeekMapImpl(final long durationUs, final long[] timesUs, final long[] positions) {
        this.timesUs = timesUs;
        this.positions = positions;
        // An unset duration falls back to the last millisecond time in positions, converted to
        // microseconds.
        this.durationUs = ((durationUs == -9223372036854775807L) ? androidx.media3.common.util.Util.msToUs(positions[-1 + positions.length]) : durationUs);
    }

    public static Pair interpolate(final long x, final long[] xs, final long[] ys) {
        final int index = Constants5.binarySearchFloor(xs, x, true);
        final long x0 = xs[index];
        final long y0 = ys[index];
        // At the last entry the table's own pair is returned, not x, so there is no extrapolation
        // past the end.
        if (index + 1 == xs.length) {
            return Pair.create(x0, y0);
        }
        final long x1 = xs[index + 1];
        double fraction = 0.0;
        if (x1 != x0) {
            // Example: xs {0,100,200}, ys {0,1000,3000} and x 150 give index 1, fraction 0.5 and y
            // 2000; equal neighbours give fraction 0 and y0.
            fraction = (x - (double)x0) / (x1 - x0);
        }
        return Pair.create(x, (long)(fraction * (ys[index + 1] - y0)) + y0);
    }

    @Override
    public final long getTimeUs(final long position) {
        return androidx.media3.common.util.Util.msToUs((Long) interpolate(position, this.timesUs, this.positions).second);
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(final long timeUs) {
        // Clamps the request to 0..durationUs and searches in milliseconds; the same point serves
        // as both seek points.
        final Pair interpolate = interpolate(androidx.media3.common.util.Util.usToMs(Math.max(0L, Math.min(timeUs, this.durationUs))), this.positions, this.timesUs);
        final SeekPoint seekPoint = new SeekPoint(androidx.media3.common.util.Util.msToUs((Long) interpolate.first), (Long) interpolate.second);
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final int getAverageBitrate() {
        return -2147483647;
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
