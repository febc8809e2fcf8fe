/*
 * Runs a resumable byte-range search for a target time, narrowing floor and ceiling positions in a
 * shared ExtractorSeeker until the window is small enough or the seeker reports a final position.
 * Each constructor pairs a seek map with a seeker of matching type, and that pairing sets the call
 * order. The SourceFactory constructor goes with startSearch and then searchTimestamp. The
 * LongTransform constructor goes with restartSearch and then searchTimestampSeeker. Mixing the
 * pairs fails the casts. The search methods return 0 when the input already sits at the chosen
 * position, or 1 after writing a new position into the PositionHolder for the caller to seek to.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

public abstract class BinarySearchSeeker {
    /**
     * Holds the ExtractorSeeker bounds of the search in progress, or null when none is active.
     * Every finishing path sets it to null, so the next start call builds fresh bounds.
     */
    public Object searchState;
    public final Object seekMap;
    public final Object seeker;
    /**
     * Sets the byte window at or below which the search stops at the floor. For example, floor
     * 1000, ceiling 1500 and a minimum of 1000 give 500 <= 1000, so the result is position 1000.
     */
    public final int minimumSearchRange;

    public BinarySearchSeeker(LongTransform longTransform, StreamFactory streamFactory, long durationUs, long dataStartPosition, long dataEndPosition, long startTimeUs, long endTimeUs, int minimumSearchRange) {
        this.seeker = streamFactory;
        this.minimumSearchRange = minimumSearchRange;
        this.seekMap = new StreamSeekMap(longTransform, durationUs, dataStartPosition, dataEndPosition, startTimeUs, endTimeUs);
    }

    public BinarySearchSeeker(SourceFactory sourceFactory, TimestampSearcher timestampSearcher, long durationUs, long dataStartPosition, long dataEndPosition, long startTimeUs, long endTimeUs, int minimumSearchRange) {
        this.seeker = timestampSearcher;
        this.minimumSearchRange = minimumSearchRange;
        this.seekMap = new SourceSeekMap(sourceFactory, durationUs, dataStartPosition, dataEndPosition, startTimeUs, endTimeUs);
    }

    // Returns 0 when the input is already at the position, else stores it and returns 1.
    public static int seekTo(ExtractorInput extractorInput, long position, androidx.media3.extractor.PositionHolder positionHolder) {
        if (position == extractorInput.getPosition()) {
            return 0;
        }
        positionHolder.position = position;
        return 1;
    }

    /**
     * Follows the same rule as seekTo, but compares against the ExtractorStream's peek position
     * rather than its read position.
     */
    public static final int seekToSeeker(ExtractorStream extractorStream, long position, androidx.media3.extractor.PositionHolder positionHolder) {
        if (position == extractorStream.getPeekPosition()) {
            return 0;
        }
        positionHolder.position = position;
        return 1;
    }

    public int searchTimestamp(ExtractorInput extractorInput, androidx.media3.extractor.PositionHolder positionHolder) {
        long nextPosition;
        while (true) {
            ExtractorSeeker extractorSeeker = (ExtractorSeeker) this.searchState;
            Preconditions2.checkNotNull(extractorSeeker);
            long floorPosition = extractorSeeker.floorPosition;
            long ceilingPosition = extractorSeeker.ceilingPosition;
            nextPosition = extractorSeeker.nextSearchPosition;
            if (ceilingPosition - floorPosition <= ((long) this.minimumSearchRange)) {
                this.searchState = null;
                ((TimestampSearcher) this.seeker).reset();
                return seekTo(extractorInput, floorPosition, positionHolder);
            }
            // A probe position behind the input, or more than 262144 bytes ahead, is left to the
            // caller, and searchState is kept so the next call resumes with the same bounds. For
            // example, input at 10,000 and a probe at 300,000 give a skip of 290,000, which is
            // over the limit, so the method returns 1.
            long skip = nextPosition - extractorInput.getPosition();
            if (skip < 0 || skip > 262144L) {
                return seekTo(extractorInput, nextPosition, positionHolder);
            }
            // Moves the input to the probe position and resets peeking, so the searcher reads from
            // there.
            extractorInput.skipFully((int) skip);
            extractorInput.resetPeekPosition();
            SolarTimes search = ((TimestampSearcher) this.seeker).search(extractorInput, extractorSeeker.targetTime);
            int resultType = search.riseState;
            long resultTime = search.sunriseMillis;
            long resultPosition = search.sunsetMillis;
            // -3: stop at the current estimate, -2: raise the floor, -1: lower the ceiling, 0: seek to the result
            if (resultType == -3) {
                break;
            } else if (resultType != -2) {
                if (resultType != -1) {
                    if (resultType == 0) {
                        // Skipping to a nearby result first means seekTo finds the input already
                        // there and returns 0, so the caller has no seek to do.
                        long skipToResult = resultPosition - extractorInput.getPosition();
                        if (skipToResult >= 0 && skipToResult <= 262144L) {
                            extractorInput.skipFully((int) skipToResult);
                        }
                        this.searchState = null;
                        ((TimestampSearcher) this.seeker).reset();
                        return seekTo(extractorInput, resultPosition, positionHolder);
                    }
                    ThrowHelper.throwIllegalStateMessage("Invalid case");
                    return 0;
                }
                // The result becomes the new ceiling, and the next probe is recomputed between the
                // unchanged floor and it.
                extractorSeeker.ceilingTime = resultTime;
                extractorSeeker.ceilingPosition = resultPosition;
                extractorSeeker.nextSearchPosition = ExtractorSeeker.computeNextPosition(extractorSeeker.targetTime, extractorSeeker.floorTime, resultTime, extractorSeeker.floorPosition, resultPosition, extractorSeeker.bytesPerFrame);
            } else {
                // The result becomes the new floor, and the next probe is recomputed between it
                // and the unchanged ceiling.
                extractorSeeker.floorTime = resultTime;
                extractorSeeker.floorPosition = resultPosition;
                extractorSeeker.nextSearchPosition = ExtractorSeeker.computeNextPosition(extractorSeeker.targetTime, extractorSeeker.floorTime, extractorSeeker.ceilingTime, resultPosition, extractorSeeker.ceilingPosition, extractorSeeker.bytesPerFrame);
            }
        }
        // Only result type -3 reaches this point, so the search ends at the current probe position
        // rather than at the floor.
        this.searchState = null;
        ((TimestampSearcher) this.seeker).reset();
        return seekTo(extractorInput, nextPosition, positionHolder);
    }

    /**
     * A call for the same time keeps the existing bounds, so repeated calls resume the search.
     * Otherwise new bounds are seeded from the source's seek points for timeUs and the data range.
     */
    public void startSearch(long timeUs) {
        ExtractorSeeker extractorSeeker = (ExtractorSeeker) this.searchState;
        if (extractorSeeker == null || extractorSeeker.seekTime != timeUs) {
            SourceSeekMap sourceSeekMap = (SourceSeekMap) this.seekMap;
            this.searchState = new ExtractorSeeker(timeUs, sourceSeekMap.sourceFactory.getSeekPoints(timeUs), sourceSeekMap.dataStartPosition, sourceSeekMap.dataEndPosition, sourceSeekMap.startTimeUs, sourceSeekMap.endTimeUs, 0);
        }
    }

    /**
     * Runs the same loop as searchTimestamp over an ExtractorStream, using peek positions and
     * closing the StreamFactory when it finishes. Here any result type other than -3, -2 and -1 is
     * taken as the final position.
     */
    public int searchTimestampSeeker(ExtractorStream extractorStream, androidx.media3.extractor.PositionHolder positionHolder) {
        long nextPosition;
        while (true) {
            ExtractorSeeker extractorSeeker = (ExtractorSeeker) this.searchState;
            AppUtils5.requireNonNullOrThrow(extractorSeeker);
            long floorPosition = extractorSeeker.floorPosition;
            long ceilingPosition = extractorSeeker.ceilingPosition;
            nextPosition = extractorSeeker.nextSearchPosition;
            if (ceilingPosition - floorPosition <= ((long) this.minimumSearchRange)) {
                this.searchState = null;
                ((StreamFactory) this.seeker).close();
                return seekToSeeker(extractorStream, floorPosition, positionHolder);
            }
            long skip = nextPosition - extractorStream.getPeekPosition();
            if (skip < 0 || skip > 262144L) {
                return seekToSeeker(extractorStream, nextPosition, positionHolder);
            }
            extractorStream.skipFully((int) skip);
            extractorStream.resetPeek();
            SolarTimes openStream = ((StreamFactory) this.seeker).openStream(extractorStream, extractorSeeker.targetTime);
            int resultType = openStream.riseState;
            long resultTime = openStream.sunriseMillis;
            long resultPosition = openStream.sunsetMillis;
            if (resultType == -3) {
                break;
            } else if (resultType != -2) {
                if (resultType != -1) {
                    long skipToResult = resultPosition - extractorStream.getPeekPosition();
                    if (skipToResult >= 0 && skipToResult <= 262144L) {
                        extractorStream.skipFully((int) skipToResult);
                    }
                    this.searchState = null;
                    ((StreamFactory) this.seeker).close();
                    return seekToSeeker(extractorStream, resultPosition, positionHolder);
                }
                extractorSeeker.ceilingTime = resultTime;
                extractorSeeker.ceilingPosition = resultPosition;
                extractorSeeker.nextSearchPosition = ExtractorSeeker.interpolatePosition(extractorSeeker.targetTime, extractorSeeker.floorTime, resultTime, extractorSeeker.floorPosition, resultPosition, extractorSeeker.bytesPerFrame);
            } else {
                extractorSeeker.floorTime = resultTime;
                extractorSeeker.floorPosition = resultPosition;
                extractorSeeker.nextSearchPosition = ExtractorSeeker.interpolatePosition(extractorSeeker.targetTime, extractorSeeker.floorTime, extractorSeeker.ceilingTime, resultPosition, extractorSeeker.ceilingPosition, extractorSeeker.bytesPerFrame);
            }
        }
        this.searchState = null;
        ((StreamFactory) this.seeker).close();
        return seekToSeeker(extractorStream, nextPosition, positionHolder);
    }

    /**
     * Works like startSearch, but takes its seed from the seek map's transform of timeUs and
     * passes 1 instead of 0 as the last argument.
     */
    public void restartSearch(long timeUs) {
        ExtractorSeeker extractorSeeker = (ExtractorSeeker) this.searchState;
        if (extractorSeeker == null || extractorSeeker.seekTime != timeUs) {
            StreamSeekMap streamSeekMap = (StreamSeekMap) this.seekMap;
            this.searchState = new ExtractorSeeker(timeUs, streamSeekMap.transform.transform(timeUs), streamSeekMap.dataStartPosition, streamSeekMap.dataEndPosition, streamSeekMap.startTimeUs, streamSeekMap.endTimeUs, 1);
        }
    }
}
