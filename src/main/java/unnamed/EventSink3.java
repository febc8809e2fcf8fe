package unnamed;

import io.reactivex.subjects.PublishSubject;

/**
 * App-state holder of the SeldeLix tracking SDK, updated by the app-state subscriber
 * (ActionSubscriber kind 6): whether the app is in the foreground, the time of the first
 * foreground (0 until one is seen), and the bus the foreground/background events are pushed to.
 * The event trackers read it to hold events in the first seconds after launch, and the session
 * tracker starts sessions only while the app is in the foreground.
 */
public final class EventSink3 {
    public boolean foreground;
    public long firstForegroundTimeStamp;
    public final Bus bus = new Bus();

    /** Event bus of the app-state events. */
    public static final class Bus {
        public final PublishSubject<Object> consumer = PublishSubject.create();
    }
}
