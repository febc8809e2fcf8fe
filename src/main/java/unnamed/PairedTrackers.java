package unnamed;

/**
 * Two independent EventSubject instances, with lastTimestamp starting at 0.
 */
public final class PairedTrackers {

  public final EventSubject firstTracker;
  public final EventSubject secondTracker;
  public long lastTimestamp;

  public PairedTrackers() {
    this.firstTracker = new EventSubject();
    this.secondTracker = new EventSubject();
  }
}
