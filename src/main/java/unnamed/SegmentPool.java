/*
 * Pool of Segment objects split into buckets by thread id, each bucket an AtomicReference heading
 * a singly linked free list. A thread claims a bucket by swapping in EMPTY_SEGMENT as a marker,
 * then writes back the new head. Neither take nor recycle ever blocks: if the marker is already
 * present, they allocate a new segment or keep the recycled one out of the pool.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
    public static final int BUCKET_COUNT;
    public static final AtomicReference[] SEGMENT_POOLS;

    static {
        int processors = Runtime.getRuntime().availableProcessors() * 2;
        // A power of two, so thread ids can be masked into a bucket: 4 processors give
        // highestOneBit(7) = 4 buckets, and 1 processor gives 1.
        BUCKET_COUNT = Integer.highestOneBit(processors - 1);
        AtomicReference[] segmentPools = new AtomicReference[BUCKET_COUNT];
        for (int i = 0; i < BUCKET_COUNT; i++) {
            segmentPools[i] = new AtomicReference();
        }
        SEGMENT_POOLS = segmentPools;
    }

    public static final Segment take() {
        int bucket = (int) (Thread.currentThread().getId() & ((long) (BUCKET_COUNT - 1)));
        AtomicReference first = SEGMENT_POOLS[bucket];
        Segment segment = (Segment) first.getAndSet(EMPTY_SEGMENT);
        if (segment == EMPTY_SEGMENT) {
            return new Segment();
        }
        if (segment == null) {
            first.set(null);
            return new Segment();
        }
        // Writing the next segment back both pops this one and releases the bucket.
        first.set(segment.next);
        segment.next = null;
        segment.limit = 0;
        return segment;
    }

    public static final void recycle(Segment segment) {
        // Only unlinked segments may be recycled; otherwise requirementFailed is called. Segments
        // with owner set are not pooled.
        if (segment.next == null && segment.prev == null) {
            if (!segment.owner) {
                int bucket = (int) (Thread.currentThread().getId() & ((long) (BUCKET_COUNT - 1)));
                AtomicReference first = SEGMENT_POOLS[bucket];
                Segment oldFirst = (Segment) first.getAndSet(EMPTY_SEGMENT);
                // another thread holds this bucket; drop the segment
                if (oldFirst != EMPTY_SEGMENT) {
                    int oldFirstByteCount;
                    if (oldFirst != null) {
                        oldFirstByteCount = oldFirst.limit;
                    } else {
                        oldFirstByteCount = 0;
                    }
                    if (oldFirstByteCount >= 65536) {
                        first.set(oldFirst);
                        return;
                    }
                    segment.next = oldFirst;
                    segment.pos = 0;
                    // The head's limit records the bucket's running byte total in steps of 8192. A
                    // bucket accepts segments until its head reaches 65536, which is eight
                    // segments. take resets limit to 0.
                    segment.limit = oldFirstByteCount + 8192;
                    first.set(segment);
                    return;
                }
            }
            return;
        }
        Failures.requirementFailed("Failed requirement.");
    }
}
