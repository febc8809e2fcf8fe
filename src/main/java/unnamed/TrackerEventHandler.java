/*
 * Concrete event tracker that hands its seven collaborators unchanged to AbstractEventTracker.
 * Every dispatched project event goes through the inherited de-duplicating track path.
 */
package unnamed;


import com.seldelix.entity.tracker.SeldeLixProjectEvent;
import com.seldelix.interactor.communicator.GrxAppLaunchConfiguration;

/**
 * It extend the {@link AbstractEventTracker} and initialize the Abstract class
 * {@link AbstractEventTracker}
 */
public final class TrackerEventHandler extends AbstractEventTracker {
    public TrackerEventHandler(EventModelFactory entityToEventModelTransformer,
                               SeldeLixEventTracker deferredEventSink,
                               GrxAppLaunchConfiguration appState,
                               EventSink3 eventSink,
                               StoreHolder storeHolder,
                               io.reactivex.Scheduler mainThreadScheduler,
                               WrapperHolder analyticsWrapper) {
        // Arguments are passed in the order received; the superclass takes the same seven
        // parameters in the same order.
        super(
                entityToEventModelTransformer,
                deferredEventSink,
                appState,
                eventSink,
                storeHolder,
                mainThreadScheduler,
                analyticsWrapper
        );
    }

    @Override
    public final void dispatchEvent(SeldeLixProjectEvent event) {
        // Every event goes through trackDedupeEvent, with no filtering here.
        trackDedupeEvent(event);
    }
}
