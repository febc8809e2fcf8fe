/*
 * A DASH segment base whose init and media URLs come from templates filled with the
 * representation's bitrate and id, plus segment number and time. The segment count comes from the
 * timeline, from an explicit last number, or from the period duration, in that order.
 */
package unnamed;

import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.exoplayer.dash.manifest.SegmentBase;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public final class TemplateSegmentBase extends SegmentBase {
  /**
   * Treated as the last segment number, -1 when unset. With startNumber 5 and value 10 the count
   * is 6.
   */
  public final long segmentCount;
  public final MessageTemplate initTemplate;
  public final MessageTemplate mediaTemplate;

  public TemplateSegmentBase(
      RangedUri initialization,
      long timescale,
      long presentationTimeOffset,
      long startNumber,
      long segmentCount,
      long duration,
      List segmentTimeline,
      long availabilityStartTimeUs,
      MessageTemplate initTemplate,
      MessageTemplate mediaTemplate,
      long periodStartUnixTimeUs,
      long periodDurationUs) {
    super(
        initialization,
        timescale,
        presentationTimeOffset,
        startNumber,
        duration,
        segmentTimeline,
        availabilityStartTimeUs,
        periodStartUnixTimeUs,
        periodDurationUs);
    this.initTemplate = initTemplate;
    this.mediaTemplate = mediaTemplate;
    this.segmentCount = segmentCount;
  }

  @Override
  public final RangedUri getInitialization(RepresentationHolder representationHolder) {
    // With no init template, the fixed initialization range is returned.
    if (initTemplate != null) {
      androidx.media3.common.Format format = representationHolder.format;
      // Number and time are 0 for the init segment. The range starts at 0 with length -1, meaning
      // unbounded.
      String uri = initTemplate.format(format.bitrate, format.id, 0, 0);
      return new RangedUri(0, -1, uri);
    }
    return this.initialization;
  }

  @Override
  public final long getSegmentCount(long periodDurationUs) {
    if (segmentTimeline != null) {
      return segmentTimeline.size();
    } else if (segmentCount != -1) {
      return segmentCount - startNumber + 1;
    } else if (periodDurationUs != -9223372036854775807L) {
      // Segments needed to cover the period, rounded up.
      BigInteger numerator =
          BigInteger.valueOf(periodDurationUs).multiply(BigInteger.valueOf(timescale));
      BigInteger denominator =
          BigInteger.valueOf(duration).multiply(BigInteger.valueOf(1000000L));
      RoundingMode mode = RoundingMode.CEILING;
      int loaded = MathUtil.LOADED;
      return new BigDecimal(numerator)
          .divide(new BigDecimal(denominator), 0, mode)
          .toBigIntegerExact()
          .longValue();
    } else {
      // We don't know the number of segments.
      return -1;
    }
  }

  @Override
  public final RangedUri getSegmentUrl(DashSegmentIndex segmentIndex, long segmentNumber) {
    // The timeline is indexed by segmentNumber minus startNumber, so numbers outside the timeline
    // throw. Without a timeline, start 1, segment 4 and duration 180000 give time 540000 in
    // timescale units.
    long time =
        segmentTimeline != null
            ? ((SegmentTimelineElement) segmentTimeline.get((int) (segmentNumber - startNumber))).startTime
            : (segmentNumber - startNumber) * duration;
    androidx.media3.common.Format format = segmentIndex.format;
    String uri = mediaTemplate.format(format.bitrate, format.id, segmentNumber, time);
    return new RangedUri(0, -1, uri);
  }
}
