package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

/**
 * Seek source that maps any requested time to byte offset 0, always reports itself finished and
 * has no known position.
 */
public final class UnboundedSeekMap implements PositionedReader {
    @Override
    public final SeekMap.SeekPoints getChunk(long position) {
        SeekPoint point = new SeekPoint(position, 0L);
        return new SeekMap.SeekPoints(point, point);
    }

    @Override
    public final boolean isFinished() {
        return true;
    }

    @Override
    public final long getPosition() {
        // Equals Long.MIN_VALUE + 1.
        return -9223372036854775807L;
    }
}
