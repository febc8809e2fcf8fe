package unnamed;

/** Holds information about a period in a {@link Timeline2}. */
public final class PeriodHolder2 {

  public final String uid;

  public int windowIndex;

  public long positionUs;

  public ItemKey mediaPeriodId;

  public boolean prepared;
  public boolean resolved;

  public PeriodHolder2(SessionTracker viewModel, String str, int i, ItemKey mediaPeriodId) {
    this.owner = viewModel;
    this.uid = str;
    this.windowIndex = i;
    this.positionUs = mediaPeriodId == null ? -1 : mediaPeriodId.timestamp;
    if (mediaPeriodId != null && mediaPeriodId.isValid()) {
      this.mediaPeriodId = mediaPeriodId;
    }
  }

  /**
   * Returns whether the given event lies beyond the period tracked here.
   *
   * @param previousInfo The event to compare with.
   * @return Whether the event lies beyond the tracked period.
   */
  public boolean shouldKeep(Bundle2 previousInfo) {
    ItemKey mediaPeriodId = previousInfo.mediaPeriodId;
    Timeline2 timeline = previousInfo.timeline;
    if (mediaPeriodId == null) {
      return windowIndex != previousInfo.windowIndex;
    }

    if (positionUs == -1) {
      return false;
    }
    if (mediaPeriodId.timestamp <= positionUs) {
      ItemKey period = this.mediaPeriodId;
      if (period == null) {
        return false;
      }

      int windowIndex = period.index;
      int periodIndex =
          timeline.getIndexOfPeriod(mediaPeriodId.key);
      int previousPeriodIndex = timeline.getIndexOfPeriod(period.key);

      if (mediaPeriodId.timestamp < period.timestamp || periodIndex < previousPeriodIndex) {
        return false;
      }
      if (periodIndex == previousPeriodIndex) {
        if (mediaPeriodId.isValid()) {
          int newWindowIndex = mediaPeriodId.index;
          int newAdIndexInPeriod = mediaPeriodId.slot;
          if (newWindowIndex > windowIndex
              || (newWindowIndex == windowIndex && newAdIndexInPeriod > period.slot)) {
            return true;
          }
        } else {
          int nextAdGroupIndex = mediaPeriodId.version;
          if (nextAdGroupIndex == -1 || nextAdGroupIndex > windowIndex) {
            return true;
          }
        }
        return false;
      }
    } 
    return true;
  }

  /**
   * Updates the period info to point to the same {@link #mediaPeriodId} in another {@link Timeline2}
   * and returns whether this is still possible.
   *
   * @param oldTimeline The timeline containing the old period index.
   * @param newTimeline The other timeline in which to find the new period index.
   * @return Whether it was possible to update the period info.
   */
  public boolean updatePeriodIndex(Timeline2 oldTimeline, Timeline2 newTimeline) {
    int newPeriodIndex = -1;

    int oldPeriodIndex = this.windowIndex;

      if (oldPeriodIndex < oldTimeline.getWindowCount()) {
        SessionTracker viewModel = owner;
        Window2 window = viewModel.window;

        oldTimeline.getWindow(oldPeriodIndex, window);
        for (int i = window.firstPeriodIndex; i <= window.lastPeriodIndex; i++) {
          int index = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(i));
          if (index != -1) {
            newPeriodIndex = newTimeline.getPeriod(index, viewModel.period, false).windowIndex;
            break;
          }
        }

      } else if (oldPeriodIndex < newTimeline.getWindowCount()) {
        newPeriodIndex = oldPeriodIndex;
      }
    this.windowIndex = newPeriodIndex;

    if (newPeriodIndex == -1) {
      return false;
    }

    if (mediaPeriodId != null) {
      return newTimeline.getIndexOfPeriod(mediaPeriodId.key) != -1;
    } else {
      return true;
    }
  }

  public final SessionTracker owner;
}
