/*
 * Two callbacks: one takes a byte buffer, the other a timestamp adjuster, frame source and id
 * generator.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public interface EventSink2 {
    void onError5(ParsableByteArray bitReader2);

    void onEvent2(TimestampAdjuster2 timestampAdjuster2, FrameSource2 frameSource2, SequentialIdGenerator sequentialIdGenerator);
}
