/*
 * Wraps one child source and publishes a MaskingTimeline in its place: a placeholder built from
 * the child's media item until the child reports a timeline, then the real timeline, keeping the
 * uids chosen the first time. A period requested before any timeline arrives is kept as
 * pendingPeriod and prepared from onSourceInfoRefreshed once its position is resolved; periods
 * requested later are prepared at once. createPeriod swaps the placeholder period uid for the real
 * one, and getMediaPeriodIdForChild swaps it back for ids coming from the child.
 */
package unnamed;

import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.MaskingMediaPeriod;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.datasource.TransferListener;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

/**
 * Media source that wraps a single child source. It reports a placeholder timeline until the
 * child's timeline arrives and holds back a period created before that until it can be prepared.
 */
public final class MaskingMediaSource extends BaseMediaSource
    {
  public final MessageEvent mediaSource;

  public final boolean useLazyPrepare;
  public final App2 window;
  public final PageFragment period;

  /**
   * Set once child preparation has started, so prepareChildSource runs at most once until
   * releaseSourceInternal clears it.
   */
  public boolean preparing;
  /**
   * Set by the first timeline and not cleared by releaseSourceInternal, so the uids chosen then
   * survive re-preparation.
   */
  public boolean timelineInitialized;
  /**
   * True once the child has reported a timeline in the current prepare cycle; it decides whether
   * createPeriod prepares at once or defers.
   */
  public boolean timelineReceived;
  public MaskingTimeline timeline;
  /**
   * Only one period can wait; a second createPeriod before the timeline arrives replaces it.
   */
  public MaskingMediaPeriod pendingPeriod;

  /**
   * Creates the masking media source.
   *
   * @param mediaSource The wrapped media source.
   * @param useLazyPrepare Whether the child source is prepared only when the first period is
   *     created.
   */
  public MaskingMediaSource(MessageEvent mediaSource, boolean useLazyPrepare) {
    this.mediaSource = mediaSource;
    if (useLazyPrepare) {
      mediaSource.enable();
    }
    this.useLazyPrepare = useLazyPrepare;
    window = new App2();
    period = new PageFragment();
    mediaSource.disable();
    MediaItem mediaItem = mediaSource.getMediaItem();
    // The placeholder lets a window for the media item be reported before the child has prepared.
    timeline =
        new MaskingTimeline(
            new PlaceholderTimeline(mediaItem),
            App2.PLACEHOLDER_UID,
            MaskingTimeline.DUMMY_UID);
  }

  @Override
  public void updateMediaItem(MediaItem mediaItem) {
    // Once initialized, the existing timeline is rewrapped with the new item and its uids are
    // kept; before that, a fresh placeholder is built from the item.
    if (timelineInitialized) {
      MaskingTimeline mTimeline = this.timeline;
      TimelineWrapper timelineWrapper =
          new TimelineWrapper(this.timeline.delegate, mediaItem);
      Object uid = mTimeline.uid;
      Object periodUid = mTimeline.periodUid;

      this.timeline = new MaskingTimeline(timelineWrapper, uid, periodUid);
    } else {
      this.timeline =
          new MaskingTimeline(
              new PlaceholderTimeline(mediaItem),
              App2.PLACEHOLDER_UID,
              MaskingTimeline.DUMMY_UID);
    }
    mediaSource.updateMediaItem(mediaItem);
  }

  @Override
  public MediaItem getMediaItem() {
    return mediaSource.getMediaItem();
  }

  @Override
  public void enable() {
    mediaSource.enable();
  }

  @Override
  public void disable() {
    mediaSource.disable();
  }

  @Override
  public void prepareSourceInternal(TransferListener mediaTransferListener) {
    this.mediaTransferListener = mediaTransferListener;
    int sdkInt = PlatformInfo.SDK_INT;
    Looper looper = Looper.myLooper();
    // The calling thread must have a Looper, because the handler is bound to it.
    Assertions.checkStateNotNull(looper);
    handler = new Handler(looper, null);
    // With lazy preparation the child is prepared only when createPeriod first runs.
    if (!useLazyPrepare) {
      preparing = true;
      prepareChildSource(/* id= */ null, mediaSource);
    }
  }

  @Override
  public void releaseSourceInternal() {
    timelineReceived = false;
    preparing = false;
    super.releaseSourceInternal();
  }

  @Override
  public void maybeThrowError() {
  }

  @Override
  public void onSourceInfoRefreshed(Object id, MessageEvent mediaSource, TimelineBase newTimeline) {
    MediaLoadData newPeriodId = null;
    // Later timelines keep the existing uids, and a pending period's position is clamped again to
    // the new period length.
    if (timelineReceived) {
      // Set any pending position now the timeline is available.
      MaskingTimeline mTimeline = timeline;
      Object uid = mTimeline.uid;
      Object periodUid = mTimeline.periodUid;
      this.timeline =
          (new MaskingTimeline(newTimeline, uid, periodUid))
               ;
      if (pendingPeriod != null) {
        adjustPendingPeriodPosition(pendingPeriod.pendingPositionUs);
      }
    } else if (newTimeline.isEmpty()) {
      // An empty timeline keeps earlier uids if any, or else placeholder uids, and prepares no
      // pending period.
      if (timelineInitialized) {
        MaskingTimeline mTimeline = timeline;
        Object uid = mTimeline.uid;
        Object periodUid = mTimeline.periodUid;

        this.timeline = new MaskingTimeline(newTimeline, uid, periodUid);
      } else {
        this.timeline =
                new MaskingTimeline(newTimeline, App2.PLACEHOLDER_UID, MaskingTimeline.DUMMY_UID);
      }
    } else {
      // Resolve the first period and its start position.
      newTimeline.getWindow(0, this.window, 0);
      Object windowUid = window.uid;
      long defaultPositionUs = window.getDefaultPositionUs();
      // The pending period's requested start position, in window time, is resolved instead of the
      // new default unless it was the old window's default position.
      if (pendingPeriod != null) {
        long _pendingPosition = pendingPeriod.startPositionUs;

        timeline.getPeriodByUid(pendingPeriod.id.periodUid, period);
        // Example: a period starting 2,000,000 us into the window with a requested start of
        // 500,000 gives 2,500,000.
        long windowPreparePositionUs = period.getPositionInWindowUs() + _pendingPosition;
        timeline.getWindow(0, window, 0);
        if (windowPreparePositionUs != window.getDefaultPositionUs()) {
          defaultPositionUs = windowPreparePositionUs;
        }
      }
      // Converts the window position into the uid of the period that contains it and the offset
      // within that period.
      Pair<Object, Long> periodPositionUs =
          newTimeline.getPeriodPositionUs(
              window, period, 0, defaultPositionUs);
      Object periodUid = periodPositionUs.first;
      long _positionUs = periodPositionUs.second;
      // The first real timeline fixes the real window and period uids; later ones keep whatever
      // uids were set first.
      MaskingTimeline mTimeline = timeline, newMaskingTimeline =
          timelineInitialized

                  ? new MaskingTimeline(newTimeline, mTimeline.uid, mTimeline.periodUid)
                  : new MaskingTimeline(newTimeline, windowUid, periodUid);
      this.timeline = newMaskingTimeline;
      // Preparation happens only if the pending period's uid is found in the new timeline; a
      // placeholder uid is swapped for the real period uid when one is known.
      if (pendingPeriod != null && adjustPendingPeriodPosition(_positionUs)) {
        Object periodUid1 = pendingPeriod.id.periodUid;

        if(newMaskingTimeline.periodUid==null )
        {
        }
        else if(!periodUid1.equals(MaskingTimeline.DUMMY_UID))
        {

        }
        else {
          periodUid1 = newMaskingTimeline.periodUid;
        }
        newPeriodId = pendingPeriod.id.withPeriodUid(periodUid1);
      }
    }
    // Both flags are set on every path, and the pending period is prepared only after the timeline
    // has been published.
    timelineReceived = true;
    timelineInitialized = true;
    refreshSourceInfo(this.timeline);
    if (newPeriodId != null) {
      pendingPeriod.preparePeriod(newPeriodId);
    }
  }

  @Override
  public void onChildPrepared(Object id) {

  }

  @Override
  public MaskingMediaPeriod createPeriod(
      MediaLoadData id, ChunkList allocator, long startPositionUs) {
    MaskingMediaPeriod mediaPeriod = new MaskingMediaPeriod(id, allocator, startPositionUs);
    Assertions.checkState(mediaPeriod.mediaSource == null);
    MessageEvent childSource = mediaPeriod.mediaSource = mediaSource;
    // With a timeline present the period is prepared immediately, its placeholder uid replaced by
    // the real first period uid.
    if (timelineReceived) {
      Object periodUid = id.periodUid;
      Object timelinePeriodUid = timeline.periodUid;
      if(timelinePeriodUid==null)
      {
      }
      else if(periodUid.equals(MaskingTimeline.DUMMY_UID))
      {
        periodUid = timeline.periodUid;
      }
      MediaLoadData newPeriodId = id.withPeriodUid(periodUid);
      mediaPeriod.preparePeriod(newPeriodId);
    } else {
      // Without a timeline the period waits and starts child preparation if it has not started
      // yet, which is the lazy case.
      pendingPeriod = mediaPeriod;
      if (!preparing) {
        preparing = true;
        prepareChildSource(/* id= */ null, childSource);
      }
    }
    return mediaPeriod;
  }

  @Override
  public void releasePeriod(EventData2 mediaPeriod) {
    MaskingMediaPeriod maskingPeriod = (MaskingMediaPeriod) mediaPeriod;
    EventData2 childPeriod = maskingPeriod.mediaPeriod;
    if(childPeriod!=null)
    {
      maskingPeriod.mediaSource.releasePeriod(childPeriod);
    }
    // Clearing the reference stops a released period from being prepared when a timeline arrives.
    if (mediaPeriod == pendingPeriod) {
      pendingPeriod = null;
    }
  }

  @Override
  public void onChildPositionUpdated(long positionUs, Object childSource)
   {

  }

  @Override
  public MediaLoadData getMediaPeriodIdForChild(
      Object childSource, MediaLoadData mediaPeriodIdInChild) {
    Object childPeriodUid = mediaPeriodIdInChild.periodUid;
    Object periodUid = timeline.periodUid;
    // Reverses the substitution in createPeriod: a child period uid equal to the masking
    // timeline's real period uid is reported as DUMMY_UID, and any other uid passes through
    // unchanged.
    if(periodUid==null)
    {
      childPeriodUid = mediaPeriodIdInChild.periodUid;
    }
    else
    {
      if(periodUid.equals(childPeriodUid))
      {
        childPeriodUid = MaskingTimeline.DUMMY_UID;
      }
      else
      {
        childPeriodUid = mediaPeriodIdInChild.periodUid;;
      }
    }
    return mediaPeriodIdInChild.withPeriodUid(childPeriodUid);
  }

  /**
   * Sets the start position of the pending media period, keeping it inside its period.
   *
   * @param startPositionUs The desired start position in the pending period.
   * @return True if the position was set. False if the pending period is not part of the
   *     timeline.
   */
  public boolean adjustPendingPeriodPosition(long startPositionUs) {
    int periodIndex = timeline.getIndexOfPeriod(pendingPeriod.id.periodUid);
    if (periodIndex == -1) {
      return false;
    }
    timeline.getPeriod(periodIndex, period, /* setIds= */ false);
    long durationOfPreviousPeriodsInWindowUs = period.durationUs;
    // Example: a duration of 10,000,000 us with a request of 12,000,000 clamps to 9,999,999; a
    // zero duration clamps to 0 through max. No clamping is done when the duration equals the
    // constant compared here.
    if (durationOfPreviousPeriodsInWindowUs != -9223372036854775807L
        && startPositionUs >= durationOfPreviousPeriodsInWindowUs) {
      // Keep the position before the end of a period with a known duration.
      startPositionUs = Math.max(0, durationOfPreviousPeriodsInWindowUs - 1);
    }
    pendingPeriod.pendingPositionUs = startPositionUs;
    return true;
  }
}
