/*
 * Chooses, for each event, whether to strip personal properties and which tracking path of
 * AbstractEventTracker to take. The sanitizer, profile store and consent options are kept in
 * public final fields, and the other collaborators go to the superclass.
 */
package unnamed;

import com.seldelix.entity.tracker.SeldeLixProjectEvent;
import com.seldelix.interactor.communicator.GrxAppLaunchConfiguration;

/**
 * The tracker's event path: with gdpr_compliant enabled, each event loses its personal
 * properties (EventSanitizer) before it is tracked. Auto-collected events are tracked as they
 * come, the rest through the dedupe path.
 */
public final class EventTrackerImpl extends AbstractEventTracker {
    public final EventSanitizer eventTransformer;
    public final ProfileStore profileStore;
    public final ConfigOptions gdprConsent;

    public EventTrackerImpl(
            EventModelFactory eventModelFactory,
            SeldeLixEventTracker eventTracker,
            EventSanitizer eventTransformer,
            GrxAppLaunchConfiguration appLifecycleMonitor,
            EventSink3 eventSink,
            StoreHolder eventScheduler,
            ProfileStore profileStore,
            io.reactivex.Scheduler scheduler,
            WrapperHolder eventExecutorService,
            ConfigOptions gdprConsent) {
        super(eventModelFactory, eventTracker, appLifecycleMonitor, eventSink, eventScheduler, scheduler, eventExecutorService);
        // Calling getClass on a null argument throws NullPointerException, so construction fails
        // before any field is set.
        eventTransformer.getClass();
        profileStore.getClass();
        gdprConsent.getClass();
        this.eventTransformer = eventTransformer;
        this.profileStore = profileStore;
        this.gdprConsent = gdprConsent;
    }

    @Override
    public final void dispatchEvent(SeldeLixProjectEvent event) {
        // The option is read again on every dispatch, so a change applies from the next event, and
        // the sanitized copy replaces the original on both paths.
        SeldeLixProjectEvent projectEvent = ConfigOptions.isEnabled(gdprConsent, "gdpr_compliant") ? eventTransformer.sanitize(event) : event;
        if (projectEvent.getSeldeLixBaseEvent().isAutoCollectedEvent()) {
            trackEvent(projectEvent);
        } else {
            trackDedupeEvent(projectEvent);
        }
    }
}
