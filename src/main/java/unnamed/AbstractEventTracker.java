/*
 * Routes analytics events through an RxJava subject and then into tracking paths that build detail
 * models, hand them to the uploader and emit them on the stream subjects in StoreHolder. publish
 * wraps an event with its project id and type and emits it on eventSubject, and the
 * ActionSubscriber attached in the constructor receives it on the supplied scheduler; subclasses
 * supply dispatchEvent. trackEvent and trackDedupeEvent both check isLaunchWindowOpen, and while
 * it is open they retry themselves every two seconds until the window closes. Settings flags can
 * drop events: auto_collection_disabled for non-launch events and user_opt_out for the dedupe
 * path.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;

import com.seldelix.interactor.communicator.GrxAppLaunchConfiguration;


import com.seldelix.entity.keys.SeldeLixEventTypes;
import com.seldelix.entity.keys.SeldeLixPredefinedEvents;
import com.seldelix.entity.keys.ProfileProperties;
import com.seldelix.entity.tracker.SeldeLixBaseEvent;
import com.seldelix.entity.tracker.SeldeLixDedupe;
import com.seldelix.entity.tracker.SeldeLixEventDetailModel;
import com.seldelix.entity.tracker.SeldeLixProjectEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Subclasses implement dispatchEvent; every collaborator is required and final, so a null argument
 * fails fast in the constructor.
 */
public abstract class AbstractEventTracker {

    public final GrxAppLaunchConfiguration appState;
    public final EventSink3 launchState;
    public final StoreHolder eventStreams;
    public final io.reactivex.Scheduler scheduler;
    public final EventModelFactory eventDetailFactory;
    public final WrapperHolder settingsHolder;
    public final SeldeLixEventTracker eventUploader;
    public final PublishSubject<Object> eventSubject;

    public AbstractEventTracker(EventModelFactory eventDetailFactory,
                                SeldeLixEventTracker eventUploader,
                                GrxAppLaunchConfiguration appState,
                                EventSink3 launchState,
                                StoreHolder eventStreams,
                                io.reactivex.Scheduler scheduler,
                                WrapperHolder settingsHolder) {
        this.scheduler = Objects.requireNonNull(scheduler);
        this.appState = Objects.requireNonNull(appState);
        this.launchState = Objects.requireNonNull(launchState);
        this.eventStreams = Objects.requireNonNull(eventStreams);
        this.settingsHolder = Objects.requireNonNull(settingsHolder);
        this.eventUploader = Objects.requireNonNull(eventUploader);
        this.eventDetailFactory = Objects.requireNonNull(eventDetailFactory);

        // The subject is created only after every field is assigned, because the subscriber built
        // next is given this tracker.
        eventSubject = PublishSubject.create();
        // observeOn moves delivery onto the injected scheduler, so publish returns before the
        // event is handled.
        eventSubject.observeOn(scheduler)
                .subscribe(new ActionSubscriber(this, 4));
    }

    public abstract void dispatchEvent(SeldeLixProjectEvent event);


    public final void publish(String projectId, SeldeLixBaseEvent event, SeldeLixEventTypes eventType) {
        Objects.requireNonNull(projectId);
        Objects.requireNonNull(event);
        Objects.requireNonNull(eventType);

        event.getEventName();

        // A PublishSubject passes on only items emitted after subscription; the constructor
        // subscribes, so every published event reaches the ActionSubscriber.
        eventSubject.onNext(SeldeLixProjectEvent.createResponse(projectId, event, eventType));
    }

    // Re-submits the event after a short delay.
    public final void scheduleEvent(final SeldeLixProjectEvent event) {
        // Each retry calls trackEvent again, which re-checks the launch window and may schedule
        // another two-second wait, so an event can loop several times before it is tracked.
        io.reactivex.Completable timer = io.reactivex.Completable.timer(2L, java.util.concurrent.TimeUnit.SECONDS);
        timer.subscribeOn(scheduler)
                .subscribe(() -> trackEvent(event));
    }

    // Re-submits the event to trackDedupeEvent after a short delay.
    private void scheduleDedupeEvent(final SeldeLixProjectEvent event) {
        io.reactivex.Completable.timer(2L, java.util.concurrent.TimeUnit.SECONDS)
                .subscribeOn(scheduler)
                .subscribe(() -> trackDedupeEvent(event));
    }

    /**
     * The APP_LAUNCH event skips the window and auto-collection checks and is emitted on
     * stores.settings; all other events go to secondStore.
     */
    public final void trackEvent(SeldeLixProjectEvent event) {
        Objects.requireNonNull(event);

        SeldeLixBaseEvent baseEvent = event.getSeldeLixBaseEvent();
        baseEvent.getEventName();

        // The name is compared with equals, so a null event name throws NullPointerException.
        if (!event.getSeldeLixBaseEvent().getEventName()
                .equals(SeldeLixPredefinedEvents.APP_LAUNCH.getKey())) {

            // Example: first foreground at 0 ms and an event at 1000 ms with the launch not yet
            // flagged; it is retried near 3000 and 5000 ms, and near 7000 ms the 5000 ms limit has
            // passed, so it proceeds.
            if (isLaunchWindowOpen()) {
                event.getSeldeLixBaseEvent().getEventName();
                boolean launched = launchState.foreground;

                scheduleEvent(event);
                return;
            }

            // When this flag is set the event is dropped, not rescheduled.
            if (!ConfigOptions.isSet(settingsHolder.delegate, "auto_collection_disabled")) {
                SeldeLixEventDetailModel detailEvent = eventDetailFactory.buildEvent(event);
                eventUploader.track(detailEvent);

                StoreHolder stores = eventStreams;
                Objects.requireNonNull(stores);
                stores.secondStore.onNext(detailEvent);
            }
        } else {
            SeldeLixEventDetailModel detailEvent = eventDetailFactory.buildEvent(event);

            eventUploader.track(detailEvent);
            StoreHolder stores = eventStreams;
            Objects.requireNonNull(stores);


            stores.settings.onNext(detailEvent);
        }
    }


    /**
     * Every event first waits out the launch window, then is dropped if the user opted out; DEDUPE
     * events get a hand-built model, and any other type uses the factory's standard build.
     */
    public final void trackDedupeEvent(SeldeLixProjectEvent event) {
        Objects.requireNonNull(event);

        SeldeLixBaseEvent baseEvent = event.getSeldeLixBaseEvent();
        baseEvent.getEventName();

        if (isLaunchWindowOpen()) {
            event.getSeldeLixBaseEvent().getEventName();
            boolean launched = launchState.foreground;

            scheduleDedupeEvent(event);
            return;
        }

        if (ConfigOptions.isSet(settingsHolder.delegate, "user_opt_out"))
            return;

        if (event.getEventType() == SeldeLixEventTypes.DEDUPE) {
            if (isLaunchWindowOpen()) {
                event.getSeldeLixBaseEvent().getEventName();
                boolean launched = launchState.foreground;

                scheduleDedupeEvent(event);
                return;
            }

            EventModelFactory factory = eventDetailFactory;
            SeldeLixEventDetailModel.Builder builder = SeldeLixEventDetailModel.builder();
            SeldeLixBaseEvent seldeLixBaseEvent = event.getSeldeLixBaseEvent();
            // The session id is attached to the same builder before populateBuilder fills in the
            // remaining fields.
            factory.attachSessionId(event, builder);
            SeldeLixEventDetailModel.Builder dedupeBuilder = factory.populateBuilder(builder, event, seldeLixBaseEvent);
            // A DEDUPE event's base event must be a SeldeLixDedupe, or this throws
            // ClassCastException.
            SeldeLixDedupe dedupe = (SeldeLixDedupe) seldeLixBaseEvent;
            // Dedupe events carry only the FCM id as their properties.
            HashMap<String, Object> dedupeProperties = new HashMap<>();
            dedupeProperties.put(ProfileProperties.FCM_ID.getKey(), dedupe.getFcmId());
            // The FCM-only map is set on the populated builder, so these are the properties of the
            // built model.
            SeldeLixEventDetailModel detailModel = dedupeBuilder.setProperties(dedupeProperties).build();

            // When gdpr_compliant is set in the factory's store, the model is rebuilt with every
            // field copied and only the properties passed through the GDPR filter; null properties
            // stay null.
            if (ConfigOptions.isSet(factory.getKeyValueStore(), "gdpr_compliant")) {
                com.seldelix.interactor.gdpr.GdprEventPropertiesFilterInteractor gdprFilter = factory.getGdprEncryptor();
                SeldeLixEventDetailModel.Builder sanitizedBuilder = SeldeLixEventDetailModel.builder()
                        .setName(detailModel.getName()).setUserUUID(detailModel.getUserUUID())
                        .setPlatform(detailModel.getPlatform())
                        .setSDKBuild(detailModel.getSDKBuild()).setSDKVersion(detailModel.getSDKVersion())
                        .setProjectID(detailModel.getProjectID()).setEventType(detailModel.getEventType())
                        .setIsBackgroundEvent(detailModel.getIsBackgroundEvent())
                        .setCreatedAt(detailModel.getCreatedAt())
                        .setInsertID(detailModel.getInsertID()).setSessionID(detailModel.getSessionID());
                Map<String, Object> properties = detailModel.getProperties();
                sanitizedBuilder.setProperties(properties != null ? gdprFilter.filterProperties(properties) : null);
                detailModel = sanitizedBuilder.build();
            }

            StoreHolder stores = eventStreams;
            Objects.requireNonNull(stores);
            // On this path the model reaches the stream before the uploader, the reverse of
            // trackEvent.
            stores.secondStore.onNext(detailModel);
            eventUploader.track(detailModel);
            return;
        }

        // Non-DEDUPE events reaching here have already passed the window and opt-out checks above.
        SeldeLixEventDetailModel detailEvent = eventDetailFactory.buildEvent(event);

        StoreHolder stores = eventStreams;
        Objects.requireNonNull(stores);
        stores.secondStore.onNext(detailEvent);

        eventUploader.track(detailEvent);
    }

    // True within 5 seconds of a launch while the app is in the foreground and its app-launch
    // event has not been pushed and validated yet.
    public final boolean isLaunchWindowOpen() {
        // Example: a timestamp of 10000 and a current time of 14000 give 4000, inside the window;
        // a timestamp of 0 gives the whole epoch time, so the window is closed.
        long diffInMs = System.currentTimeMillis() - launchState.firstForegroundTimeStamp;
        return diffInMs <= 5000L
                && launchState.foreground
                && !appState.getAppLaunched();
    }

}
