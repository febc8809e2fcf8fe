package unnamed;

import androidx.media3.extractor.SeekPoint;

public final class ShiftedSeekMap extends DelegatingSeekMap {
    public final OffsetHolder offsetProvider;
    public final PositionedReader seekMap;

    public ShiftedSeekMap(OffsetHolder offsetProvider, PositionedReader baseSeekMap, PositionedReader seekMap) {
        super(baseSeekMap);
        this.offsetProvider = offsetProvider;
        this.seekMap = seekMap;
    }

    @Override
    public final Segment4 getChunk(long timeUs) {
        Segment4 seekPoints = this.seekMap.getChunk(timeUs);
        SeekPoint first = seekPoints.first;
        SeekPoint second = seekPoints.second;
        long offset = this.offsetProvider.offset;
        return new Segment4(new SeekPoint(first.timeUs, first.position + offset), new SeekPoint(second.timeUs, second.position + offset));
    }
}
