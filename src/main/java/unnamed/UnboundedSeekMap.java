package unnamed;

import androidx.media3.extractor.SeekPoint;

public final class UnboundedSeekMap implements PositionedReader {
    @Override
    public final Segment4 getChunk(long position) {
        SeekPoint point = new SeekPoint(position, 0L);
        return new Segment4(point, point);
    }

    @Override
    public final boolean isFinished() {
        return true;
    }

    @Override
    public final long getPosition() {
        return -9223372036854775807L;
    }
}
