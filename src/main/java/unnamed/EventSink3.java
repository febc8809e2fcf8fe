package unnamed;

import com.seldelix.interactor.ApplicationLifecycleInteractor;

import io.reactivex.subjects.PublishSubject;

/**
 * App-state holder of the SeldeLix tracking SDK, updated by the app-state subscriber
 * (ActionSubscriber kind 6) from the app lifecycle: whether the app is in the foreground, the time
 * of the first foreground (0 until one is seen), and the bus the foreground/background events are
 * pushed to (the SDK-internal event stream, which the trackers track). The event trackers read it
 * to hold events in the first seconds after launch, and the session tracker starts sessions only
 * while the app is in the foreground.
 */
public final class EventSink3 implements ApplicationLifecycleInteractor {
    public boolean foreground;
    public long firstForegroundTimeStamp;
    public final Bus bus;

    public EventSink3(AppLifecycleObserver lifecycle, io.reactivex.Scheduler scheduler, StoreHolder eventStreams) {
        this.bus = new Bus(eventStreams.firstStore);
        lifecycle.appState.observeOn(scheduler).subscribe(new ActionSubscriber(this, 6));
    }

    @Override
    public final boolean getAppForeground() {
        return foreground;
    }

    /** Event bus of the app-state events. */
    public static final class Bus {
        public final PublishSubject<Object> consumer;

        public Bus(PublishSubject<Object> consumer) {
            this.consumer = consumer;
        }
    }
}
