/*
 * Callback contract with three hooks: completion, an indexed ParsableByteArray step that may throw
 * MalformedDataException2, and a setup call.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public interface AdEventListener4 {
    void onCompleted();

    void onResponse(int i, ParsableByteArray bitReader) throws MalformedDataException2;

    void onSuccess(TimestampAdjuster2 timestampAdjuster, FrameSource2 frameSource, SequentialIdGenerator sequentialIdGenerator);
}
