/*
 * Wraps a seek map so that every seek point it returns keeps its time but has its byte position
 * shifted by the offset held in offsetProvider.
 */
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
    public final androidx.media3.extractor.SeekMap.SeekPoints getChunk(long timeUs) {
        androidx.media3.extractor.SeekMap.SeekPoints seekPoints = this.seekMap.getChunk(timeUs);
        SeekPoint first = seekPoints.first;
        SeekPoint second = seekPoints.second;
        // The offset is read on each call, so later changes apply to later lookups; for example,
        // position 100 with offset 40 becomes 140. Points come from seekMap, not from the base map
        // given to super.
        long offset = this.offsetProvider.offset;
        return new androidx.media3.extractor.SeekMap.SeekPoints(new SeekPoint(first.timeUs, first.position + offset), new SeekPoint(second.timeUs, second.position + offset));
    }
}
