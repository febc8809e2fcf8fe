/*
 * Holds two RxJava PublishSubjects created together, plus a mutable lastTimestamp field.
 * Subscribers of each subject see only the items emitted after they subscribe.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;

public final class PairedTrackers {

  public final PublishSubject<Object> firstTracker;
  public final PublishSubject<Object> secondTracker;
  public long lastTimestamp;

  public PairedTrackers() {
    this.firstTracker = PublishSubject.create();
    this.secondTracker = PublishSubject.create();
  }
}
